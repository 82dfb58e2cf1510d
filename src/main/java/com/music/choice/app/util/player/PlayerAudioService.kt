/*
 * Foreground lifecycle service that keeps a media-playback notification in the foreground and
 * reacts to connectivity changes. onCreate injects dependencies, asks the player to create its
 * notification, registers a cellular/Wi-Fi network callback and observes the repository's
 * connection LiveData. Network events call pingTest only when they contradict the last known
 * connection state, and a restored connection resumes the channel if the current media is audio.
 * isStartInvoked and onGoingNotificationId are shared by onStartCommand, the notification
 * callbacks and the teardown paths to decide which notification holds the foreground slot.
 */
package com.music.choice.app.util.player

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.IBinder

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import com.music.choice.app.R
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.view.ui.MainActivityViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class PlayerAudioService : LifecycleService() {
    @Inject
    lateinit var authServicesRepository: AuthServicesRepository

    /**
     * Id of the notification currently holding the foreground slot; it starts at 1, the id the
     * default notification uses, and the player callback replaces it.
     */
    private var onGoingNotificationId = 1


    /**
     * Last value seen from internetConnectionsLD, so onLost pings only while the connection is
     * thought live and onAvailable pings only while it is not.
     */
    private var connectionLive = false
    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    @Inject
    lateinit var mediaPlayer: MediaPlayer

    @Inject
    lateinit var playerNotificationManager : MCPlayerNotificationManager

    lateinit var viewModel: MainActivityViewModel

    /**
     * Makes startForegroundService run once; it is cleared on foreground failure, on teardown and
     * on task removal so a later start requests the notification again.
     */
    private var isStartInvoked: Boolean = false

    /**
     * Lets both onDestroy and onTaskRemoved call unregisterNetworkCallback without unregistering
     * twice.
     */
    private var isNetworkCallbackRegistered: Boolean = false
    private var connectivityManager: ConnectivityManager? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            if(connectionLive) authServicesRepository.pingTest()
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            if(!connectionLive) authServicesRepository.pingTest()
        }
    }

    private var initialNotificationId: Int? = null


    override fun onCreate() {
        // Injection must come first because every @Inject field is read during onCreate.
        AndroidInjection.inject(this)
        super.onCreate()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        startForegroundService()
        registerNetworkCallback()
        observeInternetConnection()
    }

    private fun observeInternetConnection() {
        authServicesRepository.internetConnectionsLD.observe(this) {
            connectionLive = it
            // For example, if the current media type is "audio" and the new value is true, the
            // channel resumes; video media or a lost connection does nothing.
            if(nowPlayingRepository.currentMediaFlow.value?.contentMediaType == "audio" && it)
                resumeMediaPlayer()
        }
    }

    private fun resumeMediaPlayer() {
        // Launches in a fresh Main scope that is not tied to the service lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            mediaPlayer.resumeChannel()
        }
    }

    private fun startForegroundService() {
        if (isStartInvoked) return
        isStartInvoked = true
        // The first callback promotes the service with a posted notification; the second tears the
        // service down and removes the notification.
        mediaPlayer.createNotification(
            { notificationId: Int, notification: Notification?, movetoBackground: Boolean ->
                if (onGoingNotificationId != notificationId) {
                    onGoingNotificationId = notificationId
                    notification?.apply {
                        try {
                            startForeground(
                                notificationId,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        } catch (e: Throwable) {
                            // Drops any foreground state and clears the flag so the next
                            // onStartCommand requests the notification again.
                            Timber.i("Unable to start Foreground Service")
                            stopForeground(STOP_FOREGROUND_REMOVE)
                            isStartInvoked = false
                        }
                    }
                }
            },
            { notificationId: Int, movetoBackground: Boolean ->
                if (!movetoBackground) {
                    stopSelf()
                    isStartInvoked = false
                } else {
                    mediaPlayer.audioPlaybackStopped()
                    stopSelf()
                    isStartInvoked = false
                }
                cancelNotification(notificationId)
                mediaPlayer.removeNotification()
            },
            ContextCompat.getColor(
                application.applicationContext,
                R.color.app_background
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNetworkCallback() // Unregister the network callback
    }

    private fun registerNetworkCallback() {
        // Matches networks that use either cellular or Wi-Fi transport.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager?.registerNetworkCallback(request, networkCallback)
        isNetworkCallbackRegistered = true
    }

    private fun unregisterNetworkCallback() {
        if (isNetworkCallbackRegistered) {
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
                isNetworkCallbackRegistered = false
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Network callback was not registered or already unregistered")
            }
        }
    }

    private fun cancelNotification(notificationId : Int){
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stops everything when the task is removed and unregisters early; onDestroy then skips
        // the call because the flag is already false.
        stopSelf()
        isStartInvoked = false
        mediaPlayer.audioPlaybackStopped()
        unregisterNetworkCallback()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Posts the default notification before the player one, so startForeground runs promptly
        // on each start command.
        startForegroundWithDefaultNotification()
        startForegroundService()
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    private fun startForegroundWithDefaultNotification() {
        // The player notification already holds the foreground id; keep it in place.
        if (isStartInvoked && onGoingNotificationId != 1) return
        startForeground(
            onGoingNotificationId,
            NotificationUtils.getDefaultNotification(this)
        )
    }
}
