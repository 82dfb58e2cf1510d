/*
 * Defines one top-level composable lambda shaped as AnimatedContent content. Given a Boolean
 * target state, it draws a banner announcing the currently subscribed plan when true and draws
 * nothing when false. The banner is a padded 40 dp strip with a narrow coloured bookend at its
 * start and bold white text beside it.
 */
package com.music.choice.app.ui.feature

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily

/**
 * Because a false targetState emits no composables, the enclosing animated content moves between
 * the banner and empty space.
 */
internal val currentlySubscribedPlanBannerContent:
    @Composable AnimatedContentScope.(targetState: Boolean) -> Unit =
        @Composable { targetState ->
            if (targetState) {
                // Padding comes before height and background, so the background fills only the 40
                // dp inner area. The 16 dp side margins and the 8 dp top gap stay uncoloured.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .height(40.dp)
                        .background(color = colorResource(id = R.color.offer_banner_trial_bg)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The Row fills the Box, so fillMaxHeight gives this bar the full 40 dp,
                        // making it an 8 dp wide bookend at the start.
                        Box(
                            modifier = Modifier
                                .width(8.dp)
                                .fillMaxHeight()
                                .background(color = colorResource(id = R.color.offer_banner_trial_bookend))
                        )
                        // CenterVertically overrides the Row's Top alignment for this child only,
                        // so the text sits mid-strip while the bookend stays top-aligned.
                        Text(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                                .padding(start = 16.dp),
                            text = stringResource(R.string.currently_subscribed_plan),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = graphikFontFamily
                        )
                    }
                }
            }
        }
