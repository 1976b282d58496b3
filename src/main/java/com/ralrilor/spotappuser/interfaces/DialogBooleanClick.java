/*
 * Declares one callback, OnButtonClick, that hands a single boolean status to its implementer.
 */
package com.ralrilor.spotappuser.interfaces;

public interface DialogBooleanClick {
    void OnButtonClick(boolean status);
}
