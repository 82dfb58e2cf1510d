/*
 * Models the two login request shapes as a closed set, email/password and TV-provider login, each
 * with its own authType default. The subclasses override the base properties, so reads through a
 * LoginPayload reference return the subclass values.
 */
package com.garmetia.core.models.authentication

sealed class LoginPayload(
        open val email: String? = null,
        open val password: String? = null,
        open val deviceRegistryId: String? = null,
        open val msoAccountId: String? = null,
        open val authType: String) {

    /**
     * email and password are var, so they can be changed after construction.
     */
    data class EmailLogin(override val deviceRegistryId: String,
                               override var email: String?,
                               override var password: String?,
                               override val authType: String = "mcaccount") : LoginPayload(email = email, password = password, authType = authType)

    data class TVELogin(override val deviceRegistryId: String,
                             override val msoAccountId: String,
                             override val authType: String = "tve") : LoginPayload(deviceRegistryId = deviceRegistryId, msoAccountId = msoAccountId, authType = authType)
}
