package unnamed;

/**
 * What SingleFacebookFragment was doing when it had to ask for the publish permission, so that
 * onResume can do it again.
 */
public enum FacebookAction {
    Default, GettingPermissions, CommentingOnPost, LikingPost, UnlikingPost
}
