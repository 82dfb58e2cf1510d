/*
 * Draws a bottom-aligned footer with two centred, clickable text links, help and support above
 * privacy and terms, each passing its tap to the matching callback on the supplied FooterActions.
 * MCFooter lays out the links and builds their annotated strings, MCClickableText gives both the
 * same small blue styling, and MCFPreview renders a sample through MCFooterPreview.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCFooterPreview

@Composable
fun MCFooter(
    footerActions: FooterActions,
    flag: Boolean = true,
) {
    Column {
        // The weighted spacer takes whatever height the column has left, so the links sit at its
        // bottom rather than its top.
        Spacer(modifier = Modifier.weight(1f))
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 32.dp)) {
            // Linking both start and end to the parent centres each link horizontally, and privacy
            // hangs from the bottom of help, which fixes their vertical order.
            val (help, privacy) = createRefs()
            MCClickableText(modifier = Modifier.constrainAs(help) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, buildAnnotatedString {
                // The whole string is one clickable link, so a tap anywhere on the text calls
                // onHelpAndSupportClicked; the tag only labels the annotation.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "HELP",
                        linkInteractionListener = {
                            footerActions.onHelpAndSupportClicked()
                        }
                    )
                ) {
                    append(stringResource(R.string.help_support))
                }
            }
            )

            MCClickableText(modifier = Modifier
                .constrainAs(privacy) {
                    top.linkTo(help.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 12.dp),
                buildAnnotatedString {
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "PRIVACY",
                            linkInteractionListener = {
                                footerActions.onPrivacyAndTermsClicked()
                            }
                        )
                    ) {
                        append(stringResource(R.string.privacy_terms))
                    }
                }
            )
        }
    }
}

@Composable
fun MCClickableText(modifier: Modifier = Modifier, annotatedString: AnnotatedString) {
    // Clicks come from the link annotations inside the string, not from a click modifier, so a
    // plain string passed here stays inert.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.maya_blue),
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Start
        )
    )
}

@Preview
@Composable
fun MCFPreview() {
    MCFooterPreview()
}
