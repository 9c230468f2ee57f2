/*
 * One question and answer pair; expandable is non-null and starts false.
 */
package com.brivitra.docubay.model.faq

data class Faqs(var question:String?="",
                var answer:String?="",
                var expandable: Boolean = false)
