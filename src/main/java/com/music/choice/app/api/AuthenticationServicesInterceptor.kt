/*
 * Configures the shared interceptor base for authentication-service calls with account and profile
 * token suffixes enabled; as a singleton, its cached token is shared by every client that injects
 * it.
 */
package com.music.choice.app.api

import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.Prefs
import com.garmetia.core.api.TokenServices
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationServicesInterceptor @Inject constructor(
    prefs: Prefs,
    authenticationRepository: TVEAuthenticationRepository,
    tokenManager: TokenManager,
    tokenServices: TokenServices
) : MCInterceptor(prefs, authenticationRepository, tokenManager, tokenServices, true, true) {

    /**
     * Called by getNewToken on every token fetch, so a new form map is built each time.
     */
    override fun getTokenValues(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(TOKEN_GRANT_TYPE, "client_credentials")
            put(SUBMITTAL_TOKEN_CLIENT_ID, "CLIENT_ID_PLACEHOLDER")
            put(SUBMITTAL_TOKEN_CLIENT_SECRET, "AUTH_CLIENT_SECRET_PLACEHOLDER")
        }
    }
}
