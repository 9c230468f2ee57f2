/*
 * Runs three playback journeys on a 411x891dp xxhdpi phone against a BackendServer on port 8089,
 * each signed in as the same unpaid user. openQuickView locates a home tray card by its exact text
 * through card(), taps it, and waits for a quick view that shows that title. Before each tap,
 * Phone.inWindow scrolls the target into view and checks that all of it lies in the window. Each
 * screen the app starts is picked up through next(phone, from, out). The checks cover the
 * video_url extra of the player intent and the requests and play events that the server recorded.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment;
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.contentDetail.fragment.TrailersNMoreFragment;
import com.brivitra.docubay.ui.home.fragment.ContentDetailPopupDialogFragment;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity;
import com.brivitra.docubay.ui.media3.fragment.MediaQualityDialogFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user taps a free title in a home tray and plays it from the quick view (quality menu, play status); a premium
 *  title's detail page refuses an unpaid user with the membership prompt; a show's episode plays from its Episodes tab.
 *  On a phone, each button and row lies in the window (after scrolling) before it is tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlaybackTest {
  private BackendServer server;

  @Before public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After public void stopBackend() { server.stop(); }

  @Test
  public void freeTitlePlaysAndOffersQualities() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");
    ContentDetailPopupDialogFragment quickView = openQuickView(home, "Engines of Change");
    View quickPlay = quickView.requireView().findViewById(R.id.imgV_dialog_CdetailsPlay);
    // inWindow fails when any part of the button stays outside the window after scrolling, meaning
    // a phone user could not see all of it.
    assertTrue("the quick view's Play lies out of the window", Phone.inWindow(quickPlay));
    quickPlay.performClick();

    Activity[] player = new Activity[1];
    assertTrue("no player opened: " + server.requests(), Phone.waitFor(() -> next(phone, home, player), 15000));
    assertTrue(player[0] instanceof VideoPlayerActivity);
    // The expected URL is the server's base URL plus media/<slug>/video.mp4; for this title that
    // is media/engines-of-change/video.mp4.
    assertEquals(server.baseUrl() + "media/engines-of-change/video.mp4", player[0].getIntent().getStringExtra("video_url"));

    FragmentActivity screen = (FragmentActivity) player[0];
    assertTrue("the player's controls lie off the screen", Phone.inWindow(screen.findViewById(R.id.tv_quality)));
    screen.findViewById(R.id.tv_quality).performClick();
    // The fragment can be found by its tag before its view exists, so the wait also requires a
    // view with txtQuality shown.
    assertTrue("the quality menu did not open", Phone.waitFor(() -> {
      Fragment f = screen.getSupportFragmentManager().findFragmentByTag("MediaQualityDialogFragment");
      return f instanceof MediaQualityDialogFragment && f.getView() != null && f.getView().findViewById(R.id.txtQuality).isShown();
    }, 5000));
    ((MediaQualityDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MediaQualityDialogFragment")).dismiss();

    // Ten seconds on, then back: the player reports where the user stopped.
    screen.findViewById(R.id.exo_ffwd).performClick();
    // The condition is never true; this only lets 1.5 seconds pass after the skip forward before
    // back is pressed.
    Phone.waitFor(() -> false, 1500);
    screen.getOnBackPressedDispatcher().onBackPressed();
    // Looks for an event with content_id 102 whose path contains setplaystatus; the 15 s timeout
    // allows for the report being sent in the background.
    assertTrue("no play status reached the stand-in: " + server.requests(), Phone.waitFor(() -> server.playEvents().stream()
        .anyMatch(e -> e.get("content_id").getAsInt() == 102 && e.get("path").getAsString().contains("setplaystatus")), 15000));
    assertTrue("the player did not close", screen.isFinishing());
  }

  @Test
  public void premiumTitleIsRefusedToAnUnpaidUser() throws Exception {
    Phone phone = new Phone();
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");
    openQuickView(home, "City of Lights").requireView().findViewById(R.id.txt_dialog_Cdetails_moreinfo).performClick();
    assertTrue("the title's detail did not open", Phone.waitFor(() -> home.getSupportFragmentManager()
        .findFragmentById(R.id.frame_main_container) instanceof ContentDetailFragment, 5000));
    View play = home.findViewById(R.id.tv_releasing_soon);
    // Three things must hold: Play is shown, the title text is on screen, and a content_details
    // request naming city-of-lights was made. Together they show the detail was filled from the
    // server rather than still loading.
    assertTrue("the detail did not load: " + Phone.texts(home), Phone.waitFor(() -> play.isShown()
        && Phone.texts(home).contains("City of Lights") && server.requests().stream().anyMatch(r -> r.contains("content_details?") && r.contains("city-of-lights")), 15000));
    assertTrue("Play lies out of the window", Phone.inWindow(play));
    // The request count before the tap, so the playurl check below looks only at requests made
    // after it, through subList(before, size).
    int before = server.requests().size();
    play.performClick();

    assertTrue("no membership prompt", Phone.waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ChromeCastDialogFragment && f.getView() != null && f.getView().isShown()), 5000));
    // The condition is never true; two seconds pass so that any player the app might start has
    // time to be recorded before it is checked.
    Phone.waitFor(() -> false, 2000);
    // phone.next returns null when home started no new screen.
    assertNull("a player opened for an unpaid user", phone.next(home));
    assertFalse("a play URL was asked for", server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.contains("playurl")));
    assertFalse(server.isPaid("asha@example.com"));

    // The trailer is free: the user closes the prompt and plays it from the Trailers & More tab.
    SignedInSteps.showing(home, ChromeCastDialogFragment.class).requireView().findViewById(R.id.btn_cancel).performClick();
    TabLayout tabs = home.findViewById(R.id.tabLayout);
    // Selects each tab whose text is exactly "Trailers & More"; if none matches, nothing is
    // selected and the wait below times out.
    for (int i = 0; i < tabs.getTabCount(); i++) if ("Trailers & More".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
    View[] trailer = new View[1];
    assertTrue("no trailer row in the window", Phone.waitFor(() -> {
      // the tab pages are the detail screen's own child fragments
      TrailersNMoreFragment page = null;
      for (Fragment f : SignedInSteps.shown(home).getChildFragmentManager().getFragments()) {
        if (f instanceof TrailersNMoreFragment && f.getView() != null) page = (TrailersNMoreFragment) f;
      }
      // trailer[0] is overwritten with each cv_main row found, so the last one in tree order is
      // kept, and it stays set across polls until it lies in the window.
      if (page != null) for (View v : Phone.views(page.requireView())) if (v.getId() == R.id.cv_main) trailer[0] = v;
      return trailer[0] != null && Phone.inWindow(trailer[0]);
    }, 15000));
    trailer[0].performClick();
    Activity[] player = new Activity[1];
    assertTrue("the trailer did not play", Phone.waitFor(() -> next(phone, home, player), 15000));
    assertTrue(player[0].getIntent().getStringExtra("video_url").contains("city-of-lights"));
  }

  @Test
  public void episodePlaysFromTheShowsEpisodesTab() throws Exception {
    Phone phone = new Phone();
    signIn(phone, "asha@example.com", "Docs@1234");
    // A notification opens the show's detail through the launcher, as in WatchlistTest; it opens on the first episode.
    Intent open = new Intent(ApplicationProvider.getApplicationContext(), LauncherActivity.class)
        .putExtra("DOC_CONTENT_ID", "201").putExtra("DOC_CONTENT_SLUG", "wild-coasts");
    // The launcher is built directly with the content id and slug extras, as a notification would
    // deliver them, instead of going through phone.launch.
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, open).setup().get();
    Activity[] main = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, main), 10000));
    FragmentActivity home = (FragmentActivity) main[0];
    View[] episode = new View[1];
    assertTrue("no episode row in the window: " + Phone.texts(home), Phone.waitFor(() -> {
      for (View v : Phone.views(home.getWindow().getDecorView())) {
        // A row matches when its name text is exactly "Tides"; the tap goes to the episode image
        // found through that row's parent, not to the text.
        if (v.getId() == R.id.txt_rv_content_episode_name && "Tides".contentEquals(((TextView) v).getText())) {
          episode[0] = ((View) v.getParent()).findViewById(R.id.imgV_rv_content_episode);
        }
      }
      return episode[0] != null && Phone.inWindow(episode[0]);
    }, 15000));
    episode[0].performClick();
    Activity[] player = new Activity[1];
    assertTrue("the episode did not play: " + server.requests(), Phone.waitFor(() -> next(phone, home, player), 15000));
    // The show's first episode plays, so its slug wild-coasts-s1-e1 is in the media URL.
    assertEquals(server.baseUrl() + "media/wild-coasts-s1-e1/video.mp4", player[0].getIntent().getStringExtra("video_url"));
  }

  /** Taps the home tray card that shows {@code title} and returns the quick view it opens. */
  private static ContentDetailPopupDialogFragment openQuickView(FragmentActivity home, String title) throws Exception {
    View[] card = new View[1];
    // card() returns null until the tray has loaded, so it is polled for up to 20 s.
    assertTrue("no tray card for " + title + ": " + Phone.texts(home), Phone.waitFor(() -> (card[0] = card(home, title)) != null, 20000));
    card[0].performClick();
    ContentDetailPopupDialogFragment[] quick = new ContentDetailPopupDialogFragment[1];
    // Takes the first ContentDetailPopupDialogFragment in the fragment list and also waits for its
    // view, since the lookups below need requireView.
    assertTrue("the quick view did not open", Phone.waitFor(() -> (quick[0] = (ContentDetailPopupDialogFragment) home.getSupportFragmentManager()
        .getFragments().stream().filter(f -> f instanceof ContentDetailPopupDialogFragment).findFirst().orElse(null)) != null
        && quick[0].getView() != null, 5000));
    TextView name = quick[0].requireView().findViewById(R.id.txt_dialog_Cdetails_name);
    // Waits until the name equals the title, so a quick view opened for another card fails here.
    assertTrue("the quick view shows another title: " + name.getText(), Phone.waitFor(() -> title.contentEquals(name.getText()), 10000));
    return quick[0];
  }

  private static View card(Activity a, String title) {
    // For each shown TextView whose text equals the title, climbs its parents to the nearest one
    // with a click listener. If the climb reaches frame_main_container, that text is skipped and
    // the search goes on.
    View list = a.findViewById(R.id.frame_main_container), p = null;
    for (View v : Phone.views(list)) {
      if (v instanceof TextView && v.isShown() && title.contentEquals(((TextView) v).getText())) {
        for (p = v; p != list && !p.hasOnClickListeners(); p = (View) p.getParent()) { }
        if (p != list) return p;
      }
    }
    // Null means no clickable card shows the title yet; openQuickView keeps polling.
    return null;
  }

}
