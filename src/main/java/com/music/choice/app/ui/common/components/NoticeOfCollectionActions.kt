package com.music.choice.app.ui.common.components

import androidx.compose.runtime.State

/**
 * Notice of Collection screen form behavior.
 */
interface NoticeOfCollectionActions {
    /** Form state: whether the user opted to sell their data. */
    val sellData: State<Boolean?>

    /** Form state: whether a request is in progress. */
    fun isLoading(): State<Boolean>

    /** Called when the sell-data choice changes. */
    fun onSellDataChanged(newValue: Boolean)

    /** Navigates to the notice of collection. */
    fun goToNoticeOfCollection()
}
