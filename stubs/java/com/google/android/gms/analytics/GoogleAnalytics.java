// Stand-in for Google Analytics for Android (play-services-analytics-impl is not served). There
// is no analytics service here: trackers queue their hits, and dispatchLocalHits writes the
// queued hits to the log and empties the queue.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final List<Map<String, String>> queue = new ArrayList<>();

    private GoogleAnalytics() { }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) { return new Tracker(this, trackingId); }

    synchronized void enqueue(Map<String, String> hit) { queue.add(hit); }

    public synchronized void dispatchLocalHits() {
        for (Map<String, String> hit : queue) Log.d("GoogleAnalytics", "hit " + hit);
        queue.clear();
    }
}
