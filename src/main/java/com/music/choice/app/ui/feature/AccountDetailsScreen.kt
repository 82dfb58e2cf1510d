/*
 * Renders the account details screen as a black full-screen box holding one scrolling list, with
 * an error alert and a loading indicator stacked on top of it. The list shows, in order: a header
 * block with the credentials and account buttons, the current subscriptions or a subscribe prompt,
 * the past subscriptions, and the help footer. The composable keeps no state of its own.
 * Everything it shows comes in through parameters, and every user action leaves through the
 * callback lambdas. SubscriptionList draws one bordered row and is used for both current and past
 * entries, while the preview delegates to a separate preview composable.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.music.choice.app.R
import com.music.choice.app.ui.common.components.FooterActions
import com.music.choice.app.ui.common.components.MCButtonTheme
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCFooter
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.components.MCSubscriptionBorderedBox
import com.music.choice.app.ui.common.components.PastSubscriptionsBanner
import com.music.choice.app.ui.common.components.ManagedByBanner
import com.music.choice.app.ui.common.components.ProblemRetrievingSubsAlert
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.common.previews.screens.AccountDetailsScreenPreview
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResults
import com.garmetia.core.models.products.MSO

/**
 * The subscriptions part of results has three cases. When it is null, no subscription section
 * appears and the retrieval alert may show. When it is empty, the subscribe prompt appears. When
 * it is non-empty, a heading and one row per subscription appear. A null results value is handled
 * the same as null subscriptions.
 */
@Composable
fun AccountDetailsScreen(
    email: String? = null,
    results: AccountSubscriptionGathererResults? = null,
    isLoading: Boolean = false,
    emailCredentialTypeExists: Boolean = true,
    updateAccount: () -> Unit = {},
    signOut: () -> Unit = {},
    onPastSubscriptionClicked: (mso: MSO) -> Unit = {},
    onSubscriptionClicked: (subscription: AccountSubscriptionGathererResult) -> Unit = {},
    onSubscribeClicked: () -> Unit = {},
    helpAndSupportFooterActions: FooterActions
) {
    // Children of a Box are stacked in declaration order, so the alert and progress indicator
    // declared after the Column draw over the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Column {
            LazyColumn {
                // The title, credentials and both account buttons form a single lazy item, so they
                // scroll together as one block at the top of the list.
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(top = 48.dp),
                            text = stringResource(id = R.string.account_details),
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = graphikFontFamily
                        )
                    }

                    // Without an email credential, the email and password rows are dropped and the
                    // button below switches its label from update to create.
                    if (emailCredentialTypeExists) {
                        Text(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            text = stringResource(id = R.string.email),
                            color = Color.White,
                            fontSize = 12.sp
                        )

                        // A null email renders as an empty line rather than hiding the row, so the
                        // layout keeps the same height.
                        Text(
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                            text = email ?: "",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = graphikFontFamily
                        )

                        Text(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                            text = stringResource(id = R.string.password),
                            color = Color.White,
                            fontSize = 12.sp
                        )

                        // The real password is never shown here; this row is always the fixed
                        // asterisks string resource.
                        Text(
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                            text = stringResource(id = R.string.password_asterisks),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontFamily = graphikFontFamily
                        )
                    } else {
                        // space for just the button without email and password above it
                        Spacer(modifier = Modifier.padding(top = 16.dp))
                    }

                    // Both branches call onClick with the same updateAccount lambda, so only the
                    // label differs between creating and updating.
                    val createUpdateAccount = if (emailCredentialTypeExists) {
                        stringResource(id = R.string.update_account)
                    } else {
                        stringResource(id = R.string.create_account)
                    }

                    MCComposableButton(
                        testTag = "update_account_button",
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                        onClick = { updateAccount() },
                        text = createUpdateAccount
                    )

                    MCComposableButton(
                        testTag = "sign_out_button",
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                        onClick = { signOut() },
                        theme = MCButtonTheme.DARK,
                        text = stringResource(id = R.string.sign_out)
                    )
                }

                // The whole subscription section is skipped when results is null. The first two
                // destructured values are used as a nullable current list and a non-null past
                // list.
                results?.let { (subscriptions, pastSubscriptions) ->
                    subscriptions?.let { details ->
                        if (details.isNotEmpty()) {
                            // The heading uses the same non-null, non-empty test as the rows
                            // below, so it never appears above an empty section.
                            item {
                                Text(
                                    modifier = Modifier.padding(start = 16.dp),
                                    text = stringResource(id = R.string.subscriptions),
                                    color = Color.White,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = graphikFontFamily
                                )
                            }
                        }
                    }

                    if (!subscriptions.isNullOrEmpty()) {
                        // The click lambda ignores its argument and passes the captured row item,
                        // so the caller always gets the subscription that was drawn in that row.
                        items(subscriptions) { subscription ->
                            SubscriptionList(
                                modifier = Modifier.animateItem(),
                                subscription = subscription,
                                isLoading = isLoading,
                                onSubscriptionClicked = {
                                    onSubscriptionClicked(subscription)
                                },
                                onPastSubscriptionClicked = onPastSubscriptionClicked
                            )
                        }
                    }

                    // An empty but non-null list means the lookup succeeded with nothing active,
                    // so a subscribe prompt replaces the rows. A null list shows nothing here and
                    // is left to the alert.
                    if (subscriptions != null && subscriptions.isEmpty()) {
                        item {
                            Column {
                                ManagedByBanner(showSubscribeMessage = true)

                                MCComposableButton(
                                    testTag = "subscribe_button",
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 16.dp,
                                        bottom = 24.dp
                                    ),
                                    onClick = { onSubscribeClicked() },
                                    text = stringResource(id = R.string.subscribe_text)
                                )
                            }
                        }
                    }

                    // The past section is independent of the current one. An account with no
                    // active subscriptions but one past entry shows the subscribe prompt, then
                    // this banner, then one row.
                    if (pastSubscriptions.isNotEmpty()) {
                        item {
                            PastSubscriptionsBanner()
                        }

                        // Tapping a past row forwards its mvpd to onPastSubscriptionClicked. If
                        // the mvpd is null, the tap does nothing.
                        items(pastSubscriptions) { subscription ->
                            SubscriptionList(
                                modifier = Modifier.animateItem(),
                                subscription = subscription,
                                isLoading = isLoading,
                                onSubscriptionClicked = {
                                    subscription.mvpd?.let { onPastSubscriptionClicked(it) }
                                },
                                onPastSubscriptionClicked = onPastSubscriptionClicked
                            )
                        }
                    }
                }

                // The footer is the last lazy item, so it scrolls in after all subscription rows.
                // Its flag is the inverse of isLoading.
                item {
                    MCFooter(
                        footerActions = helpAndSupportFooterActions,
                        flag = !isLoading
                    )
                }
            }
        }
        // The alert shows only when the subscription list is missing and nothing is loading. For
        // example, results = null with isLoading = true hides it. Once isLoading turns false with
        // results still null, it appears.
        ProblemRetrievingSubsAlert(
            showAlert = (
                    results?.subscriptions == null && !isLoading
                    )
        )

        // Declared last, so it draws above the alert and the list while loading.
        MCProgressIndicator(isVisible = isLoading)
    }
}

/**
 * Thin wrapper that adapts the bordered box's click into a call with this row's subscription. The
 * past-subscription callback is passed through unchanged and may be null.
 */
@Composable
fun SubscriptionList(
    modifier: Modifier = Modifier,
    subscription: AccountSubscriptionGathererResult,
    isLoading: Boolean = false,
    onSubscriptionClicked: (subscription: AccountSubscriptionGathererResult) -> Unit,
    onPastSubscriptionClicked: ((mso: MSO) -> Unit)? = null
) {
    MCSubscriptionBorderedBox(
        modifier = modifier,
        subscription = subscription,
        isLoading = isLoading,
        onClick = {
            onSubscriptionClicked(subscription)
        },
        onPastSubscriptionClicked = onPastSubscriptionClicked
    )
}

/**
 * Preview entry point that only delegates to the shared screen preview composable.
 */
@Preview
@Composable
fun ADSPreview() {
    AccountDetailsScreenPreview()
}
