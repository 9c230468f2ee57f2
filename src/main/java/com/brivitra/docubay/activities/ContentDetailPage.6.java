package com.brivitra.docubay.activities;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.managers.SessionManager;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {
    /**
     * Static, so every instance of this page shares the last loaded id. It is overwritten on each
     * successful load.
     */
    public static int playingId;
    /**
     * Also static and shared. It holds the raw publish start date string from the last successful
     * load.
     */
    public static String publishStartDate;
    private static String newDescription;
    private boolean isTvHideClicked = false;
    public int currentEpisode;
    double userDuration = 0.0;
    private SessionManager session;
    String videoType = "PROMO";
    private boolean isContinue = false;
    private boolean isAutoPlay = false;
    private boolean isReleasingSoon = false;
    private boolean hasEpisode;
    private boolean hasNextContent = false;
    private ImageView imgNextEpisode;
    private String nextEpisodeslug;
    private double nextEpisodeUserDuration;
    ShimmerFrameLayout shimmerFrameLayout;
    private int currentSeasonfirst;
    private int currentSeason;
    int  nextEpisode, nextSeason;
    TextView playnow, nointernet, relesingDate, tvContentOrder;
    LinearLayout main_content;
    private TextView txtEpisode;
    Button playBtn;
    ImageView download;
    private WrapContentViewPager viewPager;
    private TabLayout tabLayout;
    Content contentData;
    Content nextEpisodeData;
    Content showDetailsData;
    ArrayList<Season> seasonArray;
    ArrayList<Content> preview_list;
    private String showDetailTitle, showDetailDescription, showDetailShortDescription, showDetailPromoURL;
    private String showDetailSlug, showDetailYear, showDetailAge, showContentCategory;
    private JSONArray showContentDescriptor;
    private String showDetailFourk, showDetailPremium;
    private String showDetailAward, showDetailPreviewUrl1, showDetailPreviewUrl2, showDetailPreviewUrl3;
    private int showDetailDuration;
    MediaRouteButton chromecastButton;
    ImageView chromecastButton1;

    /**
     * Fetches one content item by slug and fills this page from the reply. The callbacks may run
     * off the main thread, so view work is posted with runOnUiThread. Posted runnables run in the
     * order they were posted, and later blocks depend on that order. isEpisode controls whether
     * the season tabs are built. isContinueWatching is one more reason to start playback once the
     * page is filled.
     */
    public void getContent(String contentSlug, final boolean isEpisode, final boolean isContinueWatching) {
        Global_variables.apiSession.getRequest("contents/" + contentSlug, "9987", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String msg) {
                try {
                    Log.e("RESPONSE", msg);
                    JSONObject mainResponseObj = new JSONObject(msg);
                    RootClass rc = new RootClass(mainResponseObj);
                    if (rc.isSuccess()) {
                        contentData = rc.getContent();
                        preview_list = new ArrayList<>();
                        JSONArray totalSeason = new JSONArray();
                        currentEpisode = contentData.getcontentOrder();
                        // Reset before parsing so that a reply without next_content leaves auto
                        // play off. It is set true again only inside the next_content runnable
                        // below.
                        hasNextContent = false;
                        playingId = contentData.getID();
                        publishStartDate = contentData.getPublishStartDate();
                        userDuration = contentData.getUserDuration();

                        Log.e("ContentDetailPage", "onResponse: playingId : " + playingId);

                        // Used as the season number in the label only while currentSeason is still
                        // 0.
                        if (mainResponseObj.has("current_season")) {
                            currentSeasonfirst = mainResponseObj.getInt("current_season");
                        }
                        if (mainResponseObj.has("total_seasons")) {
                            // org.json throws JSONException here when the value is not an array,
                            // rather than returning null. The outer catch then hides the shimmer
                            // and nothing more is shown.
                            totalSeason = mainResponseObj.getJSONArray("total_seasons");
                            if (totalSeason != null) {
                                hasEpisode = true;
                                runOnUiThread(() -> tvContentOrder.setVisibility(View.VISIBLE));
                                // Cleared before refilling so that a repeat load does not add the
                                // same seasons twice. A non-empty seasonArray is what marks this
                                // content as a series in all later checks.
                                seasonArray.clear();
                                for (int i = 0; i < totalSeason.length(); i++) {
                                    JSONObject getsubJSon = totalSeason.optJSONObject(i);
                                    Season season = new Season();
                                    // getInt throws JSONException when the id or content_order key
                                    // is missing, which aborts the rest of this reply.
                                    season.setId(getsubJSon.getInt(Season.strId));
                                    season.setContent_order(getsubJSon.getInt(Season.strcontent_order));
                                    seasonArray.add(season);
                                }
                            }
                            runOnUiThread(() -> {
                                // The season array is filled in the list above, but the tabs are
                                // built only when the caller asked for episodes.
                                if (isEpisode)
                                    setupViewPager(seasonArray);
                            });
                        } else {
                            tabLayout.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                        }
                        if (mainResponseObj.has("show_details")) {
                            showDetailsData = rc.getShow_details();
                            if (showDetailsData != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDetailPromoURL = showDetailsData.getPromoUrl();
                                        showDetailTitle = showDetailsData.getTitle();
                                        showDetailDescription = showDetailsData.getDescription();
                                        showDetailShortDescription = showDetailsData.getShortDescription();
                                        showDetailSlug = showDetailsData.getSlug();
                                        showDetailYear = showDetailsData.getReleaseDate();
                                        showDetailAge = showDetailsData.getAgeRestriction();
                                        showContentCategory = showDetailsData.getContentCategory();
                                        showContentDescriptor = showDetailsData.getContentDescriptor();
                                        showDetailFourk = showDetailsData.getVideoUrl4k();
                                        showDetailPremium = showDetailsData.getPremium_tag().toString();
                                        showDetailDuration = showDetailsData.getDuration();
                                        showDetailAward = showDetailsData.getAwards();
                                        showDetailPreviewUrl1 = showDetailsData.getPreviewUrl1();
                                        showDetailPreviewUrl2 = showDetailsData.getPreviewUrl2();
                                        showDetailPreviewUrl3 = showDetailsData.getPreviewUrl3();
                                    }
                                });
                            }
                        }

                        if (mainResponseObj.has("next_content")) {
                            nextEpisodeData = rc.getNext_content();
                            if (nextEpisodeData != null) {
                                // hasNextContent is set inside a posted runnable. The release and
                                // login block below is posted later, so when it checks auto play
                                // it already sees this value.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hasNextContent = true;
                                        nextEpisodeslug = nextEpisodeData.getSlug();
                                        nextEpisodeUserDuration = nextEpisodeData.getUserDuration();
                                        nextEpisode = nextEpisodeData.getcontentOrder();
                                        nextSeason = nextEpisodeData.getSeason_order();

                                        // The placeholder is used whenever any part of the
                                        // thumbnail chain is null or the URL is empty. This keeps
                                        // the view from showing the previous episode's image.
                                        if (nextEpisodeData != null && nextEpisodeData.getThumbnail_image1() != null &&
                                                nextEpisodeData.getThumbnail_image1().getOriginal() != null && !nextEpisodeData.getThumbnail_image1().getOriginal().isEmpty())
                                        {
                                            RequestOptions myOptions1 = new RequestOptions();
                                            myOptions1 = myOptions1.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
                                                    .error(getResources().getDrawable(R.drawable.placeholder_special));
                                            Glide.with(ContentDetailPage.this)
                                                    .load(nextEpisodeData.getThumbnail_image1().getOriginal())
                                                    .apply(myOptions1)
                                                    .into(imgNextEpisode);
                                        } else {
                                            imgNextEpisode.setImageResource(R.drawable.placeholder_special);
                                        }
                                    }
                                });
                            }
                        }

                        //Add all preview URLS to view them as Docubytes
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage1() != null && !showDetailsData.getPreviewImage1().equals("") && !showDetailsData.getPreviewImage1().equals("null")) {
                                // The entry is built as JSON so it can go through the normal
                                // Content constructor. content_type records which preview slot it
                                // came from. The image is always stored under preview_image_1
                                // whatever the slot.
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_1");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage1().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Log.e("NO", "PRINTED");

                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl1() != null && !contentData.getPreviewUrl1().equals("") && !contentData.getPreviewUrl1().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_1");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage1().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage2() != null && !showDetailsData.getPreviewImage2().equals("") && !showDetailsData.getPreviewImage2().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_2");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage2().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl2() != null && !contentData.getPreviewUrl2().equals("") && !contentData.getPreviewUrl2().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_2");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage2().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (seasonArray != null && seasonArray.size() > 0) {
                            //series
                            if (showDetailsData.getPreviewImage3() != null && !showDetailsData.getPreviewImage3().equals("") && !showDetailsData.getPreviewImage3().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_3");
                                    indexObj.put("preview_image_1", showDetailsData.getPreviewImage3().toJsonObject());
                                    indexObj.put("title", showDetailTitle);
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            //movie
                            if (contentData.getPreviewUrl3() != null && !contentData.getPreviewUrl3().equals("") && !contentData.getPreviewUrl3().equals("null")) {
                                JSONObject indexObj = new JSONObject();
                                try {
                                    indexObj.put("content_type", "preview_3");
                                    indexObj.put("preview_image_1", contentData.getPreviewImage3().toJsonObject());
                                    indexObj.put("title", contentData.getTitle());
                                    preview_list.add(new Content(indexObj));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // A series always gets its Docubytes call, even with an empty list. A
                        // movie gets one only when at least one preview was added.
                        if (seasonArray != null && seasonArray.size() > 0) {
                            getDocubytesSeries(preview_list);
                        } else {
                            if (preview_list.size() > 0) {
                                getDocubytes(preview_list);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (hasEpisode) {
                                    // A currentSeason of 0 means no season has been chosen yet, so
                                    // the season number from the reply is used instead. For
                                    // example, with current_season 2 and contentOrder 5 the label
                                    // becomes "S2 | E5". Both branches end by hiding the label.
                                    if (currentSeason == 0) {
                                        tvContentOrder.setText("S" + currentSeasonfirst + " | " + "E" + currentEpisode);
                                        // nextSeason and nextEpisode are set in the next_content
                                        // runnable posted earlier. Without next_content they keep
                                        // the values from the previous load, or 0 on the first
                                        // one.
                                        txtEpisode.setText("S" + nextSeason + " | " + "E" + nextEpisode);
                                        tvContentOrder.setVisibility(View.GONE);
                                    } else {
                                        tvContentOrder.setText("S" + currentSeason + " | " + "E" + currentEpisode);
                                        txtEpisode.setText("S" + nextSeason + " | " + "E" + nextEpisode);
                                        tvContentOrder.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvContentOrder.setVisibility(View.GONE);
                                }
                            }
                        });

                        runOnUiThread(new Runnable() {
                            @SuppressLint("SimpleDateFormat")
                            @Override
                            public void run() {
                                // Everything in this block depends on the publish date. With no
                                // date, none of the play, download or release states are changed
                                // here.
                                if (contentData.getPublishStartDate() != null) {

                                    String startDate = contentData.getPublishStartDate();
                                    // Keeps only the date part before the last "T". A date string
                                    // with no "T" makes substring throw, and that exception is not
                                    // caught here.
                                    startDate = startDate.substring(0, startDate.lastIndexOf("T"));

                                    Calendar c = Calendar.getInstance();
                                    Date dt = c.getTime();
                                    // Today is formatted and then parsed again with the same
                                    // pattern, so both dates are midnight. The check is by
                                    // calendar day only. Content whose publish day is today counts
                                    // as released.
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                    String formattedDate = df.format(dt);

                                    try {
                                        Date date1 = df.parse(startDate);
                                        Date date2 = df.parse(formattedDate);

                                        if (date1.after(date2)) {
                                            // starDateText is computed, but the label below is set
                                            // to the releasing soon text.
                                            Format formatter = new SimpleDateFormat("d MMMM yyyy");
                                            String starDateText = formatter.format(date1);
                                            playnow.setText(R.string.releasingsoon);
                                            relesingDate.setVisibility(View.VISIBLE);
                                            relesingDate.setText(R.string.releasingsoon);
                                            playnow.setEnabled(false);
                                            // Play stays enabled while content is releasing soon.
                                            // videoType is set to PROMO so that the promo is what
                                            // plays.
                                            playBtn.setEnabled(true);
                                            download.setEnabled(false);
                                            isReleasingSoon = true;
                                            videoType = "PROMO";
                                        } else if (Global_variables.userId.equals("") && Global_variables.sessionId.equals("")) {
                                            playnow.setText(R.string.become_member);
                                            videoType = "VIDEO";
                                            relesingDate.setVisibility(View.GONE);
                                            download.setEnabled(true);
                                            playnow.setEnabled(true);
                                            playBtn.setEnabled(true);
                                            isReleasingSoon = false;
                                            // Auto play on guest load requires continue mode, or a
                                            // next episode with auto play on and the TV hide not
                                            // clicked. isContinueWatching does not trigger it
                                            // here, unlike the logged-in branch.
                                            if (isContinue || (!isTvHideClicked && hasNextContent && isAutoPlay)) {
                                                playBtn.performClick();
                                            }
                                        } else if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                                            if (session.isMembership()) {
                                                // Both branches show the same text. A member always
                                                // sees play now, whatever videoType was.
                                                if (videoType.equals("PROMO")) {
                                                    playnow.setText(R.string.playnow);
                                                } else {
                                                    playnow.setText(R.string.playnow);
                                                }
                                            } else {
                                                playnow.setText(R.string.become_member);
                                            }
                                            videoType = "VIDEO";
                                            relesingDate.setVisibility(View.GONE);
                                            download.setEnabled(true);
                                            playnow.setEnabled(true);
                                            playBtn.setEnabled(true);
                                            isReleasingSoon = false;
                                            // Logged-in auto play also fires when the caller asked
                                            // for continue watching.
                                            if (isContinue || (!isTvHideClicked && hasNextContent && isAutoPlay) || isContinueWatching) {
                                                playBtn.performClick();
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The working cast button is shown only for a logged-in member
                                // when content is not releasing soon. Otherwise the other cast
                                // view is shown. The code never hides either one here.
                                if (!Global_variables.sessionId.equals("") && session.isMembership() && !isReleasingSoon) {
                                    chromecastButton.setVisibility(View.VISIBLE);
                                } else {
                                    chromecastButton1.setVisibility(View.VISIBLE);
                                }
                            }
                        });


                        // This call is made from the callback thread, between the posted UI
                        // blocks.
                        checkData();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A movie takes its description from the content. A series takes
                                // it from the show details. If the chosen source is null,
                                // newDescription keeps its previous static value.
                                if (seasonArray == null || seasonArray.size() <= 0) {
                                    String temp = "";
                                    if (contentData != null && contentData.getDescription() != null) {
                                        temp = contentData.getDescription();
                                        newDescription = temp;
                                    }
                                } else {
                                    String temp = "";
                                    if (showDetailDescription != null) {
                                        temp = showDetailDescription;
                                        newDescription = temp;
                                    }
                                }

                                // The shimmer is hidden only after all the earlier UI blocks have
                                // been posted. Because of that, it is the last step of a
                                // successful load.
                                shimmerFrameLayout.setVisibility(View.GONE);
                                shimmerFrameLayout.stopShimmer();
                            }
                        });
                    } else {
                        final String responsefromserver = rc.getMessage();
                        // getInt throws when errorcode is missing. The JSONException catch then
                        // only hides the shimmer, and no message is shown.
                        int errorCode = mainResponseObj.getInt("errorcode");
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Error 1008 opens the login screen and leaves the content area as
                                // it was. Any other error hides the content and shows the server
                                // message in its place.
                                if (errorCode == 1008) {
                                    Intent intent = new Intent(ContentDetailPage.this, LoginNew.class);
                                    startActivity(intent);
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    shimmerFrameLayout.stopShimmer();
                                } else {
                                    main_content.setVisibility(View.GONE);
                                    nointernet.setText(responsefromserver);
                                    nointernet.setVisibility(View.VISIBLE);
                                    shimmerFrameLayout.setVisibility(View.GONE);
                                    shimmerFrameLayout.stopShimmer();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                        }
                    });
                }
            }

            @Override
            public void onError(String error, int error_code) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Error code 0 is treated as no connection and opens the retry dialog.
                        // TryAgainI is implemented by this class. The shimmer keeps running while
                        // the dialog is open.
                        if (error_code == 0) {
                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                        } else {
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                            nointernet.setText(error);
                            nointernet.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

}
