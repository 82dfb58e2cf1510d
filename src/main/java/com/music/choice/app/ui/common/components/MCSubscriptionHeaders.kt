/*
 * Three header composables for subscription screens: a centred screen title, a start-aligned
 * section title, and a past-subscriptions header. The past-subscriptions header passes its
 * localized string to MCSubscriptionLabel. The two titles differ only in size, alignment and
 * padding; both are bold and white.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily

/**
 * Screen title, centred at the top of a screen.
 */
@Composable
fun MCPrimaryHeader(title: String) {
    // fillMaxWidth followed by wrapContentWidth centres the text across the full row width; the
    // 48dp top padding comes after, on the centred text.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .padding(top = 48.dp),
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphikFontFamily,
    )
}

/**
 * Title of a section within a screen, at the start edge.
 */
@Composable
fun MCSecondaryHeader(title: String) {
    // Spans the full width with 16dp on both sides, so a long title wraps before it reaches the
    // edge.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphikFontFamily,
    )
}

/**
 * Header above the list of past subscriptions.
 */
@Composable
fun PastSubscriptionsBanner() {
    MCSubscriptionLabel(stringResource(R.string.past_subscriptions))
}
