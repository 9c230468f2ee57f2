// Stand-in for the JW Player Android SDK's listener interfaces (no registry serves that SDK).
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.*;

public interface VideoPlayerEvents {
    interface OnReadyListener { void onReady(ReadyEvent event); }
    interface OnPlayListener { void onPlay(PlayEvent event); }
    interface OnPauseListener { void onPause(PauseEvent event); }
    interface OnBufferListener { void onBuffer(BufferEvent event); }
    interface OnCompleteListener { void onComplete(CompleteEvent event); }
    interface OnTimeListener { void onTime(TimeEvent event); }
    interface OnSeekListener { void onSeek(SeekEvent event); }
    interface OnSeekedListener { void onSeeked(SeekedEvent event); }
    interface OnErrorListener { void onError(ErrorEvent event); }
    interface OnFullscreenListener { void onFullscreen(FullscreenEvent event); }
    interface OnCaptionsChangedListener { void onCaptionsChanged(CaptionsChangedEvent event); }
    interface OnControlBarVisibilityListener { void onControlBarVisibilityChanged(ControlBarVisibilityEvent event); }
    interface OnCustomButtonClickListener { void onCustomButtonClick(CustomButtonClickEvent event); }
}
