/*
 * Draws an account form as stateless Compose UI. The caller passes in the field values, error
 * flags, a loading flag and the form state, and the screen only draws them and hands user actions
 * back through callbacks and action delegates. The form state decides two things: the header
 * title, and whether the bottom of the form shows a save button or the terms text with the create
 * and sign-in buttons. While loading, the inputs and footers are disabled and a progress indicator
 * is drawn over the column. The header and the terms sentence are built by two helper composables
 * further down.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCButtonTheme
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCComposableEditText
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.components.NoticeOfCollectionActions
import com.music.choice.app.ui.common.components.NoticeOfCollectionFooter
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.AccountFormScreenPreview
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel

/**
 * All plain callbacks default to no-ops, but the three action delegates have no default and must
 * always be supplied. A null state falls into the else branch of both when blocks, so it shows the
 * update title together with the create-account buttons.
 */
@Composable
fun AccountFormScreen(
    email: String? = null,
    emailError: Boolean = false,
    passwordError: Boolean = false,
    isLoading: Boolean = false,
    state: AccountDetailsViewModel.AccountFormState? = null,
    onEmailChange: (TextFieldValue) -> Unit = {},
    onPasswordChange: (TextFieldValue) -> Unit = {},
    onCreateAccount: () -> Unit = {},
    onSave: () -> Unit = {},
    isSaveEnabled: Boolean = false,
    onHaveAccount: () -> Unit = {},
    noticeOfCollectionFooterDelegate: NoticeOfCollectionActions,
    accountFooterActions: AccountFooterActions,
    helpAndSupportFooterActions: FooterActions
) {
    // Box stacks its children in declaration order, so the progress indicator declared after the
    // Column is drawn on top of the whole form.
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
            val subtitle = stringResource(R.string.account_form_subtitle)
            // Title choice: UPGRADE_LEGACY_PROFILE gives the upgrade title, UPGRADE and CREATE
            // give the create title, and EDIT, null or any other state gives the update title.
            val title = when (state) {
                AccountDetailsViewModel.AccountFormState.UPGRADE_LEGACY_PROFILE -> stringResource(R.string.upgrade_account)
                AccountDetailsViewModel.AccountFormState.UPGRADE,
                AccountDetailsViewModel.AccountFormState.CREATE -> stringResource(R.string.create_account)

                else -> stringResource(R.string.update_account)
            }
            // The outer 16dp top padding adds to the title's own 48dp inner padding, so the title
            // text sits 64dp below the top of the column.
            UpdateAccountFormHeader(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                title = title,
                subtitle = subtitle
            )

            // The email field is fed the caller's email string and reports each edit as a
            // TextFieldValue through onEmailChange. It is disabled whenever isLoading is true.
            val emailTextFieldLabel = stringResource(R.string.email)
            //Email Text Field
            MCComposableEditText(
                label = emailTextFieldLabel,
                value = email,
                isError = emailError,
                errorMessage = stringResource(R.string.email_error),
                isEnabled = !isLoading,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
                onValueChange = onEmailChange,
            )

            // The password field gets no value argument, only the error flag, the requirements
            // message and onPasswordChange. ImeAction.Done marks it as the last field, while the
            // email field's ImeAction.Next moves focus on to it.
            val passwordTextFieldLabel = stringResource(R.string.password)
            //Password Text Field
            MCComposableEditText(
                label = passwordTextFieldLabel,
                isError = passwordError,
                errorMessage = stringResource(com.music.choice.app.R.string.password_requirements_error),
                isEnabled = !isLoading,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                onValueChange = onPasswordChange,
            )

            // The notice-of-collection footer follows the same rule as the inputs and is disabled
            // while a request is loading.
            NoticeOfCollectionFooter(
                noticeOfCollectionActions = noticeOfCollectionFooterDelegate,
                enabled = !isLoading
            )

            // Only EDIT takes the first branch. There, a save button appears only when
            // isSaveEnabled is true; otherwise nothing is drawn in its place.
            when (state) {
                AccountDetailsViewModel.AccountFormState.EDIT -> {
                    if (isSaveEnabled) {
                        // The test tags on the buttons give UI tests a stable handle that does not
                        // depend on the localized button text.
                        MCComposableButton(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            text = stringResource(R.string.save_btn),
                            onClick = onSave,
                            testTag = "save_account_button"
                        )
                    }
                }

                else -> {
                    // Every state other than EDIT shows the terms sentence first, then the create
                    // button, then the dark-themed button for users who already have an account.
                    TermsAndPrivacyText(
                        accountFooterActions = accountFooterActions,
                    )
                    //Sign Up
                    MCComposableButton(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        text = stringResource(R.string.create_account),
                        onClick = onCreateAccount,
                        testTag = "create_account_button"
                    )

                    //Already have an account
                    MCComposableButton(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        text = stringResource(R.string.have_an_account),
                        theme = MCButtonTheme.DARK,
                        onClick = onHaveAccount,
                        testTag = "have_an_account_button"
                    )
                }
            }


            //Help and support footer
            MCFooter(
                footerActions = helpAndSupportFooterActions,
                flag = !isLoading
            )

        }
        // Visibility is driven only by isLoading, the same flag that disables the fields and
        // footers.
        MCProgressIndicator(isVisible = isLoading)
    }
}

/**
 * Lays out the title and subtitle in a ConstraintLayout, centering each one horizontally by
 * linking both its start and end to the parent.
 */
@Composable
private fun UpdateAccountFormHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    ConstraintLayout(modifier = modifier) {
        val (titleRef, subtitleRef) = createRefs()
        Text(
            text = title,
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 48.dp)
        )

        Text(
            text = subtitle,
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = graphikFontFamily,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    // Linking the subtitle's top to the title's bottom keeps it directly under the
                    // title at any title height. It also gets 16dp of padding on every side.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(16.dp)
        )
    }
}

/**
 * Builds one sentence in which two spans are clickable links that report taps to the account
 * footer delegate. Both styles use 11sp Graphik; only the link style's color sets the links apart.
 */
@Composable
fun TermsAndPrivacyText(
    accountFooterActions: AccountFooterActions,
) {
    val linkStyle = SpanStyle(
        color = colorResource(R.color.maya_blue),
        fontSize = 11.sp,
        fontFamily = graphikFontFamily
    )

    val defaultStyle = SpanStyle(
        color = Color.White,
        fontSize = 11.sp,
        fontFamily = graphikFontFamily
    )

    // Keying remember on the delegate means a listener is rebuilt only when a different delegate
    // instance arrives, so the link objects stay the same across recompositions.
    val termsListener = remember(accountFooterActions) {
        LinkInteractionListener { accountFooterActions.onTermsClicked() }
    }
    val privacyListener = remember(accountFooterActions) {
        LinkInteractionListener { accountFooterActions.onPrivacyPolicyClicked() }
    }

    // The sentence is built in four steps in a fixed order: plain lead-in, terms link, plain " and
    // ", then the privacy link.
    val annotatedString = buildAnnotatedString {
        withStyle(defaultStyle) {
            append("By selecting \"Create Account\", you agree to the ")
        }
        withStyle(linkStyle) {
            // The "TERMS" and "PRIVACY" tags name the two Clickable annotations. A tap runs the
            // remembered listener and does not open any URL.
            withLink(LinkAnnotation.Clickable("TERMS", linkInteractionListener = termsListener)) {
                append("Acme Terms of Use")
            }
        }

        withStyle(defaultStyle) {
            append(" and ")
        }
        withStyle(linkStyle) {
            withLink(
                LinkAnnotation.Clickable("PRIVACY", linkInteractionListener = privacyListener)
            ) {
                append("Privacy Policy")
            }
        }
    }
    // Text handles taps on the link annotations itself, so no clickable modifier is needed. Color
    // and size come from the spans, not from Text parameters.
    Text(
        text = annotatedString,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    )
}

/**
 * The preview forwards to a shared preview composable, which must supply the delegates that
 * AccountFormScreen requires.
 */
@Preview
@Composable
fun AUFSPreview() {
    AccountFormScreenPreview()
}
