/*
 * Carries a sign-in response with MVPD, SAML and logout requests, a post URL and optional extra
 * body parameters.
 */
package com.music.choice.app.model

/**
 * RelayState is the only mutable field and the only one with a default value.
 */
data class TveResponse(
    val LogoutRequest: String,
    val MVPD: String,
    val SAMLRequest: String,
    val PostURL: String,
    var RelayState: String = "media.example;account/sso;http://media.example/",
    val AdditionalBodyParameters: Map<String, String>?
)
