/*
 * Holds one category's Arabic and English names, image URL and id as public fields, which the
 * horizontal adapter reads when it binds a card.
 */
package com.ralrilor.spotappuser.adapters.promotionHoriztalRecycler;

public class pormotionHorizintalModelRecycler {
  public static final int TEXT_TYPE = 0;

    public   String  categoryNameEn,categoryNameAr,categoryImage,categoryID;

   /**
    * The Arabic name comes first and the English name last, unlike the field order; type is not
    * stored.
    */
   public pormotionHorizintalModelRecycler(String categoryNameAr, String categoryImage,
                                           String categoryID, int type, String categoryNameEn) {

        this.categoryNameEn = categoryNameEn;
        this.categoryNameAr = categoryNameAr;
        this.categoryImage = categoryImage;
        this.categoryID = categoryID;




    }



}
