/*
 * Dagger assisted factory that builds a ProfileSignOutUseCase for one account.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.MCAccount
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ProfileSignOutManagerFactory {
    fun create(account: MCAccount): ProfileSignOutUseCase
}
