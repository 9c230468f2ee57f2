package com.brivitra.docubay.utils.classes

import org.json.JSONArray

/**
 * Values shared by the older screens.
 */
class Constant {
    /**
     * Process-wide mutable state shared by all screens. It is reset to these values whenever the
     * process starts again.
     */
    companion object {
        /**
         * The app-level key sent as the auth_token query parameter (not a user's token).
         */
        val AUTH_TOKEN: String = "YOUR_AUTH_TOKEN"

        val WHATSUP_URL: String = "whatsapp://send"

        /**
         * The signed-in user's downloaded items, saved under the user id in USER_DOWNLOADS.
         */
        @JvmField
        var downloadedContent: JSONArray = JSONArray()

        var muteAllAudio: Boolean = false

        // Set when a watchlist change means the home, films or series page must reload it
        var HOMEWATCHLISTAPI: Boolean = false
        var FILMSWATCHLISTAPI: Boolean = false
        var SERIESWATCHLISTAPI: Boolean = false
    }
}
