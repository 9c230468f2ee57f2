/*
 * Keeps one shared queue and image loader for the whole process. getInstance builds them on the
 * first call. The loader checks the in-memory cache before fetching a URL and stores each decoded
 * bitmap in it.
 */
package com.brivitra.docubay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue and image loader for the old banner pagers, with an in-memory cache of the
 * last decoded bitmaps.
 */
public class CustomVolleyRequest {

    private static CustomVolleyRequest customVolleyRequest;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private CustomVolleyRequest(Context context) {
        // Uses the application context so the shared queue does not keep an activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // The LruCache does not override sizeOf, so 20 means 20 bitmaps of any size. Adding a
            // 21st evicts the least recently used one.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so that two threads cannot build two queues. On later calls the context
     * argument is ignored.
     */
    public static synchronized CustomVolleyRequest getInstance(Context context) {
        if (customVolleyRequest == null) {
            customVolleyRequest = new CustomVolleyRequest(context);
        }
        return customVolleyRequest;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
