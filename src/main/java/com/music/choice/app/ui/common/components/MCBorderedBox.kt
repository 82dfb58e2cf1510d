/*
 * Provides Compose boxes that draw a rounded 2dp border, a translucent dark background and a
 * minimum height around whatever content they are given, and switch the border color when
 * highlighted. MCBorderedBox does the drawing; the subscription, addon and login variants only
 * choose the highlight and content and pass their arguments through. The login variant is the only
 * one that keeps its own state: a selection flag that its button toggles when the caller gives no
 * click handler. The preview function hands off to a separate preview composable.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCBorderedBoxPreview
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.SubscriptionData
import com.garmetia.core.models.products.MSO

/**
 * The caller's modifier is applied first, so its size or click handling covers the outer 16dp
 * padding too, while the border, background, minimum height and full width apply inside that
 * padding.
 */
@Composable
fun MCBorderedBox(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    // Highlighted boxes take the maya_blue color; all others take the divider color, so the flag
    // changes only the border and never the background.
    val borderColor = if (isHighlighted) {
        colorResource(id = R.color.maya_blue)
    } else {
        colorResource(id = R.color.divider_view_color)
    }
    // The background builds its own shape from the same corner radius dimension, so the border and
    // fill always have matching corners.
    val borderShape = RoundedCornerShape(dimensionResource(id = R.dimen.box_rounded_corners_radius))
    Box(
        modifier = modifier
            .padding(16.dp)
            .border(
                width = 2.dp,
                color = borderColor,
                shape = borderShape
            )
            .background(
                color = colorResource(id = R.color.black_50_percent_transparent),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.box_rounded_corners_radius))
            )
            .defaultMinSize(minHeight = dimensionResource(R.dimen.bordered_box_min_height))
            .fillMaxWidth()
    ) {
        content()
    }
}

/**
 * The box is clickable even when onClick is null; a tap then runs no callback. The highlight
 * follows the base subscription: a null baseSubscription or an inactive one both give false.
 */
@Composable
fun MCSubscriptionBorderedBox(
    modifier: Modifier = Modifier,
    subscription: AccountSubscriptionGathererResult,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
    onPastSubscriptionClicked: ((MSO)->Unit)? = null
) {
        MCBorderedBox(
            modifier = modifier.clickable { onClick?.invoke() },
            isHighlighted = subscription.baseSubscription?.isActive ?: false
        ) {
            // Loading state and the past-subscription callback are forwarded unchanged; this
            // wrapper adds no handling of its own.
            MCSubscriptionInformationCard(
                subscription = subscription,
                isLoading = isLoading,
                onPastSubscriptionClicked = onPastSubscriptionClicked
            )
        }

}

/**
 * Unlike the subscription box, the highlight here comes from the caller, and the box itself adds
 * no click handling.
 */
@Composable
fun MCAddonBorderedBox(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    subscriptionData: SubscriptionData,
    isLoading: Boolean,
    onClickSubscribe: (SubscriptionData, Int)->Unit,
    onClickManageSubscription: (SubscriptionData) -> Unit,
    onClickChangePlan: (SubscriptionData) -> Unit
) {
    MCBorderedBox(
        modifier = modifier,
        isHighlighted = isHighlighted
    ) {
        MCSubscriptionInformationCard(
            subscriptionData = subscriptionData,
            onClickSubscribe = onClickSubscribe,
            onClickManageSubscription = onClickManageSubscription,
            onClickChangePlan = onClickChangePlan,
            isLoading = isLoading
        )
    }
}

/**
 * The button label defaults to the subscribe string resource when the caller passes none.
 */
@Composable
fun MCLoginBorderedBox(
    titleText: String,
    subtitleText: String,
    buttonText: String = stringResource(id = R.string.subscribe_text),
    initialSelected: Boolean = false,
    testTag: String,
    onClick: (() -> Unit)? = null
) {
    // initialSelected is read only on the first composition; remember has no key, so a later
    // change to the argument does not reset the selection.
    var isSelected by remember { mutableStateOf(initialSelected) }

    MCBorderedBox(isHighlighted = isSelected) {
        // The minimum height is applied again on the inner layout, plus 16dp padding, so the
        // content area itself is at least that tall and the bottom-anchored button sits apart from
        // the text.
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.bordered_box_min_height))
                .padding(16.dp)
        ) {
            val (title, subtitle, button) = createRefs()

            Text(
                text = titleText,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 4.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = graphikFontFamily
            )

            Text(
                text = subtitleText,
                modifier = Modifier
                    .constrainAs(subtitle) {
                        // Chained under the title, so a title that wraps to several lines pushes
                        // the subtitle down instead of overlapping it.
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 8.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = graphikFontFamily,
                textAlign = TextAlign.Center
            )

            MCComposableButton(
                modifier = Modifier
                    .constrainAs(button) {
                        // Anchored to the bottom rather than to the subtitle, so any spare height
                        // falls between the text and the button.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(bottom = 8.dp),
                text = buttonText,
                testTag = testTag,
                onClick = {
                    if (onClick != null) {
                        // With a handler present, only the handler runs and the highlight never
                        // changes; the toggle below happens only when onClick is null.
                        onClick()
                    } else {
                        isSelected = !isSelected
                    }
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MCBBPreview() {
    MCBorderedBoxPreview()
}
