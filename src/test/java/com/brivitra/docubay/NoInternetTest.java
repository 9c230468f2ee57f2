/*
 * Signs a member in, takes the phone offline through Robolectric's ConnectivityManager shadow, and
 * launches the app's launcher screen. It then checks three things: the no-internet dialog appears
 * while no check/version request reaches the BackendServer, its downloads button opens
 * DownloadsActivity, and once the network is restored "try again" clears the dialogs so the
 * launcher retries its version check and goes on to MainActivity. The server field is started on
 * port 8089 before each test and stopped after it. versionChecks and noInternet are polled inside
 * Phone.waitFor so that looper time passes between reads.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.downloads.activity.DownloadsActivity;
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import stubserver.BackendServer;

/** With no connection the launcher shows the no-internet screen; "go to downloads" opens Downloads, and
 *  "try again" with the connection back lets the launcher check in with the server and go on to home. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {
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
  public void offlineLauncherOffersDownloadsAndRetryProceeds() throws Exception {
    // Marked paid before signing in, so the sign-in already sees a subscription; the assert two
    // lines down depends on this order.
    server.markPaid("asha@example.com", "plan_monthly"); // the downloads action is for members
    Phone phone = new Phone();
    signIn(phone, "asha@example.com", "Docs@1234");
    assertTrue(ConstantFunctions.getIsUserSubscribe());
    ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
    // The connection is cut before launch, so the launcher's first connectivity check already
    // finds no active network.
    shadowOf(cm).setActiveNetworkInfo(null); // the phone loses its connection

    // This count is taken before launching, so the equality check after the dialog appears fails
    // if even one check/version request was sent while offline.
    long checks = versionChecks();
    FragmentActivity launcher = (FragmentActivity) phone.launch();
    List<NoInternetDialogFragment> dialogs = new ArrayList<>();
    // The list is refilled on every poll, so when the wait ends it holds the dialogs present at
    // that moment; the last one found is the one tapped next.
    assertTrue("no no-internet screen", Phone.waitFor(() -> !noInternet(launcher, dialogs).isEmpty(), 10000));
    assertEquals("a request went out while offline", checks, versionChecks());

    dialogs.get(dialogs.size() - 1).requireView().findViewById(R.id.btnWatchDw).performClick();
    Activity[] downloads = new Activity[1];
    assertTrue("go to downloads opened no screen", Phone.waitFor(() -> next(phone, launcher, downloads), 5000));
    assertEquals(DownloadsActivity.class, downloads[0].getClass());
    downloads[0].finish(); // back to the launcher

    // The connection comes back; "try again" on each no-internet screen shown.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // The capabilities are registered for whatever getActiveNetwork returns once the Wi-Fi network
    // info has been restored, so this step comes after setActiveNetworkInfo.
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    // Taps from the last dialog to the first, for example index 1 and then 0 when two are shown.
    for (int i = dialogs.size() - 1; i >= 0; i--) {
      dialogs.get(i).requireView().findViewById(R.id.btnTryAgain).performClick();
      // The condition is never true, so this simply lets 1100 ms pass, just over the one second
      // the button needs between taps.
      Phone.waitFor(() -> false, 1100); // the button takes a second between taps
    }
    // A fresh list is passed so that dialogs keeps the fragments tapped above.
    assertTrue("the no-internet screen stayed", Phone.waitFor(() -> noInternet(launcher, new ArrayList<>()).isEmpty(), 5000));
    assertTrue("the version check was not retried", Phone.waitFor(() -> versionChecks() > checks, 10000));
    // Fires each video's completion listener, so nothing on the launcher is left waiting for its
    // video to end.
    Phone.endVideos(launcher);
    Activity[] home = new Activity[1];
    assertTrue("the launcher did not go on", Phone.waitFor(() -> next(phone, launcher, home), 10000));
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", home[0].getClass().getName());
  }

  /**
   * Counts every request recorded so far whose text contains check/version; the total only grows
   * during a test.
   */
  private long versionChecks() {
    return server.requests().stream().filter(r -> r.contains("check/version")).count();
  }

  /** The no-internet screens the launcher shows, in the order shown. */
  private static List<NoInternetDialogFragment> noInternet(FragmentActivity a, List<NoInternetDialogFragment> into) {
    into.clear();
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      // Fragments without a view, or ones no longer added, are skipped so that dismissed dialogs
      // do not count.
      if (f instanceof NoInternetDialogFragment && f.getView() != null && f.isAdded()) into.add((NoInternetDialogFragment) f);
    }
    return into;
  }
}
