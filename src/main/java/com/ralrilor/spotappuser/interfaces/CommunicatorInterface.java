package com.ralrilor.spotappuser.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Implementers take the given fragment and decide how to show it next.
 */
public interface CommunicatorInterface {
//----------------------------
    // COMMUNICATOR INTERFACE LIKE GETTER AND SETTER
    //----------------------------
    public void openNextFragmentComnicatorInterface(Fragment fragment);
}
