package com.brivitra.docubay.model.contactus;

import ra.b_2;

/**
 * Fields have no accessors, so they are only filled by the annotation-driven mapping; Java code
 * reads none of them.
 */
public final class DataContactUsModel {

    @b_2("_id")
    private String _id;

    @b_2("created_at")
    private String created_at;

    @b_2("description")
    private String description;

    @b_2("email")
    private String email;

    @b_2("name")
    private String name;

    @b_2("subject")
    private String subject;
}
