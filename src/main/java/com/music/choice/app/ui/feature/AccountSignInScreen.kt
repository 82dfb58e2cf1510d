/*
 * Draws a sign-in form as a stateless composable: the caller owns the email text and the error and
 * loading flags, and it reacts through callbacks that default to no-ops. Typed input goes out
 * through onEmailChange and onPasswordChange. Sign-in is requested either by the button or by the
 * keyboard's Done action on the password field. While isLoading is true, the text fields and
 * footer are disabled and a progress indicator, declared after the form inside the Box, is drawn
 * on top of it. A private header composable positions the title and subtitle with
 * ConstraintLayout.
 */
package com.music.choice.app.ui.feature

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCClickableText
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCComposableEditText
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.SignInScreenPreview

/**
 * Only footerActionsDelegate has no default, so every caller must supply it. The email comes in as
 * a plain String, while edits come back as TextFieldValue.
 */
@Composable
fun AccountSignInScreen(
    email: String = "",
    emailError: Boolean = false,
    passwordError: Boolean = false,
    isLoading: Boolean = false,
    onEmailChange: (TextFieldValue) -> Unit = {},
    onPasswordChange: (TextFieldValue) -> Unit = {},
    onSignIn: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    footerActionsDelegate: FooterActions
) {
    // Full screen black background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Children stack from the top and are aligned to the start edge. The header below
        // overrides this with its own per-child horizontal centering.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // CHUNK 1: Header "Sign In" (title + subtitle)
            SignInHeader(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally)
            )
            
            // CHUNK 2: Email input field
            MCComposableEditText(
                label = stringResource(id = R.string.email),
                value = email,
                isError = emailError,
                errorMessage = stringResource(id = R.string.email_error),
                isEnabled = !isLoading,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
                onValueChange = { onEmailChange(it) }
            )
            // CHUNK 3: Password input field
            MCComposableEditText(
                label = stringResource(id = R.string.password),
                isError = passwordError,
                errorMessage = stringResource(id = R.string.password_required),
                isEnabled = !isLoading,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = { onSignIn() }),
                onValueChange = { onPasswordChange(it) }
            )
            // Forgot password field
            val forgotPassword:AnnotatedString = buildAnnotatedString {
                // The Clickable annotation, tagged forgot_password, makes only the wrapped text
                // tappable and sends each tap to onForgotPassword.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "forgot_password",
                        linkInteractionListener = {
                            onForgotPassword()
                        }
                    ),
                ){
                    // The composable stringResource call is allowed inside this builder because
                    // buildAnnotatedString and withLink are both inline functions.
                    append(stringResource(id = R.string.forgot_password))
                }
            }
            // The annotated string is rebuilt on each recomposition, so the link listener always
            // uses the onForgotPassword passed in the latest composition.
            MCClickableText(
                modifier = Modifier.padding(start = 16.dp, top = 5.dp),
                annotatedString = forgotPassword
            )
            // CHUNK 4: Sign In button
            MCComposableButton(
                modifier = Modifier.padding(16.dp),
                text = stringResource(id = R.string.sign_in),
                onClick = { onSignIn() },
                testTag = "sign_in_button",
            )
            // CHUNK 5: Footer
            MCFooter(footerActionsDelegate, !isLoading)
        }
        
        // CHUNK 6: Loading indicator
        MCProgressIndicator(isVisible = isLoading)
    }
}

/**
 * Header chunk with "Sign In" title (white) and subtitle message
 */
@Composable
private fun SignInHeader(
    modifier: Modifier = Modifier
) {
    // ConstraintLayout positions the subtitle relative to the title rather than just stacking the
    // two texts.
    ConstraintLayout(
        modifier = modifier
    ) {
        // createRefs is destructured into exactly two anchors, one for each Text below.
        val (title, subtitle) = createRefs()
        
        // "Sign In" title (white text)
        Text(
            text = stringResource(id = R.string.sign_in),
            modifier = Modifier
                .constrainAs(title) {
                    // Linking both start and end to the parent centers the title horizontally.
                    // Because the padding comes after constrainAs, the 48dp top gap lies inside
                    // the title's constrained bounds.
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
        
        // Subtitle message
        Text(
            text = stringResource(id = R.string.sign_in_screen_subtitle),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // Anchoring the subtitle's top to the title's bottom keeps it directly below
                    // the title whatever height the title takes. Its start and end links center
                    // it, and TextAlign.Center centers any wrapped lines.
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
 * showBackground paints a default background behind the preview render.
 */
@Preview(showBackground = true)
@Composable
fun SISPreview(){
    // Rendering is delegated to SignInScreenPreview, so this preview shows whatever that helper
    // composes.
    SignInScreenPreview()
}
