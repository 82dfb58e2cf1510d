/*
 * A ViewModelStoreOwner tied to no screen; its ViewModels live until clear() empties the store.
 */
package com.music.choice.app.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MCViewModelStoreOwner : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
    init {
        viewModelStore = ViewModelStore()
    }

    fun clear() {
        viewModelStore.clear()
    }
}
