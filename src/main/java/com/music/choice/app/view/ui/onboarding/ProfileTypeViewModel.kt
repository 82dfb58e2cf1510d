package com.music.choice.app.view.ui.onboarding

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

/**
 * Has no members; only the Application is injected.
 */
class ProfileTypeViewModel @Inject constructor(
    application: Application,
) :
    AndroidViewModel(application) {

}
