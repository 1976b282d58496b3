package com.ralrilor.spotappuser.Models.PushNotification;

/**
 * The data payload of a push message: view, id, title, text and badge, all as text.
 */
public class DataMessagePushNotification {
    private String View;
    private String Id;
    private String Title;
    private String Text;
    private String Badge;

    public String getView() {
        return View;
    }

    public void setView(String view) {
        View = view;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getBadge() {
        return Badge;
    }

    public void setBadge(String badge) {
        Badge = badge;
    }
}
