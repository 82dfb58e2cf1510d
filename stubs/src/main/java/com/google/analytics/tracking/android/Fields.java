// Stand-in for Google Analytics v3 for Android (not served by the registry): the hit field names that the
// old set uses.
package com.google.analytics.tracking.android;

public final class Fields {
    public static final String APP_NAME = "appName";
    public static final String SCREEN_NAME = "screenName";

    private Fields() {
    }

    /** The field name of custom dimension index (1-based). */
    public static String customDimension(int index) {
        return "customDimension" + index;
    }
}
