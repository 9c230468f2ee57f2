/*
 * Follows shared links the way a browser tap would. Each link is resolved through the installed
 * manifest, LauncherActivity is started with it, and the test checks which screen the launcher
 * opens. A signed-in user's title link must open MainActivity on that title's detail, fetched by
 * its slug. The subscription link must open the plans screen. A signed-out user's title link must
 * lead to sign-up instead.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A shared link, tapped in a browser or a message, opens the app's launcher, which routes it to its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DeepLinkTest {
  /**
   * Base of every shared link; the tests add a title slug or the "subscription" path to it.
   */
  private static final String SHARE = "https://share.mediashare.example/"; // the host ContentDetailFragment shares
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
  public void titleLinkOpensThatTitleForASignedInUser() throws Exception {
    Phone phone = new Phone();
    SignedInSteps.signIn(phone, "asha@example.com", "Docs@1234");
    // The slug ends in the title's id, 102, which the check below expects in the fragment's
    // arguments.
    FragmentActivity main = (FragmentActivity) follow(phone, SHARE + "engines-of-change-102");
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", main.getClass().getName());
    assertTrue("the title did not open: " + Phone.texts(main), Phone.waitFor(() -> SignedInSteps.shown(main) instanceof ContentDetailFragment
        && Phone.texts(main).contains("Engines of Change"), 15000));
    // The detail request must carry the whole slug from the link, not an id split off from it.
    assertTrue("the detail was not asked for by the link's slug: " + server.requests(), server.requests().stream()
        .anyMatch(r -> r.contains("content_details?") && r.contains("content_slug=engines-of-change-102")));
    // The id at the slug's end is the one the page's own actions (play, watchlist, download) send.
    assertEquals("102", SignedInSteps.shown(main).requireArguments().getString("DOC_CONTENT_ID"));
  }

  @Test
  public void subscriptionLinkOpensThePlans() throws Exception {
    Phone phone = new Phone();
    SignedInSteps.signIn(phone, "asha@example.com", "Docs@1234");
    Activity plans = follow(phone, SHARE + "subscription");
    assertTrue("opened " + plans.getClass().getName(), plans instanceof ManageMembershipActivity);
  }

  /**
   * Calls no signIn; the first assertion makes the signed-out start a stated precondition.
   */
  @Test
  public void titleLinkAsksASignedOutUserToSignIn() throws Exception {
    assertFalse(ConstantFunctions.isLoggedIn());
    Activity next = follow(new Phone(), SHARE + "engines-of-change-102");
    assertTrue("opened " + next.getClass().getName(), next instanceof SignUpActivity);
  }

  /** Taps the link: the phone finds the app's screen for it through the manifest, starts it, and follows where it goes. */
  private static Activity follow(Phone phone, String link) throws Exception {
    // Resolves the link the way the platform would: an ACTION_VIEW intent with the BROWSABLE
    // category is matched against the manifest's intent filters, and exactly one match is allowed,
    // which must be LauncherActivity.
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
    assertEquals("the manifest takes no such link", 1, found.size());
    assertEquals(LauncherActivity.class.getName(), found.get(0).activityInfo.name);
    // Makes the intent explicit, naming the resolved activity, before Robolectric starts it with
    // the link as its data.
    intent.setClassName(context, found.get(0).activityInfo.name);
    // setup() takes the launcher through create, start and resume, so its routing code runs before
    // the wait below.
    Activity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    Activity[] next = new Activity[1];
    // The launcher itself is not the result: next waits for the activity it starts and stores that
    // in next[0].
    assertTrue("the link opened nothing", Phone.waitFor(() -> SignedInSteps.next(phone, launcher, next), 5000));
    return next[0];
  }
}
