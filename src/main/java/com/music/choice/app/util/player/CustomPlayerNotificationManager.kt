/*
 * Wraps ExoPlayer's PlayerNotificationManager so that the notification's buttons follow app state:
 * the media type, a navigation flag, the seek increments and a trick-play switch. Each setter
 * updates one piece of that state and then calls applyActions, which works out all four action
 * flags again and invalidates the notification. The player given to setPlayer is wrapped in
 * QueuePlayer, a ForwardingPlayer that reads the same navigationAllowed and trickPlayEnabled state
 * to report its commands, and that turns skip presses into onNext and onPrevious calls.
 * applyActions does not run during construction, so until some setter is called the action flags
 * are whatever the built library manager starts with, even when trickPlayEnabled was false.
 */
package com.music.choice.app.util.player

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.garmetia.core.constants.ContentType

/**
 * The player notification. It builds on ExoPlayer's PlayerNotificationManager, with two changes:
 * previous and next go to the app's queue (onPrevious/onNext) rather than to the player's own
 * playlist, and trick play (skipping and seeking) can be switched off as a whole.
 */
class CustomPlayerNotificationManager private constructor(
    context: Context,
    channelId: String,
    channelName: Int,
    channelDescription: Int,
    notificationId: Int,
    mediaDescriptionAdapter: MediaDescriptionAdapter,
    notificationListener: PlayerNotificationManager.NotificationListener?,
    private val onNext: (() -> Unit)?,
    private val onPrevious: (() -> Unit)?,
    private var trickPlayEnabled: Boolean
) {

    /**
     * Supplies what the notification shows for the current media.
     */
    interface MediaDescriptionAdapter {
        fun getCurrentContentTitle(player: Player): CharSequence
        fun createCurrentContentIntent(player: Player): PendingIntent?
        fun getCurrentContentText(player: Player): CharSequence?
        fun getCurrentSubText(player: Player): CharSequence? = null
        /**
         * May return null and deliver the icon later through callback.onBitmap. The bridge in
         * notificationManager wraps ExoPlayer's callback in a new BitmapCallback for each call.
         */
        fun getCurrentLargeIcon(player: Player, callback: BitmapCallback): Bitmap?
    }

    /**
     * Hands a large icon that was loaded later to the notification.
     */
    class BitmapCallback internal constructor(
        private val callback: PlayerNotificationManager.BitmapCallback
    ) {
        /**
         * Passes the bitmap straight to the library callback. The internal constructor means only
         * code in this module can create one.
         */
        fun onBitmap(bitmap: Bitmap) = callback.onBitmap(bitmap)
    }

    companion object {
        /**
         * The channel is created (where the platform has channels) with the given name and
         * description string resources; a description of 0 means none.
         */
        @JvmStatic
        fun createWithNotificationChannel(
            context: Context,
            channelId: String,
            channelName: Int,
            channelDescription: Int,
            notificationId: Int,
            mediaDescriptionAdapter: MediaDescriptionAdapter,
            notificationListener: PlayerNotificationManager.NotificationListener?,
            onNext: (() -> Unit)?,
            onPrevious: (() -> Unit)?,
            trickPlayEnabled: Boolean
        ): CustomPlayerNotificationManager = CustomPlayerNotificationManager(
            context, channelId, channelName, channelDescription, notificationId,
            mediaDescriptionAdapter, notificationListener, onNext, onPrevious, trickPlayEnabled
        )
    }

    /**
     * Built once during construction. Every adapter method forwards unchanged to the caller's
     * MediaDescriptionAdapter, and a listener is set only when a non-null one was given.
     */
    private val notificationManager: PlayerNotificationManager =
        PlayerNotificationManager.Builder(context, notificationId, channelId)
            .setChannelNameResourceId(channelName)
            .setChannelDescriptionResourceId(channelDescription)
            .setMediaDescriptionAdapter(object : PlayerNotificationManager.MediaDescriptionAdapter {
                override fun getCurrentContentTitle(player: Player): CharSequence =
                    mediaDescriptionAdapter.getCurrentContentTitle(player)

                override fun createCurrentContentIntent(player: Player): PendingIntent? =
                    mediaDescriptionAdapter.createCurrentContentIntent(player)

                override fun getCurrentContentText(player: Player): CharSequence? =
                    mediaDescriptionAdapter.getCurrentContentText(player)

                override fun getCurrentSubText(player: Player): CharSequence? =
                    mediaDescriptionAdapter.getCurrentSubText(player)

                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? = mediaDescriptionAdapter.getCurrentLargeIcon(player, BitmapCallback(callback))
            })
            .apply { notificationListener?.let { setNotificationListener(it) } }
            .build()

    /**
     * Null until setMediaType runs. Only the CHANNEL value changes behaviour, and it does so by
     * blocking navigation.
     */
    private var mediaType: String? = null
    /**
     * These three start as true, so before any setter runs, navigation in QueuePlayer is limited
     * only by trickPlayEnabled, mediaType and whether the callbacks exist.
     */
    private var useNavigationActions = true
    private var useFastForward = true
    private var useRewind = true

    /** Shows previous and next when navigation is wanted and the media may be skipped. */
    private val navigationAllowed: Boolean
        get() = useNavigationActions && trickPlayEnabled && mediaType != ContentType.CHANNEL.value

    /**
     * Previous and next reach the queue's callbacks; the player itself holds one item.
     */
    private inner class QueuePlayer(player: Player) : ForwardingPlayer(player) {
        /**
         * Worked out on each call from the current state, with nothing cached, so a setter's
         * change shows in the player's commands at once.
         */
        override fun isCommandAvailable(command: Int): Boolean =
            when (command) {
                // Next is offered only when navigation is allowed and onNext is not null. The
                // wrapped player's own answer is ignored, so next can be available even when that
                // player has no next item. Example: trickPlayEnabled true, mediaType not CHANNEL,
                // onNext set gives true.
                Player.COMMAND_SEEK_TO_NEXT, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM ->
                    navigationAllowed && onNext != null
                Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM ->
                    navigationAllowed && onPrevious != null
                // Seeking back and forward needs both the trick-play switch and the wrapped
                // player's own support. useFastForward and useRewind are not checked here; they
                // only control the notification buttons.
                Player.COMMAND_SEEK_BACK, Player.COMMAND_SEEK_FORWARD ->
                    trickPlayEnabled && super.isCommandAvailable(command)
                else -> super.isCommandAvailable(command)
            }

        /**
         * Rebuilds the command set by passing each of the wrapped player's commands through
         * isCommandAvailable, then adds SEEK_TO_NEXT and SEEK_TO_PREVIOUS, which the wrapped
         * player may not report at all. The MEDIA_ITEM variants appear only if the wrapped player
         * already lists them.
         */
        override fun getAvailableCommands(): Player.Commands {
            val commands = super.getAvailableCommands()
            val builder = Player.Commands.Builder()
            for (i in 0 until commands.size()) {
                builder.addIf(commands.get(i), isCommandAvailable(commands.get(i)))
            }
            return builder
                .addIf(Player.COMMAND_SEEK_TO_NEXT, isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT))
                .addIf(Player.COMMAND_SEEK_TO_PREVIOUS, isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS))
                .build()
        }

        /**
         * Each of the four skip overrides runs the matching callback instead of moving the wrapped
         * player. With no callback set, the press does nothing.
         */
        override fun seekToNext() {
            onNext?.invoke()
        }

        override fun seekToNextMediaItem() {
            onNext?.invoke()
        }

        override fun seekToPrevious() {
            onPrevious?.invoke()
        }

        override fun seekToPreviousMediaItem() {
            onPrevious?.invoke()
        }
    }

    /**
     * A non-null player gets a new QueuePlayer wrapper on each call, and null is passed through,
     * which detaches the player.
     */
    fun setPlayer(player: Player?) {
        notificationManager.setPlayer(player?.let { QueuePlayer(it) })
    }

    /** The content type of the media (ContentType values); channels are never skipped. */
    fun setMediaType(mediaType: String?) {
        this.mediaType = mediaType
        applyActions()
    }

    /** An increment of 0 hides the fast-forward action. */
    fun setFastForwardIncrementMs(fastForwardMs: Long) {
        // Only the sign is used. The value is not passed to the player, so it does not set the
        // seek distance. Example: 10000 shows the action, while 0 or -5000 hides it.
        useFastForward = fastForwardMs > 0
        applyActions()
    }

    /** An increment of 0 hides the rewind action. */
    fun setRewindIncrementMs(rewindMs: Long) {
        useRewind = rewindMs > 0
        applyActions()
    }

    fun setUseNavigationActions(useNavigationActions: Boolean) {
        this.useNavigationActions = useNavigationActions
        applyActions()
    }

    /**
     * Also changes QueuePlayer's answers for the navigation and seek commands, because both read
     * this field.
     */
    fun setTrickPlayEnabled(trickPlayEnabled: Boolean) {
        this.trickPlayEnabled = trickPlayEnabled
        applyActions()
    }

    /**
     * This setter and the three after it forward to the library unchanged and do not go through
     * applyActions.
     */
    fun setColor(color: Int) = notificationManager.setColor(color)

    fun setColorized(colorized: Boolean) = notificationManager.setColorized(colorized)

    fun setMediaSessionToken(token: MediaSessionCompat.Token) =
        notificationManager.setMediaSessionToken(token)

    fun invalidate() = notificationManager.invalidate()

    /**
     * Works out all four flags from the current state on every call, so the order of the setters
     * does not matter, and previous and next always share one value. Example: useNavigationActions
     * true with trickPlayEnabled false shows no previous, next, fast-forward or rewind.
     */
    private fun applyActions() {
        notificationManager.setUseNextAction(navigationAllowed)
        notificationManager.setUsePreviousAction(navigationAllowed)
        notificationManager.setUseFastForwardAction(useFastForward && trickPlayEnabled)
        notificationManager.setUseRewindAction(useRewind && trickPlayEnabled)
        // Asks for the notification to be rebuilt once the flags have changed.
        notificationManager.invalidate()
    }
}
