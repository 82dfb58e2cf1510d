package unnamed;

/**
 * Where a Facebook share or feed screen stands with the session: logged out, logging in, about to
 * post, or waiting for the publish permission.
 */
public enum FacebookState {
    FacebookLoggedOut, FacebookLoggingIn, FacebookPosting, FacebookRequestingPublish
}
