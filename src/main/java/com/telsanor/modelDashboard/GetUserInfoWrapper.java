/*
 * Reply to getIsPrivilege: a status string and a list of results holding privilege values.
 */
package com.telsanor.modelDashboard;

import java.util.List;

public class GetUserInfoWrapper {
    private String status;
    private List<GetUserInfoResult> result;

    public String getStatus() {
        return status;
    }

    public List<GetUserInfoResult> getResult() {
        return result;
    }
}
