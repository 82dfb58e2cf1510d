// Stand-in for the MoEngage SDK (not served by the registry): in-app messages. No campaign exists
// without the server, so showInApp shows nothing.
package com.moengage.inapp;

import android.content.Context;

public final class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void showInApp(Context context) {
    }

    public void onConfigurationChanged() {
    }
}
