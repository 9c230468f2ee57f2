/*
 * Declares the callbacks an implementing class supplies to open content detail, the players,
 * stories, menus and popups, and to send watch-later, watched and watchlist-clear requests, keyed
 * by slug, id, Bundle, DocuByteContent or list position.
 */
package com.brivitra.docubay.ui.home.adapterInterface

import android.os.Bundle

import com.brivitra.docubay.model.docuByte.DocuByteContent

interface ViewAllInterface {
    fun redirectToContentDetail(contentSlug: String, contentType: String)
    fun redirectToVideoPlayer(item: DocuByteContent, pageFrom: String)
    fun redirectToVideoPlayerActivity(contentBundle: Bundle)
    fun redirectToDocubyteStory(storyId: String, isFromWatchlist: Boolean)
    fun redirectToCommonMenuDialog(itemBundle: Bundle)
    fun showContentDetailPopup(contentDetail: DocuByteContent)
    fun callWatchLaterApi(fromFlag:String,id:String)
    fun clearWatchlist(position: Int)
    fun callUserWatched(id: String)
    /**
     * sectionName is the only nullable parameter in this interface, so implementers must handle a
     * missing section name.
     */
    fun onViewAllClick(sectionName: String?, strScreenName: String, sectionID: String)

}
