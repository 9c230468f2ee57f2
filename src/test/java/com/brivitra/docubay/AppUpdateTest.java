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
import com.brivitra.docubay.ui.main.fragment.ForceUpdateDialogFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** When the server no longer serves the installed version, the app starts with the force-update dialog, whose button opens the store. */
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
    // The result of this wait is not asserted. If the version check is never sent, the failure
    // shows later as a missing dialog.
    Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("check/version")), 10000);
    Phone.endVideos(launcher);
    Activity[] next = new Activity[1];
    assertTrue("the launcher opened no screen", Phone.waitFor(() -> next(phone, launcher, next), 20000));
    FragmentActivity main = (FragmentActivity) next[0];
    assertEquals("com.brivitra.docubay.ui.main.activity.MainActivity", main.getClass().getName());

    DialogFragment[] update = new DialogFragment[1];
    // The dialog counts only once its Dialog exists and shows. The fragment can be attached before
    // then, and the null check keeps the poll from throwing.
    assertTrue("no force-update dialog: " + server.requests(), Phone.waitFor(() -> (update[0] = forceUpdate(main)) != null
        && update[0].getDialog() != null && update[0].getDialog().isShowing(), 15000));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("appupdate")));
    // Each call takes one intent off the queue, and the loop ends when the queue is empty.
    while (shadowOf(main).getNextStartedActivity() != null) { } // forget earlier requests to start screens
    update[0].getDialog().findViewById(R.id.btn_force_update).performClick();

    Intent store = shadowOf(main).getNextStartedActivity();
    assertNotNull("the update button opened nothing", store);
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The expected link is built from the running package name, so it holds for any application
    // id.
    assertEquals("market://details?id=" + main.getPackageName(), String.valueOf(store.getData()));
  }

  /**
   * Returns the first such fragment, or null so the wait keeps polling.
   */
  private static DialogFragment forceUpdate(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof ForceUpdateDialogFragment) return (DialogFragment) f;
    }
    return null;
  }

  /**
   * Stores the screen in into[0] so the caller can use it after the wait. The checked exception
   * becomes unchecked so this can serve as a wait condition.
   */
  private static boolean next(Phone phone, Activity from, Activity[] into) {
    try {
      return (into[0] = phone.next(from)) != null;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
