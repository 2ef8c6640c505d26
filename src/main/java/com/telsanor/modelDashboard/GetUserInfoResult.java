/*
 * Holds one isPrivillege string from a getIsPrivilege reply.
 */
package com.telsanor.modelDashboard;

public class GetUserInfoResult {
    private String isPrivillege;

    public String getIsPrivillege() {
        return isPrivillege;
    }
}
