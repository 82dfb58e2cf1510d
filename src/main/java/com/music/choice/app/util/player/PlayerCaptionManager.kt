/*
 * Bridges the device's system caption setting and an app-level preference to the player's text
 * output. Both flags feed toggleCCVisibility, which derives the CC button state, enables or
 * disables text renderers on the track selector and sets the subtitle view's visibility. Cues
 * reach setCues from the player listener, either WebVTT cues from the sidecar source or ID3 TIT1
 * text. System setting changes only arrive between addCaptioningListeners and
 * removeCaptioningListeners.
 */
package com.music.choice.app.util.player

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.accessibility.CaptioningManager
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.util.MimeTypes
import com.music.choice.app.model.CCButtonState
import com.garmetia.core.Prefs
import com.garmetia.core.models.StreamStatusResponse

/**
 * Manages captioning (subtitles) for the [exoPlayer]. This includes WebVTT sidecar captioning as well as ID3 timed metadata.
 */
class PlayerCaptionManager(
    val application: Application,
    exoPlayer: ExoPlayer,
    private val trackSelector: DefaultTrackSelector,
    private val singleSampleMediaSourceFactory: SingleSampleMediaSource.Factory,
    val prefs: Prefs
) {

    private val captioningManager: CaptioningManager =
        application.baseContext.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

    /**
     * Set only by toggleCCVisibility, and only when the value changes, so observers are not
     * re-notified with the same state.
     */
    var ccButtonState: MutableLiveData<CCButtonState> = MutableLiveData()

    /**
     * Turning system captions on or off updates ccOn and reruns the full visibility logic; font
     * scale and style changes only restyle the current subtitleView.
     */
    private val captionListener: CaptioningManager.CaptioningChangeListener = object :
        CaptioningManager.CaptioningChangeListener() {
        override fun onEnabledChanged(enabled: Boolean) {
            ccOn = enabled
            toggleCCVisibility()
            subtitleView?.apply {
                setUserDefaultTextSize()
                setUserDefaultStyle()
            }
            super.onEnabledChanged(enabled)
        }

        override fun onFontScaleChanged(fontScale: Float) {
            subtitleView?.setUserDefaultTextSize()
            super.onFontScaleChanged(fontScale)
        }

        override fun onUserStyleChanged(userStyle: CaptioningManager.CaptionStyle) {
            subtitleView?.setUserDefaultStyle()
            super.onUserStyleChanged(userStyle)
        }
    }

    /**
     * Seeded in init and then updated only by captionListener, so it can go stale while the
     * listeners are removed.
     */
    private var ccOn = false

    /**
     * The setter uses ccOn alone; the app preference only reaches the view at the next
     * toggleCCVisibility call.
     */
    var subtitleView: SubtitleView? = null
        set(value) {
            field = value
            value?.visibility = if (ccOn) View.VISIBLE else View.INVISIBLE
        }

    init {
        ccOn = captioningManager.isEnabled
        toggleCCVisibility()
        // A failed sidecar load then ends the text stream instead of raising a playback error.
        this.singleSampleMediaSourceFactory.setTreatLoadErrorsAsEndOfStream(true)
        exoPlayer.addListener(object : Player.Listener {
            @Deprecated("Deprecated in Java")
            override fun onCues(cues: List<Cue>) {
                setCues(cues)
            }

            // Each TIT1 frame becomes one cue, and each setCues call replaces the previous cues,
            // so with several frames only the last stays shown.
            override fun onMetadata(metadata: Metadata) {
                for (i in 0 until metadata.length()) {
                    val entry = metadata[i]
                    if (entry is TextInformationFrame && entry.id == "TIT1") {
                        val cue = Cue.Builder().setText(entry.value).build()
                        setCues(listOf(cue))
                    }
                }
            }
        })
    }

    /**
     * Every "xml" substring in the sidecar URL becomes "vtt", e.g. .../captions.xml turns into
     * .../captions.vtt, loaded as an English WebVTT track with unknown duration.
     */
    fun buildSubtitleSource(streamMap: StreamStatusResponse) =
        singleSampleMediaSourceFactory.createMediaSource(
            MediaItem.SubtitleConfiguration.Builder(
                Uri.parse(streamMap.sidecarUrl?.replace("xml", "vtt"))
            )
                .setMimeType(MimeTypes.TEXT_VTT)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .setLanguage("en")
                .build(),
            C.TIME_UNSET
        )

    private fun setCues(cues: List<Cue>) {
        // Cues arriving while both flags are off are dropped, not kept, so turning captions on
        // shows nothing until the next cue.
        if (!ccOn && !prefs.closedCaptionsOn) {
            return
        }

        subtitleView?.setCues(cues)
        toggleCCVisibility()
    }

    /**
     * Flips only the app preference; while system captions are on, the button stays OFF and text
     * keeps showing either way.
     */
    fun toggleCaptions() {
        prefs.closedCaptionsOn = !prefs.closedCaptionsOn
        toggleCCVisibility()
    }

    private fun toggleCCVisibility() {
        // System on gives OFF; otherwise preference on gives SELECTED, and both off gives ON.
        val newState = if (ccOn) {
            CCButtonState.OFF
        } else if (prefs.closedCaptionsOn) {
            CCButtonState.SELECTED
        } else {
            CCButtonState.ON
        }

        if (ccButtonState.value != newState) {
            ccButtonState.value = newState
        }

        // Example: system off and preference on give shouldShow true, so every text renderer is
        // enabled and the view made visible.
        val shouldShow = ccOn || prefs.closedCaptionsOn
        val currentParams: DefaultTrackSelector.Parameters = trackSelector.parameters
        val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
            trackSelector.currentMappedTrackInfo
        val disableTextBuilder: DefaultTrackSelector.Parameters.Builder =
            currentParams.buildUpon()
        // Before tracks are mapped there is no renderer info, so only the view visibility changes
        // and renderers keep their previous state.
        if (mappedTrackInfo != null) {
            for (i in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                    disableTextBuilder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .setRendererDisabled(i, !shouldShow)
                }
            }
            trackSelector.setParameters(disableTextBuilder)
        }
        subtitleView?.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Pair with removeCaptioningListeners, since the registered listener holds a reference to this
     * manager.
     */
    fun addCaptioningListeners() {
        captioningManager.addCaptioningChangeListener(captionListener)
    }

    fun removeCaptioningListeners() {
        captioningManager.removeCaptioningChangeListener(captionListener)
    }
}
