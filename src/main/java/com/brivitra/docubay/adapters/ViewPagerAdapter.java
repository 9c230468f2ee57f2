/*
 * Builds the spotlight pages of a ViewPager. Each page inflates a layout for one Content item,
 * fills in its image, title, description, genres, awards, director, age and duration, and wires
 * its buttons. Seven of the nine buttons pass the page position to a host-supplied OnItemClicked
 * listener behind one shared one-second debounce; favourite and watch-later instead toggle state
 * through UserUpdater and repaint their icon on the UI thread. When a session id is set, each new
 * page also fetches the user's favourite and watch-later lists to pre-mark its icons, and it
 * checks the global downloaded-content array to mark its download icon. getDownloadUrl asks for a
 * download quality, and setUpDownload then records the download in that array, saves it to shared
 * preferences and starts DownloadService.
 */
package com.brivitra.docubay.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MainActivityNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.CustomVolleyRequest;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.UserUpdater;
import com.brivitra.docubay.utils.Utils;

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

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Item of the page most recently built; each instantiateItem call overwrites it, so listeners
     * and requests work from final copies taken while their own page is being built.
     */
    Content content;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Minutes figure from the last page that showed a duration of 60 or more.
     */
    int duration_min;
    private ImageLoader imageLoader;
    /**
     * Both ID lists are replaced with fresh lists on every page build and again by each server
     * response, so they reflect only the most recent fetch.
     */
    ArrayList<Integer> watchLaterIds;
    ArrayList<Integer> favouriteIds;
    private OnItemClicked onClick;
    private Activity mContext;
    /**
     * A single timestamp shared by every debounced button on every page, so a tap anywhere blocks
     * taps on all of those buttons, on any page, for 1000 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Like content, these point at the icons of the page built last; favourite() and watchLater()
     * read them when they are called.
     */
    ImageView watch_later;
    ImageView favourite;

    /**
     * Host callbacks; every debounced button reports its page position, and the two dialog methods
     * are called when a toggle fails with code 1008.
     */
    public interface OnItemClicked {
        void onItemClick(int position);

        void onItemClickPromo(View view, int position);

        void onItemClickPlaynow(View view, int position);

        void onItemClickDownload(View view, int position);

        void onItemClickAction(View view, int position);

        void loginDialog();

        /**
         * Called instead of loginDialog when the watch-later toggle, rather than the favourite
         * toggle, fails with code 1008.
         */
        void LoginWatchLaterDialog();
    }

    /**
     * Pages in swipe order; instantiateItem uses the ViewPager position directly as the index into
     * this list.
     */
    private List<Content> sliderImg;


    /**
     * The list arrives as a raw List and is stored as List<Content>, so any element that is not a
     * Content fails with a ClassCastException in instantiateItem. The context is used for
     * inflation, resources and the image loader; the activity supplies assets, display metrics,
     * the UI thread, preferences and service starts.
     */
    public ViewPagerAdapter(List sliderImg, Context context, Activity activity) {
        this.sliderImg = sliderImg;
        this.context = context;
        this.mContext = activity;
    }

    @Override
    public int getCount() {
        // The list is stored by reference, so the page count follows the caller's list; the pager
        // still needs notifyDataSetChanged after a change.
        return sliderImg.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page's root view as its key object, so identity comparison
        // is enough.
        return (view == o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent; the view is attached to the pager only at the end of this
        // method.
        View v = layoutInflater.inflate(R.layout.custom_layout, null);
        content = sliderImg.get(position);
        // Picks the spotlight-sized image URL for this item.
        String image_url = Utils.getImage(content, Utils.ImageModelEnum.SPOTLIGHT);
        String description = content.getShortDescription();
        String awards = content.getAwards();
        String genres = content.getGenres();
        String age = content.getAgeRestriction();
        ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
        RelativeLayout previewLayout = (RelativeLayout) v.findViewById(R.id.imagePreview);
        final ImageView miniPlayer = (ImageView) v.findViewById(R.id.searchGroupButton);
        favourite = (ImageView)v.findViewById(R.id.favourite);
        watch_later = (ImageView)v.findViewById(R.id.watch_later);
        // Final copies for the click handlers. The pager builds neighbouring pages ahead of time,
        // so by the time of a tap the content, favourite and watch_later fields usually belong to
        // another page.
        final Content pageContent = content;
        final ImageView pageFavourite = favourite;
        final ImageView pageWatchLater = watch_later;
        ImageView download =(ImageView) v.findViewById(R.id.download);
        ImageView share =(ImageView)v.findViewById(R.id.share);
        TextView age_restriction = (TextView)v.findViewById(R.id.age);
        TextView contentDuration = (TextView)v.findViewById(R.id.duration);
        TextView contentTitle = (TextView) v.findViewById(R.id.title);
        TextView contentYear = (TextView)v.findViewById(R.id.year);
        TextView contentDirector = (TextView)v.findViewById(R.id.director);
        TextView contentDirectorName = (TextView)v.findViewById(R.id.director_name);
        TextView contentCast = (TextView)v.findViewById(R.id.stars);
        TextView contentCastName = (TextView)v.findViewById(R.id.stars_name);
        TextView awardName = (TextView)v.findViewById(R.id.awards);
        TextView awardsNameTxt = (TextView)v.findViewById(R.id.awards_name);
        TextView media_promo = (TextView) v.findViewById(R.id.watch_promo);
        final TextView media_start = (TextView) v.findViewById(R.id.playnow);

        final TextView contentDescription = (TextView) v.findViewById(R.id.description);
        final TextView contentGenre = (TextView) v.findViewById(R.id.genres);
        Typeface contentDescFontType = Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand_regular.ttf");


          imageLoader = CustomVolleyRequest.getInstance(context).getImageLoader();
       // Volley loads the image asynchronously; spotlight_default shows while it loads and stays
       // on error.
       imageLoader.get(image_url, ImageLoader.getImageListener(imageView,
                R.drawable.spotlight_default, R.drawable.spotlight_default));
        media_start.setText(mContext.getResources().getString(R.string.playnow));

        watchLaterIds = new ArrayList<>();
        favouriteIds = new ArrayList<>();
        // favourite() and watchLater() capture the content, favourite and watch_later fields at
        // call time, so this call must stay after those fields are assigned above. With an empty
        // session id, no list is fetched and the icons keep their layout defaults.
        if(!Global_variables.sessionId.equals("")){
            favourite();
            watchLater();

        }



        // Example: age "16" shows as "16+  |" in italics; a null or empty age shows an empty
        // label.
        if(age == null || age.isEmpty()){
            age_restriction.setText("");


        }else{
            age_restriction.setText(age + "+  |");
            age_restriction.setTypeface(contentDescFontType,Typeface.ITALIC);

        }

        // A null or empty release date hides the year view; otherwise only its font and visibility
        // are set here.
        if(content.getReleaseDate() == null || content.getReleaseDate().equals("")){
            contentYear.setText("");
            contentYear.setVisibility(View.GONE);
        }else{
            contentYear.setTypeface(contentDescFontType,Typeface.NORMAL);
            contentYear.setVisibility(View.VISIBLE);

        }
        int contentDurationTime = content.getDuration();
        // Duration is split into three cases: zero shows nothing, 1 to 59 shows seconds, and 60 or
        // more shows minutes.
        if(contentDurationTime == 0){
            contentDuration.setText("");
        }else if(contentDurationTime < 60 && contentDurationTime != 0){
            contentDuration.setText("  " + contentDurationTime + " " + mContext.getResources().getString(R.string.secs));
            contentDuration.setTypeface(contentDescFontType,Typeface.ITALIC);
        }else{
            // Integer division happens before rounding, so Math.round has nothing to round: 150
            // gives 2 and 119 gives 1.
            duration_min = (int)Math.round( contentDurationTime / 60);
            contentDuration.setText(" " + duration_min + " "+ mContext.getResources().getString(R.string.mins));
            contentDuration.setTypeface(contentDescFontType,Typeface.ITALIC);
        }


        Typeface title_font = Typeface.createFromAsset(context.getAssets(), "fonts/quicksand_regular.ttf");
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Screen size is converted to dp to classify the device. Example: 1080x1920 px at density
        // 3.0 gives 360x640 dp, so the smallest width is 360 and the phone branch runs.
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float widthDp = width / scaleFactor;
        float heightDp = height / scaleFactor;
        float smallestWidth = Math.min(widthDp, heightDp);
        // Above 720 dp, the image spans the display width at two thirds of the display height; for
        // example, a 1600 px tall display gives a 1066 px image.
        if (smallestWidth > 720) {
            Display display = mWindowManager.getDefaultDisplay();
            int width1 = display.getWidth();
            Double height1 = display.getHeight() / 1.5;
            RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(width1, height1.intValue());
            imageView.setLayoutParams(mParam);
        } else if (smallestWidth > 600) {
            // keep the layout's own size
        } else {
            //phone
            Display display = mWindowManager.getDefaultDisplay();
            int width1 = display.getWidth();
            // On phones, the image is 30 px taller than the display height, taken from the
            // deprecated Display getters.
            Double height1 = display.getHeight() + 30.0;
            RelativeLayout.LayoutParams mParam = new RelativeLayout.LayoutParams(width1, height1.intValue());
            imageView.setLayoutParams(mParam);
        }
        // Server text may contain HTML entities; unescapeHtml4 turns, for example, "&amp;" into
        // "&" before display.
        contentDescription.setText(StringEscapeUtils.unescapeHtml4(description));
        contentDescription.setTypeface(contentDescFontType,Typeface.ITALIC);
        contentGenre.setTypeface(contentDescFontType,Typeface.ITALIC);
        // Null or empty genres hide the genre line; otherwise the text gets a trailing space and
        // the title font in italics.
        if(genres != null && !genres.equals("")){
            contentGenre.setText(genres + " ");
            contentGenre.setVisibility(View.VISIBLE);
            contentGenre.setTypeface(title_font,Typeface.ITALIC);


        }else{
            contentGenre.setVisibility(View.GONE);

        }
        contentTitle.setText(StringEscapeUtils.unescapeHtml4(content.getTitle()));
        contentTitle.setTypeface(contentDescFontType,Typeface.BOLD);
        media_promo.setTypeface(contentDescFontType);
        media_start.setTypeface(contentDescFontType);

        // The awards label and its text are shown together, and hidden together when the awards
        // string is empty.
        if(!content.getAwards().equals("")){
           awardName.setVisibility(View.VISIBLE);
           awardsNameTxt.setVisibility(View.VISIBLE);
           awardsNameTxt.setText(StringEscapeUtils.unescapeHtml4(content.getAwards()));
           awardsNameTxt.setTypeface(title_font);
           awardName.setTypeface(title_font);


       }else{
           awardName.setVisibility(View.GONE);
           awardsNameTxt.setVisibility(View.GONE);
       }
        try {
            // Only a null cast-and-crew object hides the director views. A present object without
            // a "Director" key leaves them as the layout defines them. A JSONException from
            // getString is printed and the page is still built.
            if(content.getCastncrew() != null){
                if(content.getCastncrew().has("Director")){
                    contentDirector.setVisibility(View.VISIBLE);
                    contentDirectorName.setVisibility(View.VISIBLE);
                    contentDirectorName.setText(content.getCastncrew().getString("Director"));
                    contentDirector.setTypeface(title_font);
                    contentDirectorName.setTypeface(title_font);



                  }

            }else{
                contentDirector.setVisibility(View.GONE);
                contentDirectorName.setVisibility(View.GONE);


             }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        media_promo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                onClick.onItemClickPromo(v, position);
            }
        });
        media_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                onClick.onItemClickPlaynow(v, position);

            }
        });
        contentTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                onClick.onItemClick(position);

            }
        });
        // The preview button opens the item details the same way as the title and image do, under
        // the shared debounce.
        miniPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                onClick.onItemClick(position);
            }
        });

        ArrayList<Integer> DIds = new ArrayList<>();

        // Marks the download icon when any saved download record has this item's ID. The loop does
        // not stop at the first match, so repeated IDs only set the same drawable again.
        if (Global_variables.downloadedContent != null) {

            for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                JSONObject obj = Global_variables.downloadedContent.optJSONObject(i);

                try {
                    if(obj.getInt("ID") == content.getID()){
                        download.setImageResource(R.drawable.download_clicked);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


        }


        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                    onClick.onItemClick( position);


            }
        });
        // This toggle is not debounced. The current icon decides whether the request adds or
        // removes the item, so the icon is the only local record of the state.
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView(true);
                final Content content = pageContent;
                final ImageView favourite = pageFavourite;
                // Drawables loaded from the same resource share one ConstantState, so equality
                // means the icon currently shows favourite_clicked and the item is treated as
                // already a favourite.
                final boolean isAlreadyFaovirte = favourite.getDrawable().getConstantState() == v.getContext().getResources().getDrawable(R.drawable.favourite_clicked).getConstantState() ? true : false ;
                UserUpdater.favourites(isAlreadyFaovirte, content, new UserUpdater.UserUpdaterInterface() {
                    @Override
                    public void onSuccess(final boolean status, final String message) {
                        // Runs on UI thread
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle()+" Added");
                                Utils.showToast(context,message);

                                // The status from UserUpdater decides the icon: true paints
                                // favourite_clicked and records an add event; false restores
                                // favorite_icon and records a removal.
                                if(status){
                                    HashMap<String, Object> propsStart = new HashMap<String, Object>();
                                    propsStart.put(PropertyNames.IsAdded.toString(), true);
                                    CleverTapManager.getInstance().recordEvent(EventName.Favourites, content, propsStart, context);
                                    favourite.setImageResource(R.drawable.favourite_clicked);
                                }else{
                                    HashMap<String, Object> propsStart = new HashMap<String, Object>();
                                    propsStart.put(PropertyNames.IsAdded.toString(), false);
                                    CleverTapManager.getInstance().recordEvent(EventName.Favourites, content, propsStart, context);
                                    favourite.setImageResource(R.drawable.favorite_icon);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final int code, final String message) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                // Failure code 1008 hands over to the host's login dialog; every
                                // other failure code shows the server message as a toast.
                                if(code == 1008){
                                    onClick.loginDialog();
                                }else{
                                    Utils.showToast(context, message);
                                }
                            }
                        });
                    }
                }, context);
            }
        });

        watch_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView(true);
                final Content content = pageContent;
                final ImageView watch_later = pageWatchLater;
                // Same state check as favourites, against the watchlater_clicked drawable.
                final boolean alreadyFavtvied  = watch_later.getDrawable().getConstantState() == v.getContext().getResources().getDrawable(R.drawable.watchlater_clicked).getConstantState() ? true : false ;
                UserUpdater.watchlater(alreadyFavtvied, content, new UserUpdater.UserUpdaterInterface() {
                    @Override
                    public void onSuccess(final boolean status, final String message) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            loadingView(false);
                            MyApplication.getInstance().trackEvent("Favourites", "Click", content.getTitle()+" Added");
                            Utils.showToast(context, message);
                                // True marks the item with watchlater_clicked; false restores
                                // watchlist_icon. Either way an event with the matching IsAdded
                                // flag is recorded.
                                if(status){
                                    HashMap<String, Object> propsStart = new HashMap<String, Object>();
                                    propsStart.put(PropertyNames.IsAdded.toString(), true);
                                    CleverTapManager.getInstance().recordEvent(EventName.Watchlater, content, propsStart, context);
                                    watch_later.setImageResource(R.drawable.watchlater_clicked);
                                }else{
                                    HashMap<String, Object> propsStart = new HashMap<String, Object>();
                                    propsStart.put(PropertyNames.IsAdded.toString(), false);
                                    CleverTapManager.getInstance().recordEvent(EventName.Watchlater, content, propsStart, context);
                                    watch_later.setImageResource(R.drawable.watchlist_icon);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(final int code, final String message) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                // Code 1008 uses the watch-later login dialog; other failures show
                                // the message.
                                if (code == 1008) {
                                    onClick.LoginWatchLaterDialog();
                                } else {
                                    Utils.showToast(context, message);
                                }
                            }
                        });
                    }
                }, context);
            }
        });

        download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();


                onClick.onItemClickDownload(v, position);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                onClick.onItemClickAction(v, position);
            }
        });
        // The container is cast to ViewPager, so the adapter works only inside a ViewPager. The
        // page view is both added here and returned as the page key.
        ViewPager vp = (ViewPager) container;
        vp.addView(v, 0);
        return v;
    }

    /**
     * Removes exactly the view that instantiateItem added, found through the returned key object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * Posts the user, session and content IDs to contents/download. On success, the "mp4_files"
     * object becomes a quality picker whose choice goes to setUpDownload. context must be a
     * MainActivityNew, because both result paths cast it to post work to the UI thread.
     */
    private void getDownloadUrl(final Content content) {
        JSONObject params = new JSONObject();

        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("content_id", content.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        loadingView(true);
        // The server reply is parsed into a RootClass, and its success flag decides between the
        // picker and the error handling.
        Global_variables.apiSession.postRequest("contents/download", params.toString(), "1013", new ApiSession.ApiCallbacks() {

            public void onResponse(String response) {
                try {
                    final JSONObject contentJson = new JSONObject(response);
                    final RootClass dataClass = new RootClass(contentJson);

                    if (dataClass.isSuccess()) {

                        // Each key of mp4_files is a quality label shown in the picker, and its
                        // value is the URL that is downloaded.
                        final JSONObject mp4Obj = contentJson.getJSONObject("mp4_files");
                        ((MainActivityNew) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                //Creating an alert dialog to select quality
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDownloadTheme);
                                builder.setTitle("Select Quality");
                                ArrayList ketArr = new ArrayList();
                                Iterator<String> iter = mp4Obj.keys();


                                while (iter.hasNext()) {
                                    String key = iter.next();
                                    ketArr.add(key);

                                }


                                // Labels keep the key order of the JSON object, so the index
                                // "which" in the click handler maps back to the same key.
                                final String[] charSequenceItems = (String[]) ketArr.toArray(new String[ketArr.size()]);


                                loadingView(false);
                                builder.setItems(charSequenceItems, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //Call this to set up the downloaded data
                                        try {
                                            // Passes the chosen key's URL, the item and the key
                                            // itself as the resolution label.
                                            setUpDownload(mp4Obj.getString((String) ketArr.get(which)), content, (String) ketArr.get(which));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                builder.create().show();

                            }
                        });
                    } else {
                        ((MainActivityNew) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code 1008 shows the server message; code 1050 opens the
                                // subscription dialog. Other error codes produce no message.
                                if (dataClass.getErrorcode() == 1008) {
                                    Utils.showToast(context, dataClass.getMessage());
                                    loadingView(false);
                                } else if (dataClass.getErrorcode() == 1050) {
                                    openSubscriptionDialog(dataClass.getMessage());
                                    loadingView(false);
                                }

                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            public void onError(final String message, int statusCode) {
                // Runs on UI thread
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Appending "" turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Utils.showToast(context, message + "");
                    }
                });
            }
        }, context);
    }
    /**
     * Without storage permission, this call only asks for it and returns; nothing is recorded or
     * downloaded, so the download must be started again after permission is granted.
     */
    public void setUpDownload(String urlPath, Content content, String res) {
        JSONObject in;
        in = new JSONObject();

        try {

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Request code 101 comes back in the activity's permission result callback, not in
                // this adapter.
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},101);


            } else {

                // Builds the local download record. video_path starts empty, and isLocal and
                // isDownloading start true, with the creation day stored as yyyy-MM-dd.
                in.put("cover_image", content.getThumbnail_image1().getOriginal());
                in.put("ID", content.getID());
                in.put("content_type", content.getContentType());
                in.put("description", content.getDescription());

                in.put("parent_name", content.getParentName());
                in.put("short_description", content.getShortDescription());
                in.put("title", content.getTitle());
                in.put("slug", content.getSlug());
                in.put("video_path", "");
                in.put("isLocal", true);
                in.put("isDownloading", true);
                Date myDate = Calendar.getInstance().getTime();
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                String finalDate = format1.format(myDate);
                in.put("created_on", finalDate);

                // Appends to the in-memory list read by instantiateItem, so pages built afterwards
                // show the download icon as clicked; the list must be non-null here.
                Global_variables.downloadedContent.put(in);
                SharedPreferences downloadSetup = mContext.getSharedPreferences("user_downloads", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = downloadSetup.edit();
                // The whole list is saved as one JSON string under the user's ID, replacing that
                // user's previous entry in the user_downloads preferences.
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();

                Utils.showToast(mContext, mContext.getResources().getString(R.string.checkdownload));

                // DownloadService gets the title as file name, the chosen URL, the content ID and
                // the quality label.
                Intent intent= new Intent(mContext, DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", content.getTitle() + "");
                intent.putExtra("filename", content.getTitle());
                intent.putExtra("urlpath", urlPath);
                intent.putExtra("fileid", content.getID());
                intent.putExtra("resolution",res);
                mContext.startService(intent);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * Shows the server's subscription message; both buttons only close the dialog.
     */
    private void openSubscriptionDialog(String s) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(context, R.style.ReadMore);
        }
        builder.setMessage(s)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setView(null)

                .show();
    }
    private void openLoginDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, R.style.ReadMore);
        } else {
            builder = new AlertDialog.Builder(context, R.style.ReadMore);
        }
        // LOGIN opens LoginNew with MAINTAIN_BACK set to true; CANCEL only closes the dialog.
        builder.setMessage(R.string.continuelogin)
                .setPositiveButton("LOGIN", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent directIntent = new Intent(context, LoginNew.class);
                        directIntent.putExtra("MAINTAIN_BACK", true);
                        mContext.startActivity(directIntent);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setView(null)

                .show();
    }
    /**
     * Must be called before any tap, because every debounced button and both failure paths call
     * onClick without a null check.
     */
    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }
    /**
     * Fetches the user's full favourites list with action "view" and paints the captured page's
     * icon if that page's item is in it. The result only ever adds the marked state; it never
     * clears it.
     */
    private void favourite() {
        final Content pageContent = content;
        final ImageView pageFavourite = favourite;
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/favourites", params.toString(), "1111", new ApiSession.ApiCallbacks() {
            public void onResponse(String response) {
                try {
                    JSONObject contentJson = new JSONObject(response);
                    final RootClass dataClass = new RootClass(contentJson);
                    // The list is replaced before the success check, so a failed response leaves
                    // favouriteIds empty. A JSONException is swallowed, and request errors are
                    // ignored.
                    favouriteIds = new ArrayList();
                    if (dataClass.isSuccess()) {
                        for (final Content content : dataClass.getContents()) {
                            favouriteIds.add(content.getID()) ;
                        }
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This runs after the request returns and uses the content and
                                // favourite icon captured when the request was sent, so it marks
                                // the page that sent the request.
                                if (favouriteIds.contains(pageContent.getID())) {
                                    pageFavourite.setImageResource(R.drawable.favourite_clicked);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String response, int code) {

            }
        }, context);
    }

    /**
     * Same as favourite(), for contents/watchlater and the watch-later icon.
     */
    private void watchLater() {
        final Content pageContent = content;
        final ImageView pageWatchLater = watch_later;
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", Global_variables.userId);
            params.put("session_id", Global_variables.sessionId);
            params.put("action", "view");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Global_variables.apiSession.postRequest("contents/watchlater", params.toString(), "1110", new ApiSession.ApiCallbacks() {
            public void onResponse(String response) {
                try {
                    JSONObject contentJson = new JSONObject(response);
                    final RootClass dataClass = new RootClass(contentJson);
                    // Replaced before the success check, as with favouriteIds; here a
                    // JSONException is printed.
                    watchLaterIds = new ArrayList();
                    if (dataClass.isSuccess()) {
                        for (Content content : dataClass.getContents()) {
                            watchLaterIds.add(content.getID()) ;
                        }
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same as for favourites: the check uses the content and
                                // watch-later icon captured when the request was sent.
                                if (watchLaterIds.contains(pageContent.getID())) {
                                    pageWatchLater.setImageResource(R.drawable.watchlater_clicked);
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String response, int code) {

            }
        }, context);
    }
    private void loadingView(Boolean loadingView) {
    }
}
