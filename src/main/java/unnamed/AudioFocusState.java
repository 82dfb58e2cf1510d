package unnamed;

/**
 * Audio focus held by the video player.
 */
public enum AudioFocusState {
    NoFocusNoDuck, NoFocusCanDuck, Focused
}
