/*
 * Builds the Compose welcome screen: a black full-screen box with a remote background image
 * filling its top half and a scrollable column drawn over it. The column stacks a centered header,
 * up to three bordered prompt boxes and a footer. The caller supplies the image source, the tap
 * handlers, a footer delegate and a flag that decides whether the subscribe prompt appears. The
 * header is a private composable that uses constraint links to stack the logo, title and subtitle.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCLoginBorderedBox
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.WelcomeScreenPreview

/**
 * Each tap handler is nullable and called through a safe call, so passing null leaves that button
 * with no effect. The footer delegate and the showSubscribe flag have no defaults and must always
 * be given. Because the column is declared after the image inside the Box, it is drawn on top of
 * it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WelcomeScreen(
    backgroundImage: String? = null,
    onSubscribeClick: (() -> Unit)? = null,
    onConnectClick: (() -> Unit)? = null,
    onSignInClick: (() -> Unit)? = null,
    footerActionsDelegate: FooterActions,
    showSubscribe : Boolean,
) {
    // Root box containing the background image and the main content column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image, cropped and faded in.
        GlideImage(
            model = backgroundImage,
            contentDescription = "Welcome screen background image",
            modifier = Modifier.fillMaxHeight(0.5f), // Image covers top 50% of screen
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Crop,
            transition = CrossFade
        )

        // Main content column containing the header, bordered boxes and footer.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header with logo, title and subtitle.
            WelcomeHeader(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // Bordered box with subscription prompt and button.
            if(showSubscribe)
                // With no braces, the if covers only this call, so the screen shows two prompt
                // boxes when showSubscribe is false and three when it is true.
                MCLoginBorderedBox(
                    titleText = stringResource(R.string.create_account),
                    subtitleText = stringResource(R.string.subscribe_now_text),
                    buttonText = stringResource(R.string.subscribe_now_button),
                    onClick = { onSubscribeClick?.invoke() },
                    testTag = "subscribe_now_button"
                )
            // Unlike the subscribe prompt, the connect and sign-in boxes are not conditional and
            // always appear in this order below it.
            MCLoginBorderedBox(
                titleText = stringResource(id = R.string.connect_provider_title),
                subtitleText = stringResource(id = R.string.connect_provider_text),
                buttonText = stringResource(id = R.string.connect_provider_button),
                testTag = "connect_provider_button",
                onClick = { onConnectClick?.invoke() }
            )
            // This box passes the same sign_in string as both its title and its button text.
            MCLoginBorderedBox(
                titleText = stringResource(id = R.string.sign_in),
                subtitleText = stringResource(id = R.string.sign_in_text),
                buttonText = stringResource(id = R.string.sign_in),
                testTag = "sign_in_button",
                onClick = { onSignInClick?.invoke() }
            )
            // The footer is the last child of the scrolling column, so on short screens it is
            // reached by scrolling rather than pinned to the bottom.
            MCFooter(
                footerActionsDelegate
            )
        }
    }
}

/**
 * Lays out the logo, title and subtitle in a ConstraintLayout so that each element is positioned
 * relative to the one above it. The caller's modifier applies to the layout as a whole.
 */
@Composable
private fun WelcomeHeader(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        // Destructuring createRefs gives exactly three references, one for each element that is
        // constrained below.
        val (logo, title, subtitle) = createRefs()

        // Logo image with padding from the top.
        Image(
            painter = painterResource(id = R.drawable.ic_mc_logo_text),
            contentDescription = "Logo",
            modifier = Modifier
                .constrainAs(logo) {
                    // Linking both start and end to the parent centers the 100 dp logo
                    // horizontally. The top padding is applied after constrainAs, so it adds 48 dp
                    // of space inside the logo's own bounds.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .width(100.dp)
                .padding(top = 48.dp),
            alignment = Alignment.Center
        )
        // Title text linked to the bottom of the logo.
        Text(
            text = stringResource(id = R.string.welcome_title),
            modifier = Modifier
                .constrainAs(title) {
                    // Anchoring to logo.bottom places the title directly under the logo, and the
                    // 16 dp top padding adds the gap between them.
                    top.linkTo(logo.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 16.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center
        )
        // Subtitle text linked below the title.
        Text(
            text = stringResource(id = R.string.welcome_subtitle),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // The subtitle hangs from title.bottom, so any change to the title's height
                    // moves it too. Its 16 dp padding applies on all four sides.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(16.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The IDE preview shows whatever WelcomeScreenPreview renders and takes no parameters of its own.
 */
@Preview
@Composable
fun WSPreview(){
    WelcomeScreenPreview()
}
