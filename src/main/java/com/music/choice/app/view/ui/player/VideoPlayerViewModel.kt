/*
 * Backs the player screen. It exposes now-playing content by turning repository flows into
 * LiveData, and it forwards every MediaPlayer member it does not override to the injected player
 * through Kotlin delegation. The host must register it as a lifecycle observer. After that, a
 * pause starts an asynchronous subscription check that pauses playback for users who are not
 * subscribed, and a destroy stops video playback. The same check decides whether the player
 * notification is removed or the audio service is started.
 */
package com.music.choice.app.view.ui.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.Slide
import com.garmetia.core.models.content.Ttla
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoPlayerViewModel @Inject constructor(
    application: Application,
    private val mediaPlayer: MediaPlayer,
    private val mediaPlayerRepository: MediaPlayerRepository,
    nowPlayingRepository: NowPlayingRepository,
    private val navigationServicesRepository: NavigationServicesRepository,
    private val accountRepository: AccountRepository
) : AndroidViewModel(application), MediaPlayer by mediaPlayer, LifecycleEventObserver {

    /**
     * asLiveData collects the flow only while the LiveData has active observers, so these values
     * stay empty until the screen observes them.
     */
    var currentTTLA: LiveData<Ttla?> = nowPlayingRepository.currentTTLAFlow.asLiveData()

    var currentWallpaper: LiveData<Slide?> = nowPlayingRepository.currentWallpaperFlow.asLiveData()

    var currentFact: LiveData<Fact?> = nowPlayingRepository.currentFactFlow.asLiveData()

    /**
     * Both reactions are asynchronous in different ways. ON_PAUSE only launches a coroutine, so
     * any pause happens after the account lookup finishes. ON_DESTROY stops playback at once.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> checkSubscriptionAndPauseIfNeeded()
            Lifecycle.Event.ON_DESTROY -> videoPlaybackStopped()
            else -> Unit
        }
    }

    /**
     * This overrides the delegated method so that stopping also clears the disposable. The
     * unqualified disposable resolves through delegation to the same object that onCleared clears.
     */
    override fun videoPlaybackStopped() {
        mediaPlayer.videoPlaybackStopped()
        disposable.clear()
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return this.mediaPlayerRepository.isLoading()
    }

    fun toggleCaptions() = mediaPlayerRepository.toggleCaptions()

    /** A shuffle reorders the queue once; the queue keeps no shuffle mode, so this is never on. */
    fun isShuffled(): Boolean = false

    fun isSupported(feature: QueueFeature): Boolean {
        return mediaPlayerRepository.isSupported(feature)
    }

    fun getThemeData(): MutableLiveData<MobileThemeData> {
        return this.navigationServicesRepository.playerThemeDataLD
    }

    /**
     * Only the player's disposable is cleared here; playback itself is not stopped when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        this.mediaPlayer.disposable.clear()
    }

    /**
     * Keeps the two reasons a check cannot decide apart from a real yes or no, even though
     * handleSubscriptionCheck treats all three non-subscribed outcomes alike.
     */
    sealed class SubscriptionCheckResult {
        data class SubscriptionStatus(val isSubscribed: Boolean) : SubscriptionCheckResult()
        data object AccountNull : SubscriptionCheckResult()
        data object ItemNull : SubscriptionCheckResult()
    }

    /**
     * The account is checked first. A missing account or mcAccount returns AccountNull without
     * looking at the player. If an account exists but nothing is playing, the result is ItemNull.
     */
    private suspend fun getSubscriptionCheckStatus(): SubscriptionCheckResult {
        val account = accountRepository.getLoggedInAccount()
        val mcAccount = account?.mcAccount ?: return SubscriptionCheckResult.AccountNull
        val item = mediaPlayerRepository.nowPlayingManager?.currentlyPlayingItem
            ?: return SubscriptionCheckResult.ItemNull

        return SubscriptionCheckResult.SubscriptionStatus(mcAccount.isSvodSubscribed(item))
    }

    // A missing account or item counts as not subscribed.
    private fun handleSubscriptionCheck(onNotSubscribed: () -> Unit, onSubscribed: (() -> Unit)? = null) {
        // Launched in viewModelScope, so a check still pending when the ViewModel is cleared is
        // cancelled and neither callback runs.
        viewModelScope.launch {
            val subscribedStatus = getSubscriptionCheckStatus()
            when(subscribedStatus) {
                SubscriptionCheckResult.AccountNull -> onNotSubscribed()
                SubscriptionCheckResult.ItemNull -> onNotSubscribed()
                is SubscriptionCheckResult.SubscriptionStatus -> {
                    if (!subscribedStatus.isSubscribed) {
                        onNotSubscribed()
                    } else {
                        // onSubscribed is optional. The pause check passes none, so a subscribed
                        // user's playback simply continues.
                        onSubscribed?.invoke()
                    }
                }
            }
        }
    }

    private fun checkSubscriptionAndPauseIfNeeded() {
        handleSubscriptionCheck(
            onNotSubscribed = {
                pausePlayback()
            }
        )
    }

    /**
     * For example, a subscribed user with a current item gets startAudioServiceAction. A
     * logged-out user, or a state with no current item, gets the notification removed instead.
     */
    fun handlePlayerNotificationForSVOD(startAudioServiceAction: () -> Unit) {
        handleSubscriptionCheck(
            onNotSubscribed = {
                removeNotification()
            },
            onSubscribed = {
                startAudioServiceAction()
            }
        )
    }

}
