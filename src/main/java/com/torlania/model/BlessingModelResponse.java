/*
 * One blessing in a getBlessing reply, holding author name, message, posting time and images, each
 * kept as a single string.
 */
package com.torlania.model;

public class BlessingModelResponse {
    private String name;
    private String message;
    private String postedAt;
    private String images;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getPostedAt() {
        return postedAt;
    }

    public String getImages() {
        return images;
    }
}
