/*
 * Checks the DocuBytes reels under Robolectric against a BackendServer started for each test. The
 * first test opens the tab and waits for a docubytes request and a pager with exactly three reels.
 * It then expects the resumed reel to show the first title and a play event for content 501 to
 * reach the server. The second test scrolls the home trays until the DocuBytes row is bound, taps
 * its second card and expects that reel to open. Frames are paused for each test so the reels do
 * not move on by themselves.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteFragment;
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import stubserver.BackendServer;

/** A signed-in user opens the DocuBytes tab: the backend's reels fill the pager and the first reel plays and is tracked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DocubytesTest {
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(8089);
    // Frames come with the test's clock: left to run free, each frame moves the clock on, so a
    // long idle plays a reel's 30-second story bars to their end and the pager moves on by itself.
    ShadowChoreographer.setPaused(true);
  }

  @After
  public void stopBackend() {
    server.stop();
    // The frame pause is a static setting, so it is undone here; otherwise it would carry over to
    // later tests in the same JVM.
    ShadowChoreographer.setPaused(false);
  }

  @Test
  public void docubytesTabPlaysTheBackendsReels() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_docubyte).performClick();
    assertTrue("the DocuBytes tab did not open", Phone.waitFor(() -> shown(home) instanceof DocuByteFragment, 5000));
    assertTrue("no docubytes request: " + server.requests(), Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("contents/docubytes")), 10000));
    ViewPager2 pager = home.findViewById(R.id.vp_docu_bytes);
    assertTrue("the reels did not load", Phone.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0, 10000));
    // Exactly three, the number of reels the server sends back.
    assertTrue("not the backend's three reels", pager.getAdapter().getItemCount() == 3);

    DocuByteReelsFragment[] reel = new DocuByteReelsFragment[1];
    // The reel is looked up again on each poll, because the pager creates its page fragments after
    // the adapter fills.
    assertTrue("no reel opened: " + Phone.texts(home), Phone.waitFor(() -> (reel[0] = reel(home)) != null && reel[0].getView() != null, 10000));
    TextView title = reel[0].requireView().findViewById(R.id.tv_title);
    assertTrue("the reel shows no title: " + Phone.texts(home), Phone.waitFor(() -> title.isShown() && title.length() > 0, 10000));
    assertTrue("not the first reel: " + title.getText(), title.getText().toString().equals("A Reef in a Minute"));
    // Only a play event whose content_id is 501 counts; playEvents holds the parsed events the
    // server received.
    assertTrue("the reel was not tracked: " + server.requests(), Phone.waitFor(() -> server.playEvents().stream()
        .anyMatch(e -> e.get("content_id").getAsInt() == 501), 10000));
  }

  @Test
  public void homesDocubytesRowOpensThatReel() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    RecyclerView trays = home.findViewById(R.id.rv_main_content_view_type);
    RecyclerView[] row = new RecyclerView[1];
    // A one-element array holds the tray index, because a lambda cannot change a local int; it
    // goes up by one on each poll.
    int[] at = {0};
    assertTrue("no DocuBytes row: " + Phone.texts(home), Phone.waitFor(() -> {
      // On each poll: if the DocuBytes row is shown, scroll it to its second card so that card
      // gets bound; if not, scroll the outer list to the next tray, wrapping by the tray count
      // (with 5 trays: 0, 1, 2, 3, 4, 0, and so on). The wait ends when card 1 has a view holder.
      row[0] = (RecyclerView) Phone.views(trays).stream().filter(v -> v.getId() == R.id.rv_main_docubytes_bay && v.isShown()).findFirst().orElse(null);
      if (row[0] != null) row[0].scrollToPosition(1); // each card is as wide as the row
      else if (trays.getAdapter() != null && trays.getAdapter().getItemCount() > 0) trays.scrollToPosition(at[0]++ % trays.getAdapter().getItemCount());
      return row[0] != null && row[0].findViewHolderForAdapterPosition(1) != null;
    }, 15000));
    row[0].findViewHolderForAdapterPosition(1).itemView.performClick(); // the row's second reel
    assertTrue("no reel opened", Phone.waitFor(() -> shown(home) instanceof DocuByteReelsFragment && shown(home).getView() != null, 5000));
    TextView title = shown(home).requireView().findViewById(R.id.tv_title);
    assertTrue("the reel is empty: " + Phone.texts(home), Phone.waitFor(() -> title.isShown() && title.getText().toString().equals("Why Clocks Tick"), 10000));
  }

  /**
   * Looks among the shown tab's child fragments and returns the first DocuByteReelsFragment that
   * is resumed, skipping any that are only created or started; it returns null when no tab is
   * shown or no reel is resumed.
   */
  private static DocuByteReelsFragment reel(FragmentActivity a) {
    Fragment tab = shown(a);
    if (tab == null) return null;
    for (Fragment f : tab.getChildFragmentManager().getFragments()) if (f instanceof DocuByteReelsFragment && f.isResumed()) return (DocuByteReelsFragment) f;
    return null;
  }

}
