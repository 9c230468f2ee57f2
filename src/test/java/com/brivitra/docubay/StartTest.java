/*
 * Checks the app start in two ways. The first launches through Phone, expects LauncherActivity,
 * lets the splash end, and follows Phone.next to MainActivity until a "Trending" tray from the
 * BackendServer shows. The second binds GoldenOriginalTypeHolder directly, with an empty ListData
 * and a no-op listener.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.databinding.TypeGoldenOriginalBinding;
import com.brivitra.docubay.model.home.ListData;
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface;
import com.brivitra.docubay.ui.home.viewholders.GoldenOriginalTypeHolder;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** The start: the launcher from the manifest, its splash, then the home screen with the stand-in's trays. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  /**
   * Started on port 8089 for every test, including the bind test, which makes no requests.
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
  public void launcherOpensTheHomeScreenWithTheStandInsTrays() throws Exception {
    Phone phone = new Phone();
    Activity launcher = phone.launch();
    assertEquals("com.brivitra.docubay.ui.launcher.activity.LauncherActivity", launcher.getClass().getName());
    // The result is not asserted; the wait only lets the version check go out before the splash
    // videos are ended.
    Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("check/version")), 10000);
    Phone.endVideos(launcher);
    Activity[] home = new Activity[1];
    // The limit is longer here because the launcher must finish its splash before it moves on.
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, home), 20000));
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", home[0].getClass().getName());
    // Trays load after the screen opens, so the text is polled rather than read once.
    assertTrue("no tray of the stand-in's home page shows: " + Phone.texts(home[0]),
        Phone.waitFor(() -> Phone.texts(home[0]).stream().anyMatch(t -> t.contains("Trending")), 20000));
  }

  /** A home tray that comes with no titles binds as an empty tray instead of crashing the home screen. */
  @Test
  public void aTrayWithNoTitlesBinds() {
    Context context = ApplicationProvider.getApplicationContext();
    // Every interface call returns null, so the holder's callbacks do nothing.
    ViewAllInterface none = (ViewAllInterface) Proxy.newProxyInstance(ViewAllInterface.class.getClassLoader(),
        new Class<?>[] {ViewAllInterface.class}, (proxy, method, args) -> null);
    GoldenOriginalTypeHolder holder = new GoldenOriginalTypeHolder(TypeGoldenOriginalBinding.inflate(LayoutInflater.from(context)));
    // Nothing is asserted; the test passes if bind returns without throwing.
    holder.bind(0, new ListData(), context, none); // contents: an empty list
  }

  /**
   * Same wrapper as in the sign-in test: it stores Phone.next's result and rethrows its checked
   * exception unchecked for use in waitFor.
   */
  private static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
