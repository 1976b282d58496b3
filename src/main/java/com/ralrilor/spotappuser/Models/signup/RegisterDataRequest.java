package com.ralrilor.spotappuser.Models.signup;

import com.google.gson.annotations.SerializedName;

public class RegisterDataRequest {

    @SerializedName("CountryId")
    private int countryId;

    @SerializedName("UserPassword")
    private String password;

    @SerializedName("UserMobile")
    private String mobile;

    @SerializedName("LanguageId")
    private int languageId;

    public RegisterDataRequest(int countryId, String password, String mobile, int languageId) {
        this.countryId = countryId;
        this.password = password;
        this.mobile = mobile;
        this.languageId = languageId;
    }
}
