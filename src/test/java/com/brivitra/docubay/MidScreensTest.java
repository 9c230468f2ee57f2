package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.adapters.main.profile.ProfileAdapter;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.adapters.main.Main_AllBaysAdapter;
import com.brivitra.docubay.ui.main.activity.MainActivity;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.view.activities.home.Content;
import com.brivitra.docubay.view.activities.home.ListData;
import com.brivitra.docubay.utils.onesignal.MyNotificationOpenedHandler;
import com.brivitra.docubay.view.activities.home.content_page.ContentActivity;
import com.brivitra.docubay.view.activities.home.profile.Activity_ManageProfile;
import com.brivitra.docubay.view.activities.home.profile.manage_profile.*;
import com.brivitra.docubay.view.activities.Activity_CommonWebview;
import com.brivitra.docubay.view.activities.Activity_HelpSupport;
import com.brivitra.docubay.view.activities.Activity_NoInternet;
import com.brivitra.docubay.view.activities.ContactUsActivity;
import com.brivitra.docubay.view.activities.home.profile.Activity_ActivatePin;
import com.brivitra.docubay.view.activities.home.profile.Activity_GeneratePin;
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount3;
import com.brivitra.docubay.view.activities.signup.Activity_RePass1;
import com.brivitra.docubay.view.activities.signup.Activity_RePass2;
import com.brivitra.docubay.view.activities.signup.Activity_SignIn;
import com.brivitra.docubay.view.activities.signup.Activity_SignUp;
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin;
import com.brivitra.docubay.view.dialogfragments.DialogFragment_ContentDetailsPopUp;
import com.brivitra.docubay.view.dialogfragments.DialogFragment_promocode;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.view.fragments.home.Fragment_BtmHome;
import com.brivitra.docubay.view.fragments.home.Fragment_Notifications;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** The middle generation's screens open from the screens (and the notification handler) that start them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MidScreensTest {
  private BackendServer server;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start(8089);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  /** Manage profile's rows open change password, manage devices and change email ID; a new email ID's code is then asked for. */
  @Test
  public void manageProfileRowsOpenTheirScreens() throws Exception {
    signIn("asha@example.com", "Docs@1234");
    // The profile tab's "Manage profile" row (and a manage_profile notification) start it with a plain intent.
    Activity manage = start(new Intent(ApplicationProvider.getApplicationContext(), Activity_ManageProfile.class));
    follow(tapRow(manage, R.string.change_password), Activity_ChangePassword1.class, R.id.btn_change_pass1_next);
    follow(tapRow(manage, R.string.manage_devices), Activity_ManageDevice1.class, R.id.rv_manage_devices);
    Activity change = follow(tapRow(manage, R.string.change_email_id), Activity_ChangeUserName1.class, R.id.edt_change_username1_email);

    ((EditText) change.findViewById(R.id.edt_change_username1_email)).setText("asha.new@example.com");
    change.findViewById(R.id.btn_change_username1_verify).performClick();
    Activity verify = follow(change, Activity_VerifyEmailMobile.class, R.id.btn_rePass2_verify);
    assertEquals("the code was not sent to the new address", "asha.new@example.com", ((Activity_VerifyEmailMobile) verify).getUserEmail());
    assertNotNull(server.lastCode("asha.new@example.com"));
  }

  /** Forgot password: step one sends a code to the account's email and opens step two. */
  @Test
  public void resetPasswordOpensTheCodeStep() throws Exception {
    Activity rePass1 = start(new Intent(ApplicationProvider.getApplicationContext(), Activity_RePass1.class));
    ((EditText) rePass1.findViewById(R.id.edt_rePass1_email)).setText("asha@example.com");
    rePass1.findViewById(R.id.btn_rePass1_proceed).performClick();
    follow(rePass1, Activity_RePass2.class, R.id.btn_rePass2_verify);
    assertNotNull("no reset code was sent", server.lastCode("asha@example.com"));
  }

  /** Become a member: a gift code typed in the promo field makes the user a member, and the promo dialog says so. */
  @Test
  public void giftCodeShowsThePromoDialog() throws Exception {
    server.addGiftCode("GIFTYEAR", "plan_yearly"); // the test's own gift: nothing else makes the user paid
    signIn("ravi@example.com", "Docs@1234");
    Intent become = new Intent(ApplicationProvider.getApplicationContext(), Activity_CreateAccount3.class).putExtra("BECOMER_A_MEMBER", true);
    FragmentActivity plans = (FragmentActivity) start(become); // as the profile tab's "Become a member" row starts it
    ((EditText) plans.findViewById(R.id.edt_crt3_promocode)).setText("GIFTYEAR");
    plans.findViewById(R.id.txt_crt3_apply).performClick();
    DialogFragment[] dialog = new DialogFragment[1];
    assertTrue("the promo dialog did not open: " + Phone.texts(plans), Phone.waitFor(() -> (dialog[0] = (DialogFragment)
        plans.getSupportFragmentManager().findFragmentByTag("customdialog")) != null && dialog[0].getView() != null, 10000));
    assertTrue(dialog[0] instanceof DialogFragment_promocode);
    assertTrue(server.isPaid("ravi@example.com"));
    dialog[0].requireView().findViewById(R.id.imgV_close_promocode).performClick();
    follow(plans, MainActivity.class, 0);
  }

  /** Become a member: a discounted yearly plan shows the price the user pays beside the struck-through one. */
  @Test
  public void becomeAMemberShowsTheDiscountedYearlyPrice() throws Exception {
    signIn("ravi@example.com", "Docs@1234");
    Activity plans = start(new Intent(ApplicationProvider.getApplicationContext(), Activity_CreateAccount3.class).putExtra("BECOMER_A_MEMBER", true));
    TextView[] paid = new TextView[1];
    assertTrue("no yearly card: " + Phone.texts(plans), Phone.waitFor(() -> (paid[0] = plans.findViewById(R.id.txt_mem_1tr_disc_price)) != null
        && paid[0].getText().length() > 0, 10000));
    TextView actual = ((View) paid[0].getParent()).findViewById(R.id.txt_mem_1tr_actual_price);
    assertEquals("₹1499 /-", actual.getText().toString());
    assertEquals("the price the user pays is hidden", View.VISIBLE, paid[0].getVisibility());
    assertEquals("₹999 /-", paid[0].getText().toString());
  }

  /** The old home page in the main screen: its Doc row opens the details popup, whose Play opens the content page; so does a notification. */
  @Test
  public void homeRowPopupAndNotificationOpenTheContentPage() throws Exception {
    FragmentActivity main = (FragmentActivity) signIn("asha@example.com", "Docs@1234");
    Fragment_BtmHome page = oldHomePage(main);
    RecyclerView rows = page.requireView().findViewById(R.id.rv_main_content_view_type);
    int[] doc = {-1}; // the "Doc" row of the month (Layout 12), whose picture opens the popup
    boolean shown = Phone.waitFor(() -> {
      for (int i = 0; rows.getAdapter() != null && i < page.getList().size(); i++) {
        if ("Layout 12".equals(page.getList().get(i).getSection_layout())) doc[0] = i;
      }
      return doc[0] >= 0;
    }, 15000);
    assertTrue("the home page showed no Doc row: " + Phone.texts(main), shown);
    scrollTo(rows, doc[0]).findViewById(R.id.imgDocBuster).performClick();
    DialogFragment[] popup = new DialogFragment[1];
    assertTrue("the details popup did not open", Phone.waitFor(() -> (popup[0] = (DialogFragment)
        main.getSupportFragmentManager().findFragmentByTag("customdialog")) != null && popup[0].getView() != null, 5000));
    assertTrue(popup[0] instanceof DialogFragment_ContentDetailsPopUp);
    assertTrue(((TextView) popup[0].requireView().findViewById(R.id.txt_dialog_Cdetails_name)).getText().length() > 0);
    popup[0].requireView().findViewById(R.id.imgV_dialog_CdetailsPlay).performClick();
    Activity content = follow(main, ContentActivity.class, 0);
    Intent details = shadowOf(content).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("content_details", details.getStringExtra("SCREEN_NAME"));
    assertFalse(details.getStringExtra("DOC_CONTENT_ID").isEmpty());

    // A notification whose key ends in a content id opens the same page.
    JSONObject data = new JSONObject().put("customkey", "wild-india-" + details.getStringExtra("DOC_CONTENT_ID"));
    new MyNotificationOpenedHandler().notificationOpened(new OSNotificationOpenedResult(
        new OSNotification("New", "A new title", data), new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
    Application app = ApplicationProvider.getApplicationContext();
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(ContentActivity.class.getName(), opened.getComponent().getClassName());
    Intent forwarded = shadowOf(start(opened)).getNextStartedActivity();
    assertEquals(details.getStringExtra("DOC_CONTENT_ID"), forwarded.getStringExtra("DOC_CONTENT_ID"));
  }

  /** The old home page binds every row (trending, free, most watched, Doc busters, ...) when its titles come with no genre. */
  @Test
  public void homeRowsBindTitlesWithoutAGenre() throws Exception {
    FragmentActivity main = (FragmentActivity) signIn("asha@example.com", "Docs@1234");
    Fragment_BtmHome page = oldHomePage(main);
    RecyclerView rows = page.requireView().findViewById(R.id.rv_main_content_view_type);
    assertTrue("the home page showed no rows: " + Phone.texts(main), Phone.waitFor(() -> rows.getAdapter() != null && page.getList().size() > 10, 15000));
    for (ListData row : page.getList()) {
      for (Content title : row.getContents() == null ? Collections.<Content>emptyList() : row.getContents()) title.getGenres_assign().clear();
    }
    rows.getAdapter().notifyDataSetChanged();
    for (int i = 0; i < page.getList().size(); i++) scrollTo(rows, i);
  }

  /** Contact us, the sign-up, sign-in and sign-up-or-sign-in screens and the TV PIN screens open (their texts hold the words they colour or link). */
  @Test
  public void contactSignInAndTvPinScreensOpen() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // The profile tab's Help & support row opens Help, whose Contact us opens the form.
    Activity help = start(new Intent(app, Activity_HelpSupport.class).putExtra("TITLE", app.getString(R.string.help_support)));
    help.findViewById(R.id.btn_contactus).performClick();
    follow(help, ContactUsActivity.class, R.id.txt_email_us);
    // Nothing starts the sign-up and sign-in screens: the host starts them.
    assertFalse(start(new Intent(app, Activity_SignUp.class)).isFinishing());
    Activity signInScreen = start(new Intent(app, Activity_SignIn.class));
    assertFalse(signInScreen.isFinishing());
    // Back from sign-in opens the sign-up-or-sign-in screen with its trailer.
    signInScreen.onBackPressed();
    follow(signInScreen, Activity_Signup_Signin.class, R.id.video_banner_trailer);
    // The profile tab's rows start the TV PIN screens with a plain intent.
    signIn("asha@example.com", "Docs@1234");
    assertFalse(start(new Intent(app, Activity_ActivatePin.class)).isFinishing());
    assertFalse(start(new Intent(app, Activity_GeneratePin.class)).isFinishing());
  }

  /** Help and support: a link tapped on the help page is followed in its web view, not the help page loaded again. */
  @Test
  public void helpPageFollowsATappedLink() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    String page = server.baseUrl() + "support?source=app&device=android"; // as the profile tab's row passes it
    Activity help = start(new Intent(app, Activity_HelpSupport.class).putExtra("COMMON_WEBVIEWURL", page).putExtra("TITLE", app.getString(R.string.help_support)));
    WebView web = help.findViewById(R.id.webView_common);
    assertEquals(page, shadowOf(web).getLastLoadedUrl());
    String link = server.baseUrl() + "about-us";
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(link));
    assertEquals("the tapped link was not followed", link, shadowOf(web).getLastLoadedUrl());
  }

  /** Help and support, and a page of the profile tab's rows (privacy policy), opened offline: after "try again" on the
   *  no-internet screen with the connection back, the page loads. */
  @Test
  public void pagesOpenedOfflineLoadAfterTryAgain() throws Exception {
    loadsAfterTryAgain(Activity_HelpSupport.class, server.baseUrl() + "support?source=app&device=android", R.string.help_support);
    loadsAfterTryAgain(Activity_CommonWebview.class, server.baseUrl() + "privacy-policy", R.string.privacy_policy);
  }

  private static void loadsAfterTryAgain(Class<? extends Activity> type, String page, int title) throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    NetworkInfo online = cm.getActiveNetworkInfo();
    shadowOf(cm).setActiveNetworkInfo(null); // the phone has no connection
    ActivityController<? extends Activity> screen = Robolectric.buildActivity(type,
        new Intent(app, type).putExtra("COMMON_WEBVIEWURL", page).putExtra("TITLE", app.getString(title))).setup();
    Activity noInternet = follow(screen.get(), Activity_NoInternet.class, R.id.btnTryAgain);
    screen.pause().stop(); // covered by the no-internet screen
    shadowOf(cm).setActiveNetworkInfo(online); // the connection comes back
    noInternet.findViewById(R.id.btnTryAgain).performClick();
    assertTrue("the no-internet screen stayed", noInternet.isFinishing());
    screen.restart().resume(); // back on the page's screen
    shadowOf(android.os.Looper.getMainLooper()).idle();
    WebView web = screen.get().findViewById(R.id.webView_common);
    assertEquals(type.getSimpleName() + " did not load its page", page, shadowOf(web).getLastLoadedUrl());
  }

  /** Notifications with a stale session: the stand-in's one-line "Session Invalid" reply opens sign-in, with no crash. */
  @Test
  public void staleSessionOnNotificationsOpensSignIn() throws Exception {
    FragmentActivity main = (FragmentActivity) signIn("asha@example.com", "Docs@1234");
    new PrefManager(main).saveSessionId("stale-session"); // e.g. signed out on another device
    new Common().replaceFragment(main, new Fragment_Notifications()); // the screen casts its host to MainActivity
    shadowOf(android.os.Looper.getMainLooper()).idle();
    follow(main, Activity_Signup_Signin.class, 0);
  }

  /** Sign-up-or-sign-in: a wrong password, then the right one: two sign-in requests, and the main screen opens once. */
  @Test
  public void wrongThenRightPasswordSignsInOnce() throws Exception {
    Activity screen = start(new Intent(ApplicationProvider.getApplicationContext(), Activity_Signup_Signin.class));
    TextView button = screen.findViewById(R.id.btn_signup_get_started);
    ((EditText) screen.findViewById(R.id.edt_signup_email)).setText("asha@example.com");
    assertTrue("the account was not looked up: " + Phone.texts(screen), Phone.waitFor(() -> button.isEnabled()
        && screen.getString(R.string.log_in).contentEquals(button.getText()), 10000));
    ((EditText) screen.findViewById(R.id.edt_signup_pass)).setText("Wrong@1234");
    button.performClick();
    assertTrue("the wrong password was not refused: " + Phone.texts(screen), Phone.waitFor(() -> button.isEnabled()
        && screen.findViewById(R.id.txt_signin_pass_error).isShown(), 10000));
    ((EditText) screen.findViewById(R.id.edt_signup_pass)).setText("Docs@1234");
    button.performClick();
    int[] mains = {0};
    assertTrue("sign-in opened no main screen: " + Phone.texts(screen), Phone.waitFor(() -> countMains(mains) > 0, 15000));
    Phone.waitFor(() -> countMains(mains) > 1 || logins() > 2, 3000); // time for any further request or start to show
    assertEquals("sign-in requests (main screens started: " + mains[0] + "): " + server.requests(), 2, logins());
    assertEquals("main screens started", 1, mains[0]);
  }

  private long logins() {
    return server.requests().stream().filter(r -> r.contains("users/register/login")).count();
  }

  /** Adds to mains[0] the main screens started since the last call, and returns the total. */
  private static int countMains(int[] mains) {
    for (Intent i; (i = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null; ) {
      if (i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName())) mains[0]++;
    }
    return mains[0];
  }

  private Activity signIn(String email, String password) throws Exception {
    Activity signUp = start(new Intent(ApplicationProvider.getApplicationContext(), SignUpActivity.class));
    TextView error = signUp.findViewById(R.id.tv_error);
    ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    assertTrue(Phone.waitFor(() -> signUp.findViewById(R.id.til_password).isShown() || error.isShown(), 10000));
    ((EditText) signUp.findViewById(R.id.et_password)).setText(password);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    return follow(signUp, MainActivity.class, 0);
  }

  /** Scrolls Manage profile's list to the row that shows the label and taps it. */
  private static Activity tapRow(Activity manage, int label) throws Exception {
    String text = manage.getString(label);
    RecyclerView list = manage.findViewById(R.id.rv_manage_profile);
    int[] at = {-1};
    boolean found = Phone.waitFor(() -> {
      ProfileAdapter rows = (ProfileAdapter) list.getAdapter();
      for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
        if (text.equals(rows.getModelList().get(i).getProfile_text())) at[0] = i;
      }
      return at[0] >= 0;
    }, 10000);
    assertTrue("no row " + text + ": " + Phone.texts(manage), found);
    scrollTo(list, at[0]).findViewById(R.id.const_rv_main_profile).performClick();
    return manage;
  }

  /** Scrolls the list (again, while a new answer may rebuild it) until the row at the position is laid out. */
  private static View scrollTo(RecyclerView list, int position) throws Exception {
    RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
    assertTrue("row " + position + " was not shown", Phone.waitFor(() -> {
      list.scrollToPosition(position);
      return (row[0] = list.findViewHolderForAdapterPosition(position)) != null;
    }, 5000));
    return row[0].itemView;
  }

  /** A tap on a link of a web view's page, as the web view hands it to its client. */
  private static WebResourceRequest tap(String url) {
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
  }

  /** The old home page, shown in the main screen as its bays adapter shows it. */
  private static Fragment_BtmHome oldHomePage(FragmentActivity main) throws Exception {
    Main_AllBaysAdapter bays = new Main_AllBaysAdapter(main, Collections.emptyList(), "default", () -> { });
    bays.setFragment(bays.getLdf_home(), "", "");
    Fragment_BtmHome page = bays.getLdf_home();
    assertTrue("the home page was not created", Phone.waitFor(() -> page.getView() != null, 5000));
    return page;
  }

  /** Waits for {@code from} to start a screen, checks it is {@code type}, and starts it (created and resumed, showing {@code view}). */
  private static Activity follow(Activity from, Class<? extends Activity> type, int view) throws Exception {
    Intent[] next = new Intent[1];
    assertTrue(from.getClass().getSimpleName() + " started no screen: " + Phone.texts(from),
        Phone.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null, 15000));
    assertEquals(type.getName(), next[0].getComponent().getClassName());
    Activity opened = start(next[0]);
    if (view != 0) assertTrue(type.getSimpleName() + " shows no layout", !opened.isFinishing() && opened.findViewById(view).isShown());
    return opened;
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    return a;
  }
}
