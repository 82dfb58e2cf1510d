/*
 * Delivers only the next LiveData value to observer: a forever observer forwards it, then removes
 * itself.
 */
package com.music.choice.app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}
