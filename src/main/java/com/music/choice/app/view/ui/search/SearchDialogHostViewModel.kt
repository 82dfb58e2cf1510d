/*
 * Gives the search dialog host the repository's family-theme and plus-logo LiveData, and resets
 * the repository's search state when the dialog closes.
 */
package com.music.choice.app.view.ui.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.MediaServicesRepository
import javax.inject.Inject

class SearchDialogHostViewModel @Inject constructor(
    application: Application,
    private val mediaServicesRepository: MediaServicesRepository,
    authServicesRepository: AuthServicesRepository) : AndroidViewModel(application) {

    /**
     * Flags the previous query as cleared, cancels it, then posts an empty result list, so
     * observers see no stale results.
     */
    fun clearLastSearchResults() {
        mediaServicesRepository.clearPreviousSearchQuery.postValue(true)
        mediaServicesRepository.cancelPreviousSearchQuery()
        mediaServicesRepository.searchLiveData.postValue(emptyList())
    }

    fun familyThemeLD() = mediaServicesRepository.getFamilyTheme()

    var showPlusLogo: MutableLiveData<Boolean> = authServicesRepository.showPlusLogoLD
}
