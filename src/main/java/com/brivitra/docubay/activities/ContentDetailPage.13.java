package com.brivitra.docubay.activities;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.mediarouter.app.MediaRouteButton;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.MySpanable;
import com.brivitra.docubay.utils.ThemeableMediaRouteDialogFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {
    private SessionManager session;

    private RelativeLayout rljwplayer;

    private JWPlayerView mPlayerView;

    public int mIdleReason = 0;

    Content contentData, showDetailsData;

    ImageView favourite,watch_later;
    ArrayList<Integer> favouriteIds, watchLaterIds;
    ArrayList<Season> seasonArray;

    Button playBtn;
    private boolean isReleasingSoon = false;

    ImageView chromecastButton1;
    MediaRouteButton chromecastButton;
    private PlaybackState mPlaybackState;
    private PlaybackLocation mLocation;
    private CastContext mCastContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private CastStateListener mCastStateListener;
    private String playerVideoUrl = "";
    private RemoteMediaClient.ProgressListener mPregressLissner = new RemoteMediaClient.ProgressListener() {

        @Override
        public void onProgressUpdated(long l, long l1) {

        }
    };

    RelativeLayout imagePreview;

    private Fragment fragment;

    private Subtitle[] videoSubtitles;

    /**
     * Registers the cast session listener first, so that a session that is already running can be
     * reported to it when it is added to the session manager below.
     */
    public void setUpChromecast() {
        setupCastListener();
        // The two buttons do not mirror each other. With devices present, guests (empty session
        // id), non-members and titles that are releasing soon get chromecastButton1, and everyone
        // else gets the real route button. When no devices are available, only the route button is
        // hidden and chromecastButton1 keeps its state.
        mCastStateListener = state -> {
            Log.d("Cast changed", "isChecked");
            if (state != CastState.NO_DEVICES_AVAILABLE) {
                if (Global_variables.sessionId.equals("") || !session.isMembership() || isReleasingSoon) {
                    chromecastButton1.setVisibility(View.VISIBLE);
                } else {
                    chromecastButton.setVisibility(View.VISIBLE);
                }
            } else {
                chromecastButton.setVisibility(View.GONE);
            }
        };
        mCastContext = CastContext.getSharedInstance(this);
        // Picks up a session that is already connected, so a page opened mid-cast starts with a
        // session in hand.
        mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
        mCastContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
        mCastContext.addCastStateListener(mCastStateListener);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), chromecastButton);
        // Tint the themed remote indicator drawable white for the cast button
        TypedArray types = new ContextThemeWrapper(this, R.style.Theme_MediaRouter).obtainStyledAttributes(
                null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        Drawable drawable = types.getDrawable(2);
        // The TypedArray must be recycled after the drawable is read. The drawable stays valid
        // after recycle().
        types.recycle();
        DrawableCompat.setTint(drawable, getResources().getColor(R.color.white));
        chromecastButton.setRemoteIndicatorDrawable(drawable);
        chromecastButton.setDialogFactory(new ThemeableMediaRouteDialogFactory());
        // Every page starts idle. Only PLAYING or PAUSED makes a new cast session resume playback
        // on the receiver.
        mPlaybackState = PlaybackState.IDLE;
    }

    private void setupCastListener() {
        // All callbacks run against this activity's views. A session that starts, resumes or fails
        // moves playback between the local player and the receiver.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                Log.e("ContentDetailPage", "onSessionEnded: ");
                try
                {
                    CleverTapManager.getInstance().recordEvent(EventName.CastDisconnected, null);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                // A failure while recording the analytics event is swallowed, so the local state
                // is still reset.
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
                // The state listener is added again on start, resume and starting. Any duplicate
                // handling is left to CastContext.
                mCastContext.addCastStateListener(mCastStateListener);
                Log.e("ContentDetailPage", "onSessionResumed: ");
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.e("ContentDetailPage", "onSessionResumeFailed: ");
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                Log.e("ContentDetailPage", "onSessionStarted: ");
                try {
                    CleverTapManager.getInstance().recordEvent(EventName.CastConnected, contentData, null, getApplicationContext());
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                onApplicationConnected(session);
                mCastContext.addCastStateListener(mCastStateListener);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
                Log.e("ContentDetailPage", "onSessionStartFailed: ");
            }

            @Override
            public void onSessionStarting(CastSession session) {
                mCastContext.addCastStateListener(mCastStateListener);
                Log.e("ContentDetailPage", "onSessionStarting: ");
            }

            @Override
            public void onSessionEnding(CastSession session) {
                Log.e("ContentDetailPage", "onSessionEnding: ");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
                Log.e("ContentDetailPage", "onSessionResuming: ");
                // During a resume the local player is hidden before the session is confirmed, and
                // the preview image is shown in its place.
                imagePreview.setVisibility(View.VISIBLE);
                mPlayerView.setVisibility(View.GONE);
                rljwplayer.setVisibility(View.GONE);
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
                Log.e("ContentDetailPage", "onSessionSuspended: ");
            }

            // A null session means no connection yet, so nothing is switched. The handover also
            // needs a local player to take the position from.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                if (null == mCastSession) {
                    return;
                }
                if (mPlayerView != null) {
                    // Pauses local playback first so audio does not play on both devices. The
                    // remote load then starts at the player's current position with autoplay on.
                    mPlayerView.pause();
                    imagePreview.setVisibility(View.VISIBLE);
                    mPlayerView.setVisibility(View.GONE);
                    rljwplayer.setVisibility(View.GONE);
                    loadRemoteMedia((int) mPlayerView.getPosition(), true);
                    updatePlaybackLocation(PlaybackLocation.REMOTE);
                    // Sends an explicit play only when the page was already playing or paused.
                    // From IDLE, the autoplay flag on load decides.
                    if (mCastSession != null && (mPlaybackState == PlaybackState.PLAYING || mPlaybackState == PlaybackState.PAUSED)) {
                        mCastSession.getRemoteMediaClient().play();
                    }
                }
            }

            private void onApplicationDisconnected() {
                // Re-enables local play and marks playback as idle and local, whatever the reason
                // the session ended.
                playBtn.setEnabled(true);
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
            }
        };
    }

    /**
     * Returns quietly when there is no session or media client. With an empty or null URL, nothing
     * is loaded, but mIdleReason is still reset to 0.
     */
    private void loadRemoteMedia(double position, boolean autoPlay) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        if (playerVideoUrl != null && !playerVideoUrl.equals("")) {
            // Listeners are added on every load. This method runs again on each new connection.
            remoteMediaClient.addListener(mRemoteMediaClientListener);
            remoteMediaClient.addProgressListener(mPregressLissner, 1);
            remoteMediaClient.load(buildMediaInfo(), autoPlay, (long) position);
        }
        mIdleReason = 0;
    }

    private MediaInfo buildMediaInfo() {
        final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        // A non-empty season list marks a series. The cover image then comes from the show, while
        // the title still comes from contentData.
        if (seasonArray != null && seasonArray.size() > 0 && showDetailsData != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, contentData.getTitle());
            movieMetadata.addImage(new WebImage(Uri.parse(showDetailsData.getCoverImage().getOriginal())));
        } else if (contentData != null) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, contentData.getTitle());
            movieMetadata.addImage(new WebImage(Uri.parse(contentData.getCoverImage().getOriginal())));
        }

        List<MediaTrack> mediaTrackList = new ArrayList<>();

        if (videoSubtitles != null && videoSubtitles.length > 0) {
            for (int i = 0; i < videoSubtitles.length; i++) {
                // Track ids start at 1, so the first subtitle gets id 1 and the third gets id 3.
                // The language code is the same for every track, and the track name and content id
                // are both taken from the subtitle's lang value.
                MediaTrack englishSubtitle = new MediaTrack.Builder(i + 1, MediaTrack.TYPE_TEXT)
                    .setName(videoSubtitles[i].getLang())
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentId(videoSubtitles[i].getLang())
                    .setLanguage("en-US")
                    .build();
                mediaTrackList.add(englishSubtitle);
            }
        }

        // The URL is already checked as non-empty by the caller in loadRemoteMedia. requireNonNull
        // turns a null URL into an immediate NullPointerException.
        return new MediaInfo.Builder(Objects.requireNonNull(playerVideoUrl))
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("videos/m3u8")
                .setMetadata(movieMetadata)
                .setMediaTracks(mediaTrackList)
                .build();
    }

    public enum PlaybackState {
        PLAYING,
        PAUSED,
        BUFFERING,
        IDLE
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    public enum UserType {
        GUEST,
        PREMIUM,
        ONETRIBE
    }

    /**
     * Fetches the user's favourites and marks the heart icon if this title is among them. The list
     * is rebuilt on every response, and an unsuccessful response leaves it empty.
     */
    private void favourite() {

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/favourites", params.toString(), "1111", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rc = new RootClass(jsonObject);
                    favouriteIds = new ArrayList<>();
                    if (rc.isSuccess()) {
                        for (Content video : rc.getContents()) {
                            favouriteIds.add(video.getID());
                        }
                        // Views may only be touched on the UI thread, and this callback is not
                        // assumed to be on it. For a series, the show id is matched rather than
                        // the episode id.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seasonArray != null && seasonArray.size() > 0) {
                                    if (favouriteIds.contains(showDetailsData.getID())) {
                                        favourite.setImageResource(R.drawable.favourite_clicked);
                                    }
                                } else {
                                    if (favouriteIds.contains(contentData.getID())) {
                                        favourite.setImageResource(R.drawable.favourite_clicked);
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException je) {
                }
            }

            @Override
            public void onError(String error, int responseCode) {
            }
        }, getApplicationContext());

    }

    /**
     * Same flow as favourite(), but against the watch-later list and icon.
     */
    private void watchLater() {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/watchlater", params.toString(), "1110", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass rc = new RootClass(jsonObject);
                    watchLaterIds = new ArrayList<>();
                    if (rc.isSuccess()) {
                        for (Content video : rc.getContents()) {
                            watchLaterIds.add(video.getID());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seasonArray != null && seasonArray.size() > 0) {
                                    if (watchLaterIds.contains(showDetailsData.getID())) {
                                        watch_later.setImageResource(R.drawable.watchlater_clicked);
                                    }
                                } else {
                                    if (watchLaterIds.contains(contentData.getID())) {
                                        watch_later.setImageResource(R.drawable.watchlater_clicked);
                                    }
                                }
                            }
                        });
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int responseCode) {
            }
        }, getApplicationContext());

    }

    /**
     * The original text is saved in the tag only once, so later calls keep the first text. The
     * layout listener removes itself on the first pass, because the line metrics exist only after
     * layout and setText would otherwise trigger it again. maxLine 0 truncates to the first line.
     * A positive maxLine truncates only when the text reaches that many lines. Any other case,
     * including -1 from the "less" toggle, keeps all the text and appends the expand text.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    // Cuts back far enough for the expand text to take the place of the tail. For
                    // example, a line ending at 120 with "...more" (7 characters) keeps characters
                    // 0 to 113 and then appends " ...more". This needs lineEndIndex to be at least
                    // length - 1.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // In this branch lineEndIndex is passed where the line count normally goes.
                    // The span code does not use that argument.
                    tv.setText(
                            addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    private static String newDescription;

    /**
     * Returns the text unchanged when the expand text is not found in it, so no link is added.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {

            // Only the last four characters of the expand text ("more"/"less") are clickable
            ssb.setSpan(new MySpanable(false) {
                @Override
                public void onClick(View widget) {
                    // Toggles between the two states. "more" sets newDescription and re-runs with
                    // -1 and "...less". "less" sets it again and truncates back to 3 lines with
                    // "...more".
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(newDescription, TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "...less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(newDescription, TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, "...more", true);
                    }
                }
            }, str.indexOf(spanableText) + spanableText.length() - 4, str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Writes the bitmap as a PNG under the public Pictures directory and returns a content Uri
     * through the app's ".provider" FileProvider authority. The timestamp in the name keeps each
     * share in its own file. Returns null if writing fails. PNG is lossless, so the quality value
     * 90 has no effect.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Kept in step with mFragmentTitleList: index n in both lists is the same page. Add pages
         * only through addFragment.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return this.mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return this.mFragmentList.size();
        }

        public void addFragment(final Fragment fragment, final String title) {
            this.mFragmentList.add(fragment);
            this.mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return this.mFragmentTitleList.get(position);
        }
    }

    public interface UpdateEpisodeI {
        public void updateStatus(boolean buttonStatus, int position);
    }
}
