/*
 * One news item inside a getLatestNews reply, holding id, title, description and date-time, all
 * kept as strings.
 */
package com.shehnaiya.model;

public class NewsModelResponse {
    private String id;
    private String title;
    private String description;
    private String datetime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDatetime() {
        return datetime;
    }
}
