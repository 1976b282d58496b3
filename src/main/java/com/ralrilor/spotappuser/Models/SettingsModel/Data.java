/*
 * Holds the app-wide settings returned as the data part of SettingResponse: store links, logo,
 * share URL and messages, contact phone and email, website and social links. It also holds En/Ar
 * pairs for app name, terms, invite text, how-it-works, description and about-us. All 26 fields
 * are Strings with plain getters and setters, and toString prints every one.
 */
package com.ralrilor.spotappuser.Models.SettingsModel;

/**
 * Shares its simple name with the two Data classes under ScheduleResultsModel, so a file that uses
 * more than one of them must qualify all but one by package.
 */
public class Data
{
    private String AppStoreLink;

    private String Logo;

    private String ShareURL;

    /**
     * Text comes in En and Ar pairs declared apart from each other. A new language-specific
     * setting needs both fields, both accessor pairs and both toString entries kept in step.
     */
    private String TermConditionAr;

    private String ShareMessageAr;

    /**
     * The phone number is kept as text, so leading zeros or a plus sign survive exactly as
     * received.
     */
    private String CallusPhone;

    private String GooglePlayLink;

    private String AppNameEn;

    private String AppNameAr;

    /**
     * A String id like every other field here, so it stays null, not 0, when absent.
     */
    private String SystemSettingId;

    private String ContactusEmail;

    private String ShareMessageEn;

    private String Website;

    private String InviteMessageEn;

    private String InviteMessageAr;

    private String HowItWorkEn;

    /**
     * Facebook, Instagram, Youtube and Twitter are raw strings, and nothing here checks that they
     * are well-formed links or non-empty.
     */
    private String Facebook;

    private String HowItWorkAr;

    private String DescriptionEn;

    private String DescriptionAr;

    private String TermConditionEn;

    private String AboutUsAr;

    private String AboutUsEn;

    private String Instagram;

    private String Youtube;

    private String Twitter;

    /**
     * Store links for both platforms sit side by side, and this class does not choose between
     * them.
     */
    public String  getAppStoreLink ()
    {
        return AppStoreLink;
    }

    /**
     * The parameter has exactly the field's name, so the this. prefix is what makes the assignment
     * reach the field. Without it, the parameter would be assigned to itself and the field would
     * stay null. Every setter below relies on the same rule.
     */
    public void setAppStoreLink (String AppStoreLink)
    {
        this.AppStoreLink = AppStoreLink;
    }

    public String  getLogo ()
    {
        return Logo;
    }

    public void setLogo (String Logo)
    {
        this.Logo = Logo;
    }

    public String  getShareURL ()
    {
        return ShareURL;
    }

    public void setShareURL (String ShareURL)
    {
        this.ShareURL = ShareURL;
    }

    public String  getTermConditionAr ()
    {
        return TermConditionAr;
    }

    public void setTermConditionAr (String TermConditionAr)
    {
        this.TermConditionAr = TermConditionAr;
    }

    public String  getShareMessageAr ()
    {
        return ShareMessageAr;
    }

    public void setShareMessageAr (String ShareMessageAr)
    {
        this.ShareMessageAr = ShareMessageAr;
    }

    public String  getCallusPhone ()
    {
        return CallusPhone;
    }

    public void setCallusPhone (String CallusPhone)
    {
        this.CallusPhone = CallusPhone;
    }

    public String  getGooglePlayLink ()
    {
        return GooglePlayLink;
    }

    public void setGooglePlayLink (String GooglePlayLink)
    {
        this.GooglePlayLink = GooglePlayLink;
    }

    public String  getAppNameEn ()
    {
        return AppNameEn;
    }

    public void setAppNameEn (String AppNameEn)
    {
        this.AppNameEn = AppNameEn;
    }

    public String  getAppNameAr ()
    {
        return AppNameAr;
    }

    public void setAppNameAr (String AppNameAr)
    {
        this.AppNameAr = AppNameAr;
    }

    public String  getSystemSettingId ()
    {
        return SystemSettingId;
    }

    public void setSystemSettingId (String SystemSettingId)
    {
        this.SystemSettingId = SystemSettingId;
    }

    public String  getContactusEmail ()
    {
        return ContactusEmail;
    }

    public void setContactusEmail (String ContactusEmail)
    {
        this.ContactusEmail = ContactusEmail;
    }

    public String  getShareMessageEn ()
    {
        return ShareMessageEn;
    }

    public void setShareMessageEn (String ShareMessageEn)
    {
        this.ShareMessageEn = ShareMessageEn;
    }

    public String  getWebsite ()
    {
        return Website;
    }

    public void setWebsite (String Website)
    {
        this.Website = Website;
    }

    public String  getInviteMessageEn ()
    {
        return InviteMessageEn;
    }

    public void setInviteMessageEn (String InviteMessageEn)
    {
        this.InviteMessageEn = InviteMessageEn;
    }

    public String  getInviteMessageAr ()
    {
        return InviteMessageAr;
    }

    public void setInviteMessageAr (String InviteMessageAr)
    {
        this.InviteMessageAr = InviteMessageAr;
    }

    public String  getHowItWorkEn ()
    {
        return HowItWorkEn;
    }

    public void setHowItWorkEn (String HowItWorkEn)
    {
        this.HowItWorkEn = HowItWorkEn;
    }

    public String  getFacebook ()
    {
        return Facebook;
    }

    public void setFacebook (String Facebook)
    {
        this.Facebook = Facebook;
    }

    public String  getHowItWorkAr ()
    {
        return HowItWorkAr;
    }

    public void setHowItWorkAr (String HowItWorkAr)
    {
        this.HowItWorkAr = HowItWorkAr;
    }

    public String  getDescriptionEn ()
    {
        return DescriptionEn;
    }

    public void setDescriptionEn (String DescriptionEn)
    {
        this.DescriptionEn = DescriptionEn;
    }

    public String  getDescriptionAr ()
    {
        return DescriptionAr;
    }

    public void setDescriptionAr (String DescriptionAr)
    {
        this.DescriptionAr = DescriptionAr;
    }

    /**
     * English terms text. Its Arabic counterpart, TermConditionAr, sits near the top of the class,
     * so check both when changing either.
     */
    public String  getTermConditionEn ()
    {
        return TermConditionEn;
    }

    public void setTermConditionEn (String TermConditionEn)
    {
        this.TermConditionEn = TermConditionEn;
    }

    public String  getAboutUsAr ()
    {
        return AboutUsAr;
    }

    public void setAboutUsAr (String AboutUsAr)
    {
        this.AboutUsAr = AboutUsAr;
    }

    public String  getAboutUsEn ()
    {
        return AboutUsEn;
    }

    public void setAboutUsEn (String AboutUsEn)
    {
        this.AboutUsEn = AboutUsEn;
    }

    public String  getInstagram ()
    {
        return Instagram;
    }

    public void setInstagram (String Instagram)
    {
        this.Instagram = Instagram;
    }

    public String  getYoutube ()
    {
        return Youtube;
    }

    public void setYoutube (String Youtube)
    {
        this.Youtube = Youtube;
    }

    public String  getTwitter ()
    {
        return Twitter;
    }

    public void setTwitter (String Twitter)
    {
        this.Twitter = Twitter;
    }

    /**
     * Prints all 26 fields in declaration order as name = value pairs. Unset fields show as null,
     * so the output never throws on missing data.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [AppStoreLink = "+AppStoreLink+", Logo = "+Logo+", ShareURL = "+ShareURL+", TermConditionAr = "+TermConditionAr+", ShareMessageAr = "+ShareMessageAr+", CallusPhone = "+CallusPhone+", GooglePlayLink = "+GooglePlayLink+", AppNameEn = "+AppNameEn+", AppNameAr = "+AppNameAr+", SystemSettingId = "+SystemSettingId+", ContactusEmail = "+ContactusEmail+", ShareMessageEn = "+ShareMessageEn+", Website = "+Website+", InviteMessageEn = "+InviteMessageEn+", InviteMessageAr = "+InviteMessageAr+", HowItWorkEn = "+HowItWorkEn+", Facebook = "+Facebook+", HowItWorkAr = "+HowItWorkAr+", DescriptionEn = "+DescriptionEn+", DescriptionAr = "+DescriptionAr+", TermConditionEn = "+TermConditionEn+", AboutUsAr = "+AboutUsAr+", AboutUsEn = "+AboutUsEn+", Instagram = "+Instagram+", Youtube = "+Youtube+", Twitter = "+Twitter+"]";
    }
}
