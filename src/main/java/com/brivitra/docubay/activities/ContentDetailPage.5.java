package com.brivitra.docubay.activities;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.subscription.SubscriptionCheckout;
import com.brivitra.docubay.utils.InternetHandler;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.HashMap;

/**
 * Screen for one content item; it listens to player events for fullscreen, playback, seeking,
 * buffering, captions and errors, and handles a retry callback from InternetHandler.
 */
public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {



    //Contents Data
    Content contentData;

    //playbar position
    double current_position;



    private void cTPlay(){

        //updating clever tap
        HashMap<String, Object> contentInfo = new HashMap<String, Object>();
        contentInfo.put(PropertyNames.Title.toString(), contentData.getTitle());
        // Reports the playbar position held in current_position when this runs, so it should be
        // called after that field has been updated from the player.
        contentInfo.put(PropertyNames.CTPlayDuration.toString(), current_position);
        contentInfo.put(PropertyNames.VideoUrl.toString(), contentData.getVideoUrl());
        contentInfo.put(PropertyNames.ContentType.toString(), contentData.getContentType());
        contentInfo.put(PropertyNames.Genres.toString(), contentData.getGenres());
        contentInfo.put(PropertyNames.ContentID.toString(), contentData.getID());

        // Stays empty when no genre is assigned, so the Bay property is always sent, as an empty
        // string rather than missing.
        String bay="";

        // Checks for both a null array and an empty array before reading element 0, so either case
        // is safe; only the first assigned genre is reported.
        if(contentData.getGenresAssign() != null && contentData.getGenresAssign().length != 0){
            bay = contentData.getGenresAssign()[0].getName();
        }


        contentInfo.put(PropertyNames.Bay.toString(), bay);
        contentInfo.put(PropertyNames.Language.toString(), contentData.getLanguage());
        contentInfo.put(PropertyNames.ContentProvider.toString(), contentData.getContent_provider());
        contentInfo.put(PropertyNames.PublishStartDate.toString(), contentData.getPublishStartDate());
        contentInfo.put(PropertyNames.Duration.toString(), contentData.getDuration());

        // The event name is passed as CTPlay with a null second argument; every property above
        // goes in the contentInfo map.
        CleverTapManager.getInstance().recordEvent(EventName.CTPlay, null, contentInfo, getApplicationContext());

    }


    /**
     * Asks the user to log in, using msg as the title; CANCEL only closes the dialog.
     */
    private void openLoginDialog(String msg) {
        AlertDialog.Builder alertDialog;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        } else {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        }
        alertDialog.setTitle(msg);

        alertDialog.setMessage(R.string.continuelogin)
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(ContentDetailPage.this, LoginNew.class);
                        // The login screen gets the same MAINTAIN_BACK and FROM_ACTIVITY extras as
                        // the subscription flow, and this page stays open underneath.
                        i.putExtra("MAINTAIN_BACK", true);
                        i.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(i);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0)
                .show();
    }

    /**
     * Prompts a non-member to subscribe before downloading, using msg as the title; CANCEL only
     * closes the dialog.
     */
    private void openDownloadDialog(String msg) {
        AlertDialog.Builder alertDialog;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        } else {
            alertDialog = new AlertDialog.Builder(ContentDetailPage.this, R.style.ReadMore);
        }
        alertDialog.setTitle(msg);

        alertDialog.setMessage(Html.fromHtml("<font color='#8c8c8c'>Become a member to use this feature.</font>"))
                .setPositiveButton("CONTINUE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), SubscriptionCheckout.class);
                        intent.putExtra("MAINTAIN_BACK", true);
                        intent.putExtra("FROM_ACTIVITY", "GridForVideoView");
                        startActivity(intent);
                        // Unlike the login dialog, this closes the detail page after starting
                        // checkout, so back from checkout does not return here.
                        finish();
                        overridePendingTransition(R.anim.slide_in_left,
                                R.anim.slide_out_right);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(0)
                .show();
    }
}
