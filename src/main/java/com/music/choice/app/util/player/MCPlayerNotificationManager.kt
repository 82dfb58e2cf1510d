/*
 * Supplies the media notification for an ExoPlayer and the media session behind it. The class is
 * the notification's description adapter, so the title, text and large icon are read from its
 * mutable fields each time the notification is drawn. Callers set contentTitle, contentText and
 * currentArtwork, then call invalidate to redraw both the notification and the session metadata.
 * createNotification releases any earlier session, opens a new one, and wires a
 * MediaSessionConnector and a notification manager to the same player. removeNotification detaches
 * the manager but leaves the session open until the next createNotification releases it.
 */
package com.music.choice.app.util.player

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.music.choice.app.R
import com.garmetia.core.models.content.PlayableType

class MCPlayerNotificationManager(
    val application: Application,
    private val exoPlayer: ExoPlayer
) :
    CustomPlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Built once and reused: createNotification builds it only while it is null, so the listener,
     * skip callbacks and trick-play flag it was built with stay in place until removeNotification
     * clears it.
     */
    private var playerNotificationManager: CustomPlayerNotificationManager? = null
    private var sessionConnector: MediaSessionConnector? = null
    private var mediaSession: MediaSessionCompat? = null
    private var exoNotificationListener: ExoNotificationListener? = null
    var contentText = ""
    var currentArtwork: Bitmap? = null
    var contentTitle = ""
    /**
     * Only AUDIO_TRACK turns on navigation actions in setNotificationPreferences.
     * createNotification never assigns this field, so it stays null, with no navigation actions,
     * unless a caller sets it.
     */
    var mediaType: PlayableType? = null
    /**
     * These callbacks are read only when the notification manager is built. Setting them after the
     * first createNotification has no effect until removeNotification has run.
     */
    var onPreviousFun: (() -> Unit)? = null
    var onNextFun: (() -> Unit)? = null
    var trickPlayEnabled: Boolean = true
    /**
     * Opens the app's own launch activity when the notification is tapped. Request code 0 with
     * FLAG_UPDATE_CURRENT makes each call update the same PendingIntent rather than add another,
     * and FLAG_IMMUTABLE is the mutability flag that newer Android versions require.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val intent: Intent? =
            application.packageManager.getLaunchIntentForPackage(application.packageName)
        return PendingIntent.getActivity(
            application.baseContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getCurrentContentText(player: Player): String {
        return contentText
    }

    override fun getCurrentContentTitle(player: Player): String {
        return contentTitle
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: CustomPlayerNotificationManager.BitmapCallback
    ): Bitmap {
        // Returns synchronously and never uses the callback; when there is no artwork, the bundled
        // icon is decoded again on each call.
        return currentArtwork ?: BitmapFactory.decodeResource(
            application.resources,
            R.drawable.notification_large_icon
        )
    }

    override fun getCurrentSubText(player: Player): CharSequence? {
        return super.getCurrentSubText(player)
    }

    fun createNotification(
        onNotificationPosted: (Int, Notification, Boolean) -> Unit,
        onNotificationCancelled: (Int, Boolean) -> Unit,
        notificationColor: Int,
        mediaType: String,
        trickPlayEnabled: Boolean
    ) {
        // The old session must go first: its connector is detached from the player before the
        // session is released, so the old session is not left driving the player.
        releaseCurrentMediaSession()
        mediaSession =
            MediaSessionCompat(application.applicationContext, "media_playback_channel").apply {
                setMetadata(getCurrentMetadata())
            }
        mediaSession?.apply {
            bindConnectorWithPlayer(this)
            this@MCPlayerNotificationManager.trickPlayEnabled = trickPlayEnabled
            // Assigned before buildNotificationManager, which passes this listener in. If a
            // manager already exists, the new listener is stored but not handed to it.
            exoNotificationListener = ExoNotificationListener(
                onNotificationPosted,
                onNotificationCancelled
            )
            playerNotificationManager = playerNotificationManager ?: buildNotificationManager()
            // This is the String argument, which does not touch the mediaType field that
            // setNotificationPreferences checks.
            playerNotificationManager?.setMediaType(mediaType)
            setNotificationPreferences(notificationColor, this)
            bindPlayer(playerNotificationManager)
        }
    }

    private fun getCurrentMetadata(): MediaMetadataCompat {
        val builder: MediaMetadataCompat.Builder = MediaMetadataCompat.Builder()
        builder.run {
            putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                -1
            ) //show as a stream(No seek bar)
            putString(
                MediaMetadataCompat.METADATA_KEY_TITLE,
                contentTitle
            )
            putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                contentTitle
            )
            putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                contentText
            )
            // Album art is null until artwork is set; the bundled-icon fallback applies only to
            // the notification's large icon.
            putBitmap(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                currentArtwork
            )
        }

        return builder.build()
    }

    private fun buildNotificationManager(): CustomPlayerNotificationManager? {
        return CustomPlayerNotificationManager.createWithNotificationChannel(
            application.applicationContext,
            "media_playback_channel",
            R.string.media_playback_notification,
            0,
            R.string.media_playback_notification_id,
            this,
            exoNotificationListener,
            onNextFun,
            onPreviousFun,
            trickPlayEnabled
        )
    }

    private fun bindPlayer(playerNotificationManager: CustomPlayerNotificationManager?) =
        playerNotificationManager?.setPlayer(exoPlayer)

    private fun bindConnectorWithPlayer(mediaSession: MediaSessionCompat) {
        sessionConnector = MediaSessionConnector(mediaSession).apply {
            // The provider re-reads the fields on every call, so invalidateMediaSessionMetadata in
            // invalidate picks up the new title, text and artwork.
            setMediaMetadataProvider { getCurrentMetadata() }
        }
        sessionConnector?.setPlayer(exoPlayer)
    }

    private fun setNotificationPreferences(
        notificationColor: Int,
        mediaSession: MediaSessionCompat
    ) {
        playerNotificationManager?.run {
            setFastForwardIncrementMs(0)
            setRewindIncrementMs(0)
            setUseNavigationActions(this@MCPlayerNotificationManager.mediaType == PlayableType.AUDIO_TRACK)
            setColor(notificationColor)
            setColorized(true)
            setMediaSessionToken(mediaSession.sessionToken)
            setTrickPlayEnabled(this@MCPlayerNotificationManager.trickPlayEnabled)
        }

    }

    private fun releaseCurrentMediaSession() {
        sessionConnector?.setPlayer(null)
        sessionConnector = null
        mediaSession?.release()
        mediaSession = null
    }

    inner class ExoNotificationListener(
        private val onNotificationPosted: (Int, Notification, Boolean) -> Unit,
        private val onNotificationCancelled: (Int, Boolean) -> Unit
    ) :
        PlayerNotificationManager.NotificationListener {

        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            onNotificationPosted.invoke(notificationId, notification, ongoing)
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) =
            onNotificationCancelled.invoke(notificationId, dismissedByUser)

    }


    fun removeNotification() {
        // Detaches the player so the manager stops posting; the media session and connector stay
        // open until the next createNotification releases them.
        playerNotificationManager?.setPlayer(null)
        exoNotificationListener = null
        playerNotificationManager = null
    }

    fun invalidate() {
        playerNotificationManager?.invalidate()
        sessionConnector?.invalidateMediaSessionMetadata()
    }


}
