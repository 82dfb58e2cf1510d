/*
 * Dagger-generated factory that builds AccountLogoutUseCase instances, taking no assisted
 * arguments.
 */
package com.music.choice.app.util.accounts

import dagger.assisted.AssistedFactory

@AssistedFactory
interface AccountLogoutUseCaseFactory {
    fun create(): AccountLogoutUseCase
}
