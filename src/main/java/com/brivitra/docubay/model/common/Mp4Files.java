/*
 * Holds six rendition strings, one per resolution from 144p to 1080p, filled by Gson from a JSON
 * object whose keys must match the @SerializedName values exactly. Gson writes the fields by
 * reflection, so the setters serve only code that builds or edits an instance by hand.
 */
package com.brivitra.docubay.model.common;

import com.google.gson.annotations.SerializedName;

public final class Mp4Files {

    /**
     * Every field starts null and stays null when its key is absent or JSON null, so a caller
     * choosing a rendition must check each getter before use; a key spelled differently, even in
     * case, is ignored.
     */
    @SerializedName("docubay_hd_1080p")
    private String docubayHd1080p;
    @SerializedName("docubay_hd_720p")
    private String docubayHd720p;
    @SerializedName("docubay_sd_144p")
    private String docubaySd144p;
    @SerializedName("docubay_sd_240p")
    private String docubaySd240p;
    @SerializedName("docubay_sd_320p")
    private String docubaySd320p;
    @SerializedName("docubay_sd_480p")
    private String docubaySd480p;

    public final String getDocubayHd1080p() {
        return docubayHd1080p;
    }

    public final String getDocubayHd720p() {
        return docubayHd720p;
    }

    public final String getDocubaySd144p() {
        return docubaySd144p;
    }

    public final String getDocubaySd240p() {
        return docubaySd240p;
    }

    public final String getDocubaySd320p() {
        return docubaySd320p;
    }

    public final String getDocubaySd480p() {
        return docubaySd480p;
    }

    public final void setDocubayHd1080p(String docubayHd1080p) {
        this.docubayHd1080p = docubayHd1080p;
    }

    public final void setDocubayHd720p(String docubayHd720p) {
        this.docubayHd720p = docubayHd720p;
    }

    public final void setDocubaySd144p(String docubaySd144p) {
        this.docubaySd144p = docubaySd144p;
    }

    public final void setDocubaySd240p(String docubaySd240p) {
        this.docubaySd240p = docubaySd240p;
    }

    public final void setDocubaySd320p(String docubaySd320p) {
        this.docubaySd320p = docubaySd320p;
    }

    public final void setDocubaySd480p(String docubaySd480p) {
        this.docubaySd480p = docubaySd480p;
    }
}
