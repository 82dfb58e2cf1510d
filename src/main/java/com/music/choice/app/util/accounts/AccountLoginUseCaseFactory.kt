/*
 * Dagger assisted factory that supplies the login credentials to AccountLoginUseCase.
 */
package com.music.choice.app.util.accounts

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountLoginUseCaseFactory {
    /**
     * The qualifiers bind each String by name.
     */
    fun create(
        @Assisted("email")email: String,
        @Assisted("password")password: String
    ): AccountLoginUseCase
}
