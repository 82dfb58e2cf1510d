/*
 * Previews MCFooter with an anonymous FooterActions whose two handlers are empty, so clicks in the
 * preview do nothing.
 */
package com.music.choice.app.ui.common.previews.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCFooter

@Preview(name = "MCFooter",
    showBackground = true)
@Composable
fun MCFooterPreview() {

    MCFooter(object : FooterActions {
        override fun onPrivacyAndTermsClicked() {

        }

        override fun onHelpAndSupportClicked() {

        }

    })

}
