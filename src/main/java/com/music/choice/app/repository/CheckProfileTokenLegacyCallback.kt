/*
 * Whatever token response it receives, invoke calls checkProfileTokenLegacy again with the id,
 * prepare flag and SingleLiveEvent captured at construction. The result therefore reaches
 * observers of that same event rather than a new one.
 */
package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.TokenResponse
import com.garmetia.core.room.entities.ConsumerProfile

import retrofit2.Response

private class CheckProfileTokenLegacyCallback(
    private val impl: ProfileServicesRepositoryImpl,
    private val id: String,
    private val prepare: Boolean,
    private val tokenCheckLD: SingleLiveEvent<Response<ConsumerProfile>>
) : (Response<TokenResponse>) -> Unit {
    override fun invoke(response: Response<TokenResponse>) {
        impl.checkProfileTokenLegacy(id, prepare, tokenCheckLD)
    }
}
