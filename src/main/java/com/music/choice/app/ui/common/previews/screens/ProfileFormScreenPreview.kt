/*
 * Renders ProfileFormScreen for design-time preview, passing the given form state straight
 * through.
 */
package com.music.choice.app.ui.common.previews.screens

import androidx.compose.runtime.Composable
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.feature.ProfileFormScreen
import com.music.choice.app.view.ui.profile.ProfileFormViewModel

@Composable
fun ProfileFormScreenPreview(
    state: ProfileFormViewModel.ProfileFormState = ProfileFormViewModel.ProfileFormState.CREATE,
) {
    ProfileFormScreen(
        state = state,
        footerActionsDelegate = object : FooterActions {
            override fun onHelpAndSupportClicked(){}
            override fun onPrivacyAndTermsClicked() {}
        }
    )
}
