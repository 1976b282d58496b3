package com.ralrilor.spotappuser.interfaces;

public interface CustomAdapterClick {
    /**
     * action says which action the click means for the row at position, whose address is addressId.
     */
    void onClick(int position, int addressId, int action);
}
