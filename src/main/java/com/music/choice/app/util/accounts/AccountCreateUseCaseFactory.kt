/*
 * Dagger assisted factory that builds AccountCreateUseCase from the caller's credentials and
 * optional legacy data.
 */
package com.music.choice.app.util.accounts

import com.garmetia.core.models.profiles.LegacyProfileDetails
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountCreateUseCaseFactory {
    /**
     * The "email" and "password" qualifiers must match the constructor's.
     */
    fun create(
        @Assisted("email")email: String,
        @Assisted("password")password: String,
        sellPersonalData: Boolean?,
        legacyProfileDetails: LegacyProfileDetails?
    ): AccountCreateUseCase
}
