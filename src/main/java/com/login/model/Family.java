/*
 * Read-only holder for a family member's first and last name, phone and relation, all strings,
 * read through getters.
 */
package com.login.model;

public class Family {
    private String firstName;
    private String lastName;
    private String phone;
    private String relation;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }
}
