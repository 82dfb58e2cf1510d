/*
 * Renders NoticeOfCollectionFooter in its enabled state, backed by an inline
 * NoticeOfCollectionActions. Its loading and sell-data states both start false, and its callbacks
 * do nothing, so neither state ever changes while the preview runs.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.music.choice.app.ui.common.components.NoticeOfCollectionActions
import com.music.choice.app.ui.common.components.NoticeOfCollectionFooter

@Composable
fun MCNoticeOfCollectionFooterPreview(){

    NoticeOfCollectionFooter(
        noticeOfCollectionActions = object : NoticeOfCollectionActions{
            // remember keeps these states across recompositions, even though the object expression
            // is rebuilt each time the preview recomposes.
            private val _isLoading = remember { mutableStateOf(false) }
            private val _sellData = remember { mutableStateOf(false) }

            override val sellData: State<Boolean>
                get() = _sellData

            override fun goToNoticeOfCollection() {}
            override fun onSellDataChanged(newValue: Boolean) {}
            override fun isLoading(): State<Boolean> = _isLoading
        },
        enabled = true
    )
}
