/*
 * Builds a subscription header inside a ConstraintLayout: a logo image at the top left, the
 * product name at the top right, and a price label under the name that stretches back to the logo.
 * Each invocation flags the composition source, resets the scope, creates three refs with their
 * constraints and composes the three children. After composition it snapshots the scope's
 * container into a RawConstraintSet. That snapshot goes either into the caller-owned start and end
 * states or into the caller's channel.
 */
package com.music.choice.app.ui.feature

import android.content.Context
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
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.SubscriptionPriceLabel
import com.music.choice.app.ui.common.components.getPriceLabelText
import com.music.choice.app.ui.common.helpers.graphikFontFamily
import com.music.choice.app.util.accounts.SubscriptionPackage
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContentForChangePeriod(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val logo: String?,
    private val productName: String?,
    private val subscriptionPackage: SubscriptionPackage,
    private val alreadySubscribed: Boolean,
    private val pending: Boolean
) {

    @Composable
    operator fun invoke() {
      contentTracker.value = Unit
      // Only an Unknown source is changed, so a source already set to something else is left as it
      // is.
      if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
      }
      // Clears the previous pass's refs and constraints so the refs created next start from an
      // empty scope.
      scope.reset()
      // The second ref anchors the product name text and the third anchors the price label.
      val (ref_logo1, ref_price_info1, ref_price_btn) = scope.createRefs()
      val logoImgModifier = with(scope) {
        Modifier.constrainAs(ref_logo1) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
        }
      }
          .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 12.dp)
          .width(80.dp)
          .height(30.dp)

      // One placeholder serves as the model when logo is null, while loading and on failure, so
      // every case shows the same drawable.
      val placeHolderProvider = placeholder(R.drawable.ic_mc_logo_text)

      GlideImage(
          model = logo ?: placeHolderProvider,
          contentDescription = "Subscription logo image",
          modifier = logoImgModifier,
          alignment = Alignment.TopStart,
          contentScale = ContentScale.Fit,
          loading = placeHolderProvider,
          failure = placeHolderProvider,
          transition =  CrossFade
      )

      val productNameModifier = with(scope) {
        Modifier.constrainAs(ref_price_info1) {
          top.linkTo(parent.top)
          end.linkTo(parent.end)
        }
      }
          .padding(start = 0.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)

      Text(
          text = productName ?: stringResource(R.string.app_name),
          modifier = productNameModifier,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = graphikFontFamily,
          color = Color.White
      )

      val priceInfoModifier = with(scope) {
        Modifier.constrainAs(ref_price_btn) {
          // The label hangs under the product name and shares its end edge.
          top.linkTo(ref_price_info1.bottom)
          end.linkTo(ref_price_info1.end)
          start.linkTo(ref_logo1.end)
          // The width fills the span between the logo's end and the name's end, so a wider logo
          // makes the label narrower.
          width = Dimension.fillToConstraints
        }
      }
      val context = LocalContext.current
      SubscriptionPriceLabel(
        modifier = priceInfoModifier,
        priceLabelText = getPriceLabelText(context, subscriptionPackage = subscriptionPackage, promotion = null),
        alreadySubscribed = alreadySubscribed,
        pending = pending
      )

      // The first composition seeds both states; later ones push the new constraint set to the channel.
      SideEffect {
        // Cloning detaches the snapshot from the scope's container, which the next reset clears.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
          // trySend does not suspend, which suits the non-suspending SideEffect block.
          channel.trySend(set)
        } else {
          start.value = set
          // Both states hold the same first set, so neither is null from then on.
          end.value = start.value
        }
      }

    }
}
