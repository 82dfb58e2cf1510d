// Stand-in for the MoEngage SDK (not served by the registry): user logout and data sync. With no
// server there is nothing to end or to sync, so both do nothing.
package com.moengage.core;

import android.content.Context;

public final class MoECoreHelper {
    private MoECoreHelper() {
    }

    public static void logoutUser(Context context) {
    }

    public static void syncInteractionData(Context context) {
    }
}
