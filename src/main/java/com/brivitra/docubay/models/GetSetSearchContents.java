package com.brivitra.docubay.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group of search hits: its display name (for example "castncrew") and the contents in it.
 */
public class GetSetSearchContents implements Serializable {

    private String displayName;
    /**
     * Serializing this object serializes every Content in the list too, so Content must stay
     * Serializable or writing fails.
     */
    private ArrayList<Content> contents;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }
}
