package com.brivitra.docubay.activities;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.CustomButtonClickEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener,
        InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnErrorListener
{

    TextView action_response;
    Content contentData;
    private int currentSeason;
    private int currentSeasonfirst;
    double current_position;
    private boolean hasEpisode;
    RelativeLayout imagePreview;
    private boolean isPromo;
    RelativeLayout lockscreen;
    private JWPlayerView mPlayerView;
    TextView message_response;
    int nextEpisode;
    Content nextEpisodeData;
    private double nextEpisodeUserDuration;
    private String nextEpisodeslug;
    int nextSeason;
    RootClass playUrlObj;
    RelativeLayout relativeLayout;
    private RelativeLayout rljwplayer;
    String videoType = "PROMO";
    double userDuration = 0.0;
    private boolean hasNextContent = false;
    private boolean isNotMember = false;

    private UpdateEpisodeI updateEpisodeI;
    private boolean isFullScreen = false;
    private boolean isTvHideClicked = false;
    private boolean setThumbnail = false;


    private RelativeLayout rlNextContent;

    @Override
    public void onFullscreen(FullscreenEvent event) {

        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.CurrentDuration.toString(), mPlayerView.getPosition());
        properties2.put(PropertyNames.UserAction.toString(), "FULLSCREEN");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());


        // The overlay is rebuilt on every entry to fullscreen and attached to the player view. It
        // starts GONE, and onTime makes it visible during the credits.
        if (event.getFullscreen()) {
            View contentView;

            // The overlay height is 400 dp converted to pixels. At density 2.0 this gives 800 px.
            int pixels = (int) (400 * getResources().getDisplayMetrics().density);
            relativeLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, pixels);
            isFullScreen = true;
            params1.addRule(RelativeLayout.ALIGN_PARENT_END);
            params1.addRule(RelativeLayout.CENTER_VERTICAL);
            // The top and end margins are raw pixels and are not scaled by density. Only the
            // bottom margin of 55 dp is scaled.
            params1.setMargins(0, 550, 60, (int) (55 * getResources().getDisplayMetrics().density));
            contentView = LayoutInflater.from(ContentDetailPage.this).inflate(R.layout.layout_next_content, null);
            contentView.setLayoutParams(params1);
            relativeLayout.setLayoutParams(params);
            relativeLayout.addView(contentView);
            mPlayerView.addView(relativeLayout);
            relativeLayout.setVisibility(View.GONE);
            TextView tvHideLayout = contentView.findViewById(R.id.tvHideLayout);
            ImageView imgNextEpisodes = contentView.findViewById(R.id.imgNextEpisodes);
            TextView txtEpisodes = contentView.findViewById(R.id.txtEpisodes);
            if (nextEpisodeData != null && nextEpisodeData.getThumbnail_image1() != null && nextEpisodeData.getThumbnail_image1().getOriginal() != null && !nextEpisodeData.getThumbnail_image1().getOriginal().isEmpty()) {
                RequestOptions options = new RequestOptions();
                options.placeholder(getResources().getDrawable(R.drawable.placeholder_special)).error(getResources().getDrawable(R.drawable.placeholder_special));
                Glide.with(ContentDetailPage.this).load(nextEpisodeData.getThumbnail_image1().getOriginal()).apply(options).into(imgNextEpisodes);
            } else {
                imgNextEpisodes.setImageResource(R.drawable.placeholder_special);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (hasEpisode) {
                        // When currentSeason is 0 the label uses currentSeasonfirst instead of
                        // nextSeason. Nothing is written when hasEpisode is false, so the label
                        // keeps its layout text.
                        if (currentSeason == 0)
                            txtEpisodes.setText("S" + currentSeasonfirst + " |  E" + nextEpisode);
                        else
                            txtEpisodes.setText("S" + nextSeason + " |  E" + nextEpisode);
                    }
                }
            });
            tvHideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isTvHideClicked = true;
                    relativeLayout.setVisibility(View.GONE);
                }
            });
            imgNextEpisodes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current page is finished before the next episode's page starts. The
                    // extras carry the saved resume position, and "continue" and "isAutoPlay" are
                    // set to true.
                    finish();
                    Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                    intent.putExtra("user_duration", nextEpisodeUserDuration);
                    intent.putExtra("slug", nextEpisodeslug);
                    intent.putExtra("isAutoPlay", true);
                    intent.putExtra("continue", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });

        } else {
            isFullScreen = false;
        }

    }

    @Override
    public void onPlay(PlayEvent playEvent) {
        rlNextContent.setVisibility(View.GONE);
        if (updateEpisodeI != null) {
            updateEpisodeI.updateStatus(true, contentData.getID());
        }
        // A promo broadcasts now_playing=false with position 0. A regular video broadcasts true
        // with its content id.
        if (isPromo == false) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }
        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.StartDuration.toString(), userDuration);
        properties2.put(PropertyNames.UserAction.toString(), "PLAY");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());


        // Both branches seek to the stored resume point once and then clear it. Later play events,
        // such as resuming after a pause, therefore do not jump back.
        if (mPlayerView.getPosition() == 0 && userDuration != 0) {
            mPlayerView.seek(userDuration);
            userDuration = 0;
        } else if (userDuration != 0) {
            mPlayerView.seek(userDuration);
            userDuration = 0;
        }


        // The position is read after the seek call, so it may still show the pre-seek value if the
        // seek has not yet applied.
        double position = mPlayerView.getPosition();
        current_position = position;
        setplaystatus(position);
        MyApplication.getInstance().trackEvent("JW Player Video", "Play", contentData.getTitle() + "");
    }

    @Override
    public void onReady(ReadyEvent readyEvent) {
        if (mPlayerView != null) {
            // On ready, the custom skip buttons are installed and playback starts automatically.
            // The player then reports the same now-playing state as onPlay.
            addButtons();
            mPlayerView.play();
            rlNextContent.setVisibility(View.GONE);
            if (updateEpisodeI != null) {
                updateEpisodeI.updateStatus(true, contentData.getID());
            }
            if (isPromo == false) {
                sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
            } else {
                sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
            }
        }
    }

    private void addButtons() {
        // Existing buttons with these ids are removed first so repeated ready events do not stack
        // duplicates.
        mPlayerView.removeButton("jw-ff-btn");
        mPlayerView.removeButton("jw-rw-btn");
        mPlayerView.addButton("https://media.example/appassets/forward.png", "Forward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                // Skip forward by 10 seconds. Any clamp at the end of the video is left to the
                // player.
                mPlayerView.seek(mPlayerView.getPosition() + 10);
            }
        }, "jw-ff-btn", "jw-ff-btn");

        mPlayerView.addButton("https://media.example/appassets/backward.png", "Backward", new VideoPlayerEvents.OnCustomButtonClickListener() {
            @Override
            public void onCustomButtonClick(CustomButtonClickEvent customButtonClickEvent) {
                // Rewind by 10 seconds, clamped at 0. For example, 7.5 seeks to 0 and 25 seeks to
                // 15.
                if (mPlayerView.getPosition() > 10.0)
                    mPlayerView.seek(mPlayerView.getPosition() - 10);
                else
                    mPlayerView.seek(0);
            }
        }, "jw-rw-btn", "jw-rw-btn");
    }

    private long playedTime = 0;
    private long currentTime = 0;
    private boolean isSeeking = false;

    @Override
    public void onTime(TimeEvent timeEvent) {

        // A tick counts as one played second only when the rounded position changes and no seek is
        // in progress. For example, positions 4.6 and 5.2 both round to 5 and count once. A jump
        // from 5 to 60 outside a seek still adds just 1.
        if (currentTime != Math.round(timeEvent.getPosition()) && isSeeking == false) {
            playedTime = playedTime + 1;
            Log.d("ContentDetailPage", "" + playedTime);
            // 1 seconds played
        }

        currentTime = Math.round(timeEvent.getPosition());

        // Past the preview limit with an access error: stop playback and show the lock screen
        if (playUrlObj != null && playUrlObj.getErrorcode() != 0) {
            if (mPlayerView != null) {
                if (timeEvent.getPosition() > 120) {
                    mPlayerView.setFullscreen(false, false);
                    mPlayerView.pause();
                    mPlayerView.stop();

                    // The lock screen is built one second after the stop, on a Timer thread. It
                    // hops back with runOnUiThread because the views may only be touched on the UI
                    // thread.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int code = 0;
                                    code = playUrlObj.getErrorcode();
                                    String message = playUrlObj.getMessage();
                                    // Codes 1024 and 1008 send the user to LoginNew. Code 1023
                                    // goes to SubscriptionCheckout with an empty "mipcode". Code
                                    // 1070 goes to SubscriptionCheckout and restores the player.
                                    // Any other nonzero code stops playback without showing a lock
                                    // screen.
                                    if (code == 1024 || code == 1008) {
                                        isNotMember = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);

                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());

                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        imagePreview.setVisibility(View.GONE);
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                // The resume point is saved only when the position
                                                // is nonzero, so a stopped player at zero does not
                                                // overwrite stored progress.
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                Intent intent = new Intent(ContentDetailPage.this, LoginNew.class);
                                                intent.putExtra("MAINTAIN_BACK", true);
                                                intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                                                startActivity(intent);
                                                lockscreen.setVisibility(View.GONE);
                                                imagePreview.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    } else if (code == 1023) {
                                        isNotMember = true;
                                        setThumbnail = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);

                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());

                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        imagePreview.setVisibility(View.GONE);
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                Intent intent = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                intent.putExtra("mipcode", "");
                                                startActivity(intent);

                                            }
                                        });
                                    } else if (code == 1070) {
                                        isNotMember = true;
                                        setThumbnail = true;
                                        message_response.setText(message);
                                        action_response.setText(getResources().getString(R.string.continuetext));
                                        lockscreen.setVisibility(View.VISIBLE);
                                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());
                                        if (mPlayerView != null) {
                                            mPlayerView.pause();
                                            mPlayerView.setVisibility(View.GONE);
                                            rljwplayer.setVisibility(View.GONE);
                                        }
                                        action_response.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                                                if (mPlayerView.getPosition() != 0) {
                                                    setplaytracking(mPlayerView.getPosition(), false);
                                                }
                                                // Both branches do the same thing. The checkout
                                                // opens whether or not a session id is present.
                                                if (Global_variables.sessionId.equals("")) {

                                                    Intent subscription = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                    startActivity(subscription);

                                                    mPlayerView.setVisibility(View.VISIBLE);
                                                    rljwplayer.setVisibility(View.VISIBLE);
                                                    lockscreen.setVisibility(View.GONE);
                                                } else {
                                                    Intent subscription = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                                                    startActivity(subscription);
                                                    mPlayerView.setVisibility(View.VISIBLE);
                                                    rljwplayer.setVisibility(View.VISIBLE);
                                                    lockscreen.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, 1000);
                }
            }
        }


        // This is the time left in the video. With duration 1800 and position 1750, it is 50
        // seconds, compared below against the end-credit length.
        double duration = timeEvent.getDuration() - timeEvent.getPosition();

        if (isFullScreen) {


            // An end-credit duration of zero means no next-up prompt in fullscreen. This return
            // also skips the hide check that follows.
            if (contentData.getEnd_credit_duration() == 0) return;

            // The fullscreen next-episode card appears inside the credits window. It stays hidden
            // once the user taps hide, when there is no next content, or during a promo.
            if (duration < contentData.getEnd_credit_duration() && !isTvHideClicked && hasNextContent && !videoType.equals("PROMO")) {
                if (relativeLayout != null) {
                    rlNextContent.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }
            // This is an exact double equality with the content duration, so it matches only when
            // the reported position equals that value.
            if (timeEvent.getPosition() == contentData.getDuration()) {
                if (relativeLayout != null) {
                    rlNextContent.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // The fullscreen overlay is always hidden outside fullscreen, and the inline
            // rlNextContent card is used there instead.
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            if (duration < contentData.getEnd_credit_duration() && !isTvHideClicked && hasNextContent && !videoType.equals("PROMO")) {
                rlNextContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause(final PauseEvent pauseEvent) {
        if (updateEpisodeI != null) {
            updateEpisodeI.updateStatus(false, contentData.getID());
        }
        // A pause clears the global first-play flag.
        Global_variables.isPlayingFirst = false;

        // The same broadcast is sent on pause as on play, so now_playing stays true for a regular
        // video even while it is paused.
        if (isPromo == false) {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", true).putExtra("position", contentData.getID()));
        } else {
            sendBroadcast(new Intent("NOW_PLAYING").putExtra("now_playing", false).putExtra("position", 0));
        }

        double position = mPlayerView.getPosition();
        current_position = position;
        setplaystatus(position);
        MyApplication.getInstance().trackEvent("JW Player Video", "Pause", "" + contentData.getTitle());


        final Map<String, Object> properties2 = new HashMap<>();
        properties2.put(PropertyNames.PlaybackType.toString(), "Streamed");
        properties2.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
        properties2.put(PropertyNames.PauseDuration.toString(), current_position);
        properties2.put(PropertyNames.UserAction.toString(), "PAUSE");
        if (videoType.equals("PROMO")) {
            CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, properties2, getApplicationContext());
        } else {
            CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, properties2, getApplicationContext());
        }

        final Map<String, Object> cleverTap = new HashMap<>();
        cleverTap.put(PropertyNames.Title.toString(), contentData.getTitle());
        cleverTap.put(PropertyNames.CTPauseDuration.toString(), current_position);//double
        cleverTap.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        cleverTap.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        cleverTap.put(PropertyNames.Genres.toString(), contentData.getGenres());
        cleverTap.put(PropertyNames.ContentID.toString(), contentData.getID());//Integer
        // The "Bay" property is the first assigned genre's name. It is an empty string when there
        // are no assigned genres.
        String genre = contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0 ? contentData.getGenresAssign()[0].getName() : "";
        cleverTap.put(PropertyNames.Bay.toString(), genre);
        cleverTap.put(PropertyNames.Language.toString(), contentData.getLanguage());
        cleverTap.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        cleverTap.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        cleverTap.put(PropertyNames.Duration.toString(), contentData.getDuration());
        CleverTapManager.getInstance().recordEvent(EventName.CTPause, null, cleverTap, getApplicationContext());
    }

    /**
     * This callback reports whether the content with the given id is playing: true on play or
     * ready, false on pause.
     */
    public interface UpdateEpisodeI {
        void updateStatus(boolean check, int contentID);
    }

}
