package com.garmetia.core.models.authentication

/**
 * RelayState alone is mutable and has a default; AdditionalBodyParameters may be null.
 */
data class TveResponse(val LogoutRequest: String,
                       val MVPD: String,
                       val SAMLRequest: String,
                       val PostURL: String,
                       var RelayState: String = "garmetia.com;account/sso;garmetia.com/",
                       val AdditionalBodyParameters: Map<String,String>?)
