/*
 * Reply to doLogin with a status string and a list of user profiles.
 */
package com.login.model;

import java.util.List;

public class UserInfoWrapper {
    private String status;
    private List<UserInfo> result;

    public String getStatus() {
        return status;
    }

    public List<UserInfo> getResult() {
        return result;
    }
}
