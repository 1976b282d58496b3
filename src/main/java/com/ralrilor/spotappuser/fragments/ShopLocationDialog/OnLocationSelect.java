/*
 * Callback that receives the id and display name of a chosen location.
 */
package com.ralrilor.spotappuser.fragments.ShopLocationDialog;

public interface OnLocationSelect {
    void onLocationSelect(int id, String name);
}
