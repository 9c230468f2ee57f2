/*
 * Three tests check that playing the Live TV channel gives the player the stream URL from the
 * local server. Two of them sign in and use the Live TV tab. One uses the server's data as it is.
 * The other re-fetches the livetvdata JSON, sets content_descriptors to null and pushes the result
 * into the fragment through updateUi. The third binds the home Watch now holder directly to a
 * one-item tray and catches the redirect with a dynamic proxy, so it needs no screen or sign-in.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.databinding.TypeWatchNowBinding;
import com.brivitra.docubay.model.home.ListData;
import com.brivitra.docubay.model.liveTv.LiveTVResponse;
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface;
import com.brivitra.docubay.ui.home.viewholders.WatchNowTypeHolder;
import com.brivitra.docubay.ui.liveTV.fragment.LiveTvFragment;
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    // The third test also reads server.baseUrl(), so every test needs the server started here.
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
    // The channel name and exactly eight schedule items must both be present before play is
    // tapped.
    assertTrue("the channel did not load: " + Phone.texts(home), Phone.waitFor(() -> Phone.texts(home).contains("Docs Live")
        && schedule.getAdapter() != null && schedule.getAdapter().getItemCount() == 8, 15000));
    assertTrue("the schedule does not show: " + Phone.texts(home), Phone.waitFor(() -> Phone.texts(home).contains("Morning on the Reef"), 5000));

    home.findViewById(R.id.imgV_livetv_bannerPlay).performClick();
    Activity[] player = new Activity[1];
    // Play first asks the server for a play URL, and only then starts the player. That is why the
    // request log is checked after the player opens.
    assertTrue("no player opened: " + server.requests(), Phone.waitFor(() -> next(phone, home, player), 15000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("contents/playurl")));
    assertTrue(player[0] instanceof VideoPlayerActivity);
    assertEquals(server.baseUrl() + "media/docs-live/live.m3u8", player[0].getIntent().getStringExtra("video_url"));
    assertEquals("LIVE_TV", player[0].getIntent().getStringExtra("activity"));
    // The content id travels as an int extra, and the default of 0 would show that it was missing.
    assertEquals(901, player[0].getIntent().getIntExtra("contentID", 0));
  }

  /** The Live TV page's play opens the player also when the channel comes with no content descriptors. */
  @Test
  public void livePagePlaysAChannelWithoutDescriptors() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "ravi@example.com", "Docs@1234");
    home.findViewById(R.id.navigation_live_tv).performClick();
    assertTrue("the Live TV tab did not open", Phone.waitFor(() -> shown(home) instanceof LiveTvFragment, 5000));
    RecyclerView schedule = home.findViewById(R.id.rv_livetv_contents);
    // Only the adapter is awaited here, because the data is replaced right after.
    assertTrue("the channel did not load: " + Phone.texts(home), Phone.waitFor(() -> schedule.getAdapter() != null, 15000));
    JsonObject data; // the stand-in's live TV data, its channel without content descriptors
    try (InputStream in = new URL(server.baseUrl() + "livetvdata").openStream()) {
      data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
    // add with JsonNull.INSTANCE replaces any existing content_descriptors member with an explicit
    // null.
    data.getAsJsonObject("live_tv").add("content_descriptors", JsonNull.INSTANCE);
    ((LiveTvFragment) shown(home)).updateUi(new Gson().fromJson(data, LiveTVResponse.class));

    home.findViewById(R.id.imgV_livetv_bannerPlay).performClick();
    Activity[] player = new Activity[1];
    assertTrue("no player opened: " + server.requests(), Phone.waitFor(() -> next(phone, home, player), 15000));
    assertEquals(server.baseUrl() + "media/docs-live/live.m3u8", player[0].getIntent().getStringExtra("video_url"));
    // A null descriptor list must reach the player as an empty list: the extra is present and its
    // size is 0.
    assertEquals(0, player[0].getIntent().getStringArrayListExtra("content_descriptors").size());
  }

  /** Watch now on home's live tray plays the channel also when its item comes with no content descriptors. */
  @Test
  public void watchNowPlaysALiveItemWithoutDescriptors() {
    Context context = ApplicationProvider.getApplicationContext();
    Bundle[] played = new Bundle[1];
    // The proxy keeps the Bundle passed to redirectToVideoPlayerActivity and returns null for
    // every call.
    ViewAllInterface home = (ViewAllInterface) Proxy.newProxyInstance(ViewAllInterface.class.getClassLoader(),
        new Class<?>[] {ViewAllInterface.class}, (proxy, method, args) -> {
          if (method.getName().equals("redirectToVideoPlayerActivity")) played[0] = (Bundle) args[0];
          return null;
        });
    String live = server.baseUrl() + "media/docs-live/live.m3u8";
    // The tray is a Layout 15 section with one LIVE_TV item, id 901, whose live_app_url points at
    // the server's stream and whose content_descriptors is null.
    ListData tray = new Gson().fromJson("{\"section_layout\":\"Layout 15\",\"contents\":[{\"ID\":901,\"title\":\"Docs Live\","
        + "\"content_type\":\"LIVE_TV\",\"live_app_url\":\"" + live + "\",\"content_descriptors\":null}]}", ListData.class);
    WatchNowTypeHolder holder = new WatchNowTypeHolder(TypeWatchNowBinding.inflate(LayoutInflater.from(context)));
    holder.bind(0, tray, context, home);

    holder.itemView.findViewById(R.id.btn_main_watch_now).performClick();
    // The assertion comes straight after the click with no wait, so the redirect must happen
    // within the click handler itself.
    assertNotNull("watch now played nothing", played[0]);
    assertEquals(live, played[0].getString("video_url"));
  }
}
