/*
 * Holds a named, identified group of FAQ entries, all fields defaulting empty.
 */
package com.brivitra.docubay.model.faq

data class FAQData(
        var _id:String?="",
        var name:String?="",
        var faq:List<Faqs>?= ArrayList()
)
