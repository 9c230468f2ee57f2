package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.model.notification.Notifications;
import com.brivitra.docubay.ui.notifications.adapter.NotificationAdapter;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** Reading one's notifications: sign in, the home banner's bell opens the list, a tapped notification is marked read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  /** The titles of the stand-in's notifications (stubs/data/backend.json). */
  private static final List<String> TITLES = Arrays.asList("New this week", "Free to watch", "Live now");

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
  public void signedInUserReadsANotification() throws Exception {
    Activity home = signIn("asha@example.com", "Docs@1234");

    // The home banner's bell opens the notifications screen.
    assertTrue("the home screen shows no bell: " + Phone.texts(home),
        Phone.waitFor(() -> home.findViewById(R.id.imgV_notify) != null && home.findViewById(R.id.imgV_notify).isShown(), 20000));
    home.findViewById(R.id.imgV_notify).performClick();
    assertTrue("the notifications did not show: " + Phone.texts(home) + " " + server.requests() + " "
            + ((FragmentActivity) home).getSupportFragmentManager().getFragments(),
        Phone.waitFor(() -> Phone.texts(home).contains(TITLES.get(0)), 10000));
    // The list shows as many rows as fit; scrolling through it shows every title.
    RecyclerView list = home.findViewById(R.id.rv_notifications);
    Set<String> seen = new HashSet<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      Phone.waitFor(() -> false, 200);
      seen.addAll(Phone.texts(home));
    }
    assertTrue("not every notification showed: " + seen, seen.containsAll(TITLES));
    list.scrollToPosition(0);
    Phone.waitFor(() -> false, 200);
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/notifications")));
    assertFalse("a fresh account has read nothing", notification(list, "Free to watch").getRead_flag());

    // Tap the row titled "Free to watch".
    View row = null;
    for (View v : Phone.views(list)) {
      if (v.getId() == R.id.linear_rv_notifications
          && ((TextView) v.findViewById(R.id.txt_rv_notifications_title)).getText().toString().equals("Free to watch")) row = v;
    }
    assertNotNull("no row for the notification", row);
    row.performClick();
    assertTrue("the stand-in got no read flag: " + server.requests(),
        Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("users/updateNotificationReadFlag")), 10000));
    // The screen reloads the list after the update; the stand-in now reports it read, the others still unread.
    assertTrue("the stand-in did not mark it read",
        Phone.waitFor(() -> Boolean.TRUE.equals(notification(list, "Free to watch").getRead_flag()), 10000));
    assertFalse(notification(list, "New this week").getRead_flag());
    assertFalse(notification(list, "Live now").getRead_flag());
  }

  /** Signs in through the sign-up screen as SignInTest does and returns the screen it opens (home). */
  private static Activity signIn(String email, String pass) throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(context, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    Activity signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    TextView error = signUp.findViewById(R.id.tv_error);
    View password = signUp.findViewById(R.id.til_password);
    ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    assertTrue("the password field did not open: " + Phone.texts(signUp),
        Phone.waitFor(() -> password.isShown() || error.isShown(), 10000));
    ((EditText) signUp.findViewById(R.id.et_password)).setText(pass);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    Phone phone = new Phone();
    Activity[] home = new Activity[1];
    assertTrue("sign-in opened no screen: " + Phone.texts(signUp),
        Phone.waitFor(() -> next(phone, signUp, home) || error.isShown(), 15000));
    assertFalse("sign-in failed: " + error.getText(), home[0] == null);
    assertTrue(ConstantFunctions.isLoggedIn());
    return home[0];
  }

  /** The notification with this title in the list that the screen shows. */
  private static Notifications notification(RecyclerView list, String title) {
    for (Notifications n : ((NotificationAdapter) list.getAdapter()).getModelList()) {
      if (title.equals(n.getTitle())) return n;
    }
    throw new AssertionError("no notification " + title);
  }

}
