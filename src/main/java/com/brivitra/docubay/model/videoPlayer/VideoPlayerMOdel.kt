/*
 * Gathers one item's strings, ids, flags, two string maps and a list of CautionMessageTImer
 * entries into a single mutable Parcelable data class that can be passed between Android
 * components in a Bundle or Intent.
 */
package com.brivitra.docubay.model.videoPlayer

import android.os.Parcelable
import com.brivitra.docubay.utils.downloads.CautionMessageTImer
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.HashMap

@Parcelize
data class VideoPlayerMOdel(
    var id : Int? = 0 ,
    var video_url : String ? = "" ,
    var media_id : String ? = "" ,
    var content_type : String ? = "" ,
    var content_title : String ? = "" ,
    var from_activity : String ? = "" ,
    var videoType : String ? = "" ,
    var content_titlePT : String ? = "" ,
    var msg : String ? = "" ,
    var thumbnail : String ? = "" ,
    var content_category : String ? = "" ,
    var genres : String ? = "" ,
    var genresAssign : String ? = "" ,
    var ageRestriction : String ? = "" ,
    var from : String ? = "" ,
    var checkValue : HashMap<String, String>? = null ,
    var checkpromoValue : HashMap<String, String>? = null ,
    var language : String ? = "" ,
    var content_provider : String ? = "" ,
    var publish_start_date : String ? = "" ,
    var coming_soon : Boolean? = false ,
    var release_date : String ? = "" ,
    var duration : String ? = "" ,
    var video_4k : String ? = "" ,
    var  isPreview : Boolean? = false ,
    var is_preview_label  : String ? = "",
    var  cautionary_messages: List<CautionMessageTImer>?=ArrayList()


) : Parcelable
