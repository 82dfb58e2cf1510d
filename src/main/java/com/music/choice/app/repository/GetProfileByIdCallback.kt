/*
 * A function object that takes a token response and then asks the repository for the profile with
 * the captured id.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.TokenResponse

import retrofit2.Response

private class GetProfileByIdCallback(
    private val impl: ProfileServicesRepositoryImpl,
    private val id: String
) : (Response<TokenResponse>) -> Unit {
    override fun invoke(response: Response<TokenResponse>) {
        impl.getProfileById(id)
    }
}
