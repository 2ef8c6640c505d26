/*
 * Response holder pairing a status string with a list of albums; read-only.
 */
package com.eldevan.model;

import java.util.List;

public class MomentsModel {
    private String status;
    private List<ImageResponse> result;

    public String getStatus() {
        return status;
    }

    public List<ImageResponse> getResult() {
        return result;
    }
}
