/*
 * Plays FreeWheel pre-roll ads for the player and reports their progress through adState. The host
 * sets the activity, layout and click callback, then calls playPreroll, which builds a new ad
 * context and submits a request. When the request completes, the preroll slots are stored in
 * fwPrerollSlots and played one after another, with each slot end starting the next. Impression
 * events fill a FreewheelTrackingEvent.Builder and start a one-second playhead poll. stop tears
 * down the poll, the current slot and the context.
 */
package com.music.choice.app.view.ui.player.freewheel

import android.app.Activity
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import com.music.choice.app.model.analytics.FreewheelTrackingEvent
import com.music.choice.app.util.player.AdState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.random.Random

import timber.log.Timber

import tv.freewheel.ad.interfaces.IAdContext
import tv.freewheel.ad.interfaces.IAdManager
import tv.freewheel.ad.interfaces.IConstants
import tv.freewheel.ad.interfaces.ISlot
import tv.freewheel.ad.request.config.AdRequestConfiguration
import tv.freewheel.ad.request.config.KeyValueConfiguration
import tv.freewheel.ad.request.config.SiteSectionConfiguration
import tv.freewheel.ad.request.config.VideoAssetConfiguration
import tv.freewheel.ad.request.config.utils.Size

class FreewheelController @Inject constructor(private val fwAdManager: IAdManager) {

    /**
     * Held weakly so the controller does not keep the host alive; get() may return null, and that
     * null is passed to the ad context as is.
     */
    private var activity: WeakReference<Activity>? = null
    private var layout: WeakReference<FrameLayout>? = null
    private var onClick: (() -> Unit)? = null
    private var fwConstants: IConstants? = null
    private var fwContext: IAdContext? = null
    private var fwPrerollSlots = arrayListOf<ISlot>()
    private val networkId = 393983
    private val fwMVPDKey = "_fw_ae"
    private val fwPrivacyKey = "_fw_us_privacy"
    /**
     * Marker value; both the MVPD hash and the privacy string are compared against it.
     */
    private val invalidMvpdHash = ""
    /**
     * Reset on every impression and set on EVENT_AD_COMPLETE.
     */
    private var adFullyWatched: Boolean = false
    private var disposable: Disposable? = null
    private var currentSlot: ISlot? = null

    /**
     * True from playPreroll until playNextPreroll finds no slot left or an empty slot.
     */
    var isAdPlaying: Boolean = false
    /**
     * Assigned through setValue, which LiveData only allows on the main thread.
     */
    val adState = MutableLiveData<AdState>()

    fun playPreroll(
            siteSectionId: String,
            fwVideoAssetId: String?,
            fwMvpdHash: String,
            fwPrivacy: String,
            trackingEventBuilder: FreewheelTrackingEvent.Builder) {

        // Set before the request is sent, so callers see an ad as pending while it loads.
        isAdPlaying = true

        fwAdManager.setNetwork(networkId)
        // Each call creates a new context, and listeners added in earlier calls stay on the old
        // context.
        fwContext = fwAdManager.newContext()
        fwContext?.setActivity(activity?.get())
        fwContext?.registerVideoDisplayBase(layout?.get())

        fwConstants = fwContext?.constants

        val request = AdRequestConfiguration("http://602ff.v.fwmrm.net", "YOUR_FREEWHEEL_PROFILE", Size(-1, -1))

        val sectionConfiguration = SiteSectionConfiguration(siteSectionId, IConstants.IdType.CUSTOM)
        request.siteSectionConfiguration = sectionConfiguration

        val videoAssetConfiguration = VideoAssetConfiguration(fwVideoAssetId, IConstants.IdType.CUSTOM,
                0.0, IConstants.VideoAssetDurationType.EXACT, IConstants.VideoAssetAutoPlayType.ATTENDED)
        videoAssetConfiguration.videoPlayRandom = random()
        videoAssetConfiguration.fallbackId = 91772026.toString()
        request.videoAssetConfiguration = videoAssetConfiguration

        // Each key-value pair is added only when its value differs from invalidMvpdHash.
        if (fwMvpdHash != invalidMvpdHash) {
            request.addKeyValueConfiguration(KeyValueConfiguration(fwMVPDKey, fwMvpdHash))
        }
        if (fwPrivacy != invalidMvpdHash) {
            request.addKeyValueConfiguration(KeyValueConfiguration(fwPrivacyKey, fwPrivacy))
        }

        // SLOTLOADED is set first and then replaced by SLOTUNLOADED on failure, so observers can
        // see both values. If fwConstants is null, the state stays SLOTLOADED.
        fwContext?.addEventListener(fwConstants?.EVENT_REQUEST_COMPLETE()) { event ->
            val eventType = event.type
            val data = event.data
            // A missing success entry becomes the string "null", and toBoolean() of that is false,
            // which takes the failure path.
            val success: String = data[fwConstants?.INFO_KEY_SUCCESS()].toString()
            adState.value = AdState.SLOTLOADED
            if (fwConstants != null) {
                if (fwConstants?.EVENT_REQUEST_COMPLETE() == eventType && success.toBoolean()) {
                    handleAdManagerRequestComplete(trackingEventBuilder)
                } else {
                    adState.value = AdState.SLOTUNLOADED
                }
            }
        }

        fwContext?.submitRequestWithConfiguration(request, 3.0)
    }

    private fun handleAdManagerRequestComplete(trackingEventBuilder: FreewheelTrackingEvent.Builder) {
        // Replaces the slot list; playNextPreroll consumes it from the front.
        fwPrerollSlots = fwContext?.getSlotsByTimePositionClass(IConstants.TimePositionClass.PREROLL) as ArrayList<ISlot>

        // Starts only the first slot; the EVENT_SLOT_ENDED listener starts each later one.
        playNextPreroll()
        fwContext?.addEventListener(fwConstants?.EVENT_SLOT_STARTED()) {
            adState.value = AdState.SLOTSTARTED
        }

        fwContext?.addEventListener(fwConstants?.EVENT_AD_PAUSE()) {
            adState.value = AdState.ADPAUSED
        }

        fwContext?.addEventListener(fwConstants?.EVENT_AD_RESUME()) {
            adState.value = AdState.ADRESUMED
        }

        // Records the creative and ad ids, falling back to "" when absent. The result is then set
        // to "Abandoned", and it stays that way unless EVENT_AD_COMPLETE overwrites it with
        // "Completed".
        fwContext?.addEventListener(fwConstants?.EVENT_AD_IMPRESSION()) { event ->
            val data = event?.data
            isAdPlaying = true
            adFullyWatched = false
            adState.value = AdState.ADINSTANCESTARTED
            val creativeId = data?.get("creativeId") ?: ""
            val adId = data?.get("adId") ?: ""
            trackingEventBuilder.creativeId(creativeId.toString())
            trackingEventBuilder.adId(adId.toString())
            trackAdEvents(trackingEventBuilder)
            trackingEventBuilder.result("Abandoned")
        }

        // Ends the duration poll started for this impression.
        fwContext?.addEventListener(fwConstants?.EVENT_AD_IMPRESSION_END()) {
            disposable?.dispose()
            adState.value = AdState.ADINSTANCEENDED
        }

        fwContext?.addEventListener(fwConstants?.EVENT_AD_COMPLETE()) {
            trackingEventBuilder.result("Completed")
            adFullyWatched = true
        }

        fwContext?.addEventListener(fwConstants?.EVENT_SLOT_ENDED()) {
            playNextPreroll()
        }

        fwContext?.addEventListener(fwConstants?.EVENT_AD_CLICK()) {
            onClick?.invoke()
        }

        fwContext?.addEventListener(fwConstants?.EVENT_ERROR()) {
            Timber.i("Error in freewheel")
        }

    }

    /**
     * Sets the builder's type, its live duration and its asset runtime. The runtime is the whole
     * slot's totalDuration truncated to an Int.
     */
    private fun trackAdEvents(trackingEventBuilder: FreewheelTrackingEvent.Builder) {
        trackingEventBuilder.type("Pre-roll")
        // Updates the duration every second from the first instance's playhead. The subscription
        // is disposed on EVENT_AD_IMPRESSION_END or by stop.
        disposable = currentPlayheadPosition()
                ?.subscribe {
                    it?.let { playheadPosition -> trackingEventBuilder.duration(playheadPosition) }
                }
        currentSlot?.let {
            trackingEventBuilder.assetRuntime(it.totalDuration.toInt())
        }
    }

    /**
     * Every second, emits the first ad instance's playhead truncated to an Int, or 0 when there is
     * no slot or instance. takeUntil emits the first value ≤ 0 and then completes. Because there
     * is no observeOn, the emissions arrive on RxJava's computation scheduler.
     */
    private fun currentPlayheadPosition(): Observable<Int?>? {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
                .map {
                    currentSlot
                            ?.adInstances
                            ?.firstOrNull()
                            ?.playheadTime?.toInt() ?: 0
                }
                .takeUntil { it!! <= 0 }
    }

    /**
     * Pops the front slot and calls play on it. A slot whose adInstances list has size 0 marks the
     * ad as not playing with SLOTUNLOADED.
     */
    private fun playNextPreroll() {
        if (fwPrerollSlots.size > 0) {
            currentSlot = fwPrerollSlots.removeAt(0)
            if (currentSlot?.adInstances != null && currentSlot?.adInstances?.size == 0) {
                isAdPlaying = false
                adState.value = AdState.SLOTUNLOADED
            }
            currentSlot?.play()
        } else {
            isAdPlaying = false
            adState.value = AdState.SLOTUNLOADED
        }
    }

    fun videoPlaying() {
        fwContext?.setVideoState(IConstants.VideoState.PLAYING)
    }

    fun videoStopped() {
        fwContext?.setVideoState(IConstants.VideoState.STOPPED)
    }

    /**
     * Returns null when there is no current slot.
     */
    fun pause(): Unit? {
        return currentSlot?.pause()
    }

    fun play(): Unit? {
        return currentSlot?.play()
    }

    /**
     * Disposes the poll first so it stops reading the slot. Clearing currentSlot makes
     * remainingTime return null, and the display base is detached before the context is disposed.
     */
    fun stop() {
        disposable?.dispose()
        currentSlot?.stop()
        currentSlot = null
        fwContext?.registerVideoDisplayBase(null)
        fwContext?.dispose()
    }

    /**
     * Captures the slot duration once, then each second emits that duration minus the current
     * playhead. For example, 30 − 12.4 = 17.6 is truncated to 17. After stop clears currentSlot it
     * emits 0 and completes, and results are delivered on the main thread.
     */
    fun remainingTime(): Observable<Int?>? {
        val slot = currentSlot
        return slot?.let {
            val duration = it.totalDuration.toLong()
            return Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map {
                        currentSlot?.let { slot -> (duration - slot.playheadTime).toInt() } ?: 0
                    }
                    .takeUntil { it!! <= 0 }
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun random(): Int {
        return Random.nextInt()
    }

    /**
     * A null activity is still wrapped, and it is read only by the next playPreroll.
     */
    fun setActivity(activity: Activity?) {
        this.activity = WeakReference(activity)
    }

    fun setLayout(layout: FrameLayout?) {
        this.layout = WeakReference(layout)
    }

    /**
     * Invoked by the EVENT_AD_CLICK listener.
     */
    fun setOnClick(onAdClick: () -> Unit) {
        onClick = onAdClick
    }
}
