/*
 * Composes the subscription body inside a constraint layout scope: a banner on top, the plan
 * description under it, and the benefits under that, each bound through a constraint object. Each
 * composition marks the shared content tracker, then starts a side effect that receives the scope,
 * the start and end constraint-set states and the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.music.choice.app.ui.common.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garmetia.core.models.products.Product
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.Channel

class SubscriptionConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val trialEndPrice: ObjectRef<String>,
    private val period: String,
    private val product: Product?
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker that the measure policy reads ties each content pass to a new
        // measurement.
        contentTracker.value = Unit
        // Only an unset source is changed, so a source set earlier stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Restarts reference creation so the refs below stay the same across recompositions, which
        // keeps the remember keys stable.
        scope.reset()
        val (trialEndBanner, planDescription, planBenefits) = scope.createRefs()

        val bannerConstraints = remember { BannerConstraints }
        TrialEndBanner(
            with(scope) { Modifier.constrainAs(trialEndBanner, bannerConstraints) },
            trialEndPrice.element,
            period
        )

        val descriptionConstraints = remember(trialEndBanner) { PlanDescriptionConstraints(trialEndBanner) }
        PlanDescription(
            with(scope) { Modifier.constrainAs(planDescription, descriptionConstraints) },
            product?.marketingDetails?.description?.replace("<br/>", "\n") ?: ""
        )

        val benefitsConstraints = remember(planDescription) { PlanBenefitsConstraints(planDescription) }
        PlanBenefits(
            with(scope) { Modifier.constrainAs(planBenefits, benefitsConstraints) },
            product?.marketingDetails?.benefits ?: emptyList()
        )

        // Keyed only on scope and channel, so later changes to start or end don't rebuild it.
        val sideEffectScope =
            remember(scope, channel) { SubscriptionBodyConstraintSync(scope, start, end, channel) }
        SideEffect(sideEffectScope)
    }
}
