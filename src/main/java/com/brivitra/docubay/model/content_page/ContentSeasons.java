/*
 * Holds one season-name string. Both the constructor and the setter call Objects.requireNonNull,
 * so the value is never null and a null argument throws.
 */
package com.brivitra.docubay.model.content_page;

import java.util.Objects;

public final class ContentSeasons {
    private String seasonNames;

    public ContentSeasons(String seasonNames) {
        Objects.requireNonNull(seasonNames);
        this.seasonNames = seasonNames;
    }

    public final String getSeasonNames() {
        return this.seasonNames;
    }

    public final void setSeasonNames(String seasonNames) {
        Objects.requireNonNull(seasonNames);
        this.seasonNames = seasonNames;
    }
}
