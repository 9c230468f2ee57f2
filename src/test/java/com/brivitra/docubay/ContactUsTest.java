/*
 * Walks from the profile tab to Help and support, then to Contact us, under Robolectric with a
 * BackendServer started for each test. The test fills and sends the form, then checks three
 * things: the server logged a contactus request, its outbox holds a message to support carrying
 * the exact text and a receipt to the sender, and the form's message field is emptied afterwards.
 * Each screen change is followed through next, which records the activity that opened from the one
 * before.
 */
package com.brivitra.docubay;

import static com.brivitra.docubay.SignedInSteps.next;
import static com.brivitra.docubay.SignedInSteps.shown;
import static com.brivitra.docubay.SignedInSteps.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubserver.BackendServer;

/** A signed-in user opens Help and support from the profile tab, then Contact us, sends the form, and support gets the message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole profile list
public class ContactUsTest {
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
  public void contactFormReachesSupport() throws Exception {
    Phone phone = new Phone();
    // signIn hands back the started activity as an Activity; the cast is needed for the fragment
    // lookups that shown makes.
    FragmentActivity home = (FragmentActivity) signIn(phone, "asha@example.com", "Docs@1234");

    home.findViewById(R.id.navigation_profile).performClick();
    assertTrue("the profile tab did not open", Phone.waitFor(() -> shown(home) instanceof ProfileFragment, 5000));
    // The row is matched by its localized label, not by its position in the list.
    String label = home.getString(R.string.help_support);
    // the page rows sit near the end, and the profile's answer rebuilds the list at its top: scroll until it shows
    SignedInSteps.tapRow(home, R.id.rv_main_profile, label);
    Activity[] help = new Activity[1];
    assertTrue("Help and support did not open", Phone.waitFor(() -> next(phone, home, help), 5000));
    // The activity is compared by its fully qualified class name string, so the class needs no
    // import here.
    assertEquals("com.brivitra.docubay.ui.helpAndSupport.activity.HelpAndSupportActivity", help[0].getClass().getName());

    help[0].findViewById(R.id.btn_contactus).performClick();
    Activity[] contact = new Activity[1];
    assertTrue("Contact us did not open", Phone.waitFor(() -> next(phone, help[0], contact), 5000));
    Activity form = contact[0];
    assertEquals("com.brivitra.docubay.ui.helpAndSupport.activity.ContactUsActivity", form.getClass().getName());

    // The same text is typed and later searched for in the outbox, which links the sent form to
    // the mail.
    String message = "The subtitles of the volcano film are out of step";
    ((EditText) form.findViewById(R.id.edt_contactus_name)).setText("Asha Rao");
    ((EditText) form.findViewById(R.id.edt_contactus_email)).setText("asha@example.com");
    ((EditText) form.findViewById(R.id.edt_contactus_mobile)).setText("9000000001");
    ((EditText) form.findViewById(R.id.edt_contactus_message)).setText(message);
    form.findViewById(R.id.btn_submit).performClick();

    assertTrue("no static-pages/contactus request: " + server.requests(), Phone.waitFor(
        () -> server.requests().stream().anyMatch(r -> r.contains("static-pages/contactus")), 10000));
    assertTrue("support got no message: " + server.outbox(), Phone.waitFor(
        () -> server.outbox().stream().anyMatch(l -> l.contains("Contact us") && l.contains(message)), 5000));
    assertTrue("the sender got no receipt", server.outbox().stream().anyMatch(l -> l.contains("asha@example.com") && l.contains("received your message")));
    // An empty message field after sending shows the form handled the server's answer, not just
    // that it sent the request.
    assertTrue("the sent form was not cleared", Phone.waitFor(
        () -> ((EditText) form.findViewById(R.id.edt_contactus_message)).getText().length() == 0, 5000));
  }


}
