/*
 * Read-only profile that doLogin returns inside UserInfoWrapper, with contact, company and social
 * fields as strings plus nested family members and events. The Gson converter set up in ApiManager
 * matches JSON keys to these field names exactly as written, mixed styles included, so a renamed
 * field reads a different key.
 */
package com.login.model;

import com.events.model.Event;

import java.util.List;

public class UserInfo {
    private String id;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    private String phone;
    private String landline;
    private String email;
    private String company;
    private String position;
    private String address;
    private String city;
    private String state;
    private String fb;
    private String twitter;
    /**
     * Gson reads this value from a key with this exact spelling.
     */
    private String isPrivillege;
    private String profile_pic_url;
    /**
     * Null when the JSON leaves the key out, since Gson sets only the fields it finds.
     */
    private List<Family> family;
    /**
     * Uses the events model Event, the same type that nests in other replies.
     */
    private List<Event> event;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getLandline() {
        return landline;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getFb() {
        return fb;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getIsPrivillege() {
        return isPrivillege;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }

    public List<Family> getFamily() {
        return family;
    }

    public List<Event> getEvent() {
        return event;
    }
}
