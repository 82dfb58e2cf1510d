/*
 * Carries the fields for creating an account; every field except authType is nullable, so callers
 * may leave them unset.
 */
package com.garmetia.core.models.authentication

data class AccountCreatePayload(val email: String?,
                                val password: String?,
                                val deviceRegistryId: String?, val sellPersonalData: Boolean?,
                                val authType: String)
