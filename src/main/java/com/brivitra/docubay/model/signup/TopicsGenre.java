/*
 * Describes one genre entry as Gson decodes it: three identifiers, a name, a search keyword, a
 * slug, a suffix and two image strings under select_image and deselect_image. Only plain accessors
 * are present, so values pass from the payload to callers unchanged.
 */
package com.brivitra.docubay.model.signup;

import com.google.gson.annotations.SerializedName;

public final class TopicsGenre {
    @SerializedName("deselect_image")
    private String deselect_image;

    /**
     * Three identifier keys differ only in case or prefix: ID fills iDs as an Integer, id fills
     * ids as an Integer, and _id fills id as a String. JSON keys are case-sensitive, so Gson keeps
     * them apart. A non-numeric value under ID or id makes parsing fail.
     */
    @SerializedName("ID")
    private Integer iDs;

    @SerializedName("_id")
    private String id;

    @SerializedName("id")
    private Integer ids;

    @SerializedName("name")
    private String name;

    @SerializedName("search_keyword")
    private String search_keyword;

    @SerializedName("select_image")
    private String select_image;

    @SerializedName("slug")
    private String slug;

    @SerializedName("suffix")
    private String suffix;

    /**
     * Returns the value from the uppercase key ID.
     */
    public final Integer getIDs() {
        return this.iDs;
    }

    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }

    /**
     * Returns the value from the lowercase key id.
     */
    public final Integer getIds() {
        return this.ids;
    }

    public final void setIds(Integer ids) {
        this.ids = ids;
    }

    /**
     * Returns the string from the key _id.
     */
    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getSearch_keyword() {
        return this.search_keyword;
    }

    public final void setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public final String getSelect_image() {
        return this.select_image;
    }

    public final void setSelect_image(String select_image) {
        this.select_image = select_image;
    }

    public final String getDeselect_image() {
        return this.deselect_image;
    }

    public final void setDeselect_image(String deselect_image) {
        this.deselect_image = deselect_image;
    }
}
