package com.brivitra.docubay.activities;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.BranchEventTracking;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.google.android.gms.cast.framework.CastSession;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.configuration.SkinConfig;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import io.branch.indexing.BranchUniversalObject;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one piece of content: starts playback locally or on a cast session, and starts
 * downloads. The JW Player listener interfaces it implements route player events back to this
 * activity.
 */
public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener
        , VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnCaptionsChangedListener,  InternetHandler.TryAgainI  , VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnErrorListener
{

    Button  playBtn;

    TextView title;
    Content contentData,showDetailsData;

   double userDuration=0.0;

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }


     RelativeLayout lockscreen,imagePreview;

     ArrayList<Season> seasonArray;

    private CastSession mCastSession;
    private RelativeLayout rljwplayer;
    private JWPlayerView mPlayerView;
    private PlaybackLocation mLocation;
    private Subtitle[] videoSubtitles;
    private String playerVideoUrl="";
    private String showDetailAge;
    private String showContentCategory;
    private JSONArray showContentDescriptor;
    private int currentSeason,currentSeasonfirst;

    private ScheduledExecutorService scheduler;
    /**
     * Sets up in-page playback of videoURL. The route is local JW Player or cast, decided by
     * updatePlaybackLocation. contentData must be set before this is called, because its title and
     * cover images are read without a null check.
     */
    public void loadPlayer(final String videoURL, final Subtitle[] subtitles, final String mediaID)
    {
        Log.d("videoURL", videoURL);

        lockscreen.setVisibility(View.GONE);
        imagePreview.setVisibility(View.GONE);
        // mPlayerView may be null. Every use of it in this method is guarded, so a missing view
        // skips setup instead of throwing.
        if(mPlayerView!=null){

            mPlayerView.setVisibility(View.VISIBLE);
            rljwplayer.setVisibility(View.VISIBLE);
        }
        playerVideoUrl=videoURL;

        List<Caption> captions = new ArrayList<>();
        // Captions are built only when subtitles is non-empty. videoSubtitles keeps its previous
        // value when null or an empty array is passed.
        if(subtitles!=null && subtitles.length!=0){
            videoSubtitles=subtitles;
            for (Subtitle subs: subtitles) {
                captions.add( new Caption.Builder()

                        .file(subs.getFile())

                        .label(subs.getLang())

                        .build());
            }
        }


        SkinConfig skin = new SkinConfig.Builder()
                .name("epic")
                .url("https://www.streaming.example/css/jwepic_app.css?v=109")
                .build();


        PlaylistItem urlSource = new PlaylistItem.Builder()
                .file(videoURL)
                .title(contentData.getTitle())
                .image(contentData.getCoverImageSpecial().getOriginal())

                .build();

        // This item, not urlSource, is what gets loaded. It is the only one that carries the media
        // ID and the caption list.
        PlaylistItem urlSource2 = new PlaylistItem (videoURL);
        urlSource2.setTitle(contentData.getTitle());


        urlSource2.setMediaId(mediaID);
        urlSource2.setCaptions(captions);


        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(""+contentData.getID())
                .setTitle(contentData.getTitle())
                .setContentDescription(contentData.getShortDescription())
                .setContentImageUrl(contentData.getCoverImage().getOriginal())
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
               ;


        //initializing Branch object
        BranchEventTracking branchEventTracking=new BranchEventTracking();
        branchEventTracking.trackContent(buo,ContentDetailPage.this);


        PlayerConfig config = new PlayerConfig.Builder()
                .file(videoURL)
                .autostart(true)
                .displayTitle(false)
                .image(contentData.getCoverImageSpecial().getOriginal())
                .stretching("none")
                .skinConfig(skin)
                .build();

        // A connected cast session asks for REMOTE. updatePlaybackLocation can still force LOCAL,
        // so the decision must be read from mLocation afterwards.
        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }


        // In the cast branch the local player is hidden and playBtn is disabled. This stops a
        // second, local playback from starting alongside the remote one.
        if(mLocation==PlaybackLocation.REMOTE){
            imagePreview.setVisibility(View.VISIBLE);

            if(mPlayerView!=null){

                mPlayerView.setVisibility(View.GONE);
                rljwplayer.setVisibility(View.GONE);
            }

            playBtn.setEnabled(false);

            // Remote playback resumes from userDuration, the stored position (0.0 until something
            // sets it).
            loadRemoteMedia(userDuration, true);
        }else{

            if(mPlayerView!=null) {

                mPlayerView.setup(config);
                // Load the video file from the specified URL
                mPlayerView.load(urlSource2);

                // Every 15 seconds, starting 15 seconds after setup, the player position is passed
                // to setplaystatus. The task runs on the pool thread, not the UI thread. A new
                // single-thread pool is created on each call and replaces the scheduler field
                // without shutting down the earlier pool.
                try {
                    scheduler =
                            Executors.newScheduledThreadPool(1);
                    scheduler.scheduleWithFixedDelay(new Runnable() {
                        @Override
                        public void run() {
                            setplaystatus(mPlayerView.getPosition());
                        }
                    }, 15, 15, TimeUnit.SECONDS);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }


    }

    /**
     * Alternative to loadPlayer. Local playback is handed to VideoViewActivity through intent
     * extras instead of the in-page player. duration, errorCode and message are passed through
     * unchanged to that activity.
     */
    public void loadExoPlayer(final String videoURL, final Subtitle[] subtitles, final String mediaID,String videoType,double duration,int errorCode,String message)
    {

        if (mCastSession != null && mCastSession.isConnected()) {
            updatePlaybackLocation(PlaybackLocation.REMOTE);
        } else {
            updatePlaybackLocation(PlaybackLocation.LOCAL);
        }

        playerVideoUrl=videoURL;

        if(mLocation==PlaybackLocation.REMOTE){
            imagePreview.setVisibility(View.VISIBLE);

            playBtn.setEnabled(false);
            loadRemoteMedia(userDuration, true);
        }else{

            Intent intent = new Intent(ContentDetailPage.this, VideoViewActivity.class);
            intent.putExtra("video_url",videoURL);
            intent.putExtra("activity","detailpage");
            intent.putExtra("mediaID",mediaID);

            intent.putExtra("content_title",contentData.getTitle());

            // A non-empty seasonArray means this is an episode of a show. In that case category,
            // age and descriptors come from the show-level fields (showContentCategory,
            // showDetailAge, showContentDescriptor), not from contentData. The same rule is
            // repeated below for each of those extras and in setUpDownload.
            if(seasonArray!=null && seasonArray.size()!=0){
                // A value that is null, empty or the literal text "null" in any case is treated as
                // absent, and the extra is omitted.
                if(showContentCategory!=null && !showContentCategory.isEmpty() &&  !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")){
                    intent.putExtra("content_category", showContentCategory);
                }
            }else{

                if(contentData.getContentCategory()!=null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")){
                    intent.putExtra("content_category", contentData.getContentCategory());
                }
            }

            if(seasonArray!=null && seasonArray.size()!=0){
                if(showDetailAge!=null && !showDetailAge.isEmpty() && !showDetailAge.equals("") &&  !showDetailAge.equalsIgnoreCase("null")){
                    intent.putExtra("ageRestriction", showDetailAge);
                }
            }else{

                if(contentData.getAgeRestriction()!=null && !contentData.getAgeRestriction().isEmpty() && !contentData.getAgeRestriction().equals("") &&  !contentData.getAgeRestriction().equalsIgnoreCase("null")){
                    intent.putExtra("ageRestriction", contentData.getAgeRestriction());
                }
            }

            // The descriptors are copied from the JSONArray into an ArrayList<String> so they can
            // travel as a Serializable extra. If any element fails getString, the whole extra is
            // dropped.
            if(seasonArray!=null && seasonArray.size()!=0){
                if(showContentDescriptor!=null && showContentDescriptor.length()!=0){
                    try {

                        ArrayList<String> contentDescriptorsList=new ArrayList<>();
                        for (int i=0;i<showContentDescriptor.length();i++){
                            contentDescriptorsList.add(showContentDescriptor.getString(i));
                        }
                        intent.putExtra("content_descriptors", contentDescriptorsList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else{

                if(contentData.getContentDescriptor()!=null && contentData.getContentDescriptor().length()!=0){
                    try {

                        ArrayList<String> contentDescriptorsList=new ArrayList<>();
                        for (int i=0;i<contentData.getContentDescriptor().length();i++){
                            contentDescriptorsList.add(contentData.getContentDescriptor().getString(i));
                        }
                        intent.putExtra("content_descriptors", contentDescriptorsList);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }


            // Promo videos get neither subtitle extras nor the isSubtitle flag. For other videos
            // isSubtitle is always set, true or false.
            if(!videoType.equalsIgnoreCase("promo")){


                if(subtitles!=null && subtitles.length!=0){
                    HashMap<String,String> subtitlesHash
                            = new HashMap<String, String>();
                    // Subtitles are keyed by language. If two subtitles share a language, the
                    // later file wins.
                    for (Subtitle subs: subtitles) {
                        subtitlesHash.put(subs.getLang(),subs.getFile());
                    }
                    intent.putExtra("check", subtitlesHash);
                    intent.putExtra("isSubtitle",true);
                }else {
                    intent.putExtra("isSubtitle",false);
                }

            }




            intent.putExtra("thumbnail", contentData.getThumbnail_image1().getOriginal());

            // The playback title takes the form "<show>-S<season>-<episode>". For example, show
            // "Oceans", season 2, episode "Reefs" gives "Oceans-S2-Reefs". When currentSeason is
            // 0, currentSeasonfirst is used as the season number instead.
            if(seasonArray!=null && seasonArray.size()>0){
                if(currentSeason==0){
                    intent.putExtra("content_titlePT", showDetailsData.getTitle()+"-S"+currentSeasonfirst+"-"+ contentData.getTitle());

                }else {
                    intent.putExtra("content_titlePT", showDetailsData.getTitle()+"-S"+currentSeason+"-"+ contentData.getTitle());

                }
            }else {

                intent.putExtra("content_titlePT", contentData.getTitle());
            }


            intent.putExtra("videoType",videoType);
            intent.putExtra("message",message);
            intent.putExtra("contentID", contentData.getID());
            intent.putExtra("user_duration",duration);
            intent.putExtra("error_code", errorCode);

            intent.putExtra("contentData", contentData);


            startActivity(intent);

            // This timer reads mPlayerView.getPosition() on the pool thread. No null check is made
            // here, unlike in loadPlayer.
            try {
                scheduler =
                        Executors.newScheduledThreadPool(1);
                scheduler.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        setplaystatus(mPlayerView.getPosition());
                    }
                }, 15,  15, TimeUnit.SECONDS);

            } catch (Exception e) {
                e.printStackTrace();
            }




        }


    }

    /**
     * Cast is allowed only for a user with a session and a non-null subscription list. Otherwise
     * playback is forced to LOCAL whatever loc asks for.
     */
    private void updatePlaybackLocation(ContentDetailPage.PlaybackLocation loc) {
        if(Global_variables.sessionId.equals("") || Global_variables.userData.getSubscriptions() == null){
            mLocation = PlaybackLocation.LOCAL;
        }else
            this.mLocation = loc;
    }


    /**
     * Requests the MP4 download links for contentData and offers a quality picker. A loading view
     * is shown until a response or error arrives.
     */
    private void getDownloadUrl(){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("session_id", Global_variables.sessionId);
            jsonObject.put("content_id", contentData.getID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingView(true);
        // The callbacks can arrive off the UI thread, so every UI change below is posted with
        // runOnUiThread.
        Global_variables.apiSession.postRequest("contents/download", jsonObject.toString(),"1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    final JSONObject json = new JSONObject(response);
                    final RootClass root = new RootClass(json);
                    if (root.isSuccess()) {

                        // The keys of mp4_files are the quality labels, and their values are the
                        // URLs. A missing mp4_files object throws JSONException, which is handled
                        // in the catch below by hiding the loading view.
                        final JSONObject mp4Obj = json.getJSONObject("mp4_files");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView(false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(ContentDetailPage.this, R.style.MyDownloadTheme);
                                builder.setTitle("Select Quality");

                                final ArrayList<String> ketArr = new ArrayList<String>();
                                Iterator<?> keys = mp4Obj.keys();
                                while (keys.hasNext()) {
                                    ketArr.add((String) keys.next());
                                }
                                final String[] resoulutions = ketArr.toArray(new String[ketArr.size()]);
                                // An empty mp4_files object shows a generic error toast instead of
                                // an empty picker.
                                if(resoulutions.length==0){
                                    Utils.showToast(getApplicationContext(), getResources().getString(R.string.something_went_wrong));
                                }else {
                                    builder.setItems(resoulutions, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The 'which' argument contains the index position
                                            // of the selected item
                                            try {
                                                // which indexes ketArr, which is in the same order
                                                // as the labels shown. The chosen label is therefore
                                                // matched with its own URL.
                                                setUpDownload(mp4Obj.getString(ketArr.get(which)), ketArr.get(which));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                    builder.create().show();
                                }

                            }
                        });

                    }else {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only error codes 1008, 1009 and 1050 are handled. Any other
                                // failure code leaves the loading view showing.
                                if(root.getErrorcode()==1008){
                                    Utils.showToast(ContentDetailPage.this,root.getMessage());
                                    loadingView(false);
                                }else if(root.getErrorcode()==1009){

                                    Utils.showToast(ContentDetailPage.this,root.getMessage());
                                    loadingView(false);
                                } else if(root.getErrorcode()==1050){


                                    openDownloadDialog("Downloads");
                                    loadingView(false);
                                }

                            }
                        });

                    }
                } catch (JSONException e) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView(false);
                        }
                    });

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String error, int error_code) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        Utils.showToast(ContentDetailPage.this, "" + error);
                    }
                });

            }

        }, getApplicationContext());

    }

    /**
     * Records a download entry for contentData and starts DownloadService with url and the chosen
     * resolution. The storage permission is checked first.
     */
    public void setUpDownload(String url, String resolution){

        JSONObject jsonObject = new JSONObject();
        try {

            // When WRITE_EXTERNAL_STORAGE is not yet granted, only the request (code 101) is made
            // and nothing is recorded. The user has to choose a quality again once the permission
            // is granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ,   101);
            }else {


                jsonObject.put("cover_image",contentData.getThumbnail_image1().getOriginal());
                jsonObject.put("ID",contentData.getID());
                jsonObject.put("content_type",contentData.getContentType());
                jsonObject.put("description",contentData.getDescription());
                jsonObject.put("parent_name",contentData.getParentName());
                jsonObject.put("short_description",contentData.getShortDescription());
                jsonObject.put("title",contentData.getTitle());
                jsonObject.put("slug",contentData.getSlug());
                // video_path starts empty, and isDownloading marks the entry as in progress.
                jsonObject.put("video_path","");

                if(seasonArray!=null && seasonArray.size()>0){
                    if(showDetailAge!=null && !showDetailAge.isEmpty() && !showDetailAge.equals("") &&  !showDetailAge.equalsIgnoreCase("null")){
                        jsonObject.put("ageRestriction",showDetailAge);
                    }
                }else {

                    if(contentData.getAgeRestriction()!=null && !contentData.getAgeRestriction().isEmpty() && !contentData.getAgeRestriction().equals("") &&  !contentData.getAgeRestriction().equalsIgnoreCase("null")){
                        jsonObject.put("ageRestriction",contentData.getAgeRestriction());
                    }
                }

                if(seasonArray!=null && seasonArray.size()>0){
                    if(showContentCategory!=null && !showContentCategory.isEmpty() &&  !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")){
                        jsonObject.put("content_category",showContentCategory);
                    }
                } else{
                    if(contentData.getContentCategory()!=null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")){
                        jsonObject.put("content_category",contentData.getContentCategory());
                    }
                }


                if(seasonArray!=null && seasonArray.size()!=0){
                    // For episodes, showContentDescriptor is stored even when null or empty.
                    // JSONObject.put with a null value removes the key.
                    jsonObject.put("content_descriptors", showContentDescriptor);
                }else {
                    if(contentData.getContentDescriptor()!=null && contentData.getContentDescriptor().length()!=0){

                        jsonObject.put("content_descriptors", contentData.getContentDescriptor());
                    }
                }



                // This log line dereferences getSubtitles(), so a null subtitle array throws here,
                // before anything is saved.
                Log.e("ContentDetailPage", "setUpDownload: "+contentData.getSubtitles().length);

                Date date = Calendar.getInstance().getTime();
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String today = dateFormat.format(date);
                jsonObject.put("created_on",today);
                jsonObject.put("isLocal",true);
                jsonObject.put("isDownloading",true);
                // The entry is added to the in-memory list first. The whole list is then written
                // under the user's ID in the "user_downloads" preferences, so both stay in step.
                // apply() writes asynchronously.
                Global_variables.downloadedContent.put(jsonObject);
                SharedPreferences sharedPreferences = getSharedPreferences("user_downloads", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();
                Utils.showToast(ContentDetailPage.this,getResources().getString(R.string.checkdownload));

                Intent intent = new Intent(ContentDetailPage.this, DownloadService.class);
                MyApplication.getInstance().trackEvent("Downloads", "Click", ""+contentData.getTitle());
                intent.putExtra("filename",contentData.getTitle());
                intent.putExtra("urlpath", url);
                intent.putExtra("fileid",contentData.getID());
                intent.putExtra("resolution", resolution);
                startService(intent);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    /**
     * Offers a subscription. OK opens SubscriptionCheckout with an empty "mipcode" extra, and
     * CANCEL just closes the dialog.
     */
    private void openSubscriptionDialog(String message) {

        AlertDialog.Builder alertDialog;
        // Both branches build the same dialog with the same style, so the SDK check has no effect.
        if(Build.VERSION.SDK_INT>=21)
            alertDialog = new AlertDialog.Builder(this, R.style.ReadMore);
        else alertDialog = new AlertDialog.Builder(this, R.style.ReadMore);

        AlertDialog.Builder builder = alertDialog.setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent1 = new Intent(ContentDetailPage.this, SubscriptionCheckout.class);
                intent1.putExtra("mipcode","");
                startActivity(intent1);
            }
        }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setView(0);

        builder.show();

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("lifecycle", "onStart invoked");
    }
}
