/*
 * Holds an account record mapped to and from JSON through Gson. Each property is bound to a
 * capitalized JSON key, and every field is nullable, so callers must handle values that are
 * absent.
 */
package com.garmetia.core.room.dtos

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.ConsumerEntitlements

/**
 * householdSubscriptions, businessType and businessTypeOther are var and can be reassigned after
 * construction. The other fields are fixed once the object is built.
 */
class AccountDTO(
        @SerializedName("ConsumerAccountId")
        val consumerAccountId: String?,
        @SerializedName("AccountToken")
        val accountToken: String?,
        @SerializedName("Email")
        val email: String?,
        @SerializedName("EmailVerified")
        val emailVerified: Boolean?,
        @SerializedName("Entitlements")
        val entitlements: MutableList<ConsumerEntitlements>?,
        @SerializedName("Profiles")
        val profiles: MutableList<ConsumerProfileDTO>?,
        @SerializedName("SellPersonalData")
        val sellPersonalData: Boolean?,
        @SerializedName("EmailCredentialTypeExists")
        val emailCredentialTypeExists : Boolean?,
        @SerializedName("HouseholdSubscriptions")
        var householdSubscriptions : MutableList<HouseholdSubscription>?,
        @SerializedName("BusinessType")
        var businessType : String? = null,
        @SerializedName("BusinessTypeOther")
        var businessTypeOther : String? = null,
)
