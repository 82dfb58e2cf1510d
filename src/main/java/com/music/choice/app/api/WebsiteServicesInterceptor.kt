/*
 * Supplies the website services client's client-credentials values. The MCInterceptor base is
 * built with both flags true, and this subclass overrides only getTokenValues.
 */
package com.music.choice.app.api

import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.TokenServices
import javax.inject.Inject

/**
 * Both flags are true, so the account and profile tokens are appended when present.
 */
class WebsiteServicesInterceptor @Inject constructor(
    prefs: Prefs,
    authenticationRepository: TVEAuthenticationRepository,
    tokenManager: TokenManager,
    tokenServices: TokenServices
) : MCInterceptor(prefs, authenticationRepository, tokenManager, tokenServices, true, true) {

    /**
     * Creates a new three-entry map on each call: grant type client_credentials plus this client's
     * id and secret, stored under the base class's key constants.
     */
    override fun getTokenValues(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(TOKEN_GRANT_TYPE, "client_credentials")
            put(SUBMITTAL_TOKEN_CLIENT_ID, "CLIENT_ID_PLACEHOLDER")
            put(SUBMITTAL_TOKEN_CLIENT_SECRET, "WEBSITE_CLIENT_SECRET_PLACEHOLDER")
        }
    }
}
