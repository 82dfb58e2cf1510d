/*
 * Gson-mapped reply carrying one flag: whether the email was previously used.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class EmailUsedResponse(@SerializedName("EmailPreviouslyUsed") val emailPreviouslyUsed: Boolean)
