/*
 * Dagger assisted factory creating a SubscriptionDataManagerImpl from an
 * AccountSubscriptionGathererResult supplied at call time.
 */
package com.music.choice.app.util.accounts

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SubscriptionDataManagerFactory {

    fun create(
        accountGathererResult: AccountSubscriptionGathererResult
    ): SubscriptionDataManagerImpl
}
