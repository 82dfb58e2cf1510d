/*
 * Holds shared sign-on constants: a relay response address, authorization parameter names and
 * query prefixes that end in '='.
 */
package com.music.choice.app.util

object AuthConstants {
    const val SERVICES_TVE_RELAY_RESPONSE = "http://media-provider.example/account/sso"
    /**
     * Equals 10,485,760, typed as Long.
     */
    const val CACHE_SIZE = 10L * 1024 * 1024

    const val SERVICES_TVE_AUTH_Z_MVPD_PARAM = "MVPD"
    const val SERVICES_TVE_AUTH_Z_MVPD_USER_ID_PARAM = "mvpduserid"

    const val SERVICES_TVE_SAML_PARAM = "SAMLRequest="
    const val SERVICES_TVE_RELAY_STATE_PARAM = "RelayState="


}
