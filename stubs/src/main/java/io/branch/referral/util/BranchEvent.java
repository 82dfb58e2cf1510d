// Stand-in for the Branch deep-link attribution SDK (a plain stand-in by the owner's decision): a
// custom event. It keeps its custom data; logEvent sends it nowhere.
package io.branch.referral.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {
    private final String eventName;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        customData.put(propertyName, propertyValue);
        return this;
    }

    /** Returns false: there is no attribution server, so the event is not sent. */
    public boolean logEvent(Context context) {
        return false;
    }
}
