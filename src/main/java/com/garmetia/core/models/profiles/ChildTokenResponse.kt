package com.garmetia.core.models.profiles

/**
 * No field has a default, so every value must be supplied at construction.
 */
data class ChildTokenResponse(
        val Token: String,
        val Header: String,
        val Scheme: String,
        val ProcessInfo: String,
        val FailureCode: Int
)
