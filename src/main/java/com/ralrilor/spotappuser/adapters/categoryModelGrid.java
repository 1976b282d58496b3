/*
 * Holds one country entry for a grid, with the same five public string fields as the adapters'
 * countryModelRecycler, all set in the constructor.
 */
package com.ralrilor.spotappuser.adapters;

public class categoryModelGrid {

    public String counteryImage_Ar;
    public String  counteryname_Ar;
    public String  counteryname_En;
    public String  counteryImage_En;
    public String  counteryID;


    /**
     * Model Grid.
     */
    public categoryModelGrid(String ar, String name_ar, String name_en, String en,String counteryID, int viewType) {

        // The constructor ignores viewType; TEXT_TYPE is the only view type constant declared
        // here.
        this.counteryID = counteryID;
        this.counteryImage_Ar = ar;
        this.counteryname_Ar = name_ar ;
        this.counteryname_En = name_en ;
        this.counteryImage_En = en;
    }
    public static final int TEXT_TYPE = 0;

}
