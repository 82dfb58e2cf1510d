/*
 * Turns changes in caption button state and player size into tracking events. Both observers are
 * registered with observeForever in the constructor and never removed, so they run for as long as
 * their LiveData sources live. Each compares the new value's name with the last one saved in
 * Prefs: an equal value is ignored, and a changed value is saved back so the next emission is
 * compared against it. Each event carries the media that nowPlayingRepository reports as current
 * at that moment.
 */
package com.music.choice.app.util.player

import com.music.choice.app.model.CCButtonState
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.analytics.MediaInformationImpl
import com.music.choice.app.model.analytics.MediaPlaybackSettingTrackingEvent
import com.music.choice.app.repository.MediaPlayerRepository
import com.music.choice.app.repository.NowPlayingRepository
import com.garmetia.core.Prefs

import javax.inject.Inject

class MediaPlaybackSettingChangeListener @Inject constructor(
    prefs: Prefs,
    mediaPlayerRepository: MediaPlayerRepository,
    nowPlayingRepository: NowPlayingRepository,
    captionManager: PlayerCaptionManager,
    captionSettingChanged: (MediaPlaybackSettingTrackingEvent) -> Unit,
    fullScreenSettingChanged: (MediaPlaybackSettingTrackingEvent) -> Unit
) {

    init {
        captionManager.ccButtonState.observeForever {
            when (prefs.captionState) {
                it.name -> return@observeForever
                // The first value, arriving while nothing is saved yet, is stored without sending
                // an event.
                null -> prefs.captionState = it.name
                it.name -> return@observeForever
                else -> {
                    // The new state is saved before the event is built, so it stays recorded even
                    // if building or sending the event fails.
                    prefs.captionState = it.name
                    val tracker = MediaPlaybackSettingTrackingEvent(
                        MediaInformationImpl(
                            nowPlayingRepository.currentMediaFlow.value
                        )
                    )
                    // Checks run in order and only the first match sets captionSetting: SELECTED
                    // and OFF both give "On", and ON gives "Off".
                    when {
                        isCaptionOffAtDeviceLevelAndAppCaptionButtonIsSelected(it) -> tracker.captionSetting = (
                            "On"
                        )
                        isCaptionOffAtDeviceLevel(it) -> tracker.captionSetting = "On"
                        isCaptionOffAtDeviceLevelAndAppCaptionButtonIsUnSelected(it) -> tracker.captionSetting = (
                            "Off"
                        )
                    }
                    captionSettingChanged(tracker)
                }
            }
        }

        // The tracker is built on every emission, including those that the branches below drop.
        mediaPlayerRepository.playerSizeType.observeForever { fullScreenType ->
            val tracker = MediaPlaybackSettingTrackingEvent(
                MediaInformationImpl(
                    nowPlayingRepository.currentMediaFlow.value
                )
            )
            val playerSizeState = prefs.playerSizeState
            when {
                playerSizeState == fullScreenType.name -> return@observeForever
                // With nothing saved, only a first FULL is reported; any other first size is just
                // stored. Example: a first emission of FULL sends "On" and saves "FULL".
                playerSizeState == null -> {
                    if (fullScreenType == PlayerSizeType.FULL) {
                        tracker.fullScreenSetting = "On"
                        fullScreenSettingChanged(tracker)
                    }
                    prefs.playerSizeState = fullScreenType.name
                }
                else -> {
                    // Reaching this point means the size changed. Entering FULL reports "On";
                    // leaving sends "Off" only when the saved size was "FULL", so a change between
                    // two non-full sizes is saved without an event.
                    when (fullScreenType) {
                        PlayerSizeType.FULL -> {
                            tracker.fullScreenSetting = "On"
                            fullScreenSettingChanged(tracker)
                        }
                        else -> if (playerSizeState == "FULL") {
                            tracker.fullScreenSetting = "Off"
                            fullScreenSettingChanged(tracker)
                        }
                    }

                    prefs.playerSizeState = fullScreenType.name
                }
            }
        }
    }

    private fun isCaptionOffAtDeviceLevelAndAppCaptionButtonIsSelected(
        captionButtonState: CCButtonState
    ) = captionButtonState == CCButtonState.SELECTED

    private fun isCaptionOffAtDeviceLevelAndAppCaptionButtonIsUnSelected(
        captionButtonState: CCButtonState
    ) = captionButtonState == CCButtonState.ON

    private fun isCaptionOffAtDeviceLevel(captionButtonState: CCButtonState) =
        captionButtonState == CCButtonState.OFF

}
