/*
 * Message and colour type for MCToast, plus an optional completion callback that defaults to null.
 */
package com.music.choice.app.view.ui

data class MCToastData(
    val message: String,
    val type: MCToast.ToastType,
    val completion: (() -> Unit)? = null
)
