package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.ui.liveTV.fragment.LiveTvFragment;
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens the Live TV tab, sees the channel and its schedule, and taps play: the live stream opens in the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveTvTest {
  /**
   * A new server is started before each test and stopped after it on the same port.
   */
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void liveTabListsTheChannelAndPlaysIt() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "ravi@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_live_tv).performClick();
    assertTrue("the Live TV tab did not open", Phone.waitFor(() -> shown(home) instanceof LiveTvFragment, 5000));
    RecyclerView schedule = home.findViewById(R.id.rv_livetv_contents);
    // Both the channel name and exactly 8 schedule items must appear; the 15 s allows for the
    // channel and schedule loading one after the other.
    assertTrue("the channel did not load: " + Phone.texts(home), Phone.waitFor(() -> Phone.texts(home).contains("Docs Live")
        && schedule.getAdapter() != null && schedule.getAdapter().getItemCount() == 8, 15000));
    assertTrue("the schedule does not show: " + Phone.texts(home), Phone.waitFor(() -> Phone.texts(home).contains("Morning on the Reef"), 5000));

    home.findViewById(R.id.imgV_livetv_bannerPlay).performClick();
    // player[0] is read below, so next must have filled it once it returns true.
    Activity[] player = new Activity[1];
    assertTrue("no player opened: " + server.requests(), Phone.waitFor(() -> next(phone, home, player), 15000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("contents/playurl")));
    assertTrue(player[0] instanceof VideoPlayerActivity);
    // The expected URL is built from server.baseUrl(), so it follows whatever address the server
    // runs on.
    assertEquals(server.baseUrl() + "media/docs-live/live.m3u8", player[0].getIntent().getStringExtra("video_url"));
    // Missing extras fail here: getStringExtra gives null and getIntExtra the default 0, neither
    // of which matches.
    assertEquals("LIVE_TV", player[0].getIntent().getStringExtra("activity"));
    assertEquals(901, player[0].getIntent().getIntExtra("contentID", 0));
  }

}
