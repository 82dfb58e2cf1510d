/*
 * Takes a token response and then runs modifyProfileKidLD with the ProfileUpdateKid captured at
 * construction. The update sent is the one held here, fixed when the object was built.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.TokenResponse
import com.garmetia.core.models.profiles.ProfileUpdateKid

import retrofit2.Response

private class ModifyProfileKidLDCallback(
    private val impl: ProfileServicesRepositoryImpl,
    private val profileUpdateKid: ProfileUpdateKid
) : (Response<TokenResponse>) -> Unit {
    override fun invoke(response: Response<TokenResponse>) {
        impl.modifyProfileKidLD(profileUpdateKid)
    }
}
