/*
 * Shows one featured item of a swipeable banner. It picks a Content from the application's slide
 * list using the "pos" argument, fills the cover, age, duration, genre, awards and director views,
 * and wires buttons for promo and full playback, the detail page, favourite, watch later, download
 * and share. Playback and list changes go through UserUpdater callbacks, downloads go through a
 * contents/download request, a quality picker and then DownloadService, and sharing writes the
 * cover to a PNG file handed out through FileProvider. State is shared with the rest of the app
 * through Global_variables, above all the downloadedContent JSON array, which drives the download
 * icon and the plan limits. init must run before any receiver or click handler, since all of them
 * read the content field it sets.
 */
package com.brivitra.docubay.adapters;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity;
import com.brivitra.docubay.activities.FullscreenPlayer;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.CustomVolleyRequest;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;
import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragfeatured extends Fragment {
    /**
     * Volley image loader taken from the shared CustomVolleyRequest instance. init uses it to
     * fetch the cover into the main image view, with spotlight_default as both the placeholder and
     * the error image.
     */
    private ImageLoader imageLoader;
    /**
     * Index into the application's slide list, read from the "pos" argument and 0 when there is
     * none or no arguments. It is also reported as the banner position in the featured-banner
     * analytics event.
     */
    private int position;
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime. Every button on this page
     * shares it, so a tap within 1000 ms of an accepted tap on any button is ignored.
     * elapsedRealtime is monotonic and keeps counting through sleep, so wall-clock changes cannot
     * disturb the gap.
     */
    private long mLastClickTime = 0;
    /**
     * The item this page shows, assigned in init from the slide list. It stays null until init has
     * run, and every receiver and click handler reads it.
     */
    Content content;

    ArrayList<Integer> watchLaterIds, favouriteIds;

    /**
     * Favourite and watch-later icons. The drawable shown doubles as the current state, because
     * the click handlers compare it with the "clicked" drawable to decide whether the item is
     * already in the list.
     */
    ImageView favourite, watch_later;
    /**
     * Download icon. download_clicked marks a finished download of this item, and download_button
     * marks no download or one still in progress.
     */
    private ImageView download;

    /**
     * Duration in whole minutes. init sets it only when the item runs 60 seconds or more.
     */
    int duration_min;

    /**
     * Listens for the "completed" action and recomputes the download icon from the shared
     * downloadedContent array. A download that finishes while this page is visible therefore flips
     * the icon without the page being rebuilt.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equalsIgnoreCase("completed")) {
                    checkifDownloaded();
                }
            }
        }
    };

    /**
     * Listens for the "favourite" and "watchlater" actions. Each broadcast carries the full ID
     * list for that collection ("arrayListFav" or "arrayListWat"), and the icon is set by whether
     * this item's ID appears in it, so a change made on another screen shows up here too.
     */
    BroadcastReceiver broadcastReceiverFW = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equalsIgnoreCase("favourite")) {
                    ArrayList<Integer> list = intent.getIntegerArrayListExtra("arrayListFav");
                    if (list.contains(content.getID())) {
                        favourite.setImageResource(R.drawable.favourite_clicked);
                    } else {
                        favourite.setImageResource(R.drawable.favorite_icon);
                    }
                } else if (intent.getAction().equalsIgnoreCase("watchlater")) {
                    ArrayList<Integer> list = intent.getIntegerArrayListExtra("arrayListWat");
                    if (list.contains(content.getID())) {
                        watch_later.setImageResource(R.drawable.watchlater_clicked);
                    } else {
                        watch_later.setImageResource(R.drawable.watchlist_icon);
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the shared custom_layout. All binding happens in onViewCreated, once the
        // view tree exists.
        return inflater.inflate(R.layout.custom_layout, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure while binding views or reading the content is logged here rather than crashing
        // the host. The page then stays only partly filled.
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Receivers are registered on the host activity each time the page resumes and removed
        // again in onPause, so only a page in the resumed state reacts to broadcasts.
        super.onResume();
        try {
            if (getActivity() != null) {
                // The same receiver object is registered for both the favourite and the watchlater
                // filter, and its onReceive tells them apart by action.
                getActivity().registerReceiver(broadcastReceiver, new IntentFilter("completed"));
                getActivity().registerReceiver(broadcastReceiverFW, new IntentFilter("favourite"));
                getActivity().registerReceiver(broadcastReceiverFW, new IntentFilter("watchlater"));
            }
            // Refreshes the download icon on every resume. This covers downloads that finished or
            // were removed while the page was paused and its receivers were unregistered.
            checkifDownloaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the download icon from Global_variables.downloadedContent. Each entry whose "ID" equals
     * this item's ID sets download_clicked when its isDownloading flag is false and
     * download_button when it is true, and a later match overrides an earlier one. A null or empty
     * array resets the icon to download_button, while a non-empty array with no match leaves the
     * icon as it was. A malformed entry is logged and skipped on its own, so one bad entry does
     * not stop the scan.
     */
    private void checkifDownloaded() {
        try {
            if (Global_variables.downloadedContent != null && Global_variables.downloadedContent.length() != 0) {
                for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                    JSONObject jsonObject = Global_variables.downloadedContent.optJSONObject(i);
                    try {
                        // The flag is read before the ID comparison, so an entry without
                        // isDownloading is skipped even when its ID matches.
                        boolean isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                        if (jsonObject.getInt("ID") == content.getID()) {
                            if (isDownloading == false) {
                                download.setImageResource(R.drawable.download_clicked);
                            } else {
                                download.setImageResource(R.drawable.download_button);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                download.setImageResource(R.drawable.download_button);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the item's publish start date falls strictly after today. Both sides
     * are reduced to day precision before comparing, so the clock time of either is ignored.
     * Example: a publish day one day after today gives true, while a publish day equal to today
     * gives false. A null publish date or a parse failure gives false.
     */
    private boolean isComingSoon() {
        boolean isTrue = false;
        if (content.getPublishStartDate() != null) {
            String publishOn = content.getPublishStartDate();
            // Everything from the last "T" onward, which is the time part of an ISO-style
            // timestamp, is cut off so that only the day is parsed.
            String publishOnVal = publishOn.substring(0, publishOn.lastIndexOf("T"));
            // Formatting today with yyyy-MM-dd and parsing it back with the same pattern yields
            // midnight of the current day in the default time zone. This matches how the publish
            // day is parsed, so the comparison is day against day.
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = df.format(c);
            SimpleDateFormat dfSpe = new SimpleDateFormat("yyyy-MM-dd");
            Date cdatePublish = null, todayDate = null;
            try {
                cdatePublish = dfSpe.parse(publishOnVal);
                todayDate = dfSpe.parse(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
            // after is strict, so an item that publishes today counts as released.
            if (cdatePublish.after(todayDate)) {
                isTrue = true;
            }
        }
        return isTrue;
    }

    /**
     * Binds every view of the page to the selected item and installs all the click handlers. It
     * returns early when there is no host activity, reads "pos", falls back to
     * MyApplication.getSlider when the cached slide list is empty, and then takes that entry as
     * content. The whole body sits in one try block, so an exception at any step is logged and
     * every later step is skipped, including the listeners installed after it.
     */
    private void init(View view) {
        Bundle bundle;
        try {
            if (getActivity() == null) {
                return;
            }

            bundle = getArguments();
            if (bundle != null) {
                position = bundle.getInt("pos", 0);
            }
            List<Content> slideImg = ((MyApplication) getActivity().getApplication()).getSlideImg();
            if (slideImg.isEmpty()) {
                slideImg = ((MyApplication) getActivity().getApplication()).getSlider(getActivity(), "");
            }
            // position must index into the list. An index past its end throws here, and init ends
            // through its outer catch before any view is bound.
            content = slideImg.get(position);
            // Cover-size URL chosen by Utils.getImage for the main image. The share button uses a
            // different source, the medium cover image, loaded through Glide.
            String imgUrl = Utils.getImage(content, Utils.ImageModelEnum.COVER);
            String shrtDesc = "", agerestn = "";
            shrtDesc = content.getShortDescription();
            String genres = "";
            genres = content.getGenres();
            agerestn = content.getAgeRestriction();

            final ImageView imageView = view.findViewById(R.id.imageView);
            final ImageView topGradient = view.findViewById(R.id.top_gradient);
            final ImageView upperGradient = view.findViewById(R.id.upper_gradient);
            final ImageView ivSeries = view.findViewById(R.id.ivSeries);

            final RelativeLayout imagePreview = view.findViewById(R.id.imagePreview);
            final ImageView searchGroupButton = view.findViewById(R.id.searchGroupButton);
            final ImageView share = view.findViewById(R.id.share);
            favourite = view.findViewById(R.id.favourite);
            watch_later = view.findViewById(R.id.watch_later);
            download = view.findViewById(R.id.download);

            final TextView age = view.findViewById(R.id.age);
            final TextView duration = view.findViewById(R.id.duration);
            final TextView title = view.findViewById(R.id.title);
            final TextView year = view.findViewById(R.id.year);
            final TextView director = view.findViewById(R.id.director);
            final TextView director_name = view.findViewById(R.id.director_name);
            final TextView stars = view.findViewById(R.id.stars);
            final TextView stars_name = view.findViewById(R.id.stars_name);
            final TextView awards_txt = view.findViewById(R.id.awards);
            final TextView awards_name = view.findViewById(R.id.awards_name);
            final TextView watch_promo = view.findViewById(R.id.watch_promo);
            final TextView playnow = view.findViewById(R.id.playnow);
            LinearLayout llBtnContainer = view.findViewById(R.id.llBtnContainer);
            final TextView description = view.findViewById(R.id.description);
            final TextView genres_txt = view.findViewById(R.id.genres);

            // Typeface created once and reused for most labels. A second instance from the same
            // asset file is created further down for the regular-weight labels.
            final Typeface quick_sand = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");

            imageLoader = CustomVolleyRequest.getInstance(getActivity()).getImageLoader();
            // The listener shows spotlight_default while loading and on error. The request runs
            // asynchronously, so the cover may arrive after the rest of init has finished.
            imageLoader.get(imgUrl,
                    ImageLoader.getImageListener(imageView, R.drawable.spotlight_default,
                            R.drawable.spotlight_default));

            // The button container is always hidden on this page.
            llBtnContainer.setVisibility(View.GONE);

            watchLaterIds = new ArrayList<>();
            favouriteIds = new ArrayList<>();

            // An unreleased item disables both download and play and relabels play with
            // releasingsoon. The play handler later compares this label, so the text itself
            // decides which branch a play tap takes.
            if (isComingSoon()) {
                download.setEnabled(false);
                playnow.setEnabled(false);
                playnow.setText(getResources().getString(R.string.releasingsoon));
            } else {
                playnow.setText(R.string.playnow);
            }


            // A present restriction produces a label such as "16+  |", with a trailing separator
            // before the duration. A null or empty restriction clears the label.
            if (agerestn != null && !agerestn.isEmpty()) {
                age.setText("" + agerestn + "+" + "  " + "|");
                age.setTypeface(quick_sand, Typeface.ITALIC);
            } else {

                age.setText("");
            }

            // This only shows or hides the year view depending on whether a release date exists.
            // Its text is not set in this method.
            if (content.getReleaseDate() != null && !content.getReleaseDate().equals("")) {
                year.setTypeface(quick_sand, Typeface.NORMAL);
                year.setVisibility(View.VISIBLE);
            } else {

                year.setText("");
                year.setVisibility(View.GONE);

            }

            // The seconds value picks the label. 0 shows nothing, 1 to 59 shows seconds with the
            // secs string, and 60 or more shows minutes with the mins string.
            int duration_sec = 0;
            duration_sec = content.getDuration();

            if (duration_sec == 0) {
                duration.setText("");
            } else if ((duration_sec < 60) && (duration_sec != 0)) {
                duration.setText("  " + duration_sec + " " + getResources().getString(R.string.secs));
                duration.setTypeface(quick_sand, Typeface.ITALIC);
            } else {
                // The division is integer division done before Math.round, so partial minutes are
                // dropped. Example: 150 seconds gives 150 / 60 = 2 and shows 2, and 119 seconds
                // gives 1.
                duration_min = Math.round(duration_sec / 60);
                duration.setText(" " + duration_min + " " + getResources().getString(R.string.mins));
                duration.setTypeface(quick_sand, Typeface.ITALIC);
            }

            // bringToFront moves each gradient to the end of its parent's children, drawing it
            // over the cover. Because of this order, topGradient ends up above upperGradient.
            upperGradient.bringToFront();
            topGradient.bringToFront();

            final Typeface quick_sand_reg = Typeface.createFromAsset(getActivity().getAssets(), "fonts/quicksand_regular.ttf");

            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = null;
            int width = 0, height = 0;

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;


            // Screen size in dp is pixels divided by density, and the smaller side chooses the
            // cover sizing. Example: 1080 × 1920 px at density 3.0 gives 360 × 640 dp, so the
            // smallest side is 360. 1600 × 2560 px at density 2.0 gives 800 × 1280 dp, so the
            // smallest side is 800.
            float scaleFactor = metrics.density;

            float widthDp = widthPixels / scaleFactor;
            float heightDp = heightPixels / scaleFactor;

            float smallestWidth = Math.min(widthDp, heightDp);

            // Above 720 dp, and at 600 dp or less, the cover becomes a square whose side is the
            // display width in pixels. In the 360 dp example that is 1080 × 1080 px. The band
            // above 600 and up to 720 dp keeps the layout's own size.
            if (smallestWidth > 720) {
                display = wm.getDefaultDisplay();
                width = display.getWidth();  // deprecated
                height = display.getHeight();  // deprecated

                // A freshly built RelativeLayout.LayoutParams carries no rules, so this replaces
                // any positioning rules the layout file gave the image view, along with its size.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
                imageView.setLayoutParams(params);
            } else if (smallestWidth > 600) {
                // 7" tablets keep the layout's own size
            } else {
                // Handle 5" Phone
                display = wm.getDefaultDisplay();
                width = display.getWidth();  // deprecated
                height = display.getHeight();  // deprecated

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
                imageView.setLayoutParams(params);
            }

            // The short description, title and awards are passed through commons-lang
            // unescapeHtml4, so entities such as &amp; appear as their characters.
            description.setText(StringEscapeUtils.unescapeHtml4(shrtDesc));
            description.setTypeface(quick_sand, Typeface.ITALIC);
            genres_txt.setTypeface(quick_sand, Typeface.ITALIC);
            // Genres get a trailing space when shown. Null or empty genres hide the view.
            if (genres != null && !genres.equals("")) {
                genres_txt.setText(genres + " ");
                genres_txt.setVisibility(View.VISIBLE);
                genres_txt.setTypeface(quick_sand_reg, Typeface.ITALIC);
            } else {
                genres_txt.setVisibility(View.GONE);
            }
            title.setText(StringEscapeUtils.unescapeHtml4(content.getTitle()));
            title.setTypeface(quick_sand, Typeface.BOLD);
            // The title view is filled and styled but hidden. Its click handler below is still
            // attached to it.
            title.setVisibility(View.GONE);
            watch_promo.setTypeface(quick_sand);
            playnow.setTypeface(quick_sand);
            // getAwards is compared with "" directly, so it must not be null at this point. An
            // empty string hides both the awards label and its value.
            if (content.getAwards().equals("")) {
                awards_txt.setVisibility(View.GONE);
                awards_name.setVisibility(View.GONE);
            } else {
                awards_txt.setVisibility(View.VISIBLE);
                awards_name.setVisibility(View.VISIBLE);
                // Awards text is HTML-unescaped, like the description and title.
                awards_name.setText(StringEscapeUtils.unescapeHtml4(content.getAwards()));
                awards_name.setTypeface(quick_sand_reg);
                awards_txt.setTypeface(quick_sand_reg);

            }

            // SHOW, EPISODE and SEASON, matched case-insensitively, show the series badge and hide
            // the duration, overriding whatever the duration step set. Any other type, or a null
            // type, hides the badge.
            if (content.getContentType() != null) {
                if (content.getContentType().equalsIgnoreCase("SHOW") || content.getContentType().equalsIgnoreCase("EPISODE") ||
                        content.getContentType().equalsIgnoreCase("SEASON")) {
                    ivSeries.setVisibility(View.VISIBLE);
                    duration.setVisibility(View.GONE);
                } else {
                    ivSeries.setVisibility(View.GONE);
                }
            } else {
                ivSeries.setVisibility(View.GONE);
            }

            try {
                // The director row is shown only when castncrew holds a "Director" key. With no
                // castncrew at all, both views are hidden. With castncrew but no such key, their
                // visibility stays as the layout defines it. A getString failure is logged without
                // stopping the rest of init.
                if (content.getCastncrew() != null) {
                    if (content.getCastncrew().has("Director")) {
                        director.setVisibility(View.VISIBLE);
                        director_name.setVisibility(View.VISIBLE);
                        director_name.setText(content.getCastncrew().getString("Director"));
                        director.setTypeface(quick_sand_reg);
                        director_name.setTypeface(quick_sand_reg);
                    }
                } else {
                    director.setVisibility(View.GONE);
                    director_name.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Fetches a PROMO play URL through UserUpdater and opens FullscreenPlayer with type
            // PROMO. The intent carries only the type. The fetched root object and the content are
            // left in Global_variables.playUrlObj and FScontentData, and both are written before
            // the activity starts.
            watch_promo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example of the shared debounce: a tap at 5000 ms is accepted. A tap at 5600
                    // ms is dropped because 600 < 1000. A tap at 6000 ms is accepted and becomes
                    // the new reference point.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The item is captured at click time, so the later callback stores the same
                    // item it requested a URL for.
                    Content contentData = content;
                    loadingView(true);
                    UserUpdater.getPlayUrl(contentData, "PROMO", new UserUpdater.ContentUrlInterface() {
                        @Override
                        public void onSuccess(boolean isFav, RootClass rootObj) {
                            Global_variables.playUrlObj = rootObj;
                            Global_variables.FScontentData = contentData;
                            // The callback can arrive after the fragment has been detached. In
                            // that case nothing is started.
                            if (getActivity() != null) {
                                Intent intent = new Intent(getActivity(), FullscreenPlayer.class);
                                intent.putExtra("type", "PROMO");
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                            loadingView(false);
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            if (getActivity() != null) {
                                // Failure handling is posted to the UI thread, because toasts and
                                // view changes must run there.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.showToast(getActivity(), errorMsg);
                                        loadingView(false);
                                    }
                                });
                            }
                        }
                    }, getActivity());

                }
            });

            // The button's label decides the action. The playnow string fetches a VIDEO URL and
            // opens FullscreenPlayer the same way the promo button does. Any other label opens
            // SubscriptionCheckout. Only the play branch is debounced.
            playnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playnow.getText().equals(getString(R.string.playnow))) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        Content contentData = content;
                        loadingView(true);
                        UserUpdater.getPlayUrl(contentData, "VIDEO", new UserUpdater.ContentUrlInterface() {
                            @Override
                            public void onSuccess(boolean isFav, RootClass rootObj) {
                                Global_variables.playUrlObj = rootObj;
                                Global_variables.FScontentData = contentData;
                                if (getActivity() != null) {
                                    Intent intent = new Intent(getActivity(), FullscreenPlayer.class);
                                    intent.putExtra("type", "VIDEO");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                }
                                loadingView(false);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Utils.showToast(getActivity(), errorMsg);
                                            loadingView(false);
                                        }
                                    });
                                }
                            }
                        }, getActivity());
                    } else {
                        Intent intent = new Intent(getActivity(), SubscriptionCheckout.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }

                }
            });
            // Opens ContentDetailPage with the item's slug and user_duration, using a slide-up
            // transition. Of the three detail-page launchers, only this one adds
            // FLAG_ACTIVITY_SINGLE_TOP.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intentStart = new Intent(getActivity(), ContentDetailPage.class);
                    intentStart.putExtra("slug", content.getSlug());
                    intentStart.putExtra("user_duration", content.getUserDuration());
                    intentStart.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intentStart);
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                }
            });

            // Same detail-page launch as the title, without the single-top flag.
            searchGroupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intentStart = new Intent(getActivity(), ContentDetailPage.class);
                    intentStart.putExtra("slug", content.getSlug());
                    intentStart.putExtra("user_duration", content.getUserDuration());
                    startActivity(intentStart);
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                }
            });

            // Marks the icon download_clicked for any stored entry with this item's ID, whether
            // that download is finished or still in progress. checkifDownloaded in onResume runs
            // after this and refines the icon by the isDownloading flag.
            ArrayList<Integer> arrayListDownload = new ArrayList<>();
            if (Global_variables.downloadedContent != null) {
                for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                    JSONObject jsonObject = Global_variables.downloadedContent.optJSONObject(i);
                    try {
                        if (jsonObject.getInt("ID") == content.getID()) {
                            download.setImageResource(R.drawable.download_clicked);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Tapping the cover records a FeaturedBanner event with the title, banner position,
            // country code and device type, then opens the detail page. The device type is "tab"
            // or "mobile", as decided by Utils.isTabletDevice.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(PropertyNames.Title.toString(), content.getTitle());
                    params.put(PropertyNames.BannerPosition.toString(), position);
                    params.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
                    if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                        params.put(PropertyNames.DeviceType.toString(), "tab");
                    } else {
                        params.put(PropertyNames.DeviceType.toString(), "mobile");
                    }
                    CleverTapManager.getInstance().recordEvent(EventName.FeaturedBanner, params);

                    Intent intentStart = new Intent(getActivity(), ContentDetailPage.class);
                    intentStart.putExtra("slug", content.getSlug());
                    intentStart.putExtra("user_duration", content.getUserDuration());
                    startActivity(intentStart);
                    getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                }
            });

            // Toggles the favourite state through UserUpdater.favourites. On success, isSent
            // chooses the new icon and the IsAdded value of the Favourites event. On failure, code
            // -1 opens the retry dialog, 1008 opens the login dialog, and any other code shows the
            // message.
            favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    loadingView(true);
                    // The first argument is true when the icon currently shows favourite_clicked.
                    // Drawables loaded from the same resource share one ConstantState, so == here
                    // tests for the same image resource without comparing pixels.
                    UserUpdater.favourites(
                            favourite.getDrawable().getConstantState() == v.getContext().getResources().getDrawable(
                                    R.drawable.favourite_clicked).getConstantState(), content, new UserUpdater.UserUpdaterInterface() {
                                @Override
                                public void onSuccess(boolean isSent, String message) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle() + " Added");
                                            Utils.showToast(getActivity(), message);
                                            // isSent true sets the clicked icon and sends IsAdded
                                            // true. false sets the plain icon and sends IsAdded
                                            // false.
                                            if (isSent) {
                                                HashMap<String, Object> param = new HashMap<>();
                                                param.put(PropertyNames.IsAdded.toString(), true);
                                                CleverTapManager.getInstance().recordEvent(EventName.Favourites, content, param, getActivity());
                                                favourite.setImageResource(R.drawable.favourite_clicked);
                                            } else {
                                                HashMap<String, Object> param = new HashMap<>();
                                                param.put(PropertyNames.IsAdded.toString(), false);
                                                CleverTapManager.getInstance().recordEvent(EventName.Favourites, content, param, getActivity());
                                                favourite.setImageResource(R.drawable.favorite_icon);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            if (errorCode == -1) {
                                                openInternetDialog("favourite");
                                            } else if (errorCode == 1008) {
                                                openLoginDialog("Favorites");
                                            } else {
                                                Utils.showToast(getActivity(), message);
                                            }
                                        }
                                    });
                                }
                            }, getActivity());

                }
            });

            // Same toggle flow as favourite, but through UserUpdater.watchlater with the
            // watchlater_clicked comparison. A -1 failure retries through the "watchlist" case,
            // and 1008 uses openLoginAlertDialog instead of openLoginDialog.
            watch_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    loadingView(true);
                    UserUpdater.watchlater(
                            watch_later.getDrawable().getConstantState() == v.getContext()
                                    .getResources().getDrawable(R.drawable.watchlater_clicked).getConstantState(), content, new UserUpdater.UserUpdaterInterface() {
                                @Override
                                public void onSuccess(boolean isSent, String message) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle() + " Added");
                                            Utils.showToast(getActivity(), message);
                                            if (isSent) {
                                                HashMap<String, Object> param = new HashMap<>();
                                                param.put(PropertyNames.IsAdded.toString(), true);
                                                CleverTapManager.getInstance().recordEvent(EventName.Watchlater, content, param, getActivity());
                                                watch_later.setImageResource(R.drawable.watchlater_clicked);
                                            } else {
                                                HashMap<String, Object> param = new HashMap<>();
                                                param.put(PropertyNames.IsAdded.toString(), false);
                                                CleverTapManager.getInstance().recordEvent(EventName.Watchlater, content, param, getActivity());
                                                watch_later.setImageResource(R.drawable.watchlist_icon);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingView(false);
                                            if (errorCode == -1) {
                                                openInternetDialog("watchlist");
                                            } else if (errorCode == 1008) {
                                                openLoginAlertDialog("Watchlist");
                                            } else {
                                                Utils.showToast(getActivity(), message);
                                            }
                                        }
                                    });
                                }
                            }, getActivity());
                }
            });

            // Decides whether a download may start. With no user or session id, it offers
            // membership through openDownloadDialog. Otherwise the first stored entry with this ID
            // decides: one in progress shows the downloading toast, and a finished one shows
            // already_contents. With no such entry, a stored count at or above the plan allowance
            // shows maxdownload, and only a count below it reaches getDownloadUrl.
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // An empty value in either id counts as not signed in.
                    if (Global_variables.userId.equals("") || Global_variables.sessionId.equals("")) {
                        openDownloadDialog("Downloads");
                    } else if (getActivity() == null) {
                        return;
                    } else {
                        // maximum number of downloads allowed by the user's plan
                        int dwldval = 0;
                        if (Global_variables.userData != null && Global_variables.userData.getSubscriptions() != null && Global_variables.userData.getSubscriptions().getPlanName() != null) {
                            if (Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Quarterly") || Global_variables.userData.getSubscriptions().getPlanName().equalsIgnoreCase("Monthly")) {
                                // The allowance is 3 for a Quarterly or Monthly plan and 10000 for
                                // any other named plan. Example: a Monthly plan with 3 stored
                                // entries gets maxdownload, since 3 >= 3, while 2 entries proceed.
                                // With plan data missing, dwldval stays 0, so even an empty list
                                // meets 0 >= 0.
                                dwldval = 3;
                            } else {
                                dwldval = 10000;
                            }
                        }
                        // The count covers every entry in the array, including downloads still in
                        // progress.
                        int length = Global_variables.downloadedContent.length();
                        boolean isContentAvailable = false;
                        boolean isContentDownloading = false;
                        if (length > 0) {
                            for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                                try {
                                    Content mContent = null;
                                    // Each entry is rebuilt as a Content only to read its ID. A
                                    // malformed entry is logged and the scan continues.
                                    mContent = new Content(Global_variables.downloadedContent.getJSONObject(i));
                                    if (mContent.getID() == content.getID()) {
                                        isContentAvailable = true;
                                        isContentDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (isContentAvailable == true && isContentDownloading == true) {
                            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.downloading));
                        } else if (isContentAvailable == true) {
                            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.already_contents));
                        } else if (Global_variables.downloadedContent.length() >= dwldval) {
                            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.maxdownload));
                        } else {
                            getDownloadUrl(content);
                        }
                    }
                }
            });

            // Loads the medium cover image with Glide, writes it to a PNG file, and sends an
            // ACTION_SEND chooser. The share carries the file's content URI, a subject, and a text
            // made of the title, the web URL plus slug, and the short description. Nothing is sent
            // until Glide delivers the image, so a failed load produces no share sheet.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    // Glide.with needs a live activity, so a detached fragment ignores the tap.
                    // Here this check comes before mLastClickTime is updated, so an ignored tap
                    // does not start a new debounce window.
                    if (getActivity() == null) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Glide.with(getActivity())
                            .load(content.getCoverImage().getMedium())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("*/*");
                                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "DocuBay");
                                    sharingIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(Utils.drawableToBitmap(resource)));
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + content.getTitle() + " on DocuBay: " +
                                            getString(R.string.web_url) + content.getSlug() + "\n\n" +
                                            content.getShortDescription());
                                    startActivity(Intent.createChooser(sharingIntent, getActivity().getResources().getString(R.string.share_link)));
                                }
                            });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a PNG to a timestamp-named file in the public Pictures directory. It
     * returns a FileProvider URI whose authority is the package name plus ".provider", which has
     * to match a provider declared in the manifest that covers this directory. It returns null if
     * writing fails or the fragment has no activity. The quality argument 90 has no effect,
     * because PNG is lossless.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri uri = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            // The stream is closed before the URI is handed out, so the receiving app reads a
            // complete file.
            out.close();
            if (getActivity() != null) {
                uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Shows a non-cancelable dialog built from internat_dialog, with two buttons. Try again
     * dismisses it and repeats the failed action by calling performClick on the matching icon for
     * "favourite" or "watchlist"; an empty or unknown case does nothing. The other button opens
     * DownloadsActivity. A retry goes through the same click handler, so the shared 1000 ms
     * debounce applies to it as well.
     */
    public void openInternetDialog(final String cases) {
        try {
            if (getActivity() == null) {
                return;
            }
            AlertDialog.Builder alertDialogBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            } else {
                alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
            }

            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.internat_dialog, null);
            // This sets the host activity's window to match parent in both directions, not the
            // dialog's window.
            getActivity().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            alertDialogBuilder.setView(dialogView);

            Button btn_try = dialogView.findViewById(R.id.btnTryAgain);
            Button btn_etc = dialogView.findViewById(R.id.btnWatchDw);
            final AlertDialog alertDialog = alertDialogBuilder.create();


            btn_try.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    switch (cases) {
                        case "favourite":
                            favourite.performClick();
                            break;
                        case "watchlist":
                            watch_later.performClick();
                            break;
                        case "":
                            break;

                    }
                }
            });


            btn_etc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    getActivity().startActivity(new Intent(getActivity(), DownloadsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            });

            // Back presses and outside taps are disabled, so the dialog closes only through one of
            // its two buttons.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters both receivers from the activity they were registered on in onResume, keeping
     * registration paired with the resumed state. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, and the try block logs that
     * case.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
                getActivity().unregisterReceiver(broadcastReceiverFW);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to log in, titled with the given feature name. CONTINUE starts LoginNew with
     * MAINTAIN_BACK set to true through the fragment, and CANCEL only closes the dialog. It is
     * used after a 1008 failure from watch later.
     */
    public void openLoginAlertDialog(String title) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        }

        builder.setTitle(title);
        builder.setMessage(R.string.continuelogin)
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), LoginNew.class);
                        intent.putExtra("MAINTAIN_BACK",true);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setView(0)
                .show();
    }

    /**
     * Membership prompt for downloads. It is shown when no user or session id is stored, and when
     * the download request returns error code 1050. CONTINUE opens SubscriptionCheckout with the
     * MAINTAIN_BACK and FROM_ACTIVITY extras and a slide-in transition.
     */
    private void openDownloadDialog(String title) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        }

        builder.setTitle(title);
        builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setView(0)
                .show();
    }

    /**
     * Informational dialog saying the content is not yet released. Its only button, CANCEL, closes
     * it.
     */
    private void openReleasingSoon(String title) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        }

        builder.setTitle(title);
        builder.setMessage(Html.fromHtml("<font color='#8c8c8c'>The content is not yet released.</font>"))
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setView(0)
                .show();
    }

    /**
     * Requests download links for the item by posting user_id, session_id and content_id to
     * contents/download. On success, every key of the response's mp4_files object becomes an
     * option in a Select Quality list, and the chosen key's value is passed to setUpDownload as
     * the URL, with the key as the resolution. An empty mp4_files object shows
     * something_went_wrong. On a failed result, 1008 shows the server message, 1050 opens the
     * membership dialog, and any other code changes nothing on screen.
     */
    private void getDownloadUrl(final Content contentPlayUrl) {

        JSONObject jsonPlayUrl = new JSONObject();
        try {
            jsonPlayUrl.put("user_id", Global_variables.userId);
            jsonPlayUrl.put("session_id", Global_variables.sessionId);
            jsonPlayUrl.put("content_id", contentPlayUrl.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingView(true);
        Global_variables.apiSession.postRequest("contents/download", jsonPlayUrl.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final RootClass rootClassObj = new RootClass(jsonObject);
                    if (rootClassObj.isSuccess()) {
                        if (getActivity() == null) {
                            return;
                        }
                        // getJSONObject throws when mp4_files is absent. The catch below logs
                        // that, and no list is shown. The UI work that follows casts the host
                        // activity to MainActivityNew, so this path expects that activity.
                        final JSONObject jsonObjectURLS = jsonObject.getJSONObject("mp4_files");
                        ((MainActivityNew) getActivity()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder;
                                builder = new AlertDialog.Builder(getActivity(), R.style.MyDownloadTheme);
                                builder.setTitle("Select Quality");
                                List<String> videoTypes = new ArrayList<String>();
                                Iterator<String> keys = jsonObjectURLS.keys();
                                while (keys.hasNext()) {
                                    videoTypes.add(keys.next());
                                }
                                // The keys keep the JSONObject's iteration order, and the tapped
                                // index i maps back to the same key through videoTypes.
                                final String[] qualities = videoTypes.toArray(new String[videoTypes.size()]);
                                loadingView(false);
                                if (qualities.length == 0) {
                                    Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.something_went_wrong));
                                } else {
                                    builder.setItems(qualities, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                setUpDownload(jsonObjectURLS.getString(videoTypes.get(i)), contentPlayUrl, videoTypes.get(i));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    builder.create().show();
                                }
                            }
                        });
                    } else {
                        // Error results also need a live activity. Without one, the callback
                        // returns without touching the UI.
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivityNew) getActivity()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rootClassObj.getErrorcode() == 1008) {
                                    Utils.showToast(getActivity(), rootClassObj.getMessage());
                                    loadingView(false);
                                } else if (rootClassObj.getErrorcode() == 1050) {
                                    openDownloadDialog("Downloads");
                                    loadingView(false);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport errors show the raw error text as a toast on the UI thread, once the
            // activity is confirmed present.
            @Override
            public void onError(final String error, int errorcode) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(getActivity(), "" + error);
                    }
                });
            }
        }, getActivity());
    }

    /**
     * Records and starts one download. Without WRITE_EXTERNAL_STORAGE, it only requests the
     * permission with request code 101 and records nothing, so the user must pick a quality again
     * after granting it. With the permission, it appends an entry to downloadedContent, saves the
     * array, and starts DownloadService with the title, URL, ID and chosen resolution.
     */
    public void setUpDownload(String url, Content content, String res) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (getActivity() == null) {
                return;
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]
                        {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                jsonObject.put("cover_image", content.getThumbnail_image1().getOriginal());
                jsonObject.put("ID", content.getID());
                jsonObject.put("content_type", content.getContentType());
                jsonObject.put("description", content.getDescription());
                jsonObject.put("parent_name", content.getParentName());
                jsonObject.put("short_description", content.getShortDescription());
                jsonObject.put("title", content.getTitle());
                jsonObject.put("slug", content.getSlug());
                jsonObject.put("video_path", "");
                // isDownloading true makes the download button answer with the downloading toast.
                // It also keeps checkifDownloaded showing download_button for this entry until the
                // flag changes.
                jsonObject.put("isLocal", true);
                jsonObject.put("isDownloading", true);
                Date c = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(c);
                // created_on holds the local day in yyyy-MM-dd form.
                jsonObject.put("created_on", formattedDate);
                // The entry is added before the service starts, so the count checked against the
                // plan allowance already includes this download.
                Global_variables.downloadedContent.put(jsonObject);
                SharedPreferences pref = getActivity().getSharedPreferences("user_downloads", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // The whole array is saved as one string under the user id, so each account on the
                // device keeps its own list. apply writes to disk asynchronously.
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();
                Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.checkdownload));
                Intent serviceIntent = new Intent(getActivity(), DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", "" + content.getTitle());
                serviceIntent.putExtra("filename", content.getTitle());
                serviceIntent.putExtra("urlpath", url);
                serviceIntent.putExtra("fileid", content.getID());
                serviceIntent.putExtra("resolution", res);
                getActivity().startService(serviceIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the given message. OK opens SubscriptionCheckout with an empty mipcode extra, and
     * CANCEL closes the dialog.
     */
    private void openSubscriptionDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        }
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), SubscriptionCheckout.class);
                        intent.putExtra("mipcode", "");
                        startActivity(intent);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setView(0)
                .show();
    }

    /**
     * Same login prompt as openLoginAlertDialog, used after a 1008 favourite failure. It starts
     * LoginNew through the host activity instead of the fragment.
     */
    private void openLoginDialog(String title) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.ReadMore);
        }

        builder.setTitle(title);
        builder.setMessage(R.string.continuelogin)
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(getActivity(), LoginNew.class);
                        intent.putExtra("MAINTAIN_BACK",true);
                        getActivity().startActivity(intent);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setView(0)
                .show();
    }

    private void loadingView(Boolean dialogAction) {
    }
}
