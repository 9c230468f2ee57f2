/*
 * Holds one genre record decoded by Gson and serves as the element type of Episode's genres_assign
 * list. Each field is bound to a JSON key by its annotation, and the class only stores and returns
 * values. Keys absent from the JSON leave their fields null.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Equality is object identity, since equals and hashCode are not overridden. De-duplicating genres
 * by value needs an explicit comparison of fields.
 */
public final class GenresAssign {
    @SerializedName("bay_image")
    private String bayImage;
    @SerializedName("catalog_meta")
    private String catalogMeta;
    @SerializedName("catalog_type")
    private String catalogType;
    @SerializedName("description")
    private String description;
    @SerializedName("display_type")
    private String displayType;
    /**
     * genrePriority and listOrder are Integers stored as received. Nothing here sorts by them, so
     * any ordering is up to callers, and a null value must be handled before comparing.
     */
    @SerializedName("genre_priority")
    private Integer genrePriority;
    /**
     * Here the upper-case "ID" key fills a field named id as an Integer. In Episode, id instead
     * holds the string from "_id", and "ID" goes to iDs.
     */
    @SerializedName("ID")
    private Integer id;
    @SerializedName("list_order")
    private Integer listOrder;
    @SerializedName("menu_color")
    private String menuColor;
    @SerializedName("name")
    private String name;
    /**
     * showInMenu is an Integer, not a Boolean, so JSON true or false under this key fails
     * decoding.
     */
    @SerializedName("show_in_menu")
    private Integer showInMenu;
    @SerializedName("slug")
    private String slug;
    @SerializedName("type")
    private String type;

    public GenresAssign() {
    }

    public final String getBayImage() {
        return this.bayImage;
    }

    public final String getCatalogMeta() {
        return this.catalogMeta;
    }

    public final String getCatalogType() {
        return this.catalogType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisplayType() {
        return this.displayType;
    }

    public final Integer getGenrePriority() {
        return this.genrePriority;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getListOrder() {
        return this.listOrder;
    }

    public final String getMenuColor() {
        return this.menuColor;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getShowInMenu() {
        return this.showInMenu;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getType() {
        return this.type;
    }

    public final void setBayImage(String bayImage) {
        this.bayImage = bayImage;
    }

    public final void setCatalogMeta(String catalogMeta) {
        this.catalogMeta = catalogMeta;
    }

    public final void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public final void setGenrePriority(Integer genrePriority) {
        this.genrePriority = genrePriority;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setListOrder(Integer listOrder) {
        this.listOrder = listOrder;
    }

    public final void setMenuColor(String menuColor) {
        this.menuColor = menuColor;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setShowInMenu(Integer showInMenu) {
        this.showInMenu = showInMenu;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
