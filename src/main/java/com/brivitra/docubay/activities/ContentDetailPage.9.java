package com.brivitra.docubay.activities;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.RecyclerAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.models.VideoUrl;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {
    TextView action_response;
    Content contentData;
    private int currentSeason;
    private int currentSeasonfirst;
    private boolean hasEpisode;
    RelativeLayout imagePreview;
    private boolean isPromo;
    RelativeLayout lockscreen;
    TextView message_response;
    RecyclerView recentbay_tray;
    TextView recentbay_trayText;
    ArrayList<Content> releatedArray;
    private Runnable runnable;
    ArrayList<Season> seasonArray;
    Content showDetailsData;
    ImageView slash;
    ProgressDialog loadingdialog = null;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerAdapter recyclerStdAdapter;
    RootClass playUrlObj;
    String videoType = "PROMO";
    double userDuration = 0.0;
    private boolean isNextContentClicked = true;
    Handler handler = new Handler();
    private long playedTime = 0L;
    private long currentTime = 0L;
    private JWPlayerView mPlayerView;
    private RelativeLayout rljwplayer;

    /**
     * Hides the player and its container when present, and shows the static preview image.
     */
    private void addPlayerView() {
        if (mPlayerView != null) {
            mPlayerView.setVisibility(View.GONE);
            rljwplayer.setVisibility(View.GONE);
        }
        imagePreview.setVisibility(View.VISIBLE);
    }

    private void playURL(String type) {
        JSONObject jsonparams = new JSONObject();
        try {
            jsonparams.put("user_id", Global_variables.userId);
            jsonparams.put("session_id", Global_variables.sessionId);
            jsonparams.put("type", type);
            // For series, promos are requested with the show id and full videos with the episode
            // id. Standalone content always uses contentData.
            if (seasonArray != null && seasonArray.size() > 0) {
                if (type.equalsIgnoreCase("promo")) {
                    jsonparams.put("content_id", showDetailsData.getID());
                } else {
                    jsonparams.put("content_id", contentData.getID());
                }
            } else {
                jsonparams.put("content_id", contentData.getID());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("ContentDetailPage", "playURL: " + jsonparams.toString());

        Global_variables.apiSession.postRequest("contents/playurl", jsonparams.toString(), "1234", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("ContentDetailPage", "onResponse: PLAY URL RESPOSE" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass root = new RootClass(jsonObject);
                    // videoType is set only when the response parses, so fetchPlayerUrl and
                    // retries use the type of the last successful request.
                    videoType = type;
                    // The isPromo test matches case-sensitively, while the content_id choice above
                    // ignores case. Only the exact string "PROMO" counts as a promo.
                    if (type.equals("PROMO")) {
                        isPromo = true;
                    } else {
                        isPromo = false;
                    }

                    // The API callback may run off the main thread. Player and view setup must
                    // happen on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fetchPlayerUrl(root);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorcode) {
                runOnUiThread(() -> Utils.showToast(ContentDetailPage.this, error));
            }
        }, getApplicationContext());
    }

    private void fetchPlayerUrl(RootClass playUrlObject) {
        playUrlObj = playUrlObject;
        VideoUrl videoUrlObj = playUrlObject.getVideoUrl();
        boolean success = playUrlObject.isSuccess();
        // Both the success flag and the message "success" (in any case) are required before the
        // loading dialog is dismissed and playback is set up.
        if (success && playUrlObject.getMessage().equalsIgnoreCase("success")) {

            if (videoType.equals("PROMO")) {
                loadingView(false);
                loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, 0, "");
            } else {
                loadingView(false);
                loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, 0, "");
            }

        } else {
            int errorcode = playUrlObject.getErrorcode();
            String message = playUrlObject.getMessage();
            // These error codes still load the player, passing the code and message through.
            // Promos always start at 0.0, and full videos resume at userDuration.
            if (errorcode == 1024 || errorcode == 1008) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1022) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1070) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else if (errorcode == 1023) {
                if (videoType.equals("PROMO")) {
                    loadExoPlayer(videoUrlObj.getPromoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, 0.0, errorcode, message);

                } else {
                    loadExoPlayer(videoUrlObj.getVideoUrl(), playUrlObject.getSubtitles(), videoUrlObj.getMediaId(), videoType, userDuration, errorcode, message);

                }
            } else {
                message_response.setText(message);
                action_response.setText(getResources().getString(R.string.tryagain));
                lockscreen.setVisibility(View.VISIBLE);
                CleverTapManager.getInstance().recordEvent(EventName.PlaceholderView, contentData, null, getApplicationContext());
                if (mPlayerView != null) {
                    mPlayerView.setVisibility(View.GONE);
                    rljwplayer.setVisibility(View.GONE);
                }
                imagePreview.setVisibility(View.GONE);
                action_response.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CleverTapManager.getInstance().recordEvent(EventName.PlaceholderContinue, contentData, null, getApplicationContext());
                        // Before retrying, any watched position is reported, and then the same
                        // video type is requested again.
                        if (mPlayerView.getPosition() != 0.0) {
                            setplaytracking(mPlayerView.getPosition(), false);
                        }
                        playURL(videoType);

                    }
                });
            }
        }
    }

    private void loadingView(Boolean isVisible) {
        try {
            if (isVisible) {
                // Only one dialog is ever created. Repeated show requests while it exists are
                // ignored.
                if (loadingdialog == null) {
                    loadingdialog = new ProgressDialog(this, R.style.MyProgressDialogTheme);
                    loadingdialog.setCanceledOnTouchOutside(false);
                    loadingdialog.setCancelable(false);
                    loadingdialog.show();
                }
            } else {
                if (loadingdialog != null) {
                    // The reference is cleared only if the dialog is showing. A dialog that exists
                    // but is not shown is kept and blocks new ones.
                    if (loadingdialog.isShowing()) {
                        loadingdialog.dismiss();
                        loadingdialog = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getRelatedContent() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The related tray stays hidden until a successful response arrives. A failure or
                // an unsuccessful result leaves it hidden.
                recentbay_trayText.setVisibility(View.GONE);
                slash.setVisibility(View.GONE);
                recentbay_tray.setVisibility(View.GONE);
            }
        });
        Global_variables.apiSession.getRequest("contents/related/" + contentData.getID(), "1200", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("Related", response.toString());
                    JSONObject jsonObject = new JSONObject(response);
                    RootClass objRoot = new RootClass(jsonObject);
                    if (objRoot.isSuccess()) {

                        Content[] content = objRoot.getContents();
                        // The contents are copied into a mutable list that the click handler reads
                        // by adapter position.
                        releatedArray = new ArrayList<>(Arrays.asList(content));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recentbay_trayText.setVisibility(View.VISIBLE);
                                slash.setVisibility(View.VISIBLE);
                                Typeface fonttype = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
                                Spannable str1 = new SpannableString(String.format("%s%s", "RELATED".toUpperCase(), "BAY  "));
                                // "BAY" part of the title in red
                                str1.setSpan(new ForegroundColorSpan(Color.RED), "RELATED".toString().length(), "  RELATED".toString().length() + 3, 33);
                                recentbay_trayText.setText(str1, TextView.BufferType.SPANNABLE);
                                recentbay_trayText.setTextSize((float) 16);
                                recentbay_trayText.setTypeface(fonttype, Typeface.BOLD_ITALIC);
                                recentbay_tray.setVisibility(View.VISIBLE);

                                recyclerStdAdapter = new RecyclerAdapter(releatedArray, ContentDetailPage.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(ContentDetailPage.this);
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                recentbay_tray.setLayoutManager(layoutManager);
                                recentbay_tray.setAdapter(recyclerStdAdapter);

                                recyclerStdAdapter.setOnClick(new RecyclerAdapter.OnItemClicked() {
                                    @Override
                                    public void onItemClick(int position) {
                                        shimmerFrameLayout.stopShimmer();
                                        shimmerFrameLayout.startShimmer();
                                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                                        hasEpisode = false;
                                        // This list is cleared before the page is replaced.
                                        // Tracking sent during this handler then formats its title
                                        // as a standalone item, with no season prefix.
                                        seasonArray.clear();
                                        Content content = releatedArray.get(position);
                                        isNextContentClicked = false;
                                        if (handler != null && runnable != null) {
                                            // Pending callbacks on the handler are dropped so that
                                            // nothing scheduled fires against this activity after
                                            // finish().
                                            handler.removeCallbacksAndMessages(null);
                                        }
                                        userDuration = content.getUserDuration();
                                        MyApplication.getInstance().trackEvent("Related_Content_List", "Click", content.getTitle() + "");
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put(PropertyNames.Title.toString(),content.getTitle() );
                                        CleverTapManager.getInstance().recordEvent(EventName.RelatedBay,content,map,getApplicationContext());
                                        // The stop event and the play tracking below both run only
                                        // when the player has advanced past position 0, so they
                                        // must run before this activity is finished. The whole
                                        // tracking step is skipped when nothing has played.
                                        if (mPlayerView.getPosition() != 0.0) {
                                            HashMap<String, Object> hashMap = new HashMap<>();
                                            hashMap.put(PropertyNames.PlaybackType.toString(), "Streamed");
                                            hashMap.put(PropertyNames.Fullscreen.toString(), mPlayerView.getFullscreen());
                                            hashMap.put(PropertyNames.FinalDuration.toString(), mPlayerView.getPosition());
                                            hashMap.put(PropertyNames.UserAction.toString(), "STOPED");
                                            if (videoType.equals("PROMO")) {
                                                CleverTapManager.getInstance().recordEvent(EventName.PromoWatched, contentData, hashMap, getApplicationContext());
                                            } else {
                                                CleverTapManager.getInstance().recordEvent(EventName.VideoWatched, contentData, hashMap, getApplicationContext());
                                            }
                                        }
                                        if (mPlayerView.getPosition() != 0.0) {
                                            setplaytracking(mPlayerView.getPosition(), false);
                                        }
                                        // Opens a fresh detail page for the related item by slug
                                        // and closes this one, so related items replace the
                                        // current page instead of stacking up.
                                        Intent intent = new Intent(ContentDetailPage.this, ContentDetailPage.class);
                                        intent.putExtra("slug", content.getSlug());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                    }
                                });

                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorcode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        }, getApplicationContext());
    }

    private void setplaystatus(double userdurations) {
        // Play status is sent only for a non-empty session id.
        if (!Global_variables.sessionId.equals("")) {
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("user_id", Global_variables.userId);
                jsonParam.put("session_id", Global_variables.sessionId);
                jsonParam.put("content_id", contentData.getID());
                jsonParam.put("duration", userdurations);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Global_variables.apiSession.postRequest("users/setplaystatus", jsonParam.toString(), "1013", new ApiSession.ApiCallbacks() {
                @Override
                public void onError(String error, int errorCode) {
                }

                @Override
                public void onResponse(String response) {
                }


            }, getApplicationContext());

        }
    }

    private void setplaytracking(double duration, boolean isOnPauseCalled) {
        if (contentData == null)
            return;
        // No tracking call and no analytics events are sent unless playedTime is positive. Because
        // the success callback resets playedTime to 0, a second call before more playback
        // accumulates sends nothing.
        if (playedTime <= 0) {
            return;
        }
        String url = "users/setplaytracking";
        JSONObject params = new JSONObject();
        try {
            // User and session ids are attached only when both are non-empty. Otherwise the
            // request goes out with just duration, content, title and type.
            if (Global_variables.sessionId != null && !Global_variables.sessionId.equals("") && Global_variables.userId != null && !Global_variables.userId.equals("")) {
                params.put("user_id", Global_variables.userId);
                params.put("session_id", Global_variables.sessionId);
            }
            // The server receives the accumulated playedTime, not the duration argument; the
            // argument only feeds the analytics event map below.
            params.put("duration", playedTime);
            params.put("content_id", contentData.getID());

            if (seasonArray != null && seasonArray.size() > 0) {
                // When currentSeason is 0, the title falls back to currentSeasonfirst. For
                // example, show "X", currentSeasonfirst 2 and episode "Y" give "X-S2-Y".
                if (currentSeason == 0) {
                    params.put("title", showDetailsData.getTitle() + "-S" + currentSeasonfirst + "-" + contentData.getTitle());
                } else {
                    params.put("title", showDetailsData.getTitle() + "-S" + currentSeason + "-" + contentData.getTitle());
                }
            } else {
                params.put("title", contentData.getTitle());
            }
            params.put("type", videoType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Global_variables.apiSession.postRequest(url, params.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("ContentDetailPage", "onResponse:" + response);
                // playedTime and currentTime are cleared only after the server accepts the call.
                // On error they stay, so the same time is sent again on the next call.
                playedTime = 0;
                currentTime = 0;

            }

            @Override
            public void onError(String error, int errorcode) {
            }
        }, getApplicationContext());
        HashMap<String, Object> hashMap = new HashMap<>();
        if (seasonArray != null && seasonArray.size() > 0) {
            hashMap.put(PropertyNames.Title.toString(), showDetailsData.getTitle() + "-" + contentData.getTitle());
        } else {
            hashMap.put(PropertyNames.Title.toString(), contentData.getTitle());
        }
        hashMap.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        hashMap.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        hashMap.put(PropertyNames.Genres.toString(), contentData.getGenres());
        hashMap.put(PropertyNames.ContentID.toString(), contentData.getID());
        String genAssignId = "";
        if (contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0) {
            genAssignId = contentData.getGenresAssign()[0].getName();
        }
        hashMap.put(PropertyNames.Bay.toString(), genAssignId);
        hashMap.put(PropertyNames.Language.toString(), contentData.getLanguage());
        hashMap.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        hashMap.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        hashMap.put(PropertyNames.Duration.toString(), contentData.getDuration());
        Log.e("ContentDetailPage", "setplaytracking: " + mPlayerView.getDuration());
        // CTStop is recorded only for a non-zero position that did not come from a pause. The key
        // is then removed, so the same map can be reused for the CTPlayTracking event without
        // carrying it over.
        if (duration != 0.0 && !isOnPauseCalled) {
            hashMap.put(PropertyNames.CTStopDuration.toString(), duration);
            CleverTapManager.getInstance().recordEvent(EventName.CTStop, null, hashMap, getApplicationContext());
        }
        hashMap.remove(PropertyNames.CTStopDuration.toString());
        hashMap.put(PropertyNames.CTUserDuration.toString(), (double) duration);
        hashMap.put(PropertyNames.PlaybackType.toString(), "Streamed");
        hashMap.put(PropertyNames.CTComingSoon.toString(), contentData.isComingSoon());
        hashMap.put(PropertyNames.CTReleaseDate.toString(), contentData.getReleaseDate());
        hashMap.put(PropertyNames.UserAction.toString(), "");
        String plan_name = Utils.getString(this, "membership", "plan_name");
        if (plan_name != null && !plan_name.equals("")) {
            hashMap.put(PropertyNames.CTPlanName.toString(), plan_name);
        }
        CleverTapManager.getInstance().recordEvent(EventName.CTPlayTracking, null, hashMap, getApplicationContext());
    }
}
