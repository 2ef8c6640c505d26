/*
 * Read-only album holder with a name and a list of image URLs, getters only.
 */
package com.eldevan.model;

import java.util.List;

public class ImageResponse {
    private String name;
    private List<String> image;

    public String getName() {
        return name;
    }

    public List<String> getImage() {
        return image;
    }
}
