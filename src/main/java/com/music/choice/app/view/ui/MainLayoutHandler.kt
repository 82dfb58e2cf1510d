/*
 * Drives a MotionLayout player panel between no player, mini, expanded, queue, landscape and
 * fullscreen layouts, each of the last four with a paused twin, by loading the matching scene XML
 * and then either running a transition or only arming the next one. Callers outside report
 * rotation, fullscreen, queue and playback changes, and each call picks a branch from
 * currentState, queueOpen, isLandTablet and playerState. The inner listener is the only writer of
 * currentState and currentNonFullScreenState, and it writes them when a transition completes, so
 * they lag behind any transition still running. The listener also turns transition progress and
 * completion into a PlayerSizeType for the setPlayerSize callback.
 */
package com.music.choice.app.view.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.music.choice.app.R
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.player.StreamState

/**
 * The constructor registers the listener itself, so one handler is meant to own the given
 * MotionLayout; isTablet decides whether landscape keeps a non-fullscreen layout or always goes
 * fullscreen.
 */
class MainLayoutHandler(
    private val parentFragment: Fragment,
    private val motionLayout: MotionLayout,
    private val setPlayerSize: (playerSize: PlayerSizeType) -> Unit,
    private val isTablet: Boolean,
) {

    /**
     * Set true only by rotateLandscape on a tablet that is not fullscreen, and false by
     * exitLandscape on the same path; when true, the landscape scenes are chosen over the portrait
     * ones.
     */
    private var isLandTablet = false
    /**
     * toggleQueue flips this, transitionToExtended clears it and transitionToExtendedQueue sets
     * it, so it can be true while the panel is mini and then decides which expand transition is
     * armed.
     */
    private var queueOpen = false

    /**
     * Last completed MotionLayout state id, written only in onTransitionCompleted; it starts at
     * no_player to match the scene loaded in init.
     */
    private var currentState: Int = R.id.no_player
    /**
     * Target for leaving fullscreen; full_screen_player itself is never stored, and setPlayerState
     * swaps it between playing and paused twins while fullscreen so the exit lands on the right
     * variant.
     */
    private var currentNonFullScreenState: Int = R.id.no_player

    /**
     * STOPPED is treated as paused everywhere; every other value, including IDLE from a null
     * input, takes the playing branches.
     */
    private var playerState: StreamState = StreamState.STOPPED

    companion object {
        /**
         * In the companion, so it is shared by every instance and outlives any one handler; only
         * toggleFullScreen writes it, and rotateLandscape and exitLandscape read it to pick their
         * branch.
         */
        var fullScreenToggled = false
    }

    init {
        // The listener is attached before any transition can run, so the first completion already
        // updates currentState and the player size.
        motionLayout.setTransitionListener(TransitionListener())
        motionLayout.loadLayoutDescription(R.xml.no_player_scene)
    }

    /**
     * ForceLandscape is recorded only when the device is still portrait, while the landscape
     * request is made every time; the fullscreen transition then runs inside whatever scene is
     * loaded.
     */
    fun enterFullscreen() {
        if (getCurrentOrientation() == ORIENTATION_PORTRAIT)
            getMainActivity().orientationMode = OrientationMode.ForceLandscape
        parentFragment.activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        toggleFullScreen(true)
    }

    /**
     * Tablets keep their requested orientation on exit, while phones are asked for portrait.
     */
    fun exitFullscreen() {
        if (getCurrentOrientation() == ORIENTATION_LANDSCAPE)
            getMainActivity().orientationMode = OrientationMode.ForcePortrait
        if (!isTablet)
            parentFragment.activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

        // The scene for the remembered state must be loaded before toggleFullScreen(false)
        // transitions to it; mini, queue_player and no_player have no case here, so the loaded
        // scene is kept for them.
        when (currentNonFullScreenState) {
            R.id.player_expanded -> {
                motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
            }
            R.id.player_paused_expanded -> {
                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
            }
            R.id.landscape_expanded -> {
                motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
            }
            R.id.landscape_expanded_paused -> {
                motionLayout.loadLayoutDescription(R.xml.player_landscape_scene_paused)
            }
            R.id.landscape_expanded_queue -> {
                motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
            }
            R.id.landscape_expanded_queue_paused -> {
                motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
            }
        }
        toggleFullScreen(false)
    }

    /**
     * On a tablet that is not fullscreen, a mini panel stays mini but gets the landscape scene and
     * its expand transition armed without running it, and any other state goes fullscreen.
     * Otherwise every state except no_player and mini goes fullscreen. Example: tablet,
     * player_mini, queueOpen true loads the landscape queue scene and arms
     * mini_to_expanded_landscape_queue.
     */
    fun rotateLandscape() {
        if (isTablet && !fullScreenToggled) {
            isLandTablet = true
            when (currentState) {
                R.id.player_mini -> {
                    if (queueOpen) {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape_queue)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape)
                    }
                }
                else -> {
                    toggleFullScreen(true)
                }
            }
        } else {
            when (currentState) {
                R.id.no_player, R.id.player_mini -> {

                }
                else -> {
                    toggleFullScreen(true)
                }
            }
        }
        // The orientation request is made on every path, after the layout branch has been chosen.
        if (getCurrentOrientation() == ORIENTATION_PORTRAIT)
            getMainActivity().orientationMode = OrientationMode.ForceLandscape
        parentFragment.activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
    }

    /**
     * Mirror of rotateLandscape for a tablet that is not fullscreen: landscape states map back to
     * their portrait counterparts, choosing the paused or the playing twin from playerState. Both
     * queue variants land on queue_player in the same queue scene, and states with no case are
     * left untouched.
     */
    fun exitLandscape() {
        if (isTablet && !fullScreenToggled) {
            isLandTablet = false
            when (playerState) {
                StreamState.STOPPED -> {
                    when (currentState) {
                        // With the queue open, a stopped stream arms the same queue transition as
                        // a playing one, since the portrait queue scene has no paused twin.
                        R.id.player_mini -> {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                                motionLayout.setTransition(R.id.mini_to_expanded_queue)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                                motionLayout.setTransition(R.id.mini_to_expanded_paused)
                            }
                        }
                        R.id.landscape_expanded_queue_paused -> {
                            motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                            motionLayout.transitionToState(R.id.queue_player)
                        }
                        R.id.landscape_expanded_paused -> {
                            motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                            motionLayout.transitionToState(R.id.player_paused_expanded)
                        }
                    }
                }
                else -> {
                    when (currentState) {
                        R.id.player_mini -> {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                                motionLayout.setTransition(R.id.mini_to_expanded_queue)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                                motionLayout.setTransition(R.id.mini_to_expanded)
                            }
                        }
                        R.id.landscape_expanded_queue -> {
                            motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                            motionLayout.transitionToState(R.id.queue_player)
                        }
                        R.id.landscape_expanded -> {
                            motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                            motionLayout.transitionToState(R.id.player_expanded)
                        }
                    }
                }
            }
        } else {
            // Phones and fullscreen tablets return to the remembered non-fullscreen state, which
            // may be a landscape state loaded before rotation.
            toggleFullScreen(false)
        }
        if (getCurrentOrientation() == ORIENTATION_LANDSCAPE)
            getMainActivity().orientationMode = OrientationMode.ForcePortrait
        parentFragment.activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    }

    /**
     * The flag changes at once, while currentState only follows when the transition completes.
     */
    private fun toggleFullScreen(fullScreen: Boolean) {
        motionLayout.transitionToState(if (fullScreen) R.id.full_screen_player else currentNonFullScreenState)
        fullScreenToggled = fullScreen
    }

    /**
     * queueOpen flips even when currentState matches no branch, for example player_mini or
     * no_player, so a later mini expansion picks the opposite queue variant without any layout
     * change now.
     */
    fun toggleQueue() {
        if (queueOpen) {
            when (currentState) {
                R.id.landscape_expanded_queue -> {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
                    motionLayout.transitionToState(R.id.landscape_expanded)
                }
                R.id.landscape_expanded_queue_paused -> {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_scene_paused)
                    motionLayout.transitionToState(R.id.landscape_expanded_paused)
                }
                R.id.queue_player -> {
                    // queue_player is shared by the paused and playing cases, so playerState
                    // decides which closed scene to return to.
                    if (playerState == StreamState.STOPPED) {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                        motionLayout.transitionToState(R.id.player_paused_expanded)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                        motionLayout.transitionToState(R.id.player_expanded)
                    }
                }
            }
        } else {
            when (currentState) {
                R.id.player_expanded -> {
                    motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                    motionLayout.transitionToState(R.id.queue_player)
                }
                R.id.player_paused_expanded -> {
                    motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                    motionLayout.transitionToState(R.id.queue_player)
                }
                R.id.landscape_expanded -> {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue)
                }
                R.id.landscape_expanded_paused -> {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue_paused)
                }
            }
        }
        queueOpen = !queueOpen
    }

    /**
     * Always loads the playing scene, even while the stream is STOPPED, and closes the queue.
     */
    fun transitionToExtended() {
        queueOpen = false
        motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
        motionLayout.transitionToState(R.id.player_expanded)
    }

    fun transitionToMini() {
        // Reads the MotionLayout's live state rather than currentState, so it also works while the
        // field still lags; from no player nothing moves.
        if (motionLayout.currentState != R.id.no_player)
            motionLayout.transitionToState(R.id.player_mini)
    }

    fun transitionToNoPlayer() {
        // Skipped when already at no_player, which avoids reloading the scene for no change.
        if (motionLayout.currentState != R.id.no_player) {
            motionLayout.loadLayoutDescription(R.xml.no_player_scene)
            motionLayout.transitionToState(R.id.no_player)
        }
    }

    /**
     * When the queue is already open, it transitions within the loaded scene without reloading it;
     * otherwise it marks the queue open and first loads the queue scene for the orientation and
     * playback state.
     */
    fun transitionToExtendedQueue() {
        if (queueOpen) {
            if (playerState == StreamState.STOPPED) {
                if (isLandTablet)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue_paused)
                else
                    motionLayout.transitionToState(R.id.queue_player)
            } else {
                if (isLandTablet)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue)
                else
                    motionLayout.transitionToState(R.id.queue_player)
            }
        } else {
            queueOpen = true
            if (playerState == StreamState.STOPPED) {
                if (isLandTablet) {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue_paused)
                } else {
                    motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                    motionLayout.transitionToState(R.id.queue_player)
                }
            } else {
                if (isLandTablet) {
                    motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                    motionLayout.transitionToState(R.id.landscape_expanded_queue)
                } else {
                    motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                    motionLayout.transitionToState(R.id.queue_player)
                }
            }
        }
    }

    /**
     * Playing states switch paused layouts to their playing twins and STOPPED does the reverse; in
     * fullscreen only the remembered exit state is rewritten. Example: fullscreen with
     * landscape_expanded remembered and STOPPED arriving leaves the layout alone and stores
     * landscape_expanded_paused, so exitFullscreen later loads the landscape paused scene.
     */
    fun setPlayerState(playerState: StreamState?) {
        this.playerState = playerState ?: StreamState.IDLE
        when (this.playerState) {
            StreamState.STARTED -> {
                when (currentState) {
                    R.id.player_paused_expanded -> {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                        motionLayout.transitionToState(R.id.player_expanded)
                    }
                    R.id.landscape_expanded_paused -> {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
                        motionLayout.transitionToState(R.id.landscape_expanded)
                    }
                    R.id.landscape_expanded_queue_paused -> {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                        motionLayout.transitionToState(R.id.landscape_expanded_queue)
                    }
                    R.id.full_screen_player -> {
                        when (currentNonFullScreenState) {
                            R.id.player_paused_expanded -> currentNonFullScreenState = R.id.player_expanded
                            R.id.landscape_expanded_paused -> currentNonFullScreenState = R.id.landscape_expanded
                            R.id.landscape_expanded_queue_paused -> currentNonFullScreenState = R.id.landscape_expanded_queue
                        }
                    }
                    // The first start shows the mini panel within the loaded scene and arms the
                    // expand transition for the orientation; STOPPED has no no_player case, so a
                    // stop never brings the panel up.
                    R.id.no_player -> {
                        if (isLandTablet) {
                            motionLayout.transitionToState(R.id.player_mini)
                            motionLayout.setTransition(R.id.mini_to_expanded_landscape)
                        } else {
                            motionLayout.transitionToState(R.id.player_mini)
                            motionLayout.setTransition(R.id.mini_to_expanded)
                        }
                    }
                    // A mini panel is not moved, only re-armed so that a later expand opens the
                    // playing variant for the orientation and queue flag.
                    R.id.player_mini -> {
                        if (isLandTablet) {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                                motionLayout.setTransition(R.id.mini_to_expanded_landscape_queue)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
                                motionLayout.setTransition(R.id.mini_to_expanded_landscape)
                            }
                        } else {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                                motionLayout.setTransition(R.id.mini_to_expanded_queue)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                                motionLayout.setTransition(R.id.mini_to_expanded)
                            }
                        }
                    }
                }
            }
            // Note that queue_player has no case in either branch, because the portrait queue
            // layout is the same for both states.
            StreamState.STOPPED -> {
                when (currentState) {
                    R.id.player_expanded -> {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                        motionLayout.transitionToState(R.id.player_paused_expanded)
                    }
                    R.id.landscape_expanded -> {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_scene_paused)
                        motionLayout.transitionToState(R.id.landscape_expanded_paused)
                    }
                    R.id.landscape_expanded_queue -> {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
                        motionLayout.transitionToState(R.id.landscape_expanded_queue_paused)
                    }
                    R.id.full_screen_player -> {
                        when (currentNonFullScreenState) {
                            R.id.player_expanded -> currentNonFullScreenState = R.id.player_paused_expanded
                            R.id.landscape_expanded -> currentNonFullScreenState = R.id.landscape_expanded_paused
                            R.id.landscape_expanded_queue -> currentNonFullScreenState = R.id.landscape_expanded_queue_paused
                        }
                    }
                    // Same arming as on completion in the listener, repeated here because playback
                    // can change while the panel sits at mini.
                    R.id.player_mini -> {
                        if (isLandTablet) {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
                                motionLayout.setTransition(R.id.mini_to_expanded_landscape_queue_paused)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_landscape_scene_paused)
                                motionLayout.setTransition(R.id.mini_to_expanded_landscape_paused)
                            }
                        } else {
                            if (queueOpen) {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                                motionLayout.setTransition(R.id.mini_to_expanded_queue)
                            } else {
                                motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                                motionLayout.setTransition(R.id.mini_to_expanded_paused)
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * An unchecked cast: it throws if the activity is detached (null) or does not implement
     * MainActivityInterface.
     */
    private fun getMainActivity(): MainActivityInterface {
        return parentFragment.activity as MainActivityInterface
    }

    /**
     * Reads the fragment's current configuration, so during a rotation it reports the orientation
     * in effect before the requested change takes place.
     */
    private fun getCurrentOrientation() = parentFragment.resources.configuration.orientation

    /**
     * Inner class, so it reads and writes the handler's fields directly.
     */
    private inner class TransitionListener : MotionLayout.TransitionListener {

        override fun onTransitionStarted(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int
        ) {

        }

        /**
         * The when takes the first match, so for player_expanded COLLAPSED is reported below 0.8
         * and EXPANDED at 0.8 and above, while player_paused_expanded reports EXPANDED only above
         * 0.2. Example: progress 0.5 toward player_expanded reports COLLAPSED.
         */
        override fun onTransitionChange(
            ml: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            when {
                endId == R.id.player_expanded && progress < 0.8f -> {
                    setPlayerSize(PlayerSizeType.COLLAPSED)
                }
                (endId == R.id.player_expanded || endId == R.id.player_paused_expanded) && progress > 0.2f -> {
                    setPlayerSize(PlayerSizeType.EXPANDED)
                }
            }
            // Checked separately from the when above, so queue_player reports EXPANDED_QUEUE above
            // 0.2 whatever the when did.
            if (endId == R.id.queue_player && progress > 0.2f)
                setPlayerSize(PlayerSizeType.EXPANDED_QUEUE)
        }

        override fun onTransitionCompleted(ml: MotionLayout?, currentId: Int) {
            // Remember the last non-fullscreen state so leaving fullscreen can return to it
            if (currentId != R.id.full_screen_player)
                currentNonFullScreenState = currentId
            // currentState is updated before the checks below, which branch on it.
            currentState = currentId
            // On every landing at mini, the scene and expand transition are reloaded from
            // playerState, isLandTablet and queueOpen, so a swipe up opens the right variant even
            // after these values changed during the collapse.
            if (playerState == StreamState.STOPPED && currentState == R.id.player_mini) {
                if (isLandTablet) {
                    if (queueOpen) {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene_paused)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape_queue_paused)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_scene_paused)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape_paused)
                    }
                } else {
                    if (queueOpen) {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                        motionLayout.setTransition(R.id.mini_to_expanded_queue)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene_paused)
                        motionLayout.setTransition(R.id.mini_to_expanded_paused)
                    }
                }
            } else if (currentState == R.id.player_mini) {
                if (isLandTablet) {
                    if (queueOpen) {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_queue_scene)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape_queue)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_landscape_scene)
                        motionLayout.setTransition(R.id.mini_to_expanded_landscape)
                    }
                } else {
                    if (queueOpen) {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene_queue)
                        motionLayout.setTransition(R.id.mini_to_expanded_queue)
                    } else {
                        motionLayout.loadLayoutDescription(R.xml.player_motion_scene)
                        motionLayout.setTransition(R.id.mini_to_expanded)
                    }
                }
            }
            // The final size is reported after the scene work above; the else arm gives FULL for
            // full_screen_player and for any other id not listed.
            when (currentId) {
                R.id.no_player -> setPlayerSize(PlayerSizeType.NONE)
                R.id.player_mini -> setPlayerSize(PlayerSizeType.COLLAPSED)
                R.id.player_expanded, R.id.player_paused_expanded -> setPlayerSize(PlayerSizeType.EXPANDED)
                R.id.queue_player -> setPlayerSize(PlayerSizeType.EXPANDED_QUEUE)
                R.id.landscape_expanded, R.id.landscape_expanded_paused -> setPlayerSize(PlayerSizeType.EXPANDED)
                R.id.landscape_expanded_queue, R.id.landscape_expanded_queue_paused -> setPlayerSize(PlayerSizeType.EXPANDED_QUEUE_LAND)
                else -> setPlayerSize(PlayerSizeType.FULL)
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {

        }
    }

}
