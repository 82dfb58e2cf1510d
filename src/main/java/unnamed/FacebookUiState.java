package unnamed;

/**
 * The feed panel's pending action while permissions are asked for.
 */
public enum FacebookUiState {
    Default, GettingPermissions, LikingPost, UnlikingPost
}
