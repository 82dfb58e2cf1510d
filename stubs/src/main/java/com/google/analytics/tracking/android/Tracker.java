// Stand-in for Google Analytics v3 for Android (not served by the registry): a tracker. It keeps the fields set
// on it; send sends the hit nowhere (there is no analytics server).
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("trackingId", trackingId);
    }

    public void set(String field, String value) {
        fields.put(field, value);
    }

    public void send(Map<String, String> hit) {
    }
}
