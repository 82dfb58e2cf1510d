/*
 * Dagger assisted factory that builds a ProfileUpdateUseCase from per-call values, while its other
 * dependencies come from the graph.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileUpdateManagerFactory {

    fun create(
            account: MCAccount,
            userProfile: ConsumerProfile,
            @Assisted("displayName") displayName: String?,
            @Assisted("avatar") avatar: String?,
            maxTVRatingId: Int?
    ): ProfileUpdateUseCase


}
