// Stand-in for the push service of older Mixpanel releases (gone from the served Mixpanel 7.x; a
// plain stand-in by the owner's decision): a Service that, on a push it is handed, shows the
// message that the push carries ("mp_message", titled by "mp_title" or the app's name) as a
// notification. No messaging service delivers pushes here.
package com.mixpanel.android.mpmetrics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class MixpanelFCMMessagingService extends Service {
    private static final String CHANNEL_ID = "mp";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(Context context, Intent intent) {
        String message = intent.getStringExtra("mp_message");
        if (message == null || message.isEmpty()) return;
        String title = intent.getStringExtra("mp_title");
        if (title == null) title = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        manager.notify(message.hashCode(), builder.build());
    }
}
