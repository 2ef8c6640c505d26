/*
 * Reply to getBlessing: a status string and the list of blessing entries.
 */
package com.torlania.model;

import java.util.List;

public class BlessingModelWrapper {
    private String status;
    private List<BlessingModelResponse> result;

    public String getStatus() {
        return status;
    }

    public List<BlessingModelResponse> getResult() {
        return result;
    }
}
