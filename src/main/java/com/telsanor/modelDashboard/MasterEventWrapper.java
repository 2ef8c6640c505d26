/*
 * Reply to getAllEvents: a status string and results, each holding a list of dashboard events.
 */
package com.telsanor.modelDashboard;

import java.util.List;

public class MasterEventWrapper {
    private String status;
    private List<Result> result;

    public String getStatus() {
        return status;
    }

    public List<Result> getResult() {
        return result;
    }
}
