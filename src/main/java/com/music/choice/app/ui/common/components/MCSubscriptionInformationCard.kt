/*
 * Composables for subscription screens, plus two plain helpers for their text. The product card
 * turns SubscriptionData into a list of period labels and keeps the chosen index in saved state.
 * It uses that same index into availablePackages, so the header price, the body and the subscribe
 * call all follow one selection. The account row shows a provider's products, add-ons and status,
 * and can offer a TV provider sign-in. getPriceLabelText and subscriptionEndString build price and
 * date text outside composition.
 */
package com.music.choice.app.ui.common.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.ui.feature.SubscriptionCellHeaderForChangePeriod
import com.music.choice.app.util.DateUtils
import com.music.choice.app.util.accounts.AccountSubscriptionGathererResult
import com.music.choice.app.util.accounts.SubscriptionData
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.products.MarketingPackageBundleDetails
import com.garmetia.core.models.products.Package
import com.garmetia.core.models.products.Product
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One product's subscription card on the subscription details screen: the product header with the
 * price of the selected period, then either the subscribed section (manage, change plan) or the
 * plan description with the period picker and subscribe button. Nothing is drawn without data.
 */
@Composable
fun MCSubscriptionInformationCard(
    subscriptionData: SubscriptionData?,
    onClickSubscribe: (SubscriptionData, Int) -> Unit,
    onClickManageSubscription: (SubscriptionData) -> Unit,
    onClickChangePlan: (SubscriptionData) -> Unit,
    isLoading: Boolean = false
) {
    // A null subscription composes nothing at all, not even the header.
    if (subscriptionData == null) return
    // Null terms become an empty label instead of being dropped, so position i in periodList
    // always refers to availablePackages[i].
    val periodList = subscriptionData.availablePackages.map { it.zPackage.terms ?: "" }
    // Without packages there is no period to select and no price, so the card is skipped.
    if (periodList.isEmpty()) return

    // Starts on the subscribed period when there is one, otherwise on the first.
    val selectedTab = rememberSaveable {
        // indexOf gives -1 when nothing is subscribed or the subscribed terms match no label, and
        // coerceAtLeast(0) turns that into the first tab. Example: labels [month, year] with
        // subscribed terms year start at 1. rememberSaveable has no keys, so new data does not
        // reset the choice.
        mutableIntStateOf(
            periodList.indexOf(subscriptionData.subscribedPackage?.terms).coerceAtLeast(0)
        )
    }
    // Guards a saved index that no longer fits, for example 1 after the list shrinks to one
    // package; the card then draws nothing.
    val currentPackage = subscriptionData.availablePackages.getOrNull(selectedTab.intValue) ?: return
    // Only an existing, active subscription counts; a null subscription and isActive false both
    // give false.
    val isSubscribed = subscriptionData.subscription?.isActive == true
    val isPending = subscriptionData.pendingTransaction != null

    Column(modifier = Modifier.padding(top = 16.dp)) {
        // Marked as already subscribed only while the subscription is active and the shown package
        // has the subscribed paidSku; picking another period clears the mark.
        SubscriptionCellHeaderForChangePeriod(
            subscriptionPackage = currentPackage,
            logo = subscriptionData.product.marketingDetails?.logo,
            productName = subscriptionData.product.productName,
            alreadySubscribed = isSubscribed &&
                currentPackage.zPackage.paidSku == subscriptionData.subscribedPackage?.paidSku,
            pending = isPending
        )
        // Content receives pending for an active subscription as well as a pending one.
        // selectedTab is passed as the state holder, not its value, so a write through it selects
        // a new currentPackage on the next composition.
        SubscriptionDetailInformationCardContent(
            pending = isSubscribed || isPending,
            subscriptionData = subscriptionData,
            isLoading = isLoading,
            currentPackage = currentPackage,
            periodList = periodList,
            selectedTab = selectedTab,
            onClickManageSubscription = onClickManageSubscription,
            onClickChangePlan = onClickChangePlan,
            onClickSubscribe = onClickSubscribe
        )
    }
}

/**
 * One row of the account details list: the provider, its products and add-ons, and whether the
 * subscription is active. A past subscription from a provider that supports TV sign-in offers
 * that sign-in.
 */
@Composable
fun MCSubscriptionInformationCard(
    subscription: AccountSubscriptionGathererResult,
    isLoading: Boolean = false,
    onPastSubscriptionClicked: ((MSO) -> Unit)? = null
) {
    val base = subscription.baseSubscription
    // A missing base subscription reads as not active, so the row shows the expired label.
    val isActive = base?.isActive == true
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = subscription.mvpd?.msoName ?: stringResource(R.string.app_name),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily
        )
        // Names are de-duplicated in first-seen order before joining, so products A, A, B give "A,
        // B". With no base subscription or no names, the line is left out.
        base?.products?.map { it.productName }?.distinct()?.joinToString(", ")
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = it,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = graphikFontFamily
                )
            }
        // An empty add-on string leaves the line out rather than drawing an empty Text.
        subscription.getAddOnsString().takeIf { it.isNotEmpty() }?.let {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = it,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = graphikFontFamily
            )
        }
        Text(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 8.dp),
            text = if (isActive) stringResource(R.string.active) else stringResource(R.string.expired_label),
            color = if (isActive) colorResource(R.color.maya_blue) else Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily
        )
        // Receives the id even when base is null, so whether a banner appears then rests on what
        // getPartnerNameById returns for null.
        ManagedByBanner(base?.billingPartnerId)

        val mvpd = subscription.mvpd
        // The sign-in button needs all four conditions: an inactive subscription, a known
        // provider, supportsTVEAuth exactly true, and a click handler. Without a handler the
        // button is hidden even for such a provider.
        if (!isActive && mvpd != null && mvpd.supportsTVEAuth == true && onPastSubscriptionClicked != null) {
            // Disabled while loading; it passes the provider captured above to the handler.
            MCComposableButton(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(
                    R.string.sign_in_with_provider,
                    mvpd.msoName ?: stringResource(R.string.your_provider)
                ),
                enabled = !isLoading,
                theme = MCButtonTheme.DARK,
                testTag = "past_subscription_sign_in_button",
                onClick = { onPastSubscriptionClicked(mvpd) }
            )
        }
    }
}

/**
 * Shown on a subscribed card: the billing partner, a button to manage the subscription with that
 * partner and, when the product has more than one period, a button to change the period.
 */
@Composable
fun SubscriptionCellSubscribedSection(
    billingPartnerId: Int?,
    onClickManageSubscription: () -> Unit,
    onClickChangePlan: () -> Unit,
    isPending: Boolean = false,
    isMultiple: Boolean = false
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 2.dp,
            color = Color.White
        )
        ManagedByBanner(billingPartnerId)
        // The manage button stays enabled while a purchase is pending; isPending disables only the
        // change-period button below.
        MCComposableButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.manage_subscription),
            theme = MCButtonTheme.DARK,
            testTag = "manage_subscription_button",
            onClick = onClickManageSubscription
        )
        // Without isMultiple there is no change button, and nothing adds bottom padding under the
        // manage button.
        if (isMultiple) {
            MCComposableButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.change_subscription_period_text),
                enabled = !isPending,
                testTag = "change_subscription_period_button",
                onClick = onClickChangePlan
            )
        }
    }
}

/**
 * The selected package's plan: a trial banner when the store offers a free trial, the product's
 * description and its list of benefits.
 */
@Composable
fun SubscriptionComposableBody(
    currentPackage: SubscriptionPackage,
    product: Product,
    period: String?
) {
    // Empty unless the store product has a free trial and a price after it; an empty price makes
    // TrialEndBanner draw an empty box.
    val trialEndPrice =
        if (currentPackage.storeProduct.hasFreeTrial) currentPackage.storeProduct.formattedPriceAfterTrial ?: "" else ""
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Three references chained top to bottom: the description is constrained against the
        // banner, and the benefits against the description. Each element must therefore be laid
        // out even when it is empty.
        val (trialEndBanner, planDescription, planBenefits) = createRefs()
        TrialEndBanner(
            Modifier.constrainAs(trialEndBanner, BannerConstraints),
            trialEndPrice,
            period ?: ""
        )
        PlanDescription(
            Modifier.constrainAs(planDescription, PlanDescriptionConstraints(trialEndBanner)),
            product.marketingDetails?.description?.replace("<br/>", "\n") ?: ""
        )
        PlanBenefits(
            Modifier.constrainAs(planBenefits, PlanBenefitsConstraints(planDescription)),
            product.marketingDetails?.benefits ?: emptyList()
        )
    }
}

/**
 * The period buttons (when there is more than one period) and the subscribe button, which
 * subscribes to the selected period's package.
 */
@Composable
fun SubscriptionInfoSwitcher(
    subscriptionData: SubscriptionData,
    periodList: List<String>,
    isLoading: Boolean,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onClickSubscribe: (SubscriptionData, Int) -> Unit
) {
    if (periodList.size > 1) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each button has weight 1f, so all periods share the row width equally; the index is
            // both the selection and the value sent to onTabSelected.
            periodList.forEachIndexed { index, period ->
                MCComposableButton(
                    modifier = Modifier.weight(1f),
                    text = period,
                    selected = selectedTab == index,
                    theme = MCButtonTheme.RADIO_BUTTON,
                    testTag = "subscription_period_$index",
                    onClick = { onTabSelected(index) }
                )
            }
        }
    }
    // Reports the selected index, not a package, so the receiver must read it against the same
    // order as periodList; disabled while loading.
    MCComposableButton(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.subscribe),
        enabled = !isLoading,
        testTag = "subscribe_button",
        onClick = { onClickSubscribe(subscriptionData, selectedTab) }
    )
}

/**
 * Who bills the subscription ("Managed by Google"), or, with showSubscribeMessage, the prompt to
 * subscribe. Nothing shows for an unknown billing partner.
 */
@Composable
fun ManagedByBanner(
    billingPartnerId: Int? = null,
    billingPartnerName: String? = null,
    showSubscribeMessage: Boolean = false
) {
    // showSubscribeMessage takes precedence over any partner, and an explicit name over the id
    // lookup. The elvis return covers the whole if expression, and only the partner branch can be
    // null; that ends the composable with nothing drawn.
    val text = if (showSubscribeMessage) {
        stringResource(R.string.subscribe_now_text)
    } else {
        (billingPartnerName ?: BillingPartner.getPartnerNameById(billingPartnerId))
            ?.let { stringResource(R.string.managed_by, it) }
    } ?: return
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        text = text,
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = graphikFontFamily
    )
}

/**
 * The price of a package; highlighted when it is the subscribed one, marked while a purchase is
 * pending.
 */
@Composable
fun SubscriptionPriceLabel(
    modifier: Modifier = Modifier,
    priceLabelText: String,
    alreadySubscribed: Boolean = false,
    pending: Boolean = false
) {
    // Pending appends the localized pending word in parentheses after the price; the highlight
    // colour depends only on alreadySubscribed.
    Text(
        modifier = modifier.padding(top = 4.dp, end = 16.dp),
        text = if (pending) "$priceLabelText (${stringResource(R.string.pending)})" else priceLabelText,
        color = if (alreadySubscribed) colorResource(R.color.plan_highlight) else Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = graphikFontFamily
    )
}

@Composable
fun SubscriptionPriceLabel(
    text: String,
    isAlreadySubscribed: Boolean,
    isActive: Boolean,
    modifier: Modifier = Modifier
) = SubscriptionPriceLabel(modifier, text, isAlreadySubscribed, isActive)

/**
 * The text of a package's price: the promotion when one is given, otherwise the store price per
 * period (the price after the trial for a package with a free trial). Without a package, the
 * bundle's marketing price, or nothing.
 */
fun getPriceLabelText(
    context: Context,
    subscriptionPackage: SubscriptionPackage? = null,
    promotion: String? = null,
    subscribedPackage: Package? = null,
    upsellPackage: SubscriptionPackage? = null,
    upsellPackageModal: MarketingPackageBundleDetails? = null
): String {
    // Any non-null promotion is returned as it is, even an empty one, and every other argument is
    // ignored.
    promotion?.let { return it }
    // subscriptionPackage is preferred over upsellPackage. With neither, the result is the modal
    // bundle's price, else the subscribed package's price as a string, else empty; no period is
    // added on that path.
    val selected = subscriptionPackage ?: upsellPackage
        ?: return upsellPackageModal?.price ?: subscribedPackage?.price?.let { "$it" } ?: ""
    val storeProduct = selected.storeProduct
    // With a free trial, the label shows what is charged after the trial, not the trial price.
    val price = if (storeProduct.hasFreeTrial) storeProduct.formattedPriceAfterTrial else storeProduct.formattedPrice
    // Package terms come first, then the billing period's enum name lower-cased in the device's
    // first locale, then empty. Example: price 4.99 with terms month gives 4.99/month; with no
    // period at all it gives 4.99/.
    val period = selected.zPackage.terms
        ?: storeProduct.billingPeriod?.name?.lowercase(context.resources.configuration.locales[0]) ?: ""
    return "$price/$period"
}

/**
 * A subscription end date (ISO date and time, as the backend sends it) as a date to show, such as
 * "Mar 5, 2026"; text that is not such a date is shown as it is.
 */
fun subscriptionEndString(billingEndDate: String?): String {
    if (billingEndDate.isNullOrEmpty()) return ""
    return try {
        // Parsed with Locale.US so the backend format reads the same on every device, then
        // formatted in the default locale, so month names follow the user's language.
        val date = SimpleDateFormat(DateUtils.isoDateAndTimeFormat, Locale.US).parse(billingEndDate)
        if (date == null) billingEndDate else SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date)
    } catch (e: ParseException) {
        billingEndDate
    }
}

/**
 * Banner naming the price that applies once the free trial ends; nothing shows without a trial.
 */
@Composable
fun TrialEndBanner(modifier: Modifier = Modifier, trialEndPrice: String, period: String) {
    // Without a price, an empty box still takes the modifier, so the caller's constraint reference
    // stays attached and the elements placed against it keep their place.
    if (trialEndPrice.isEmpty()) {
        Box(modifier = modifier)
        return
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .height(40.dp)
            .background(color = colorResource(id = R.color.offer_banner_trial_bg))
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .fillMaxHeight()
                    .background(color = colorResource(id = R.color.offer_banner_trial_bookend))
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                text = stringResource(R.string.trial_end_price, trialEndPrice, period),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = graphikFontFamily
            )
        }
    }
}

@Composable
fun PlanDescription(modifier: Modifier = Modifier, description: String) {
    Text(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        text = description,
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = graphikFontFamily
    )
}

@Composable
fun PlanBenefits(modifier: Modifier = Modifier, benefits: List<String>) {
    Column(modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
        // Each benefit gets its own line behind a bullet marker; an empty list leaves only the
        // padded column.
        benefits.forEach { benefit ->
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = "\u2022 $benefit",
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = graphikFontFamily
            )
        }
    }
}
