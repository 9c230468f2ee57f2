/*
 * Pairs an order number with an ID read from JSON; both are boxed, so a missing key leaves null
 * rather than zero.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class TotalSeason {
    @SerializedName("content_order")
    private Integer contentOrder;
    /**
     * Reads the key "ID", unlike the "IDs" key NextContent uses for its field of the same name;
     * Gson matches keys case-sensitively.
     */
    @SerializedName("ID")
    private Integer iDs;

    public final Integer getContentOrder() {
        return this.contentOrder;
    }

    public final Integer getIDs() {
        return this.iDs;
    }

    public final void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public final void setIDs(Integer iDs) {
        this.iDs = iDs;
    }
}
