/*
 * Dagger assisted factory that builds a ProfileCreateUseCase from runtime values; the two String
 * parameters need distinct @Assisted names to be told apart.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileCreateManagerFactory {
    fun create(
        account: MCAccount,
        @Assisted("displayName") displayName: String,
        @Assisted("avatar") avatar: String,
        maxTVRatingId: Int
    ): ProfileCreateUseCase
}
