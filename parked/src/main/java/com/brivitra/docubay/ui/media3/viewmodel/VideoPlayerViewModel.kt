package com.brivitra.docubay.ui.media3.viewmodel

import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.utils.base.BaseViewModel
import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {

    /**
     * This tag names this view model in the base class's log output.
     */
    override fun getTAG(): String = "VideoPlayerViewModel"

}
