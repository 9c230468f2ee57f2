package com.brivitra.docubay.utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brivitra.docubay.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley session of the old screens. A path is relative to the string resource base_url; a full
 * URL keeps its path and query but goes to base_url's scheme, host and port. Bodies are the JSON
 * text the callers build. Answers come back on the main thread.
 */
public class ApiSession {

    private static final String TAG = "ApiSession";

    /**
     * How long postRequestWithCache answers the same path and body from Volley's cache.
     */
    private static final long CACHE_TTL_MS = 5 * 60 * 1000L;

    /**
     * One queue for the whole process, made on first send.
     */
    private static RequestQueue requestQueue;

    public interface ApiCallbacks {
        void onResponse(String response);

        /**
         * errorCode is the HTTP status, or 0 when no answer came (no connection, timeout).
         */
        void onError(String message, int errorCode);
    }

    public void getRequest(String path, String tag, ApiCallbacks callbacks, Context context) {
        send(Request.Method.GET, path, null, tag, false, callbacks, context);
    }

    public void postRequest(String path, String body, String tag, ApiCallbacks callbacks, Context context) {
        send(Request.Method.POST, path, body, tag, false, callbacks, context);
    }

    public void postRequestWithCache(String path, String body, String tag, ApiCallbacks callbacks, Context context) {
        send(Request.Method.POST, path, body, tag, true, callbacks, context);
    }

    /**
     * Turns a path or a full URL into a URL on base_url's host.
     */
    public static String resolveUrl(Context context, String pathOrUrl) {
        // A null context falls back to the application's.
        Context appContext = context != null ? context.getApplicationContext() : MyApplication.getContext();
        String baseUrl = appContext.getString(R.string.base_url);
        // The trailing slash lets a relative path be appended directly.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        int scheme = pathOrUrl.indexOf("://");
        // Only http and https URLs are rewritten. Anything else, including a string starting with
        // "://", is treated as a path.
        if (scheme > 0 && pathOrUrl.substring(0, scheme).toLowerCase().startsWith("http")) {
            // Keep path and query, take scheme, host and port from base_url.
            int hostStart = scheme + 3;
            int restStart = pathOrUrl.length();
            for (int i = hostStart; i < pathOrUrl.length(); i++) {
                char c = pathOrUrl.charAt(i);
                if (c == '/' || c == '?' || c == '#') {
                    restStart = i;
                    break;
                }
            }
            String rest = pathOrUrl.substring(restStart);
            // The origin is everything before the first '/' after the host, which always exists
            // because of the added slash.
            String origin = baseUrl.substring(0, baseUrl.indexOf('/', baseUrl.indexOf("://") + 3));
            // A URL with nothing after its host goes to the root.
            return origin + (rest.isEmpty() ? "/" : rest);
        }
        // "/users" and "users" both become base_url plus "users", never a double slash.
        return baseUrl + (pathOrUrl.startsWith("/") ? pathOrUrl.substring(1) : pathOrUrl);
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            Context appContext = context != null ? context.getApplicationContext() : MyApplication.getContext();
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }

    private void send(int method, String path, String body, String tag, boolean cached,
                      final ApiCallbacks callbacks, Context context) {
        String url = resolveUrl(context, path);
        SessionRequest request = new SessionRequest(method, url, body, cached,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        callbacks.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        deliverError(error, callbacks);
                    }
                });
        request.setTag(tag);
        // A 30 s timeout and no retries, so Volley never sends a request twice.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue(context).add(request);
    }

    /**
     * A refusal from the server that carries a JSON object (success false, errorcode, message)
     * goes to onResponse, where the callers read those fields; anything else goes to onError.
     */
    private static void deliverError(VolleyError error, ApiCallbacks callbacks) {
        NetworkResponse networkResponse = error.networkResponse;
        // No response means no connection or a timeout, reported with code 0.
        if (networkResponse == null) {
            String message = error.getMessage() != null ? error.getMessage() : "No internet connection";
            Log.e(TAG, "no answer: " + message);
            callbacks.onError(message, 0);
            return;
        }
        String text = networkResponse.data != null
                ? new String(networkResponse.data, StandardCharsets.UTF_8) : "";
        try {
            // Only a body that parses as a JSON object goes to onResponse. An array or plain text
            // goes to onError.
            JSONObject json = new JSONObject(text);
            callbacks.onResponse(json.toString());
        } catch (Exception notJson) {
            // An empty body becomes "Error " plus the status, for example "Error 500".
            callbacks.onError(text.isEmpty() ? "Error " + networkResponse.statusCode : text,
                    networkResponse.statusCode);
        }
    }

    /**
     * A string request with a JSON body; when cached, the path and body together are the cache
     * key and an answer stays fresh for CACHE_TTL_MS whatever the server's cache headers say.
     */
    private static class SessionRequest extends StringRequest {
        private final String body;
        private final boolean cached;

        SessionRequest(int method, String url, String body, boolean cached,
                       Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.body = body;
            this.cached = cached;
            // Uncached requests are never stored, so their answers always come from the network.
            setShouldCache(cached);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            return headers;
        }

        @Override
        public String getCacheKey() {
            // With the body in the key, the same path with different bodies is cached separately.
            return body == null ? super.getCacheKey() : super.getCacheKey() + "#" + body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // The body is always read as UTF-8, whatever charset the server names.
            String text = new String(response.data, StandardCharsets.UTF_8);
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            if (cached) {
                if (entry == null) {
                    // The parser gives no entry when the server forbids caching. One is built here
                    // so the answer is kept anyway.
                    entry = new Cache.Entry();
                    entry.data = response.data;
                    entry.responseHeaders = response.headers;
                }
                long now = System.currentTimeMillis();
                // The soft and hard limits are equal, so an answer received at t is served from
                // the cache until t + 300 000 ms and then fetched again, with no stale answer
                // shown meanwhile.
                entry.softTtl = now + CACHE_TTL_MS;
                entry.ttl = now + CACHE_TTL_MS;
            }
            return Response.success(text, entry);
        }
    }
}
