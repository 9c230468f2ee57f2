/*
 * Implements Player.Listener with an empty body for every callback, so adding it to a player
 * leaves playback and its events untouched. The ad-style methods such as start, setPlayer, stop,
 * release and handlePrepareError also keep no state and act on nothing, so they can be called in
 * any order and any number of times.
 */
package com.brivitra.docubay.exoPlayer.ads;

import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;

import java.io.IOException;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class ExoAdsLoader implements Player.Listener  {
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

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
    public void onPlayerError(PlaybackException error) {

    }

    /**
     * The requested content types are not recorded anywhere.
     */
    public void setSupportedContentTypes(int... contentTypes) {

    }

    /**
     * Does nothing with the listener or the ad view provider, so no events reach the listener.
     */
    public void start(AdsLoader.EventListener eventListener,
                      AdViewProvider adViewProvider) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    /**
     * The player passed in is not stored, so later calls have no player to act on.
     */
    public void setPlayer(Player player) {

    }

    public void release() {
    }

    public void stop() {

    }

    /**
     * The exception and indices are discarded; nothing is rethrown or reported.
     */
    public void handlePrepareError(int adGroupIndex, int adIndexInAdGroup, IOException exception) {

    }
}
