/*
 * Draws a tappable profile tile: a 100dp circular avatar loaded with Glide, an optional edit badge
 * on the avatar's corner, and an optional name below it. ConstraintLayout references tie the badge
 * and the name to the avatar's bounds, so both follow it. A preview entry point hands off to a
 * separate preview composable.
 */
package com.music.choice.app.ui.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.components.MCComposeProfileItemPreview

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MCComposeProfileItem(
    modifier: Modifier = Modifier,
    avatarUrl: Any? = null,
    number: Int? = null,
    name:String? = null,
    showName: Boolean = false,
    showEditBadge: Boolean = false,
    onClick: (() -> Unit)? = null,
){
    // The whole tile is clickable even when onClick is null; in that case the safe call makes a
    // tap do nothing.
    ConstraintLayout(
        modifier = modifier
            .padding(5.dp)
            .clickable(onClick = {
                onClick?.invoke()
            }
        )
    ) {

        // All three references are created on every pass, even when the badge or the name is
        // hidden; unused references simply constrain nothing.
        val (avatar, editBadge, nameText) = createRefs()

        // Both a null model and a failed load show ic_no_profile, which also shows while the image
        // loads; circleCrop clips the loaded image to a circle.
        GlideImage(
            model = avatarUrl,
            contentDescription = "Avatar Image",
            modifier = Modifier
                .constrainAs(avatar){
                    // Linking both start and end to the parent centres the avatar horizontally in
                    // the tile.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .width(100.dp)
                .height(100.dp),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop,
            transition = CrossFade,
            loading = placeholder(R.drawable.ic_no_profile),
            failure = placeholder(R.drawable.ic_no_profile),
            requestBuilderTransform = {
                it.circleCrop()
            })

        if (showEditBadge){
            Image(
                painter = painterResource(R.drawable.ic_edit_options_black),
                contentDescription = "Edit Profile badge",
                modifier = Modifier
                    .constrainAs(editBadge){
                        // Pinning bottom and end to the avatar places the badge over its
                        // bottom-right corner. The white background comes before the 7dp padding,
                        // so it fills the full 24dp circle and leaves 24 − 2×7 = 10dp for the
                        // icon.
                        bottom.linkTo(avatar.bottom)
                        end.linkTo(avatar.end)
                    }
                    .width(24.dp)
                    .height(24.dp)
                    .background(Color.White, CircleShape)
                    .padding(7.dp),
                contentScale = ContentScale.Inside
            )
        }

        // If showName is true but name is null, an empty Text is drawn below the avatar.
        if (showName){
            Text(
                text = name ?: "",
                modifier = Modifier
                    .constrainAs(nameText){
                        top.linkTo(avatar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 2.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = graphikFontFamily,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

}

/**
 * The IDE preview renders only the shared preview composable, with a white background.
 */
@Preview(showBackground = true)
@Composable
fun MCCPIPreview(){
    MCComposeProfileItemPreview()
}
