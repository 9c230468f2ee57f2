package com.brivitra.docubay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivitra.docubay.data.retrofit.RetroFitClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import stubserver.BackendServer;

/** Every call of the app's HTTP client goes to the one base_url setting, whatever host the call names. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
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
  public void aCallNamingAnotherHostReachesTheBaseUrlWithItsPathAndQuery() throws Exception {
    // From Java, runBlocking drives the suspend function by passing its continuation as the last
    // argument; the result is cast back to a Retrofit Response.
    Response<?> response = (Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> RetroFitClient.INSTANCE.getNormalAPIService().checkVersion("1", "1", "YOUR_AUTH_TOKEN", continuation));
    assertTrue(response.isSuccessful());
    assertEquals("127.0.0.1", response.raw().request().url().host());
    // On failure, the message lists every request the backend recorded.
    assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.contains("/check/version?auth_token=YOUR_AUTH_TOKEN")));
  }
}
