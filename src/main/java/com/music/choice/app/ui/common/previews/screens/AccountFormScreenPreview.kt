/*
 * Renders AccountFormScreen in its EDIT state and wires in three inline delegates. The first
 * handles the help and privacy footer links. The second is a notice-of-collection delegate with
 * remembered loading and sell-data states, and the third handles the privacy policy and terms
 * actions. Every callback is empty, so interactions in the preview change nothing.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.NoticeOfCollectionActions
import com.music.choice.app.ui.feature.AccountFooterActions
import com.music.choice.app.ui.feature.AccountFormScreen
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel

@Composable
fun AccountFormScreenPreview(){
    AccountFormScreen(
        state = AccountDetailsViewModel.AccountFormState.EDIT,
        helpAndSupportFooterActions = object : FooterActions {
            override fun onHelpAndSupportClicked() {
            }

            override fun onPrivacyAndTermsClicked() {
            }
        },
        noticeOfCollectionFooterDelegate = object : NoticeOfCollectionActions {
            // Both states start false and are remembered, so they persist across recomposition.
            // Because onSellDataChanged ignores its argument, sellData stays false.
            private val _isLoading = remember { mutableStateOf(false) }
            private val _sellData = remember { mutableStateOf(false) }

            override val sellData: State<Boolean>
                get() = _sellData

            override fun goToNoticeOfCollection() {
            }

            override fun onSellDataChanged(newValue: Boolean) {
            }

            override fun isLoading(): State<Boolean> = _isLoading
        },
        accountFooterActions = object : AccountFooterActions {
            override fun onPrivacyPolicyClicked() {}
            override fun onTermsClicked() {}
        }
    )
}
