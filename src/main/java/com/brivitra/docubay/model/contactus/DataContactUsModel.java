/*
 * Holds the stored contact-us record nested under data; with no accessors, these private fields
 * are filled only by Gson through reflection.
 */
package com.brivitra.docubay.model.contactus;

import com.google.gson.annotations.SerializedName;

public final class DataContactUsModel {

    @SerializedName("_id")
    private String _id;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("description")
    private String description;

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    @SerializedName("subject")
    private String subject;
}
