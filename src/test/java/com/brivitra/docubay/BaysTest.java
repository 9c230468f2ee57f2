/*
 * Walks a signed-in user from the home screen's Movies tab to the All Bays card and its picker
 * dialog, then to the History bay. The test checks that the bay page fragment shows, that a
 * pages/bay_page request was made, and that the tray adapter holds History titles but none from
 * other bays. It finishes by clicking a visible tray card and expecting the quick-view dialog to
 * name one of the collected titles. Each step polls with Phone.waitFor and a timeout, and failure
 * messages include the screen texts or the backend's request log.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.model.docuByte.DocuByteContent;
import com.brivitra.docubay.model.home.ListData;
import com.brivitra.docubay.ui.home.adapter.BayContentTypeAdapter;
import com.brivitra.docubay.ui.home.fragment.AllBayDialogFragment;
import com.brivitra.docubay.ui.home.fragment.ContentDetailPopupDialogFragment;
import com.brivitra.docubay.ui.home.fragment.DocuBayContentTypeFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import java.util.ArrayList;
import java.util.List;
import stubserver.BackendServer;

/** From the home screen a user opens All Bays, picks one, and the bay's page opens with that bay's titles; on a phone the user
 *  scrolls to a tray's card and taps it for the title's quick view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BaysTest {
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
  public void pickingABayOpensItsPage() throws Exception {
    FragmentActivity home = (FragmentActivity) signIn(new Phone(), "asha@example.com", "Docs@1234");
    // Waits until the Movies tab label exists and is shown, since the home layout fills in after
    // sign-in.
    assertTrue("the home page did not load", Phone.waitFor(() -> home.findViewById(R.id.txt_movie) != null && home.findViewById(R.id.txt_movie).isShown(), 10000));
    home.findViewById(R.id.txt_movie).performClick(); // the Movies tab carries the All Bays card
    View card = home.findViewById(R.id.cardView_allBays);
    assertTrue("no All Bays card", Phone.waitFor(card::isShown, 5000));
    card.performClick();

    AllBayDialogFragment[] dialog = new AllBayDialogFragment[1];
    // Waits for the picker fragment and its view as well, because the list below is looked up
    // inside that view.
    assertTrue("the All Bays picker did not open", Phone.waitFor(() -> (dialog[0] = picker(home)) != null && dialog[0].getView() != null, 5000));
    RecyclerView bays = dialog[0].requireView().findViewById(R.id.rv_main_allBays);
    TextView[] bay = new TextView[1];
    // Polls until a bay row starting with "History" is laid out, since the list fills from the
    // backend after the dialog opens.
    assertTrue("no bays listed: " + server.requests(), Phone.waitFor(() -> (bay[0] = bayNamed(bays, "History")) != null, 10000));
    bay[0].performClick();

    assertTrue("the bay page did not open: " + Phone.texts(home), Phone.waitFor(() -> shown(home) instanceof DocuBayContentTypeFragment, 5000));
    assertTrue("no bay page request: " + server.requests(), Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("pages/bay_page")), 10000));
    // The tray list belongs to the bay page, so it is looked up only after
    // DocuBayContentTypeFragment is shown.
    RecyclerView trays = home.findViewById(R.id.rv_bayP_view_type);
    assertTrue("the bay page shows no titles", Phone.waitFor(() -> trays.getAdapter() != null && trays.getAdapter().getItemCount() > 0, 10000));
    // The trays hold the backend's History titles and none from another bay.
    List<String> titles = new ArrayList<>();
    // Collects every content title across all trays of the adapter, so the checks below see the
    // whole page and not only the rows on screen.
    for (ListData tray : ((BayContentTypeAdapter) trays.getAdapter()).getList()) {
      for (DocuByteContent c : tray.getContents()) titles.add(c.getTitle());
    }
    assertTrue("no History title on the page: " + titles, titles.contains("The First Clocks") && titles.contains("Engines of Change"));
    assertFalse("a title of another bay is on the page: " + titles, titles.contains("Mountain Roads") || titles.contains("The Silent Reef"));

    View titleCard = null;
    // Keeps the first shown view with the tray card id; later matches are ignored once titleCard
    // is set.
    for (View v : Phone.views(trays)) if (titleCard == null && v.getId() == R.id.const_rv_crime_without && v.isShown()) titleCard = v;
    // Checks that the card lies inside the window, so the click reaches a card a user could
    // actually see and tap.
    assertTrue("no tray card in the window", titleCard != null && Phone.inWindow(titleCard));
    titleCard.performClick();
    ContentDetailPopupDialogFragment[] quick = new ContentDetailPopupDialogFragment[1];
    // The quick view counts only once its name field holds one of the page's titles, so a dialog
    // that is still empty keeps the wait going.
    assertTrue("the card opened no quick view", Phone.waitFor(() -> (quick[0] = SignedInSteps.showing(home, ContentDetailPopupDialogFragment.class)) != null
        && titles.contains(((TextView) quick[0].requireView().findViewById(R.id.txt_dialog_Cdetails_name)).getText().toString()), 10000));
  }

  /**
   * Returns the first AllBayDialogFragment among the activity's fragments, or null while none is
   * attached.
   */
  private static AllBayDialogFragment picker(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof AllBayDialogFragment) return (AllBayDialogFragment) f;
    return null;
  }

  /**
   * Matches by prefix, so a row text such as "History" followed by more text still counts; it
   * returns the first matching row among the list's current views, or null.
   */
  private static TextView bayNamed(RecyclerView list, String name) {
    for (View v : Phone.views(list)) {
      if (v.getId() == R.id.txt_rv_all_bays && ((TextView) v).getText().toString().startsWith(name)) return (TextView) v;
    }
    return null;
  }

}
