/*
 * Read-only holder for a list of video URL strings.
 */
package com.eldevan.model;

import java.util.List;

public class VideoResponse {
    private List<String> videoUrl;

    public List<String> getVideoUrl() {
        return videoUrl;
    }
}
