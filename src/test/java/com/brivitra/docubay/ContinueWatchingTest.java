package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.ui.home.fragment.CommonMenuDialogFragment;
import com.brivitra.docubay.ui.home.fragment.HomeFragment;
import com.brivitra.docubay.ui.watchlist.fragment.ClearWatchlistDialogFragment;
import com.brivitra.docubay.ui.watchlist.fragment.WatchlistFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** Titles the user stopped part-way through show in the home screen's Continue watching tray; its item menu removes
 *  one title and its Clear all empties the tray, on the server too. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ContinueWatchingTest {
  private BackendServer server;

  @Before public void startBackend() throws Exception { server = BackendServer.start(8089); }

  @After public void stopBackend() { server.stop(); }

  @Test
  public void menuRemovesATitleAndClearAllEmptiesTheTray() throws Exception {
    FragmentActivity home = (FragmentActivity) SignedInSteps.signIn(new Phone(), "asha@example.com", "Docs@1234");
    // Another device of the same user reports where it stopped two titles (Mountain Roads last).
    report(102, 600);
    // Reported after 102, so this title is the one watched last and must be the tray's first card.
    report(103, 300);
    // The user opens the watchlist tab and goes back: home is loaded again.
    home.findViewById(R.id.navigation_watchlist).performClick();
    assertTrue(Phone.waitFor(() -> SignedInSteps.shown(home) instanceof WatchlistFragment, 5000));
    // The play statuses were reported after sign-in had already loaded home, so only a reload of
    // home can show them.
    home.getOnBackPressedDispatcher().onBackPressed();
    // A one-slot array, because the wait's lambda cannot assign a local; the poll leaves the tray
    // it found here.
    RecyclerView[] tray = new RecyclerView[1];
    // Waits until both titles are in the adapter and the first card is bound, since the next step
    // clicks inside that card's view holder.
    assertTrue("no Continue watching tray: " + Phone.texts(home), Phone.waitFor(() -> (tray[0] = tray(home)) != null
        && tray[0].getAdapter() != null && tray[0].getAdapter().getItemCount() == 2 && tray[0].findViewHolderForAdapterPosition(0) != null, 20000));

    // The three dots of the first card (the title watched last) open its menu, whose Remove drops it.
    tray[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_3_dots_rv_contWatchlist).performClick();
    CommonMenuDialogFragment[] menu = new CommonMenuDialogFragment[1];
    assertTrue("the item menu did not open", Phone.waitFor(() -> (menu[0] = showing(home, CommonMenuDialogFragment.class)) != null, 5000));
    assertEquals("Mountain Roads", ((TextView) menu[0].requireView().findViewById(R.id.txt_dialog_Cname)).getText().toString());
    menu[0].requireView().findViewById(R.id.txt_dialog_CremoveList).performClick();
    assertTrue("no removecontinuewatcing request", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("contents/removecontinuewatcing")), 10000));
    assertEquals("the stand-in's tray after the removal", List.of("Engines of Change"), continueWatching());
    // The tray is looked up again on every poll because the reloaded home may replace the view.
    assertTrue("the tray still shows two titles", Phone.waitFor(() -> (tray[0] = tray(home)) != null
        && tray[0].getAdapter() != null && tray[0].getAdapter().getItemCount() == 1, 15000));

    // Clear all, confirmed, empties the tray on the server, and the home screen drops it.
    ((View) tray[0].getParent()).findViewById(R.id.txt_clear_all_continue_list).performClick();
    ClearWatchlistDialogFragment[] confirm = new ClearWatchlistDialogFragment[1];
    assertTrue("no clear-all confirmation", Phone.waitFor(() -> (confirm[0] = showing(home, ClearWatchlistDialogFragment.class)) != null, 5000));
    confirm[0].requireView().findViewById(R.id.txt_clear_watchlist).performClick();
    assertTrue("no removeAllContinueWatching request", Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("contents/removeAllContinueWatching")), 10000));
    assertEquals("the stand-in still has a Continue watching tray", List.of(), continueWatching());
    // A null tray means no shown continue-watching list is left anywhere under the main container.
    assertTrue("the home screen still shows the tray", Phone.waitFor(() -> tray(home) == null
        && SignedInSteps.shown(home) instanceof HomeFragment, 15000));
  }

  /** The play status another device sends when the user stops a title after {@code seconds}. */
  private void report(int contentId, int seconds) throws Exception {
    // The session id goes in quotes and the user id does not, so the body is valid JSON only while
    // the user id is numeric.
    String answer = SignedInSteps.askServer(server, "users/setplaystatus", "{\"user_id\":" + ConstantFunctions.getUserId()
        + ",\"session_id\":\"" + ConstantFunctions.getSessionId() + "\",\"content_id\":" + contentId + ",\"duration\":" + seconds + "}");
    assertTrue(answer, answer.contains("\"success\":\"true\"") || answer.contains("\"success\":true"));
  }

  /** The titles of the Continue watching tray that the stand-in serves the user now (empty: no tray). */
  private List<String> continueWatching() throws Exception {
    JsonObject page = JsonParser.parseString(SignedInSteps.ask(server.baseUrl(), "v2/pages/home?user_id="
        + ConstantFunctions.getUserId() + "&session_id=" + ConstantFunctions.getSessionId())).getAsJsonObject();
    List<String> titles = new ArrayList<>();
    for (JsonElement tray : page.getAsJsonObject("pageData").getAsJsonArray("lists")) {
      // Only the tray whose slug is continue-watching counts; with no such tray the list stays
      // empty.
      if (!"continue-watching".equals(tray.getAsJsonObject().get("slug").getAsString())) continue;
      for (JsonElement c : tray.getAsJsonObject().getAsJsonArray("contents")) titles.add(c.getAsJsonObject().get("title").getAsString());
    }
    return titles;
  }

  private static RecyclerView tray(FragmentActivity a) {
    for (View v : Phone.views(a.findViewById(R.id.frame_main_container))) {
      // Hidden copies of the list are skipped; the first shown one is returned.
      if (v.getId() == R.id.rv_main_continueW && v.isShown()) return (RecyclerView) v;
    }
    return null;
  }

  private static <T extends Fragment> T showing(FragmentActivity a, Class<T> type) {
    return SignedInSteps.showing(a, type);
  }
}
