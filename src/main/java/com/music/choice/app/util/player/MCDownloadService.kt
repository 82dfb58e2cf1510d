/*
 * Runs an ExoPlayer download service whose download manager, notification helper and scheduler are
 * injected by Dagger. The base service pulls the manager and scheduler through the overridden
 * getters. It shows one progress notification while downloads run, and an inner listener posts a
 * separate notification as each download completes or fails.
 */
package com.music.choice.app.util.player

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.music.choice.app.R
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The progress notification refreshes every 1000 ms on the download channel, and the zero
 * description resource leaves the channel without a description.
 */
class MCDownloadService : DownloadService(FOREGROUND_NOTIFICATION_ID, 1000L,
    DOWNLOAD_NOTIFICATION_CHANNEL_ID, R.string.mc_channel, 0) {

    @Inject
    lateinit var mcDownloadManager: DownloadManager
    @Inject
    lateinit var mcDownloadNotificationHelper: DownloadNotificationHelper
    @Inject
    lateinit var mcPlatformScheduler: PlatformScheduler

    override fun onCreate() {
        // Injection must come first because super.onCreate asks for the download manager and
        // scheduler, which would otherwise still be uninitialized lateinit fields.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The listener numbers its notifications from FOREGROUND_NOTIFICATION_ID + 1, that is 2, so
     * they never replace the foreground progress notification.
     */
    override fun getDownloadManager(): DownloadManager {
        // add a download state listener
        mcDownloadManager.addListener(
            DownloadStateNotificationHelper(
                this,
                mcDownloadNotificationHelper,
                FOREGROUND_NOTIFICATION_ID + 1
            )
        )
        // Downloads run one at a time, and queued ones wait for the current one to finish.
        mcDownloadManager.maxParallelDownloads = 1
        return mcDownloadManager
    }

    /**
     * notMetRequirements is ignored, and the notification always reads "Downloading" with no tap
     * action.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        return mcDownloadNotificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_download,
            null,
            "Downloading",
            downloads
        )
    }

    /**
     * DownloadService uses this scheduler to restart the service once download requirements are
     * met again.
     */
    override fun getScheduler(): PlatformScheduler? {
        return mcPlatformScheduler
    }

    // Posts a notification when a download completes or fails
    inner class DownloadStateNotificationHelper(private val context: Context,
                                                private val downloadNotificationHelper: DownloadNotificationHelper,
                                                private var firstNotificationId: Int ) : DownloadManager.Listener {
        /**
         * Only completed and failed states post a notification, titled with the request data
         * decoded as UTF-8, or the request id when that data is empty.
         */
        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            var notification: Notification?=null
            when(download.state) {
                Download.STATE_COMPLETED -> {
                    notification =
                        downloadNotificationHelper.buildDownloadCompletedNotification(
                            context,
                            R.drawable.ic_download,
                            null,
                            Util.fromUtf8Bytes(download.request.data).ifEmpty { download.request.id }
                        )
                }
                Download.STATE_FAILED -> {
                    notification =
                        downloadNotificationHelper.buildDownloadFailedNotification(
                            context,
                            R.drawable.ic_download,
                            null,
                            Util.fromUtf8Bytes(download.request.data).ifEmpty { download.request.id }
                        )
                }
                else -> {
                    return
                }
            }
            // Post-increment gives each notification its own id, such as 2 then 3, so earlier ones
            // stay visible.
            NotificationUtil.setNotification(context, firstNotificationId++, notification)
        }

    }

    companion object {
        const val JOB_ID = 1
        const val FOREGROUND_NOTIFICATION_ID = 1
        const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
