/*
 * Lists the screens the splash screen can send the user to next.
 */
package com.music.choice.app.view.ui.splash

enum class SplashNavigationDestination {
    WELCOME_FRAGMENT, MAIN_FRAGMENT, ACCOUNT_DETAILS
}
