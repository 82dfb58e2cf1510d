/*
 * Holds search-flow UI state as two lazily created LiveData fields: a dismiss flag starting false
 * and an initially empty title.
 */
package com.music.choice.app.view.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SearchGraphViewModel @Inject constructor(): ViewModel() {
    val dismiss: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }
    val title: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

}
