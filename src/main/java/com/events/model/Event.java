/*
 * Read-only model of one event, holding names, dates, package and template keys, colour and image
 * values, parents, address and three god fields, all as strings. Gson fills the private fields by
 * matching JSON keys to field names as written, so renaming a field changes which key it reads.
 * Only getters are declared. The dashboard Event type extends this class without adding anything.
 */
package com.events.model;

import com.google.gson.annotations.SerializedName;

public class Event {
    private String id;
    private String eventName;
    private String groom;
    private String bride;
    private String eventDate;
    private String date;
    /**
     * package is a reserved word in Java, so the field has another name and the annotation keeps
     * the JSON key.
     */
    @SerializedName("package")
    private String packageName;
    private String template;
    private String colorCode;
    private String splash;
    private String settingImage;
    private String textViewColor;
    private String invitationTextColor;
    /**
     * Underscored names are matched to JSON keys spelled exactly the same way.
     */
    private String bride_parent;
    private String groom_parent;
    private String address;
    private String god1;
    private String god2;
    private String god3;
    private String brideImage;
    private String groomImage;

    public String getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getGroom() {
        return groom;
    }

    public String getBride() {
        return bride;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getDate() {
        return date;
    }

    /**
     * Named after the JSON key instead of the field.
     */
    public String getPackage() {
        return packageName;
    }

    public String getTemplate() {
        return template;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getSplash() {
        return splash;
    }

    public String getSettingImage() {
        return settingImage;
    }

    public String getTextViewColor() {
        return textViewColor;
    }

    public String getInvitationTextColor() {
        return invitationTextColor;
    }

    public String getBride_parent() {
        return bride_parent;
    }

    public String getGroom_parent() {
        return groom_parent;
    }

    public String getAddress() {
        return address;
    }

    public String getGod1() {
        return god1;
    }

    public String getGod2() {
        return god2;
    }

    public String getGod3() {
        return god3;
    }

    public String getBrideImage() {
        return brideImage;
    }

    public String getGroomImage() {
        return groomImage;
    }
}
