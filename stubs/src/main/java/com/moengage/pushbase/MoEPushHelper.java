// Stand-in for the MoEngage SDK (not served by the registry): push setup. It creates the default
// notification channel and asks for the notification permission as the SDK does; no push
// message ever arrives, so no notification is shown.
package com.moengage.pushbase;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class MoEPushHelper {
    private static final MoEPushHelper INSTANCE = new MoEPushHelper();
    private static final String DEFAULT_CHANNEL_ID = "moe_default_channel";
    private static final int PERMISSION_REQUEST_CODE = 1501;

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public void setUpNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void requestPushPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE);
        }
    }
}
