/*
 * Declares one callback, openNextFrag, that hands an AndroidX Fragment to its implementer.
 */
package com.ralrilor.spotappuser.interfaces;

import androidx.fragment.app.Fragment;

public interface JobListCommunicatorInterface {
    public void openNextFrag(Fragment fragment);
}
