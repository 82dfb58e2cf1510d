/*
 * Dagger assisted factory creating a TVEAccountLoginUseCase for a given, possibly null, MVPD and
 * its user ID.
 */
package com.music.choice.app.util.accounts

import com.garmetia.core.models.products.MSO
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TVEAccountLoginUseCaseFactory {

    fun create(
        mvpd: MSO?,
        mvpdUserID: String,
    ): TVEAccountLoginUseCase
}
