/*
 * Inflates every layout file in the layout folder, and in the sw600dp folder under a matching
 * qualifier, using the app theme. Each failure is collected, and the test asserts that none
 * occurred.
 */
package com.brivitra.docubay;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of the app (src/main/res/layout and its tablet variants) inflates with the app's theme: its views exist and take their attributes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
  @Test
  public void everyLayoutOfTheAppInflates() throws Exception {
    assertAllInflate("src/main/res/layout");
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void everyTabletLayoutOfTheAppInflates() throws Exception {
    assertAllInflate("src/main/res/layout-sw600dp");
  }

  private static void assertAllInflate(String folder) throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_DocuBay_Android2025);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failed = new ArrayList<>();
    // The folder path is relative, so the test must run with the module directory as its working
    // directory; list() returns null for a missing folder.
    for (String file : new File(folder).list()) {
      String name = file.replace(".xml", "");
      try {
        // A file with no matching R.layout field throws a checked NoSuchFieldException from
        // getField, which fails the whole test instead of being collected. Attaching to a
        // FrameLayout applies the root's layout parameters.
        inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), true);
      } catch (RuntimeException e) {
        // The innermost cause is reported, since inflation wraps the underlying error.
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        failed.add(name + ": " + cause);
      }
    }
    assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
  }
}
