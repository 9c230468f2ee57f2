package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.activities.NotificationInboxActivity;
import com.brivitra.docubay.adapters.NotificationInboxAdapter;
import com.brivitra.docubay.model.notification.Notifications;
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment;
import com.brivitra.docubay.ui.home.fragment.CommonMenuDialogFragment;
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity;
import com.brivitra.docubay.ui.notifications.adapter.NotificationAdapter;
import com.brivitra.docubay.ui.notifications.fragment.ClearNotificationsDialogFragment;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** Notifications: sign in, the home banner's bell opens the list; a tapped one is marked read and opens what it tells of; Remove and Clear all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  /** The titles of the stand-in's notifications (stubs/data/backend.json). */
  private static final List<String> TITLES = Arrays.asList("New this week", "Free to watch", "Become a member");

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
    FragmentActivity home = openNotifications();
    // The list shows as many rows as fit; scrolling through it shows every title.
    RecyclerView list = home.findViewById(R.id.rv_notifications);
    Set<String> seen = new HashSet<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      Phone.waitFor(() -> false, 200);
      seen.addAll(Phone.texts(home));
    }
    assertTrue("not every notification showed: " + seen, seen.containsAll(TITLES));
    assertTrue(server.requests().stream().anyMatch(r -> r.contains("users/notifications")));
    assertFalse("a fresh account has read nothing", notification(list, "Become a member").getRead_flag());

    // Tap the row titled "Become a member": the plans open for this unpaid user.
    row(list, "Become a member").findViewById(R.id.linear_rv_notifications).performClick();
    Intent[] next = new Intent[1];
    assertTrue("the plans did not open", Phone.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
        && next[0].getComponent().getClassName().equals(ManageMembershipActivity.class.getName()), 10000));
    assertTrue("the stand-in got no read flag: " + server.requests(),
        Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("users/updateNotificationReadFlag")), 10000));
    // The screen reloads the list after the update; the stand-in now reports it read, the others still unread.
    assertTrue("the stand-in did not mark it read",
        Phone.waitFor(() -> Boolean.TRUE.equals(notification(list, "Become a member").getRead_flag()), 10000));
    assertFalse(notification(list, "New this week").getRead_flag());
    assertFalse(notification(list, "Free to watch").getRead_flag());
  }

  /** A tapped notification of a title opens that title's detail, which asks for that title's related titles and trailers. */
  @Test
  public void tappedNotificationOpensItsTitle() throws Exception {
    FragmentActivity home = openNotifications();
    row(home.findViewById(R.id.rv_notifications), "Free to watch").findViewById(R.id.linear_rv_notifications).performClick();
    assertTrue("the title did not open: " + Phone.texts(home), Phone.waitFor(() -> SignedInSteps.shown(home) instanceof ContentDetailFragment
        && Phone.texts(home).contains("Mountain Roads"), 15000));
    assertTrue("the detail asked for another title: " + server.requests(), Phone.waitFor(() -> server.requests().stream()
        .anyMatch(r -> r.contains("trailors-and-more/103?")) && server.requests().stream().anyMatch(r -> r.contains("related?") && r.contains("content_id=103")), 10000));
  }

  /** The menu's Remove takes one notification off (the menu closes, its row goes); Clear all leaves the empty state. */
  @Test
  public void removeOneFromItsMenuThenClearAll() throws Exception {
    FragmentActivity home = openNotifications();
    RecyclerView list = home.findViewById(R.id.rv_notifications);
    row(list, "New this week").findViewById(R.id.imgV_rv_notifications_three_dots).performClick();
    CommonMenuDialogFragment[] menu = new CommonMenuDialogFragment[1];
    assertTrue("the menu did not open", Phone.waitFor(() -> (menu[0] = SignedInSteps.showing(home, CommonMenuDialogFragment.class)) != null, 5000));
    menu[0].requireView().findViewById(R.id.txt_dialog_CremoveList).performClick();
    assertTrue("the menu stayed open", Phone.waitFor(() -> SignedInSteps.showing(home, CommonMenuDialogFragment.class) == null, 10000));
    assertTrue("the row stayed: " + titles(list), Phone.waitFor(() -> titles(list).equals(TITLES.subList(1, 3)), 10000));

    home.findViewById(R.id.txt_notification_clearAll).performClick();
    ClearNotificationsDialogFragment[] clear = new ClearNotificationsDialogFragment[1];
    assertTrue("Clear all asked nothing", Phone.waitFor(() -> (clear[0] = SignedInSteps.showing(home, ClearNotificationsDialogFragment.class)) != null, 5000));
    clear[0].requireView().findViewById(R.id.txt_clear_notification).performClick();
    TextView empty = home.findViewById(R.id.txt_notifications_notFound);
    assertTrue("no empty state: " + Phone.texts(home), Phone.waitFor(() -> empty.isShown() && !list.isShown()
        && empty.getText().toString().equals("We will ping you soon!"), 10000));
  }

  /** Both generations' lists (Fragment_Notifications's, NotificationFragment's): a notification sent without a title or description still gets its row. */
  @Test
  public void aNotificationWithoutTitleOrDescriptionShowsItsDate() throws Exception {
    String json = "[{\"ID\":4,\"title\":null,\"description\":null,\"notification_type\":\"Plan Detail\",\"created_at\":\"2024-05-03T10:00:00.000Z\"}]";
    AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    RecyclerView old = oldList(screen, json);
    assertEquals("03 May 2024", text(old, 0, R.id.txt_rv_notifications_date));
    RecyclerView now = newList(screen, json);
    assertEquals("03 May 2024", text(now, 0, R.id.txt_rv_notifications_date));
  }

  /** Both generations' lists: notifications with no date, or a date in another form, show their titles. */
  @Test
  public void notificationsWithoutAReadableDateShowTheirTitles() throws Exception {
    String json = "[{\"ID\":5,\"title\":\"No date\",\"description\":\"d\"},{\"ID\":6,\"title\":\"Other date\",\"description\":\"d\",\"created_at\":\"03/05/2024\"}]";
    AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    RecyclerView old = oldList(screen, json);
    assertEquals("No date", text(old, 0, R.id.txt_rv_notifications_title));
    assertEquals("Other date", text(old, 1, R.id.txt_rv_notifications_title));
    RecyclerView now = newList(screen, json);
    assertEquals("No date", text(now, 0, R.id.txt_rv_notifications_title));
    assertEquals("Other date", text(now, 1, R.id.txt_rv_notifications_title));
  }

  /** The CleverTap inbox (NotificationInboxActivity): a message with no background colour shows its card. */
  @Test
  public void anInboxMessageWithoutABackgroundColourShows() throws Exception {
    RecyclerView inbox = inbox("{\"_id\":\"m1\",\"date\":1714723200,\"msg\":{\"type\":\"simple\",\"content\":[{"
        + "\"title\":{\"text\":\"Free to watch\"},\"message\":{\"text\":\"Mountain Roads is free for everyone.\"},"
        + "\"media\":{\"url\":\"" + server.baseUrl() + "img/103.png\"},\"action\":{\"url\":{\"android\":{\"text\":\"https://www.example.com/mountain-roads\"}}}}]}}");
    assertEquals("Free to watch", text(inbox, 0, R.id.txtTitle));
  }

  /** The CleverTap inbox: a text-only message (no media, no action) shows its title and text. */
  @Test
  public void aTextOnlyInboxMessageShowsItsText() throws Exception {
    RecyclerView inbox = inbox("{\"_id\":\"m2\",\"date\":1714723200,\"msg\":{\"type\":\"simple\",\"bg\":\"#FFFFFF\",\"content\":[{"
        + "\"title\":{\"text\":\"New this week\"},\"message\":{\"text\":\"City of Lights is now streaming.\"}}]}}");
    assertEquals("New this week", text(inbox, 0, R.id.txtTitle));
    assertEquals("City of Lights is now streaming.", text(inbox, 0, R.id.txtDescription));
  }

  /** Opens the inbox screen and shows this CleverTap message in its list, as the screen does when CleverTap holds messages. */
  private static RecyclerView inbox(String message) throws Exception {
    NotificationInboxActivity screen = Robolectric.buildActivity(NotificationInboxActivity.class).setup().get();
    ArrayList<CTInboxMessage> list = new ArrayList<>();
    list.add(new CTInboxMessage(new JSONObject(message)));
    RecyclerView rows = screen.findViewById(R.id.recycler_view);
    rows.setVisibility(View.VISIBLE);
    rows.setLayoutManager(new LinearLayoutManager(screen));
    rows.setAdapter(new NotificationInboxAdapter(list, screen));
    Phone.waitFor(() -> false, 200);
    return rows;
  }

  /** The middle generation's list (Fragment_Notifications's adapter) of these notifications, shown on the screen. */
  private static RecyclerView oldList(AppCompatActivity screen, String json) throws InterruptedException {
    return shown(screen, new com.brivitra.docubay.adapters.main.NotificationAdapter(screen,
        new Gson().fromJson(json, new TypeToken<List<com.brivitra.docubay.model.main.notifications.Notifications>>() { }.getType()), () -> { }, id -> { }));
  }

  /** The new generation's list (NotificationFragment's adapter) of these notifications, shown on the screen. */
  private static RecyclerView newList(AppCompatActivity screen, String json) throws InterruptedException {
    return shown(screen, new NotificationAdapter(screen,
        new Gson().fromJson(json, new TypeToken<List<Notifications>>() { }.getType()), () -> Unit.INSTANCE, (id, type, slug) -> Unit.INSTANCE));
  }

  /** Shows the adapter's rows in a list on the screen, laid out as the notification screens lay out theirs. */
  private static RecyclerView shown(AppCompatActivity screen, RecyclerView.Adapter<?> adapter) throws InterruptedException {
    RecyclerView list = new RecyclerView(screen);
    list.setLayoutManager(new LinearLayoutManager(screen));
    list.setAdapter(adapter);
    screen.setContentView(list);
    Phone.waitFor(() -> false, 200);
    return list;
  }

  /** The text of the view with this id in the row at this position. */
  private static String text(RecyclerView list, int position, int id) {
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }

  /** Signs in (as SignInTest does) and opens the notifications with the home banner's bell; returns the home screen. */
  private FragmentActivity openNotifications() throws Exception {
    FragmentActivity home = (FragmentActivity) SignedInSteps.signIn(new Phone(), "asha@example.com", "Docs@1234");
    assertTrue("the home screen shows no bell: " + Phone.texts(home),
        Phone.waitFor(() -> home.findViewById(R.id.imgV_notify) != null && home.findViewById(R.id.imgV_notify).isShown(), 20000));
    home.findViewById(R.id.imgV_notify).performClick();
    assertTrue("the notifications did not show: " + Phone.texts(home) + " " + server.requests(),
        Phone.waitFor(() -> Phone.texts(home).contains(TITLES.get(0)), 10000));
    return home;
  }

  /** The titles of the notifications that the screen's list holds. */
  private static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (Notifications n : ((NotificationAdapter) list.getAdapter()).getModelList()) titles.add(n.getTitle());
    return titles;
  }

  /** Scrolls the list to the notification with this title and returns its row. */
  private static View row(RecyclerView list, String title) throws InterruptedException {
    RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
    assertTrue("no row " + title, Phone.waitFor(() -> {
      int at = titles(list).indexOf(title);
      if (at >= 0) list.scrollToPosition(at);
      return at >= 0 && (row[0] = list.findViewHolderForAdapterPosition(at)) != null;
    }, 5000));
    return row[0].itemView;
  }

  /** The notification with this title in the list that the screen shows. */
  private static Notifications notification(RecyclerView list, String title) {
    return ((NotificationAdapter) list.getAdapter()).getModelList().get(titles(list).indexOf(title));
  }

}
