// Stand-in for the MoEngage SDK (not served by the registry): hands the FCM push token to the
// SDK. With no push server the token is kept nowhere; no notification is sent.
package com.moengage.firebase;

import android.content.Context;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushToken(Context context, String token) {
    }
}
