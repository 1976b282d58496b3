/*
 * Describes one nationality option: an id, English and Arabic names, and a chosen flag. The
 * three-argument constructor leaves the flag false, the Java default for a boolean field, while
 * the four-argument one sets it; setChosen changes it later.
 */
package com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get;

public class NationalityDataFiltrationGet {

    private String NationalityId;

    private String NationalityNameEn;

    private String NationalityNameAr;

    private boolean isChosen ;

    public NationalityDataFiltrationGet(String nationalityId, String nationalityNameEn, String nationalityNameAr) {
        NationalityId = nationalityId;
        NationalityNameEn = nationalityNameEn;
        NationalityNameAr = nationalityNameAr;
    }

    public NationalityDataFiltrationGet(String nationalityId, String nationalityNameEn, String nationalityNameAr, boolean isChosen) {
        NationalityId = nationalityId;
        NationalityNameEn = nationalityNameEn;
        NationalityNameAr = nationalityNameAr;
        this.isChosen = isChosen;
    }

    public String getNationalityId() {
        return NationalityId;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field without needing this.
     */
    public void setNationalityId(String nationalityId) {
        NationalityId = nationalityId;
    }

    public String getNationalityNameEn() {
        return NationalityNameEn;
    }

    public void setNationalityNameEn(String nationalityNameEn) {
        NationalityNameEn = nationalityNameEn;
    }

    public String getNationalityNameAr() {
        return NationalityNameAr;
    }

    public void setNationalityNameAr(String nationalityNameAr) {
        NationalityNameAr = nationalityNameAr;
    }

    @Override
    public String toString()
    {
        // toString omits isChosen, so a selected and an unselected entry with the same id and
        // names print alike.
        return "ClassPojo [NationalityId = "+NationalityId+", NationalityNameEn = "+NationalityNameEn+", NationalityNameAr = "+NationalityNameAr+"]";
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }
}
