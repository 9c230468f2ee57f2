package com.brivitra.docubay.utils.constant

import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.Constant
import org.json.JSONArray

/**
 * Shared state of the new generation's screens. Each value is the same one the application or
 * the older screens hold, so both generations see one state.
 */
object Constants {

    /**
     * The signed-in user's downloaded items (the list the launcher loads at start).
     */
    var downloadedContent: JSONArray
        get() = MyApplication.downloadedContent
        set(value) {
            MyApplication.downloadedContent = value
        }

    var HOMEWATCHLISTAPI: Boolean
        get() = Constant.HOMEWATCHLISTAPI
        set(value) {
            Constant.HOMEWATCHLISTAPI = value
        }

    var FILMSWATCHLISTAPI: Boolean
        get() = Constant.FILMSWATCHLISTAPI
        set(value) {
            Constant.FILMSWATCHLISTAPI = value
        }

    var SERIESWATCHLISTAPI: Boolean
        get() = Constant.SERIESWATCHLISTAPI
        set(value) {
            Constant.SERIESWATCHLISTAPI = value
        }

    object StaticVariables {
        // One mute choice for every reel, as the older reels screen keeps it
        var isAudioMuted: Boolean
            get() = Constant.muteAllAudio
            set(value) {
                Constant.muteAllAudio = value
            }
    }
}
