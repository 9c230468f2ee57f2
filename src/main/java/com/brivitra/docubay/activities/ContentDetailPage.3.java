package com.brivitra.docubay.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.Subtitle;
import com.brivitra.docubay.utils.DownloadService;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

// This file is one section of the larger ContentDetailPage class. It holds the code that
// cleans up interrupted downloads, checks whether a service is running, retries a failed
// load, and resets the page before loading new content.
// Members used here but declared in other parts of the class:
//   public void getContent(String contentSlug, boolean isEpisode, boolean isContinueWatching)
public class ContentDetailPage extends AppCompatActivity implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener, InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener,
        VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener {

    TextView watch_promo;
    ImageView favourite;
    View playerDetails;
    ImageView watch_later;
    RelativeLayout imagePreview;
    LinearLayout main_content;
    RelativeLayout lockscreen;
    TextView playnow;
    LinearLayout docubytesLayout;
    RecyclerView docubytes_tray;
    RecyclerView recentbay_tray;
    TextView docubytes;
    TextView recentbay_trayText;
    NestedScrollView contentDetailView;
    ShimmerFrameLayout shimmerFrameLayout;
    ImageView slash;

    private JWPlayerView mPlayerView;
    private RelativeLayout rljwplayer;
    String slug;
    RootClass playUrlObj;
    private boolean isTvHideClicked = false;
    private boolean isFavourite = false;
    private boolean isWatchlist = false;
    double userDuration = 0;

    private ScheduledExecutorService scheduler;
    private boolean hasNextContent = false;

    private Subtitle[] videoSubtitles;

    private void removeInterupptedDownload() {
        try {
            // Cleanup runs only when DownloadService is not running; if it is, an entry marked
            // isDownloading may be a live download and must be kept.
            if (!isMyServiceRunning(DownloadService.class)) {
                for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
                    // A malformed entry only logs its error and the loop moves on to the next
                    // index.
                    try {
                        JSONObject contentObj = Global_variables.downloadedContent.getJSONObject(i);
                        if (contentObj.getBoolean("isDownloading")) {
                            // Only one entry is removed: the loop breaks right after the first
                            // entry still marked isDownloading, so any later stale entries stay
                            // until the next call. Breaking also keeps the index from skipping the
                            // element that shifts into slot i after removal.
                            Global_variables.downloadedContent.remove(i);
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The list is saved whether or not anything was removed, under the current userId
                // key in "user_downloads", so the stored copy always matches the in-memory list.
                SharedPreferences prefs_down = ContentDetailPage.this.getSharedPreferences("user_downloads", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs_down.edit();
                editor.putString(Global_variables.userId, Global_variables.downloadedContent.toString());
                editor.apply();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for every running service, so a match is not cut off by a
            // result limit. Any failure reports the service as not running.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void tryAgain() {
        try {
            // The retry repeats the action that failed: a favourite toggle first, then a watchlist
            // toggle, otherwise reloading the page by slug as an episode and not as
            // continue-watching.
            if (isFavourite)
                favourite.performClick();
            else if (isWatchlist)
                watch_later.performClick();
            else
                getContent(slug, true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPage(String slug, boolean isEpisode, int position, double userDuration) {
        // A scheduler left over from the previous content is stopped so its tasks do not act on
        // the new page.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
        }
        hasNextContent = false;
        isTvHideClicked = false;
        contentDetailView.scrollTo(0, 0);
        main_content.setVisibility(View.GONE);
        lockscreen.setVisibility(View.GONE);
        imagePreview.setVisibility(View.GONE);

        if (mPlayerView != null) {
            mPlayerView.pause();
            mPlayerView.stop();
            mPlayerView.setVisibility(View.GONE);
            rljwplayer.setVisibility(View.GONE);
        }

        playerDetails.setVisibility(View.GONE);
        watch_promo.setVisibility(View.VISIBLE);
        playnow.setVisibility(View.VISIBLE);

        recentbay_tray.setVisibility(View.GONE);
        recentbay_trayText.setVisibility(View.GONE);
        docubytes.setVisibility(View.GONE);
        docubytes_tray.setVisibility(View.GONE);
        docubytesLayout.setVisibility(View.GONE);
        slash.setVisibility(View.GONE);
        
        favourite.setImageResource(R.drawable.favorite_icon);
        watch_later.setImageResource(R.drawable.watchlist_icon);

        // This runs without the null check above, so setPage expects mPlayerView to already exist.
        mPlayerView.pause();
        mPlayerView.stop();

        // The play URL and subtitles are cleared so data from the previous content is never reused
        // while the new content loads.
        playUrlObj = null;
        videoSubtitles = null;
        this.slug = slug;
        this.userDuration = userDuration;
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        // A userDuration of 0 means there is no saved position; any other value loads the content
        // as continue-watching.
        if (this.userDuration == 0)
            getContent(this.slug, isEpisode, false);
        else
            getContent(this.slug, isEpisode, true);
    }


}
