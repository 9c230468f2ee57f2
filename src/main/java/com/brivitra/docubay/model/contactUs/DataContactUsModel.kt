/*
 * Contact entry fields, all private, so outside code cannot read them by name; equals and toString
 * still use them.
 */
package com.brivitra.docubay.model.contactUs

data class DataContactUsModel(
        private val _id : String? = "",
        private val email : String? = "",
        private val subject : String? = "",
        private val description : String? = "",
        private val name : String? = "",
        private val created_at : String? = ""
)
