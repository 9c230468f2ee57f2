package com.brivitra.docubay.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A Volley request whose answer keeps the response headers beside the body text (the callers read
 * the x-cc country header). The URL goes through ApiSession.resolveUrl, so it reaches base_url's
 * host.
 */
public class CustomStringRequest extends Request<CustomStringRequest.ResponseM> {

    private final Response.Listener<ResponseM> listener;

    public CustomStringRequest(int method, String url, Response.Listener<ResponseM> listener,
                               Response.ErrorListener errorListener) {
        // The URL is resolved once, here, so getUrl() and any retry use the resolved address.
        super(method, ApiSession.resolveUrl(null, url), errorListener);
        this.listener = listener;
        // Every request reaches the network, so the headers always belong to a fresh answer.
        setShouldCache(false);
    }

    @Override
    protected Response<ResponseM> parseNetworkResponse(NetworkResponse response) {
        ResponseM result = new ResponseM();
        // Always decoded as UTF-8, whatever charset Content-Type names.
        result.response = new String(response.data, StandardCharsets.UTF_8);
        // Volley keeps these case-insensitive, so "x-cc" matches "X-CC".
        result.headers = response.headers;
        // With caching off, Volley does not store this cache entry.
        return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(ResponseM response) {
        // Called on the queue's delivery thread, the main thread for a default Volley queue.
        listener.onResponse(response);
    }

    public static class ResponseM {
        public String response;
        public Map<String, String> headers;
    }
}
