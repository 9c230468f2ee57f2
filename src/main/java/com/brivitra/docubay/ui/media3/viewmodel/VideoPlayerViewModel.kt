/*
 * Sends play-tracking reports for the video player on the ViewModel's coroutine scope and
 * publishes the outcome through network_state, inherited from BaseViewModel, for observers to
 * react to.
 */
package com.brivitra.docubay.ui.media3.viewmodel

import androidx.lifecycle.viewModelScope
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.model.playTracking.PlayTrackingRequest
import com.brivitra.docubay.utils.constant.ConstantFunctions
import kotlinx.coroutines.launch
import com.brivitra.docubay.utils.base.BaseViewModel
import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor(appDataManager: AppDataManager) :
    BaseViewModel(appDataManager) {

    override fun getTAG(): String = "VideoPlayerViewModel"

    /**
     * Reports the seconds played; the player resets its counters on the labelled Success.
     */
    fun setPlayTracking(playTrackingRequest: PlayTrackingRequest) {
        viewModelScope.launch {
            try {
                // network_state is also passed into the API call itself, and a null response skips
                // the block, so nothing is published here.
                remoteRepository.docuBayAPI.setPlayTracking(
                    network_state, "V3", ConstantFunctions.accessToken, playTrackingRequest
                )?.let {
                    // Only HTTP 200 posts Success; any other status code leaves network_state as
                    // the call left it.
                    if (it.code() == 200) {
                        network_state.value = NetworkState.Success(
                            it.body(), "https://api.streaming.example/users/setplaytracking"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call is reported as the same generic Error message.
                network_state.value = NetworkState.Error("Oops! Looks like something went wrong. Please try again.")
            }
        }
    }

}
