/*
 * Hands fragments the repository's connectivity LiveData unchanged, so every BaseFragment
 * observing it sees exactly the values the repository posts.
 */
package com.music.choice.app.view.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.music.choice.app.repository.AuthServicesRepository
import javax.inject.Inject

/** Base ViewModel for this application */
class BaseFragmentViewModel @Inject constructor(
    application: Application,
    authServicesRepository: AuthServicesRepository) : AndroidViewModel(application){

    val internetConnectionsLD: LiveData<Boolean> = authServicesRepository.internetConnectionsLD

}
