/*
 * Draws a footer row with a switch and a two-part text: a clickable notice-of-collection link
 * followed by white do-not-sell text. The switch shows checked when sellData holds false. Toggling
 * it sends the opposite value to onSellDataChanged on the actions object, which also supplies the
 * link's click handler through goToNoticeOfCollection. The local switch state is keyed on the
 * current sellData value, so a new value from the actions object resets what the switch shows.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCNoticeOfCollectionFooterPreview

@Composable
fun NoticeOfCollectionFooter(
    modifier: Modifier = Modifier,
    noticeOfCollectionActions: NoticeOfCollectionActions,
    enabled: Boolean = true
    ) {
    // The link part uses the maya_blue color so it stands out from the white do-not-sell part.
    // Both parts share the 11sp size and the graphik font.
    val noticeOfCollectionSpanStyle = SpanStyle(
        color = colorResource(R.color.maya_blue),
        fontSize = 11.sp,
        fontFamily = graphikFontFamily
    )
    val doNotSellPersonaInfoSpanStyle = SpanStyle(
        color = Color.White,
        fontSize = 11.sp,
        fontFamily = graphikFontFamily
    )
    // The listener is remembered per actions object, so the annotated string gets the same
    // listener across recompositions until the actions object changes.
    val interactionListener = remember(noticeOfCollectionActions) {
        LinkInteractionListener {
            noticeOfCollectionActions.goToNoticeOfCollection()
        }
    }
    val noticeOfCollectionText = buildAnnotatedString {
        withStyle(style = noticeOfCollectionSpanStyle) {
            // Only the notice text sits inside this link annotation. The do-not-sell text appended
            // after it carries no link, so tapping it calls nothing.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "NOTICE_OF_COLLECTION",
                    linkInteractionListener = interactionListener
                )
            ) {
                // The trailing space is appended inside the link, so the gap before the
                // do-not-sell text is part of the clickable span.
                append(stringResource(R.string.notice_of_collection) + " ")
            }
        }
        withStyle(style = doNotSellPersonaInfoSpanStyle) {
            append(stringResource(R.string.do_not_sell_persona_information))
        }
    }
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val sellData = noticeOfCollectionActions.sellData.value
        val doNotSellPersonaInfoState = remember(sellData) {
            // Checked means "do not sell", the inverse of sellData. A null sellData also starts
            // the switch off. The state is recreated whenever sellData changes, so the switch
            // follows it.
            mutableStateOf(sellData == false)
        }

        // Passes the inverse of checked to onSellDataChanged, then updates the local state so the
        // switch flips at once without waiting for sellData. Rebuilt only when the actions object
        // or the switch state changes.
        val onCheckedChange = remember(noticeOfCollectionActions, doNotSellPersonaInfoState) {
            { checked: Boolean ->
                noticeOfCollectionActions.onSellDataChanged(!checked)
                doNotSellPersonaInfoState.value = checked
            }
        }
        // Example: sellData true shows the switch unchecked. A tap gives checked = true, calls
        // onSellDataChanged(false) and sets the local state to true. When enabled is false the
        // switch cannot be toggled. The thumb is white in both states, and only the track color
        // changes.
        Switch(
            checked = doNotSellPersonaInfoState.value,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = colorResource(R.color.maya_blue),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color(0x4D787880)
            )
        )
        // The annotated text sits 16dp to the right of the switch, inside the same centered row.
        MCClickableText(
            Modifier.padding(start = 16.dp),
            noticeOfCollectionText
        )
    }
}

/**
 * Preview rendered on a Pixel 4 frame with a background, delegating all content to
 * MCNoticeOfCollectionFooterPreview.
 */
@Preview(device = "id:pixel_4", showBackground = true)
@Composable
fun MCNOCFPreview() {
    MCNoticeOfCollectionFooterPreview()
}
