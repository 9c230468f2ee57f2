package com.brivitra.docubay.model.content_page;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plain holder for one episode row; image is an int, so it is a reference to a bundled resource
 * rather than a URL.
 */
public final class ContentEpisode {
    private int image;
    private String name;
    private String duration;
    private String description;

    public ContentEpisode(int image, String name, String duration, String description) {
        // The string fields must be non-null: each is checked on construction and in its setter,
        // and a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(description, "description");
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
        // "<set-?>" is only the parameter name reported if a null reaches this setter.
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setImage(int image) {
        this.image = image;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
