/*
 * Dagger assisted factory building an AccountUpdateUseCase; the two String arguments carry
 * distinct @Assisted names so Dagger can tell them apart.
 */
package com.music.choice.app.util.accounts

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountUpdateUseCaseFactory {
    fun create(
        @Assisted("email") email: String?, @Assisted("password") password: String?,
        sellPersonalData: Boolean?
    ): AccountUpdateUseCase
}
