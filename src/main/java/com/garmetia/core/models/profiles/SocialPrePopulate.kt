/*
 * Serializable holder for a person's id, email, name parts, account and numeric type.
 */
package com.garmetia.core.models.profiles

import java.io.Serializable

/**
 * Every field is mutable and defaults to empty or zero, allowing a no-argument instance.
 */
data class SocialPrePopulate(
    var id: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var displayName: String = "",
    var account: String = "",
    var type: Int = 0)
    : Serializable
