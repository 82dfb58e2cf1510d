/*
 * Keeps media playback running as a foreground service and watches connectivity so audio can
 * resume. onStartCommand first shows a placeholder notification, then startForegroundService
 * registers callbacks so the player's own notification replaces it and dismissing that
 * notification stops the service. A system network callback asks the repository for a ping when
 * the cached connectionLive flag may be stale. The repository's LiveData updates that flag and
 * resumes the channel for audio content. The isStartInvoked flag stops the player callbacks from
 * being registered twice and is cleared whenever the service stops.
 */
package com.music.choice.app.util.player

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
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

class PlayerBackgroundService : LifecycleService() {

    lateinit var viewModel: MainActivityViewModel

    @Inject
    lateinit var authServicesRepository: AuthServicesRepository

    @Inject
    lateinit var playerNotificationManager: MCPlayerNotificationManager

    @Inject
    lateinit var mediaPlayer: MediaPlayer

    @Inject
    lateinit var nowPlayingRepository: NowPlayingRepository

    private var mConnectivityManager: ConnectivityManager? = null
    private var isNetworkCallbackRegistered = false
    /**
     * Starts at the id used for the placeholder notification, so a player notification with a
     * different id triggers startForeground.
     */
    private var onGoingNotificationId = 1
    private var connectionLive = false
    /**
     * Guards startForegroundService, which both onCreate and onStartCommand call; clearing it lets
     * a later start register again.
     */
    private var isStartInvoked = false

    override fun onCreate() {
        // Injection must come before super.onCreate so the injected fields are set before anything
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate()
        // Must be set before registerNetworkCallback, which skips registration silently when this
        // is null.
        mConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        startForegroundService()
        registerNetworkCallback()
        observeInternetConnection()
    }

    private fun observeInternetConnection() {
        val connectionLiveData = authServicesRepository.internetConnectionsLD
        // Observing with the service as owner ties the subscription to the service lifecycle;
        // resuming only happens for content whose media type is "audio" and when internet is
        // reported, so null content never resumes.
        connectionLiveData.observe(this) { hasInternet ->
            connectionLive = hasInternet
            val currentCatalogContent = nowPlayingRepository.currentMediaFlow.value
            if (currentCatalogContent?.contentMediaType == "audio" && hasInternet) {
                resumeMediaPlayer()
            }
        }
    }

    private fun resumeMediaPlayer() {
        CoroutineScope(Dispatchers.Main).launch {
            mediaPlayer.resumeChannel()
        }
    }

    private fun startForegroundService() {
        if (isStartInvoked) return
        isStartInvoked = true
        mediaPlayer.createNotification(
            onNotificationPosted = { notificationId: Int, notification: Notification?, ongoing: Boolean ->
                if (onGoingNotificationId != notificationId) {
                    onGoingNotificationId = notificationId
                    try {
                        notification?.let {
                            startForeground(
                                notificationId,
                                it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        }
                    } catch (throwable: Throwable) {
                        Timber.i("Unable to start Foreground Service")
                        // On failure the service leaves the foreground and clears the guard so the
                        // next start can register the callbacks again.
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        isStartInvoked = false
                    }
                }
            },
            onNotificationCancelled = { notificationId: Int, dismissedByUser: Boolean ->
                if (!dismissedByUser) {
                    stopSelf()
                    isStartInvoked = false
                }
                else {
                    mediaPlayer.audioPlaybackStopped()
                    stopSelf()
                    isStartInvoked = false
                }
                cancelNotification(notificationId)
                mediaPlayer.removeNotification()

            },
            notificationColor = ContextCompat.getColor(
                application.applicationContext,
                R.color.app_background
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNetworkCallback()
    }

    private fun registerNetworkCallback() {
        // A request with several transport types matches a network that has any one of them, here
        // cellular or Wi-Fi.
        val request = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
            .build()
        mConnectivityManager?.registerNetworkCallback(request, networkCallback)
        isNetworkCallbackRegistered = true
    }

    private fun unregisterNetworkCallback() {
        // The flag lets onTaskRemoved and onDestroy both call this without unregistering twice;
        // the catch logs the IllegalArgumentException that unregistering an unknown callback
        // throws.
        if (isNetworkCallbackRegistered) {
            try {
                mConnectivityManager?.unregisterNetworkCallback(networkCallback)
                isNetworkCallbackRegistered = false
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Network callback was not registered or already unregistered")
            }
        }
    }

    private fun cancelNotification(notificationId: Int) {
        val mNotificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(notificationId)
    }

    /**
     * Runs when the app's task is removed, for example when it is swiped from recents, and stops
     * playback along with the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
        isStartInvoked = false
        mediaPlayer.audioPlaybackStopped()
        unregisterNetworkCallback()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Entering the foreground at once with the placeholder meets the platform deadline for
        // foreground services before the player's own notification exists.
        startForegroundWithDefaultNotification() // Start immediately
        startForegroundService() // Then initialize player
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // The service offers no binding and is used only in started mode.
        return null
    }

    /**
     * Re-checks connectivity whenever the network is lost or becomes available.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                super.onLost(network)
                if (connectionLive) {
                    authServicesRepository.pingTest()
                }
            }

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (!connectionLive) {
                    authServicesRepository.pingTest()
                }
            }
        }

    private fun startForegroundWithDefaultNotification() {
        val defaultNotification = NotificationUtils.getDefaultNotification(this)
        // Reuses the last recorded notification id, so a later placeholder replaces the current
        // foreground notification instead of adding another.
        startForeground(onGoingNotificationId, defaultNotification)
    }

}
