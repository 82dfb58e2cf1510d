package unnamed;

/**
 * SocialMediaActivity's view of the Facebook login.
 */
public enum FacebookLoginState {
    FacebookLoggedOut, FacebookLoggingIn, FacebookLoggedIn
}
