/*
 * Declares a single callback, onLoadMore, with no arguments and no result.
 */
package com.ralrilor.spotappuser.interfaces;

public interface OnLoadMore {
    void onLoadMore();
}
