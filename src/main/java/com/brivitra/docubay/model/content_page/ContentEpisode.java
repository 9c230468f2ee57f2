/*
 * Holds one episode's display data: an int image value plus name, duration and description
 * strings. The constructor and each string setter call Objects.requireNonNull before assigning, so
 * a null argument throws NullPointerException and the three strings can never be null. The int is
 * stored with no check.
 */
package com.brivitra.docubay.model.content_page;

import java.util.Objects;

public final class ContentEpisode {
    /**
     * Plain int with no range check, so 0 or a negative value is accepted by both the constructor
     * and setImage.
     */
    private int image;
    private String name;
    /**
     * Free-form text that is never parsed into a number or a time here.
     */
    private String duration;
    private String description;

    public ContentEpisode(int image, String name, String duration, String description) {
        // The null checks run before any assignment, so a null argument throws before any field is
        // written.
        Objects.requireNonNull(name);
        Objects.requireNonNull(duration);
        Objects.requireNonNull(description);
        this.image = image;
        this.name = name;
        this.duration = duration;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDescription(String description) {
        Objects.requireNonNull(description);
        this.description = description;
    }

    public final void setDuration(String duration) {
        Objects.requireNonNull(duration);
        this.duration = duration;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setName(String name) {
        Objects.requireNonNull(name);
        this.name = name;
    }
}
