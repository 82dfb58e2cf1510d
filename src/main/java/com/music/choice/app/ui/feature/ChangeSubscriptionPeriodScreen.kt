package com.music.choice.app.ui.feature

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCButtonTheme
import com.music.choice.app.ui.common.components.MCComposableButton
import com.music.choice.app.ui.common.components.MCProgressIndicator
import com.music.choice.app.ui.common.components.ManagedByBanner
import com.music.choice.app.ui.common.components.SubscriptionPriceLabel
import com.music.choice.app.ui.common.components.getPriceLabelText
import com.music.choice.app.ui.common.components.subscriptionEndString
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.garmetia.core.models.profiles.SubscriptionStateEnum

/**
 * Full screen [Composable] displaying options allowing the user to change their current subscription period
 *
 * @param subscriptionData package instance that details all subscription eligible for the entitlement product, as well as details of the active subscription.
 * @param isLoading is true if awaiting transaction with billing provider or backend.
 * @param onClickChanPlan callback invoked when the user confirms the change of plan.
 */
@Composable
fun ChangeSubscriptionPeriodScreen(
    subscriptionData: SubscriptionData? = null,
    isLoading: Boolean = false,
    onClickChanPlan: (SubscriptionData, Int) -> Unit = {_, _ -> }
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.change_subscription_period_text),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 48.dp),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = graphikFontFamily
                )
            }
            // Without subscription details only the title is shown
            if (subscriptionData == null) return@Column
            ChangeSubscriptionPeriodCard(subscriptionData = subscriptionData, isLoading = isLoading, onClickChanPlan = onClickChanPlan)
        }
        // This is drawn after the Column so it overlays the content. It is still reached when
        // subscriptionData is null, because the return above only exits the Column.
        MCProgressIndicator(isVisible = isLoading)
    }
}

/**
 * Displays UI component allowing the user to change the period of a [SubscriptionPackage] that they are subscribed too. Includes a header for the selected
 * [SubscriptionPackage], its subscription state and a [SubscriptionInfoSwitcherForPeriodChange] for selecting the period and confirming the change.
 *
 * @param subscriptionData details of the current active [SubscriptionPackage] and all [SubscriptionPackage] periods to switch between.
 * @param isLoading is true if awaiting backend or billing provider transactions.
 * @param onClickChanPlan callback invoked when the user confirms the change to the selected [SubscriptionPackage] period.
 *
 */
@Composable
fun ChangeSubscriptionPeriodCard(subscriptionData: SubscriptionData, isLoading: Boolean = false, onClickChanPlan: (SubscriptionData, Int) -> Unit) {
    // Packages without terms get an empty label but keep their position, so tab indices stay
    // aligned with availablePackages.
    val tabs = subscriptionData.availablePackages.map { it.zPackage.terms ?: ""}
    // With no packages there is nothing to select, so no card is drawn.
    if (tabs.isEmpty()) {
        return
    }

    // The first tab is used when the subscribed terms are null or not among the tabs, and the
    // first match is used when two packages share the same terms.
    val initialTabIndex = tabs.indexOf(subscriptionData.subscribedPackage?.terms).coerceAtLeast(0)
    // rememberSaveable uses initialTabIndex only on first composition. Later changes to the
    // subscribed package do not reset the user's selection.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(initialTabIndex) }
    // An out-of-range saved index ends the card here, so only the screen title stays visible.
    val selectedPackage = subscriptionData.availablePackages.getOrNull(selectedTabIndex) ?: return
    // With no subscribed package, this is true only when the selected paidSku is also null.
    val isAlreadySubscribed = selectedPackage.zPackage.paidSku == subscriptionData.subscribedPackage?.paidSku
    // Despite the name, this flag means a transaction is pending. It selects the Pending label and
    // the price label's pending state.
    val isActive = subscriptionData.pendingTransaction != null

    Box(
        modifier = Modifier
            .padding(top = 16.dp)
    ) {
        Column {
            // The product is in scope for both the logo URL and the display name.
            subscriptionData.product.let { product ->
                SubscriptionCellHeaderForChangePeriod(
                    subscriptionPackage = selectedPackage,
                    logo = product.marketingDetails?.logo,
                    productName = product.productName,
                    alreadySubscribed = isAlreadySubscribed,
                    pending = isActive
                )
            }
            // Only billingPartnerId and isActive are passed here, so this screen shows Pending or
            // Active and never the canceled text.
            SubscriptionCellSubscribedSectionForPeriodChange(
                billingPartnerId = subscriptionData.subscription?.billingPartnerId,
                isActive = isActive
            )
            SubscriptionInfoSwitcherForPeriodChange(
                subscriptionData = subscriptionData,
                tabs = tabs,
                isLoading = isLoading,
                selectedIndex = selectedTabIndex,
                onPeriodSelected = { index -> selectedTabIndex = index },
                onChangePlan = onClickChanPlan
            )
        }
    }
}

/**
 * Displays UI elements including the subscription price information, product logo and product name.
 *
 * @param subscriptionPackage details of the [SubscriptionPackage] the user is to view
 * @param logo URL to product logo
 * @param productName product name, the app name is shown when missing.
 * @param alreadySubscribed true if current [SubscriptionPackage] is the active subscription.
 * @param pending true if user has a pending transaction.
 *
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SubscriptionCellHeaderForChangePeriod(subscriptionPackage: SubscriptionPackage? = null, logo: String? = null, productName: String? = null, alreadySubscribed: Boolean = true, pending: Boolean = false) {
    val horizontalPadding = 16.dp
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).fillMaxWidth()
    ) {
        // The logo and name have empty constraint blocks and are placed at the layout origin. Only
        // price is linked, below name and aligned to the logo's start.
        val (logoRef, name, price) = createRefs()
        val logoPlaceholder = placeholder(R.drawable.ic_mc_logo_text)
        GlideImage(
            model = logo ?: logoPlaceholder,
            contentDescription = "Subscription logo image",
            modifier = Modifier
                .constrainAs(logoRef) {}
                .padding(start = horizontalPadding, bottom = 12.dp)
                .width(80.dp)
                .height(30.dp),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Fit,
            loading = logoPlaceholder,
            failure = logoPlaceholder,
            transition = CrossFade,
        )

        Text(
            text = productName ?: stringResource(R.string.app_name),
            modifier = Modifier
                .constrainAs(name) {}
                .padding(top = 4.dp, end = horizontalPadding),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily
        )

        SubscriptionPriceLabel(
            text = getPriceLabelText(LocalContext.current, subscriptionPackage = subscriptionPackage),
            isAlreadySubscribed = alreadySubscribed,
            isActive = pending,
            modifier = Modifier.constrainAs(price) {
                top.linkTo(name.bottom)
                start.linkTo(logoRef.start)
            }
        )
    }
}

/**
 * Animates a banner image that is shown while the selected plan is the subscribed one.
 *
 * @param isSubscribed true if the user is subscribed to that [SubscriptionPackage].
 */
@Composable
fun CurrentlySubscribedPlanBanner(modifier: Modifier = Modifier, isSubscribed: Boolean = false) {
    AnimatedContent(
        targetState = isSubscribed,
        modifier = modifier,
        transitionSpec = {
            slideInVertically() togetherWith slideOutVertically() + fadeOut()
        }
    ) {
        // When false, nothing is composed, so the banner's height collapses and content below
        // moves up.
        if (it) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.End
            ) {
                Image(
                    modifier = Modifier
                        .wrapContentSize(),
                    painter = painterResource(id = R.drawable.chevron_arrow_background),
                    contentDescription = "Subscribed background Image"
                )
            }
        }
    }
}

/**
 * Displays the state of the subscription and UI elements that inform the customer which service their subscriptions are provided by.
 *
 * @param billingPartnerId id of the billing partner managing the subscription.
 * @param billingPartnerName passed on to the managed by banner.
 * @param isActive true if there is a pending transaction.
 * @param subscriptionState description of the subscription state.
 * @param billingEndDate end of the subscription, shown for canceled subscriptions.
 */
@Composable
fun SubscriptionCellSubscribedSectionForPeriodChange(billingPartnerId: Int?, billingPartnerName: String? = null, isActive: Boolean = false, subscriptionState: String? = null, billingEndDate: String? = null) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 2.dp,
            color = Color.White
        )
        Text(
            text = if (subscriptionState == SubscriptionStateEnum.PENDING_CANCELED.description) {
                stringResource(R.string.canceled_subscription, subscriptionEndString(billingEndDate))
            } else if (isActive) stringResource(R.string.pending) else stringResource(R.string.active),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 8.dp, end = 16.dp)
        )

        ManagedByBanner(billingPartnerId, billingPartnerName)
    }
}

/**
 * Displays UI list of selectable [MCComposableButton] with labels representing the available billing periods for a [SubscriptionPackage] the user is to select from,
 * followed by a [MCComposableButton] to confirm the change of plan.
 *
 * @param subscriptionData details of the active subscription and the available [SubscriptionPackage] periods.
 * @param tabs the period labels (weekly, monthly, quarterly etc) to display for selection
 * @param selectedIndex index of the [SubscriptionPackage] and corresponding [MCComposableButton] that is currently selected
 * @param onPeriodSelected callback called after a period button is clicked, with the index of that period.
 * @param onChangePlan callback called when the change plan button is clicked.
 */
@Composable
fun SubscriptionInfoSwitcherForPeriodChange(subscriptionData: SubscriptionData, tabs: List<String> = emptyList(), isLoading : Boolean = false, selectedIndex: Int = 0, onPeriodSelected: (Int) -> Unit = {}, onChangePlan: (SubscriptionData, Int) -> Unit = { _, _ -> }) {
    // This saved copy drives the banner and the change-plan enabled state, while the parent's
    // selectedIndex drives button styling and the callback index. The onClick below must update
    // both so they stay equal.
    var currentSelectedIndex by rememberSaveable { mutableIntStateOf(selectedIndex) }
    // With a single period, neither the banner nor the period buttons are shown. Only the
    // change-plan button remains, and it is disabled when that one package is already subscribed.
    if (tabs.size > 1) {
        Column {
            CurrentlySubscribedPlanBanner(
                isSubscribed = subscriptionData.subscribedPackage?.paidSku == subscriptionData.availablePackages[currentSelectedIndex].zPackage.paidSku
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                tabs.forEachIndexed { index, tabTitle ->
                    val isUnselected = selectedIndex != index
                    MCComposableButton(
                        text = tabTitle,
                        modifier = Modifier.weight(1f),
                        selected = !isUnselected,
                        theme = MCButtonTheme.RADIO_BUTTON,
                        testTag = "subscription_period_$index",
                        onClick = {
                            onPeriodSelected(index)
                            currentSelectedIndex = index
                        }
                    )
                }
            }
        }
    }

    // Indexing relies on tabs having been mapped one-to-one from availablePackages, so
    // currentSelectedIndex stays in range. A stale index would throw here.
    val isAlreadySubscribed = subscriptionData.subscribedPackage?.paidSku == subscriptionData.availablePackages[currentSelectedIndex].zPackage.paidSku

    MCComposableButton(
        text = stringResource(R.string.change_plan, subscriptionData.product.productName),
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        enabled = !isAlreadySubscribed,
        testTag = "change_plan_button",
        onClick = { onChangePlan(subscriptionData, selectedIndex) }
    )
}

@Preview(showBackground = true)
@PreviewLightDark
@Composable
fun ChangeSubscriptionPeriodScreenPreview() {
    // A null subscriptionData previews the title-only state.
    ChangeSubscriptionPeriodScreen(subscriptionData = null, isLoading = false)
}
