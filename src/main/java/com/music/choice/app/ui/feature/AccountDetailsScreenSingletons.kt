/*
 * Holds two top-level composable lambdas for lazy list items, each drawing an MCSubscriptionLabel
 * with a localized heading, one for current subscriptions and one for past ones.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCSubscriptionLabel

internal val subscriptionsHeader: @Composable LazyItemScope.() -> Unit = {
    MCSubscriptionLabel(stringResource(R.string.subscriptions))
}

internal val pastSubscriptionsHeader: @Composable LazyItemScope.() -> Unit = {
    MCSubscriptionLabel(stringResource(R.string.past_subscriptions))
}
