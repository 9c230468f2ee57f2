// Stand-in for Google Analytics for Android's hit builders (play-services-analytics-impl is not
// served): each builds the parameter map of one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() { return hit("screenview"); }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = hit("event");
        public EventBuilder setCategory(String category) { hit.put("&ec", category); return this; }
        public EventBuilder setAction(String action) { hit.put("&ea", action); return this; }
        public EventBuilder setLabel(String label) { hit.put("&el", label); return this; }
        public Map<String, String> build() { return new HashMap<>(hit); }
    }

    public static class ExceptionBuilder {
        private final Map<String, String> hit = hit("exception");
        public ExceptionBuilder setDescription(String description) { hit.put("&exd", description); return this; }
        public ExceptionBuilder setFatal(boolean fatal) { hit.put("&exf", fatal ? "1" : "0"); return this; }
        public Map<String, String> build() { return new HashMap<>(hit); }
    }

    private static Map<String, String> hit(String type) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", type);
        return hit;
    }
}
