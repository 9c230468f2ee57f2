/*
 * Walks an unknown email through sign-up on SignUpActivity, with the screen size fixed by the
 * Config qualifiers. The test first confirms with the server that the email has no account. It
 * creates a password, reads the mailed code from BackendServer.lastCode, and types that code into
 * the verify fragment. It then follows Phone.next through MembershipActivity and
 * MembershipTopicsActivity, where it skips and taps the first two genres, and on to MainActivity.
 * Finally it reads the profile straight from the server to confirm the email is verified and both
 * interests are stored. One screen array carries each new activity from one step to the next.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.askServer;
import static com.brivitra.docubay.SignedInSteps.next;
import static org.junit.Assert.assertEquals;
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
import com.brivitra.docubay.ui.main.activity.MainActivity;
import com.brivitra.docubay.ui.manageProfile.ui.VerifyEmailMobile.fragment.VerifyEmailMobileFragment;
import com.brivitra.docubay.ui.membership.activity.MembershipActivity;
import com.brivitra.docubay.ui.membership.activity.MembershipTopicsActivity;
import com.brivitra.docubay.ui.signup.activity.SignUpActivity;
import com.brivitra.docubay.utils.constant.ConstantFunctions;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A new email signs up: password, the mailed code, then the membership and interests screens, then home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SignUpTest {
  /**
   * Used both in the UI and in direct server queries for the account check, the code lookup and
   * the profile, so the server must not already know it.
   */
  private static final String EMAIL = "neha@example.com";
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
  public void newEmailSignsUpVerifiesAndPicksInterests() throws Exception {
    // A precondition: without it the flow below would follow the sign-in path instead of sign-up.
    assertTrue(askServer(server, "users/check/account", "{\"email\":\"" + EMAIL + "\"}").contains("\"is_exist\":false"));
    Phone phone = new Phone();
    Context context = ApplicationProvider.getApplicationContext();
    // Typed as FragmentActivity because verifyScreen needs its support fragment manager.
    FragmentActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
        new Intent(context, SignUpActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)).setup().get();
    TextView error = signUp.findViewById(R.id.tv_error);
    ((EditText) signUp.findViewById(R.id.et_email)).setText(EMAIL);
    signUp.findViewById(R.id.btn_start_watching).performClick();
    assertTrue("no create-password step: " + error.getText(), Phone.waitFor(() -> signUp.findViewById(R.id.til_password).isShown(), 10000));
    // The heading must read the create-password string, which tells this path apart from the
    // sign-in prompt that uses the same password field.
    assertEquals(signUp.getString(R.string.create_password), ((TextView) signUp.findViewById(R.id.tv_email_existed)).getText().toString());
    ((EditText) signUp.findViewById(R.id.et_password)).setText("Docs@5678");
    signUp.findViewById(R.id.btn_start_watching).performClick();

    // Waits for both the shown verify fragment and a code recorded for this email, so the code
    // read next is not null.
    assertTrue("the code screen did not open: " + error.getText(), Phone.waitFor(() -> verifyScreen(signUp) && server.lastCode(EMAIL) != null, 10000));
    // The session already exists before the code is verified.
    assertTrue("not logged in", ConstantFunctions.isLoggedIn());
    String code = server.lastCode(EMAIL);
    int[] boxes = {R.id.edt1_rePass2, R.id.edt2_rePass2, R.id.edt3_rePass2, R.id.edt4_rePass2};
    // substring(i, i + 1) puts character i into box i, so a code 4821 fills the boxes with 4, 8, 2
    // and 1; a code shorter than four characters would throw here.
    for (int i = 0; i < 4; i++) ((EditText) signUp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    signUp.findViewById(R.id.btn_rePass2_verify).performClick();
    Activity[] screen = new Activity[1];
    assertTrue("the membership screen did not open", Phone.waitFor(() -> next(phone, signUp, screen), 10000));
    assertTrue(screen[0] instanceof MembershipActivity);

    Activity membership = screen[0];
    // The skip button leads to the topics screen.
    membership.findViewById(R.id.btn_crt2_skip_watch).performClick();
    // Checked without waiting, so the move must already be recorded by Phone when the click
    // returns.
    assertTrue(next(phone, membership, screen) && screen[0] instanceof MembershipTopicsActivity);
    Activity topics = screen[0];
    RecyclerView grid = topics.findViewById(R.id.rv_crt4_topics);
    // The loop below reads the first two laid-out children, so the wait requires at least two.
    assertTrue("no genres shown", Phone.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() >= 2, 10000));
    List<String> picked = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      View item = grid.getChildAt(i);
      // The label is kept before the click so the profile check can look for it on the server.
      picked.add(((TextView) item.findViewById(R.id.txt_rv_topics)).getText().toString());
      item.findViewById(R.id.cl_main).performClick();
    }
    topics.findViewById(R.id.btn_crt4_start_watching).performClick();
    assertTrue("home did not open", Phone.waitFor(() -> next(phone, topics, screen), 10000));
    assertTrue(screen[0] instanceof MainActivity);
    // Only shows that some addinterest request went out; which interests were stored is checked
    // through the profile below.
    assertTrue("no addinterest request", server.requests().stream().anyMatch(r -> r.contains("addinterest")));

    // Uses the session id the app stored, so the profile read is the one for the account just
    // created.
    String profile = askServer(server, "accounts/viewprofile", "{\"session_id\":\"" + ConstantFunctions.getSessionId() + "\"}");
    assertTrue("the stand-in has no verified account: " + profile, profile.contains("\"is_verified_email\":true") && profile.contains(EMAIL));
    // Each picked label must appear as a quoted JSON string in the profile.
    for (String p : picked) assertTrue("interest " + p + " not stored: " + profile, profile.contains("\"" + p + "\""));
  }

  /**
   * Searches all fragments, not just one container, and counts only a VerifyEmailMobileFragment
   * whose view exists and is shown.
   */
  private static boolean verifyScreen(FragmentActivity a) {
    return a.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof VerifyEmailMobileFragment && f.getView() != null && f.getView().isShown());
  }
}
