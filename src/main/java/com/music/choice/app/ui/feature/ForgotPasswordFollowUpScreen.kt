/*
 * Renders the confirmation shown after a password-reset email is sent: a full-screen black box
 * holding a column with a centered header and a back button. The header's body text inserts the
 * given email into a string resource, and the back button just forwards its click to the caller's
 * onBackClick.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.ForgotPasswordFollowUpScreenPreview

/**
 * Both parameters have defaults, so a call with none shows the body with an empty email and a back
 * button that does nothing.
 */
@Composable
fun ForgotPasswordFollowUpScreen(
    email: String = "",
    onBackClick: () -> Unit = {},
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns its children to the start, so only the header is centered, through
            // its own align modifier.
            SignInHeader(
                modifier = Modifier.padding(top = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                email = email
            )

            MCComposableButton(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = stringResource(id = R.string.back),
                testTag = "followup_back_button",
                onClick = {
                    onBackClick()
                }
            )
        }
    }
}

@Composable
private fun SignInHeader(
    modifier: Modifier = Modifier,
    email: String,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {

        // Both texts span the parent horizontally, and the body is anchored to the title's bottom
        // edge rather than stacked by order.
        val (title, body) = createRefs()
        // Padding comes after constrainAs, so the 48dp top gap sits inside the title's constrained
        // bounds and also pushes the body down.
        Text(
            text = stringResource(id = R.string.email_sent),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 48.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily
        )
        // The email becomes the format argument of the string resource.
        Text(
            text = stringResource(R.string.email_sent_text, email),
            modifier = Modifier.constrainAs(body) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(title.bottom)
            }.padding(16.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Start
        )
    }
}



/**
 * Delegates to the shared preview composable instead of calling the screen with sample arguments.
 */
@Preview
@Composable
fun FPFUSPreview() {
    ForgotPasswordFollowUpScreenPreview()
}
