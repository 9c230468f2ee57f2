/*
 * Groups many optional request parameters into one mutable data class, so each call site sets only
 * the fields it needs.
 */
package com.brivitra.docubay.model.contentDetails

/**
 * Every field is nullable but defaults to an empty string, zero, false or an empty ArrayList.
 */
data class CommonUserRequest(

    var content_id:String?="",

    var user_id:Int?=0,

    var session_id:String?="",

    var is_child:Boolean?=false,

    var content_slug: String?="",

    var type:String?="",

    var season_id:Int?=0,

    var app_version:Int?=0,

    var page_type:String?="",

    var page_name:String?="",

    var searchTerm:String?="",

    var status:String?="",

    var order_id:String?="",

    var limit:Int?=0,

    var notification_id:List<Int>?= ArrayList(),

    var interest:List<String?>?= ArrayList(),

    var service_level:String?="",

    var read_flag:Boolean?=false

)
