/*
 * Dagger assisted factory that builds a ProfileSignInUseCase from an account and the profile to
 * sign into.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileSignInManagerFactory {
    fun create(account: MCAccount, userProfile: ConsumerProfile): ProfileSignInUseCase
}
