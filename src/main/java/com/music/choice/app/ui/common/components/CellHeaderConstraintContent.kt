package com.music.choice.app.ui.common.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.music.choice.app.R
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.garmetia.core.models.products.Package
import kotlinx.coroutines.channels.Channel

/**
 * Content of the subscription cell header, laid out with ConstraintLayout.
 *
 * The subscription logo sits at the top start, the product name at the top end,
 * and the price label below the product name, between the logo and the name's end.
 *
 * @param logo Logo image model; the app logo placeholder is used when null.
 * @param productName The product name of the subscription package; falls back to the app name.
 * @param currentPackage The subscription package this cell describes.
 * @param subscribedPackage The package the user is subscribed to, if any.
 * @param alreadySubscribed Whether the user is already subscribed to the current package.
 * @param pending Whether the subscription is pending.
 */
class CellHeaderConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val logo: String?,
    private val productName: String?,
    private val subscribedPackage: Package?,
    private val currentPackage: SubscriptionPackage?,
    private val alreadySubscribed: Boolean,
    private val pending: Boolean
) {
    @Composable
    operator fun invoke() {

        // Writing this state during composition invalidates whatever reads contentTracker, so the
        // layout is redone whenever this content recomposes.
        contentTracker.value = Unit
        compositionSource.let {
            // Only an Unknown source is replaced, so a source already recorded by another path is
            // kept.
            if (it.value == CompositionSource.Unknown) {
                it.value = CompositionSource.Content
            }
        }

        // Clears the refs and constraints of the previous pass so this composition rebuilds the
        // constraint set from scratch.
        scope.reset()

        val (logoImageReference, subscriptionProductName, subscriptionPrice) = scope.createRefs()

        val placeHolderImageResource = placeholder(R.drawable.ic_mc_logo_text)

        // A null logo falls back to the placeholder drawable, which is also shown while loading
        // and on failure.
        val logoReference: Any = logo?.let {
            it
        } ?: run {
            placeHolderImageResource
        }

        GlideImage(
            model = logoReference,
            contentDescription = "Subscription logo image",
            modifier = scope.constrainAs(
                ref = logoImageReference,
                modifier = Modifier
            ) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }.padding(
                start = 16.dp,
                bottom = 12.dp
            )
                .width(80.dp)
                .height(30.dp),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.Fit,
            loading = placeHolderImageResource,
            failure = placeHolderImageResource,
            transition = CrossFade
        )
        Text(
            text = productName ?: run {
                stringResource(R.string.app_name)
            },
            modifier = scope.constrainAs(
                ref = subscriptionProductName,
                modifier = Modifier
            ) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.padding(
                top = 4.dp,
                end = 16.dp
            ),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = graphikFontFamily,
        )
        SubscriptionPriceLabel(
            modifier = scope.constrainAs(
                ref = subscriptionPrice,
                modifier = Modifier
            ) {
                // The price spans from the logo's end to the product name's end; fillToConstraints
                // makes its width exactly that span.
                top.linkTo(subscriptionProductName.bottom)
                end.linkTo(subscriptionProductName.end)
                start.linkTo(logoImageReference.end)
                width = Dimension.fillToConstraints
            },
            priceLabelText = getPriceLabelText(
                context = LocalContext.current,
                subscribedPackage = subscribedPackage,
                upsellPackage = currentPackage,
                upsellPackageModal = subscribedPackage?.marketingPackageBundleDetails
            ),
            alreadySubscribed = alreadySubscribed,
            pending = pending
        )

        // Runs after this composition is applied, so the captured constraints are the ones created
        // above.
        SideEffect {
            val state = RawConstraintSet(scope.containerObject.clone())
            // On the first pass both states get the same set, so there is nothing to animate
            // between; later sets go to the channel.
            if (start.value == null || end.value == null) {
                start.value = state
                end.value = start.value
            } else {
                // trySend never suspends; if the channel cannot take the set, the result is
                // ignored and that set is dropped.
                channel.trySend(state)
            }
        }
    }
}
