/*
 * Holds a news heading, detail text and date-time string, set by the constructor and replaceable
 * through the three setters; the class declares no getters.
 */
package com.shehnaiya.model;

public class GetSet_Menunews {
    private String news_heading;
    private String news_detail;
    private String news_datetime;

    public GetSet_Menunews(String news_heading, String news_detail, String news_datetime) {
        this.news_heading = news_heading;
        this.news_detail = news_detail;
        this.news_datetime = news_datetime;
    }

    public void setNews_heading(String news_heading) {
        this.news_heading = news_heading;
    }

    public void setNews_detail(String news_detail) {
        this.news_detail = news_detail;
    }

    public void setNews_datetime(String news_datetime) {
        this.news_datetime = news_datetime;
    }
}
