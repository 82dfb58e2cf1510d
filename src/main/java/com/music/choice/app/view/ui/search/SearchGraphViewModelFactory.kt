/*
 * Builds SearchGraphViewModel instances directly, with no constructor arguments, for a
 * ViewModelProvider.
 */
package com.music.choice.app.view.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchGraphViewModelFactory(): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches when a supertype such as ViewModel itself is requested, since
        // SearchGraphViewModel is assignable to it.
        if (modelClass.isAssignableFrom(SearchGraphViewModel::class.java)) {
            return SearchGraphViewModel() as T
        }

        else throw IllegalArgumentException("ViewModel Not Found")
    }
}
