/*
 * Groups ad policies with content policies, which may be null.
 */
package com.music.choice.app.model

data class Entitlements(
    val AdPolices: AdPolicies,
    val ContentPolicies: ContentPolicies?
)
