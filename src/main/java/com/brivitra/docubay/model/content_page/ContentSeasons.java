package com.brivitra.docubay.model.content_page;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one season label for display; the value cannot be null.
 */
public final class ContentSeasons {
    private String seasonNames;

    public ContentSeasons(String seasonNames) {
        // Throws on null before assignment, leaving no half-built object.
        Intrinsics.checkNotNullParameter(seasonNames, "seasonNames");
        this.seasonNames = seasonNames;
    }

    public final String getSeasonNames() {
        return this.seasonNames;
    }

    public final void setSeasonNames(String seasonNames) {
        Intrinsics.checkNotNullParameter(seasonNames, "<set-?>");
        this.seasonNames = seasonNames;
    }
}
