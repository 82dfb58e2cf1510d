/*
 * Delivers one LiveData value to an observer, then removes the wrapping observer from the
 * LiveData.
 */
@file:JvmName("ObserveUtilsKt")

package com.garmetia.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
  observeForever(object : Observer<T> {
    override fun onChanged(value: T) {
      observer.onChanged(value)
      removeObserver(this)
    }
  })
}
