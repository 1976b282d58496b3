package com.ralrilor.spotappuser.interfaces;

public interface CustomAdapterClick {
    /**
     * operationKey says which action the click means for the row at position.
     */
    void onClick(int operationKey, int position, int subCategoryVal);
}
