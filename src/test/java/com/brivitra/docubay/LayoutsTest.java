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

/** Every layout of the app (src/main/res/layout) inflates with the app's theme: its views exist and take their attributes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
  @Test
  public void everyLayoutOfTheAppInflates() throws Exception {
    Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_DocuBay_Android2025);
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failed = new ArrayList<>();
    for (String file : new File("src/main/res/layout").list()) {
      String name = file.replace(".xml", "");
      try {
        inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), true);
      } catch (RuntimeException e) {
        Throwable cause = e;
        while (cause.getCause() != null) cause = cause.getCause();
        failed.add(name + ": " + cause);
      }
    }
    assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
  }
}
