/*
 * Renders a password-reset screen as a stateless composable: the caller owns the email text, the
 * error and loading flags and the callbacks, and this code only draws them. Typed input leaves
 * through onEmailChange, and both the keyboard's Done action and the send button call onSendEmail.
 * While isLoading is true the field is disabled, the footer gets a false flag, and a progress
 * indicator is drawn over the form. A private header composable lays out the title and message,
 * and stacked preview annotations render the screen at several sizes, night modes and font scales.
 */
package com.music.choice.app.ui.feature

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCComposableEditText
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.ForgotPasswordScreenPreview

/**
 * footerActionsDelegate has no default, so every caller must supply one. email is a plain String
 * while onEmailChange receives a TextFieldValue, so the caller turns the new value back into text
 * that the next recomposition passes in.
 */
@Composable
fun ForgotPasswordScreen(
    email: String = "",
    isError: Boolean? = false,
    isLoading: Boolean = false,
    onEmailChange: (TextFieldValue) -> Unit = {},
    onSendEmail: () -> Unit = {},
    footerActionsDelegate: FooterActions,
) {
    // Box draws its children in declaration order, so the progress indicator declared after the
    // Column sits above the form.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The align modifier centres only the header inside the Start-aligned column; the
            // field, button and footer stay at the start edge.
            SignInHeader(modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally))

            // A null isError is shown as no error. The field is disabled while loading, and the
            // Done key calls onSendEmail, the same callback as the button.
            MCComposableEditText(
                label = stringResource(id = R.string.email),
                isError = isError ?: false,
                errorMessage = stringResource(id = R.string.email_error),
                keyboardActions = KeyboardActions(onDone = { onSendEmail() }),
                isEnabled = !isLoading,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
                value = email,
                onValueChange = onEmailChange
            )

            MCComposableButton(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.send_email),
                testTag = "send_email_button",
                onClick = onSendEmail
            )

            // flag is the inverse of isLoading, matching the field's enabled state.
            MCFooter(
                footerActions = footerActionsDelegate,
                flag = !isLoading
            )
        }
        MCProgressIndicator(isVisible = isLoading)
    }
}

@Composable
private fun SignInHeader(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // The title is linked to the parent's top, start and end, so it sits horizontally centred;
        // the message hangs from the title's bottom with the same start and end links.
        val (title, message) = createRefs()
        val space = 16.dp
        Text(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 48.dp),
            text = stringResource(R.string.reset_password),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily,
        )
        // Padding applied after constrainAs falls inside the constrained bounds, so the 16dp space
        // separates the message from the title and sides without moving its anchors.
        Text(
            modifier = Modifier
                .constrainAs(message) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(space),
            text = stringResource(R.string.reset_password_message),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Each annotation renders FPSPreview separately: portrait and 720x360 landscape, each in normal
 * and night mode, then five font scales from 0.5 to 1.85. The screen's black background and white
 * text are fixed colours, so night mode leaves them unchanged.
 */
@Preview(name = "Forgot Password Screen portrait mode", showBackground = true)
@Preview(
    name = "Forgot Password Screen landscape mode",
    widthDp = 720, heightDp = 360,
    showBackground = true
)
@Preview(name = "Forgot Password Screen dark mode", showBackground = true,
    uiMode = UI_MODE_NIGHT_YES)
@Preview(
    name = "Forgot Password Screen dark landscape mode",
    widthDp = 720, heightDp = 360, showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
@Preview(fontScale = 1.0f, name = "font normal")
@Preview(fontScale = 0.5f, name = "font smallest")
@Preview(fontScale = 1.2f, name = "font medium")
@Preview(fontScale = 1.5f, name = "font large")
@Preview(fontScale = 1.85f, name = "font largest")
@Composable
fun FPSPreview() {
    ForgotPasswordScreenPreview()
}
