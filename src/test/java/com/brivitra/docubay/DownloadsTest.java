/*
 * Robolectric tests drive the app against a local BackendServer that is started on port 8089
 * before each test and stopped after it. A paid member signs in and opens a title through the
 * launcher with content id and slug extras, then taps its download control. The test then builds
 * and runs the DownloadService itself from the intent the app queued, and compares the saved file
 * with the bytes the server serves. The first test goes from the profile tab to the Downloads
 * screen, plays a title offline and swipes both rows away. The second checks that a folder whose
 * name ends in an episode's id does not stop that episode from downloading.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.row;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity;
import com.brivitra.docubay.ui.downloads.service.DownloadService;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A member taps Download on two titles, the download service fetches the files, Downloads lists both, one plays offline, and
 *  swipes delete them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class DownloadsTest {
  /**
   * ID names both the title's download folder and its file, "video" + ID + ".mp4", as folder() and
   * the assertions below build them.
   */
  private static final String ID = "102", TITLE = "Engines of Change";
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    // The port is fixed, so each server must be stopped after its test before the next test can
    // start its own.
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void downloadedTitlesAreListedAndCanBeDeleted() throws Exception {
    // The account is marked paid before signing in, so the sign-in answer already carries the
    // subscription that the next assertion reads.
    server.markPaid("asha@example.com", "plan_monthly"); // downloads are for members
    Phone phone = new Phone();
    signIn(phone, "asha@example.com", "Docs@1234");
    assertTrue(ConstantFunctions.getIsUserSubscribe());
    Application app = ApplicationProvider.getApplicationContext();
    // The user allows the app's storage access when asked.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
    // Both calls return the home screen, but only the second is kept, because the profile tab is
    // opened from that screen.
    download(phone, app, ID, "engines-of-change", TITLE); // 46 minutes
    FragmentActivity home = download(phone, app, "103", "mountain-roads", "Mountain Roads"); // 40 minutes: Downloads sorts the two

    // Profile tab, Downloads row: the downloads screen lists both titles, the longer first.
    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    // Single-element arrays let the lambdas passed to Phone.waitFor hand back what they find,
    // since locals captured by a lambda must be effectively final.
    View[] row = new View[1];
    assertTrue("no Downloads row", Phone.waitFor(() -> (row[0] = row(home, R.id.rv_main_profile, home.getString(R.string.downloads))) != null, 10000));
    row[0].performClick();
    Activity[] opened = new Activity[1];
    assertTrue("the Downloads row opened no screen", Phone.waitFor(() -> next(phone, home, opened), 5000));
    DownloadsActivity downloads = (DownloadsActivity) opened[0];
    RecyclerView list = downloads.findViewById(R.id.rv_main_downloads);
    // Requiring two laid-out children as well as two adapter items makes sure getChildAt(0) below
    // finds a real row.
    assertTrue("the downloads are not listed", Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 5000));
    assertTrue(Phone.texts(downloads).toString(), Phone.texts(downloads).containsAll(List.of(TITLE, "Mountain Roads")));

    // With the network off, tapping the longer title plays its file from the download folder to the end of its length.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    // Only the requests made after this count are checked for media fetches, so the downloads made
    // earlier do not count.
    int asked = server.requests().size();
    list.getChildAt(0).findViewById(R.id.imgV_rv_watchlist).performClick();
    Activity[] player = new Activity[1];
    assertTrue("the download did not open the player", Phone.waitFor(() -> next(phone, downloads, player), 5000));
    // The player is handed the path of the saved file in the user's folder, not a server URL.
    assertEquals(new File(folder(app, ID), "video" + ID + ".mp4").getPath(), player[0].getIntent().getStringExtra("video_url"));
    Player playing = ((PlayerView) player[0].findViewById(R.id.player_view)).getPlayer();
    assertTrue("the downloaded file did not get ready: " + playing.getPlayerError(), Phone.waitFor(() -> playing.getPlaybackState() == Player.STATE_READY, 15000));
    // 2760 seconds is 46 × 60, given in milliseconds because Player.getDuration reports
    // milliseconds.
    assertEquals(2760 * 1000L, playing.getDuration()); // 46 minutes
    assertTrue("the player fetched media: " + server.requests(), server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("media/")));
    player[0].finish();

    // Once the first row is removed, the shorter title moves up to position 0, so the second swipe
    // again takes child 0.
    swipeLeft(list, list.getChildAt(0)); // swiping the row away deletes the download: the longer title first
    assertTrue("the download was not deleted", Phone.waitFor(() -> !folder(app, ID).exists(), 10000));
    swipeLeft(list, list.getChildAt(0));
    assertTrue("the download was not deleted", Phone.waitFor(() -> !folder(app, "103").exists(), 10000));
    // With both rows gone, the adapter is empty and the no-data view must be visible.
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(downloads.findViewById(R.id.const_downloads_no_data).isShown());
  }

  /** An earlier download whose id holds the episode's id inside a longer number (120111 and 20111) does not mark the
   *  episode downloaded: its download button on the show's Episodes tab still queues it. */
  @Test
  public void anEpisodeDownloadsBesideADownloadWhoseIdHoldsItsId() throws Exception {
    server.markPaid("asha@example.com", "plan_monthly");
    Phone phone = new Phone();
    signIn(phone, "asha@example.com", "Docs@1234");
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
    // An existing download folder named 120111 ends in the episode's id 20111. mkdirs must return
    // true, so the folder must not exist before this step.
    assertTrue(folder(app, "120111").mkdirs());
    Intent open = new Intent(app, LauncherActivity.class).putExtra("DOC_CONTENT_ID", "201").putExtra("DOC_CONTENT_SLUG", "wild-coasts");
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
    Activity[] main = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, main), 10000));
    FragmentActivity home = (FragmentActivity) main[0];
    View[] download = new View[1];
    // Every view is scanned on each poll and the last "Tides" name wins. Its download icon is
    // looked up in the name's parent row, and it must also be inside the window before it is
    // tapped.
    assertTrue("no episode row in the window: " + Phone.texts(home), Phone.waitFor(() -> {
      for (View v : Phone.views(home.getWindow().getDecorView())) {
        if (v.getId() == R.id.txt_rv_content_episode_name && "Tides".contentEquals(((TextView) v).getText())) {
          download[0] = ((View) v.getParent()).findViewById(R.id.imgV_rv_content_episode_download);
        }
      }
      return download[0] != null && Phone.inWindow(download[0]);
    }, 15000));
    download[0].performClick();
    Intent[] started = new Intent[1];
    assertTrue("the episode was not queued: " + server.requests().subList(Math.max(0, server.requests().size() - 8), server.requests().size()),
        Phone.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
        && started[0].getComponent().getClassName().equals(DownloadService.class.getName()), 10000));
    // The FILE_ID extra proves the service was queued for the episode itself, even though the
    // 120111 folder is already present.
    assertEquals("20111", started[0].getStringExtra(DownloadService.FILE_ID));
  }

  /** A notification opens the title's detail through the launcher (as in WatchlistTest), Download is tapped and the phone
   *  runs the download service; returns the home screen. */
  private FragmentActivity download(Phone phone, Application app, String id, String slug, String title) throws Exception {
    // These are the same extras a notification passes, so the launcher forwards straight to the
    // title's detail.
    Intent open = new Intent(app, LauncherActivity.class).putExtra("DOC_CONTENT_ID", id).putExtra("DOC_CONTENT_SLUG", slug);
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
    Activity[] main = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, main), 10000));
    FragmentActivity home = (FragmentActivity) main[0];
    // The download view is fetched before the detail loads, so the wait below also requires it to
    // be shown before it is clicked.
    View download = home.findViewById(R.id.download_place_holder);
    assertTrue("the detail did not load: " + Phone.texts(home), Phone.waitFor(() -> shown(home) instanceof ContentDetailFragment
        && Phone.texts(home).contains(title) && download.isShown(), 15000));
    download.performClick();
    // The tap first asks the server's contents/download endpoint, and only after that is the
    // service intent queued.
    assertTrue("no contents/download request", Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("contents/download")), 10000));
    Intent[] started = new Intent[1];
    assertTrue("the download service was not started: " + server.requests().subList(Math.max(0, server.requests().size() - 8), server.requests().size()) + Phone.texts(home), Phone.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null
        && started[0].getComponent().getClassName().equals(DownloadService.class.getName()), 10000));
    // Robolectric records started services without running them, so the test builds the service
    // from the queued intent, creates it and sends one start command with startId 1.
    DownloadService service = Robolectric.buildService(DownloadService.class, started[0]).create().startCommand(0, 1).get();
    // The service stopping itself is taken as the sign that the fetch has finished.
    assertTrue("the video was not fetched", Phone.waitFor(() -> shadowOf(service).isStoppedBySelf(), 15000));
    try (InputStream served = new URL(server.baseUrl() + "media/" + slug + "/download-1080p.mp4").openStream()) { // the rate the app fetches
      // The saved file's length must equal the byte count of the same media fetched directly, so a
      // partial download fails.
      assertEquals("the whole file from the stand-in", served.readAllBytes().length, new File(folder(app, id), "video" + id + ".mp4").length());
    }
    return home;
  }

  /**
   * The folder is per user: Docubay/<user id>/<content id> under the app's external Downloads
   * directory. It depends on the signed-in user id, so it is only meaningful after signIn.
   */
  private static File folder(Application app, String id) {
    return new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Docubay/" + ConstantFunctions.getUserId() + "/" + id);
  }

  /** A finger drags the row from its right side to the left edge. */
  private static void swipeLeft(RecyclerView list, View item) {
    // All events share the down time t, and each event is stamped 20 ms after the previous one.
    long t = SystemClock.uptimeMillis();
    // The finger starts 10 px inside the list's right edge, at the row's vertical middle.
    float y = item.getTop() + item.getHeight() / 2f, x = list.getWidth() - 10;
    // Index 0 sends DOWN at x, and indexes 1 to 10 send MOVE, each (x - 5) / 10 further left,
    // ending at 5 px. Index 11 sends UP at 5 px because the step is capped at 10. For a 1000 px
    // list, x = 990 and each step is 98.5 px.
    for (int i = 0; i <= 11; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, x - Math.min(i, 10) * (x - 5) / 10, y, 0));
    }
  }
}
