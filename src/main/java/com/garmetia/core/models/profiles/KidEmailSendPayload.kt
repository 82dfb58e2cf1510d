/*
 * Holds parent and child profile ids under capitalized JSON keys, each defaulting empty.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName
data class KidEmailSendPayload(
    @SerializedName("ParentProfileId") var parentProfileId: String = "",
    @SerializedName("ChildProfileId") var childProfileId: String = ""
)
