package com.brivitra.docubay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Does a phone's part for the start and the tests: the launcher from the manifest, time passing, videos ending,
 *  the next screen that the app starts, and pictures of the screens. */
final class Phone {
  private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

  /** Starts the activity that the manifest's MAIN/LAUNCHER intent names (the Application is already created from it). */
  Activity launch() throws ClassNotFoundException {
    Context context = ApplicationProvider.getApplicationContext();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    // If several activities answer the launcher intent, the first one found is started.
    List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
    if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
    intent.setClassName(context, found.get(0).activityInfo.name);
    return start(intent);
  }

  /** Starts the screen that {@code from} asked for last, or returns null when it asked for none. */
  Activity next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // An intent with no component (an implicit one) is not started and reads as null, the same as
    // no intent at all.
    return intent == null || intent.getComponent() == null ? null : start(intent);
  }

  @SuppressWarnings("unchecked")
  private Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup() takes the activity through create, start, resume and visible, so its views are laid
    // out when it is returned.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    screens.add(controller);
    return controller.get();
  }

  /** Lets time pass, on the main looper and for the background threads, until {@code done} or {@code millis} run out. */
  static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
    // The deadline is wall-clock time. Each pass moves the looper's clock 100 ms and then sleeps
    // 50 ms for background threads, so a 1000 ms wait runs at most 7 passes, about 700 ms of
    // looper time.
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (done.getAsBoolean()) return true;
      Thread.sleep(50);
    }
    // One last check at the deadline, so a condition met during the final sleep still counts.
    return done.getAsBoolean();
  }

  /** Plays each video on the screen to its end. */
  static void endVideos(Activity activity) {
    for (View v : views(activity.getWindow().getDecorView())) {
      if (v instanceof VideoView && shadowOf((VideoView) v).getOnCompletionListener() != null) {
        // The listener is given null instead of a MediaPlayer.
        shadowOf((VideoView) v).getOnCompletionListener().onCompletion(null);
      }
    }
  }

  /** The texts that the screen shows. */
  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (View v : views(activity.getWindow().getDecorView())) {
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
    }
    return texts;
  }

  /** Scrolls {@code v} into view as a user would (each scrolling parent brings it on screen) and tells whether all of it
   *  then lies within its window. */
  static boolean inWindow(View v) {
    // immediate=true scrolls without animation; idling the looper lets the scroll and layout apply
    // before the bounds are measured.
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    shadowOf(Looper.getMainLooper()).idle();
    Rect seen = new Rect();
    View window = v.getRootView();
    // A visible rect smaller than the view means some parent clips it, and the window rect must
    // hold all of it.
    return v.isShown() && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight()
        && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(seen);
  }

  static List<View> views(View root) {
    List<View> all = new ArrayList<>();
    all.add(root);
    // Breadth-first over a list that grows as it is read, hence the index loop; parents always
    // come before their children.
    for (int i = 0; i < all.size(); i++) {
      if (all.get(i) instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) all.get(i);
        for (int c = 0; c < g.getChildCount(); c++) all.add(g.getChildAt(c));
      }
    }
    return all;
  }

  /** Writes a picture of the screen as PNG. */
  static File picture(Activity activity, File file) throws IOException {
    View root = activity.getWindow().getDecorView();
    // At least 1×1, because createBitmap rejects a zero width or height, as before the first
    // layout.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The file must have a parent directory; a bare name has none.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
