package com.brivitra.docubay.exoPlayer.ads;

import i6.b_2;
import i6.c_2;

import java.io.IOException;

import k5.b0_2;
import k5.d0_2;
import k5.k_2;

import y6.g_2;

/**
 * Player listener with no-op bodies; every callback and control method here returns without any
 * effect.
 */
public class ExoAdsLoader extends d0_2.a_2  {
    @Override
    public void onTracksChanged(h6.b0_2 trackGroups, g_2 trackSelections) {

    }

    @Override
    public void onPlaybackParametersChanged(b0_2 playbackParameters) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(k_2 error) {

    }

    /**
     * Ignores the supplied content types; no state is kept.
     */
    public void setSupportedContentTypes(int... contentTypes) {

    }

    /**
     * Does nothing with the configuration or listener, so no events reach the listener.
     */
    public void start(c_2 adsConfiguration,
                      b_2 listener) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    /**
     * The player is not stored, so later callbacks have no player reference.
     */
    public void setPlayer(d0_2 player) {

    }

    public void release() {
    }

    public void stop() {

    }

    /**
     * Prepare errors are dropped without being reported.
     */
    public void handlePrepareError(int adGroupIndex, int adIndexInAdGroup, IOException exception) {

    }
}
