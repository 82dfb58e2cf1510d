/*
 * Dagger assisted factory that builds a ProfileDeleteUseCase from an account and the profile to
 * delete.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileDeleteManagerFactory {
    fun create(account: MCAccount, userProfile: ConsumerProfile): ProfileDeleteUseCase
}
