// Stand-in for Google Analytics v3 for Android (not served by the registry): builds the field map of one hit
// (app view, event or social interaction). Null values are left out.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> map = new HashMap<>();

    public static MapBuilder createAppView() {
        return new MapBuilder().set("hitType", "appview");
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("hitType", "event").set("eventCategory", category).set("eventAction", action).set("eventLabel", label)
                .set("eventValue", value == null ? null : value.toString());
    }

    public static MapBuilder createSocial(String network, String action, String target) {
        return new MapBuilder().set("hitType", "social").set("socialNetwork", network).set("socialAction", action).set("socialTarget", target);
    }

    public MapBuilder set(String field, String value) {
        if (value != null) map.put(field, value);
        else map.remove(field);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(map);
    }
}
