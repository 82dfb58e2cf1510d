/*
 * Holds SAML sign-in parameter names, a relay URL and a byte cache size.
 */
package com.garmetia.core.constants

object AuthConstants {
  const val SERVICES_TVE_RELAY_STATE_PARAM = "RelayState="
  const val SERVICES_TVE_SAML_PARAM = "SAMLRequest="
  const val SERVICES_TVE_AUTH_Z_MVPD_PARAM = "MVPD"
  const val SERVICES_TVE_AUTH_Z_MVPD_USER_ID_PARAM = "mvpduserid"
  const val SERVICES_TVE_RELAY_RESPONSE = "streaming.example/account/sso"

  /**
   * Equals 10,485,760 bytes.
   */
  const val CACHE_SIZE: Long = 10 * 1024 * 1024 // 10 MB
}
