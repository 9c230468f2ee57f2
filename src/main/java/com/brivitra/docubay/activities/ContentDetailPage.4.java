package com.brivitra.docubay.activities;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;

public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {

    private JWPlayerView mPlayerView;
    ImageView backarrow, ivSearch;
    TextView watch_promo;
    Content contentData;
    private boolean isReleasingSoon = false;
    Button playBtn;
    Content showDetailsData;
    ArrayList<Season> seasonArray;
    ImageView favourite, watch_later, download, share;
    private boolean isFavourite = false, isWatchlist = false;
    TextView playnow;
    private RelativeLayout rlNextContent;
    private ImageView imgNextEpisode;
    TextView tvHide;
    private String nextEpisodeslug;
    private boolean isTvHideClicked = false;
    private double nextEpisodeUserDuration;
    private long mLastClickTime = 0L;
    String videoType = "PROMO";
    private String showDetailShortDescription;
    private String showDetailSlug;
    private String showDetailTitle;

    private void onClickHandlers() {
        // One shared 1000 ms window, held in mLastClickTime, covers the play, promo and play-now
        // buttons. A tap on any of them blocks the others for a second.
        final int MIN_CLICK_INTERVAL = 1000;

        backarrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first-play flag is cleared on every back press, before any navigation branch
                // runs.
                Global_variables.isPlayingFirst = false;
                // With a "contentdetail" extra, the main screen is restarted only when the value
                // equals "contentdetail". Any other value does nothing, and the page stays open. A
                // "deeplink" extra always returns to the main screen, since there may be nothing
                // beneath this page in the back stack.
                if (getIntent().hasExtra("contentdetail")) {
                    if (getIntent().getStringExtra("contentdetail").equals("contentdetail")) {
                        Intent intent = new Intent(ContentDetailPage.this, MainActivityNew.class);
                        startActivity(intent);
                        ContentDetailPage.this.finish();
                        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                    }
                } else if (getIntent().hasExtra("deeplink")) {
                    Intent intent = new Intent(ContentDetailPage.this, MainActivityNew.class);
                    startActivity(intent);
                    ContentDetailPage.this.finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                } else {
                    ContentDetailPage.this.finish();
                    overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                }


            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ContentDetailPage.this, Search.class);
                intent.putExtra("title", "");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader is shown before the debounce check, so a tap rejected within the
                // window still turns it on.
                loadingView(true);
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                cTPlay();

                // Content that is releasing soon always plays the promo, whatever videoType
                // currently holds.
                if (isReleasingSoon) {
                    playURL("PROMO");
                } else {

                    playURL(videoType);
                }
            }


        });


        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sessionId means no logged-in session, so the login prompt opens and no
                // request is sent.
                if (!Global_variables.sessionId.equals("")) {
                    // A non-empty seasonArray means this page shows a series. Actions then target
                    // showDetailsData and its cached title. Otherwise they target the single
                    // contentData.
                    if (seasonArray != null && seasonArray.size() > 0) {
                        loadingView(true);
                        // Add or remove is decided by the current icon. If the drawable shares its
                        // constant state with favourite_clicked, the item is treated as already a
                        // favourite. So the icon must always be updated to match the server reply
                        // in onSuccess.
                        UserUpdater.favourites(favourite.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.favourite_clicked).getConstantState(), showDetailsData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                // UserUpdater replies may come off the main thread, so all view
                                // and toast work is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Favourites", "Click", showDetailTitle + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        // The status from the server sets the icon, not the value
                                        // that was requested. With status true the icon is the
                                        // clicked drawable, which the next tap reads as a remove.
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, showDetailsData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favourite_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, showDetailsData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favorite_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        // -1 sets isFavourite before the internet dialog opens,
                                        // recording which action was pending when the retry is
                                        // offered. 1008 falls back to the login prompt, and any
                                        // other code only shows the server message.
                                        if (errorCode == -1) {
                                            isFavourite = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Favorites");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    } else {
                        loadingView(true);
                        UserUpdater.favourites(favourite.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.favourite_clicked).getConstantState(), contentData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Favourites", "Click", contentData.getTitle() + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, contentData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favourite_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Favourites, contentData, map, getApplicationContext());
                                            favourite.setImageResource(R.drawable.favorite_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isFavourite = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Favorites");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    }
                } else {
                    openLoginDialog("Favorites");

                }


            }
        });

        watch_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Global_variables.sessionId.equals("")) {
                    if (seasonArray != null && seasonArray.size() > 0) {
                        loadingView(true);
                        // Same icon-state rule as favourites: a watchlater_clicked icon means the
                        // next tap removes the item from the list.
                        UserUpdater.watchlater(watch_later.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.watchlater_clicked).getConstantState(), showDetailsData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Watch Later", "Click", showDetailTitle + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, showDetailsData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlater_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, showDetailsData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlist_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        // -1 sets isWatchlist before the internet dialog, marking
                                        // the watch-later action as the one waiting for a retry.
                                        if (errorCode == -1) {
                                            isWatchlist = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Watchlist");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    } else {
                        loadingView(true);
                        UserUpdater.watchlater(watch_later.getDrawable().getConstantState() == getResources()
                                .getDrawable(R.drawable.watchlater_clicked).getConstantState(), contentData, new UserUpdater.UserUpdaterInterface() {
                            @Override
                            public void onSuccess(boolean status, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        MyApplication.getInstance().trackEvent("Watch Later", "Click", contentData.getTitle() + " Added");
                                        Utils.showToast(ContentDetailPage.this, message);
                                        if (status) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), true);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, contentData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlater_clicked);
                                        } else {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put(PropertyNames.IsAdded.toString(), false);
                                            CleverTapManager.getInstance().recordEvent(EventName.Watchlater, contentData, map, getApplicationContext());
                                            watch_later.setImageResource(R.drawable.watchlist_icon);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        if (errorCode == -1) {
                                            isWatchlist = true;
                                            InternetHandler.openInternetDialog(ContentDetailPage.this);
                                        } else if (errorCode == 1008) {
                                            openLoginDialog("Watchlist");
                                        } else {
                                            Utils.showToast(ContentDetailPage.this, message);
                                        }

                                    }
                                });
                            }
                        }, getApplicationContext());
                    }
                } else {
                    openLoginDialog("Watchlist");

                }

            }
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both userId and sessionId must be non-empty. Otherwise the download dialog opens
                // and no list or limit check runs.
                if (!Global_variables.userId.equals("") && !Global_variables.sessionId.equals("")) {
                    int downloadMaxLimit = 0;
                    boolean isDownloading = false;
                    boolean isAlreadyDownloaded = false;
                    // The limit applies only when userData, its subscriptions and the plan name
                    // are all non-null. Otherwise it stays 0, which sends every request to the
                    // limit branch below.
                    if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                        if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Quarterly")) {

                            downloadMaxLimit = 3;

                        } else if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Monthly")) {
                            downloadMaxLimit = 3;

                        } else {
                            //any other plan has no practical download limit
                            downloadMaxLimit = 10000;
                        }
                    }

                    if (Global_variables.downloadedContent.length() > 0) {
                        //check if the current content is already downloaded or not
                        for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                            // A malformed entry is logged and skipped, so one bad JSON object does
                            // not stop the search through the rest of the list.
                            try {
                                Content contentForChecking = new Content(Global_variables.downloadedContent.getJSONObject(i));
                                // Entries are matched by ID only, and the first match wins. Its
                                // "isDownloading" flag decides between the in-progress and
                                // already-downloaded messages.
                                if (contentForChecking.getID() == contentData.getID()) {
                                    isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                                    isAlreadyDownloaded = true;
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Order matters. An in-progress download is reported before a finished one,
                    // and both are checked before the limit. An item already in the list never
                    // counts as a new download against the cap.
                    if (isAlreadyDownloaded && isDownloading) {
                        Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.downloading));
                    } else if (isAlreadyDownloaded) {
                        Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.already_contents));
                    } else if (Global_variables.downloadedContent.length() >= downloadMaxLimit) {
                        //max download limit is reached
                        if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                            Utils.showToast(ContentDetailPage.this, getResources().getString(R.string.maxdownload));
                        } else {
                            openDownloadDialog("Downloads");
                        }
                    } else {
                        getDownloadUrl();

                    }
                } else {
                    openDownloadDialog("Downloads");

                }


            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (seasonArray != null && seasonArray.size() > 0) {
                    // The intent is built only after Glide delivers the cover image, because the
                    // shared stream is a local bitmap URI made from that drawable. The event below
                    // is recorded at tap time, even if the image never loads.
                    Glide.with(ContentDetailPage.this).load(showDetailsData.getCoverImage().getMedium()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(final Drawable errorDrawable, Transition<? super Drawable> transition) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("*/*");
                            share.putExtra(Intent.EXTRA_SUBJECT, "DocuBay");
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(Utils.drawableToBitmap(errorDrawable)));
                            share.putExtra(Intent.EXTRA_TEXT, "Check out " + showDetailTitle + " on DocuBay: " + getString(R.string.web_url) + showDetailSlug + "\n\n" + showDetailShortDescription);
                            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_link)));
                        }
                    });
                    CleverTapManager.getInstance().recordEvent(EventName.Share, showDetailsData, null, getApplicationContext());
                } else {
                    Glide.with(ContentDetailPage.this).load(contentData.getCoverImage().getMedium()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(final Drawable errorDrawable, Transition<? super Drawable> transition) {
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType("*/*");
                            share.putExtra(Intent.EXTRA_SUBJECT, "DocuBay");
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(Utils.drawableToBitmap(errorDrawable)));
                            share.putExtra(Intent.EXTRA_TEXT, "Check out " + contentData.getTitle() + " on DocuBay: " + getString(R.string.web_url) + contentData.getSlug() + "\n\n" + contentData.getShortDescription());
                            startActivity(Intent.createChooser(share, getResources().getString(R.string.share_link)));
                        }
                    });
                    CleverTapManager.getInstance().recordEvent(EventName.Share, contentData, null, getApplicationContext());
                }

            }
        });

        watch_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                loadingView(true);
                // A non-zero position is saved through setplaytracking before the stream is
                // switched. A player still at 0 records nothing.
                if (mPlayerView.getPosition() != 0) {
                    setplaytracking(mPlayerView.getPosition(), false);
                }
                playURL("PROMO");
            }
        });

        playnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                loadingView(true);
                // The button text selects the behaviour. Only the playnow string plays the full
                // video, and any other text opens subscription checkout. The same text comparison
                // chooses which analytics event is recorded below.
                if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.playnow))) {
                    cTPlay();
                    if (mPlayerView.getPosition() != 0) {
                        setplaytracking(mPlayerView.getPosition(), false);
                    }
                    playURL("VIDEO");
                } else {
                    Intent intent = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                    startActivity(intent);

                }

                // Text that matches none of the three strings starts checkout but records no
                // event.
                if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.playnow))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVPlayNowbutton, contentData, null, getApplicationContext());
                } else if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.free_trial_txt))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVFreeTrialbutton, contentData, null, getApplicationContext());
                } else if (playnow.getText().equals(ContentDetailPage.this.getString(R.string.become_member))) {
                    CleverTapManager.getInstance().recordEvent(EventName.CVBecomeamemberbutton, contentData, null, getApplicationContext());
                }
            }
        });


        tvHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag records that the user dismissed the next-episode panel, on top of
                // hiding it.
                isTvHideClicked = true;
                rlNextContent.setVisibility(View.GONE);
            }
        });

        imgNextEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current page is finished before the next episode is started. The new
                // instance receives the saved position and the autoplay and continue flags, so it
                // resumes instead of starting over.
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


    }

}
