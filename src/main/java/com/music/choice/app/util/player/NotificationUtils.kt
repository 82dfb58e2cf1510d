/*
 * Builds the placeholder notification shown while playback is being prepared; it is posted on the
 * media playback channel, and tapping it opens the app's launch activity.
 */
package com.music.choice.app.util.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.music.choice.app.R

object NotificationUtils {

    fun getDefaultNotification(context: Context): Notification {
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls share one PendingIntent;
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(context, "media_playback_channel")
            .setContentTitle("Preparing playback...")
            .setContentText("Please wait")
            .setSmallIcon(R.drawable.ic_mc_logo_text)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()
    }
}
