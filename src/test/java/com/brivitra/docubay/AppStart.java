package com.brivitra.docubay;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.BackendServer;

/** The start (README): boots the app as a phone does, against the backend stand-in on this machine, and writes a
 *  picture and the class name of each screen it reaches into target/screens. Run by `mvn test -Dtest=AppStart`. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
  @Test
  public void start() throws Exception {
    BackendServer server = BackendServer.start(8089);
    try {
      Phone phone = new Phone();
      File dir = new File("target/screens");
      Activity screen = phone.launch();
      // At most eight screens are pictured. The loop also ends when no next screen appears within
      // 20 s, since next[0] then stays null.
      for (int n = 1; screen != null && n <= 8; n++) {
        Activity shown = screen;
        // The condition never holds, so this lets the full 3 s pass and the screen settle before
        // its picture is taken.
        Phone.waitFor(() -> false, 3000);
        File png = Phone.picture(shown, new File(dir, n + "-" + shown.getClass().getSimpleName() + ".png"));
        System.out.println("screen " + n + ": " + shown.getClass().getName() + " -> " + png);
        Phone.endVideos(shown);
        Activity[] next = new Activity[1];
        // phone.next throws a checked exception the lambda cannot pass on, so it is wrapped in an
        // unchecked one.
        Phone.waitFor(() -> { try { return (next[0] = phone.next(shown)) != null; } catch (ClassNotFoundException e) { throw new IllegalStateException(e); } }, 20000);
        screen = next[0];
      }
    } finally {
      server.stop();
    }
  }
}
