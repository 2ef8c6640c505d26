/*
 * Reply to getLatestNews: a status string and an ArrayList of news items, getters only.
 */
package com.shehnaiya.model;

import java.util.ArrayList;

public class NewsModelWrapper {
    private String status;
    private ArrayList<NewsModelResponse> result;

    public String getStatus() {
        return status;
    }

    public ArrayList<NewsModelResponse> getResult() {
        return result;
    }
}
