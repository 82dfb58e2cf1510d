package unnamed;

/**
 * Audio focus held by the streaming service.
 */
public enum FocusState {
    NoFocusNoDuck, NoFocusCanDuck, Focused
}
