package com.brivitra.docubay;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import androidx.test.core.app.ApplicationProvider;
import com.brivitra.docubay.ui.main.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.BackendServer;

/** Searching the catalogue: the home screen's search icon opens the search screen, a typed title finds that title, and a
 *  word that no title has gets the not-found text; a search page that the server fails shows an error text. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
  public void typedTitleIsFoundByTheStandIn() throws Exception {
    Activity home = openHome();
    openSearch(home);

    // Typed in lower case, so the field's own text is not the title that the results must show.
    ((EditText) home.findViewById(R.id.edt_search_keywords)).setText("mountain road");
    assertTrue("the stand-in got no search for the title: " + server.requests(),
        Phone.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("contents/newsearch") && r.contains("searchTerm=mountain")), 10000));
    assertTrue("the results do not show the title: " + Phone.texts(home),
        Phone.waitFor(() -> Phone.texts(home).contains("Mountain Roads"), 10000));

    ((EditText) home.findViewById(R.id.edt_search_keywords)).setText("quasar");
    TextView notFound = home.findViewById(R.id.txt_search_notFound);
    assertTrue("no not-found text: " + Phone.texts(home),
        Phone.waitFor(() -> notFound.isShown() && notFound.getText().toString().contains("quasar"), 10000));
  }

  @Test
  public void searchPageThatTheServerFailsShowsAnError() throws Exception {
    Activity home = openHome();
    failRoute("content/pages/searchpage");
    openSearch(home);
    TextView notFound = home.findViewById(R.id.txt_search_notFound);
    assertTrue("a failed search page shows no error: " + Phone.texts(home),
        Phone.waitFor(() -> notFound.isShown() && !notFound.getText().toString().isEmpty(), 10000));
  }

  @Test
  public void keywordSearchThatTheServerFailsShowsAnError() throws Exception {
    Activity home = openHome();
    openSearch(home);
    failRoute("contents/newsearch");
    ((EditText) home.findViewById(R.id.edt_search_keywords)).setText("mountain road");
    TextView notFound = home.findViewById(R.id.txt_search_notFound);
    assertTrue("a failed search shows no error: " + Phone.texts(home),
        Phone.waitFor(() -> notFound.isShown() && !notFound.getText().toString().isEmpty(), 10000));
  }

  /** The launcher opens the home screen with a plain intent once its splash ends. */
  private static Activity openHome() throws Exception {
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    Activity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertTrue("the home screen shows no search icon: " + Phone.texts(home),
        Phone.waitFor(() -> shownSearchIcon(home) != null, 20000));
    return home;
  }

  private static void openSearch(Activity home) throws Exception {
    shownSearchIcon(home).performClick();
    assertTrue("the search screen did not open",
        Phone.waitFor(() -> home.findViewById(R.id.edt_search_keywords) != null && home.findViewById(R.id.edt_search_keywords).isShown(), 5000));
  }

  /** From now on the stand-in answers each request on {@code path} with a server error (500). */
  @SuppressWarnings("unchecked")
  private void failRoute(String path) throws ReflectiveOperationException {
    Field routes = BackendServer.class.getDeclaredField("routes");
    routes.setAccessible(true);
    Class<?> route = Class.forName("stubserver.BackendServer$Route");
    Object down = Proxy.newProxyInstance(route.getClassLoader(), new Class<?>[] {route}, (proxy, method, args) -> {
      throw new IllegalStateException("the search service is down");
    });
    synchronized (server) {
      ((Map<String, Object>) routes.get(server)).put(path, down);
    }
  }

  /** The home banner's search icon that is on screen (the banner has two, one per state). */
  private static View shownSearchIcon(Activity home) {
    for (int id : new int[] {R.id.imgV_search, R.id.imgV_search1}) {
      View v = home.findViewById(id);
      if (v != null && v.isShown()) return v;
    }
    return null;
  }
}
