/*
 * Mirrors the logged-in account's profiles into a StateFlow that subclasses and the UI can read.
 * The init block collects the repository's account flow for the view model's lifetime.
 * refreshProfilesAssociatedWithAccount only asks the repository to refresh and relies on that flow
 * to deliver the new list.
 */
package com.music.choice.app.view.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.music.choice.app.repository.AccountRepository
import com.garmetia.core.room.entities.ConsumerProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

open class BaseProfileViewModel @Inject constructor(
    application: Application,
    private val accountRepository: AccountRepository
) : AndroidViewModel(application) {

    /**
     * Null until the first account arrives, and null again whenever the account itself is null.
     */
    private val _profileList = MutableStateFlow<List<ConsumerProfile>?>(null)
    val profileList: StateFlow<List<ConsumerProfile>?> = _profileList

    init {
        viewModelScope.launch {
            accountRepository.loggedInAccountFlow
                .catch { it.printStackTrace() }
                .collect { account ->
                    _profileList.value = account?.profiles
                }
        }
    }

    fun refreshProfilesAssociatedWithAccount() {
        viewModelScope.launch {
            accountRepository.refreshRemoteAccount()
        }
    }
}
