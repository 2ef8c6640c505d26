/*
 * Reply to generateOtp with a message and a status string, getters only.
 */
package com.login.model;

public class RequestOtp {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
