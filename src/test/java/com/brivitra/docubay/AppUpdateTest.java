package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.launcher.activity.LauncherActivity;
import com.brivitra.docubay.ui.main.activity.MainActivity;
import com.brivitra.docubay.ui.main.fragment.ForceUpdateDialogFragment;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import stubserver.BackendServer;

/** When the server no longer serves the installed version, the app starts with the force-update dialog, whose button opens the store;
 *  a version check that the server fails is not taken for an answer, and the splash and home go on. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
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
  public void tooOldAppMustUpdateFromTheStore() throws Exception {
    server.setMinVersion(182); // the app reports version 181
    Phone phone = new Phone();
    Activity launcher = phone.launch();
    Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("check/version")), 10000);
    Phone.endVideos(launcher);
    Activity[] next = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, next), 20000));
    FragmentActivity main = (FragmentActivity) next[0];
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", main.getClass().getName());

    DialogFragment[] update = new DialogFragment[1];
    assertTrue("no force-update dialog: " + server.requests(), Phone.waitFor(() -> (update[0] = forceUpdate(main)) != null
        && update[0].getDialog() != null && update[0].getDialog().isShowing(), 15000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("appupdate")));
    while (shadowOf(main).getNextStartedActivity() != null) { } // forget earlier requests to start screens
    update[0].getDialog().findViewById(R.id.btn_force_update).performClick();

    Intent store = shadowOf(main).getNextStartedActivity();
    assertNotNull("the update button opened nothing", store);
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + main.getPackageName(), String.valueOf(store.getData()));
  }

  /** Home is left while its version check is pending, the server fails the check, home is opened again: it stays. */
  @Test
  public void homeComesBackAfterAFailedVersionCheck() throws Exception {
    CountDownLatch answer = new CountDownLatch(1);
    failVersionChecks(answer);
    ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
        new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)).setup();
    assertTrue("the version check was not made", Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("check/version")), 10000));
    home.pause().stop();
    answer.countDown();
    Phone.waitFor(() -> false, 2000); // the failed check comes back while home is away

    home.start().resume();
    assertTrue("no tray of the home page shows: " + Phone.texts(home.get()),
        Phone.waitFor(() -> Phone.texts(home.get()).stream().anyMatch(t -> t.contains("Trending")), 20000));
  }

  /** The splash is left while its version check is pending, the server fails the check, the splash is opened again: it goes on to home. */
  @Test
  public void splashGoesOnAfterAFailedVersionCheck() throws Exception {
    CountDownLatch answer = new CountDownLatch(1);
    failVersionChecks(answer);
    ActivityController<LauncherActivity> splash = Robolectric.buildActivity(LauncherActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    assertTrue("the version check was not made", Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("check/version")), 10000));
    splash.pause().stop();
    answer.countDown();
    Phone.waitFor(() -> false, 2000); // the failed check comes back while the splash is away

    splash.start().resume();
    Phone.endVideos(splash.get());
    Intent[] next = new Intent[1];
    assertTrue("the splash opened no screen", Phone.waitFor(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null, 10000));
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
  }

  /** From now on the stand-in answers each version check with a server error (500), once {@code answer} lets it. */
  @SuppressWarnings("unchecked")
  private void failVersionChecks(CountDownLatch answer) throws ReflectiveOperationException {
    Field routes = BackendServer.class.getDeclaredField("routes");
    routes.setAccessible(true);
    Class<?> route = Class.forName("stubserver.BackendServer$Route");
    Object down = Proxy.newProxyInstance(route.getClassLoader(), new Class<?>[] {route}, (proxy, method, args) -> {
      answer.await();
      throw new IllegalStateException("the version service is down");
    });
    synchronized (server) {
      ((Map<String, Object>) routes.get(server)).put("check/version", down);
    }
  }

  private static DialogFragment forceUpdate(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof ForceUpdateDialogFragment) return (DialogFragment) f;
    }
    return null;
  }

  private static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
