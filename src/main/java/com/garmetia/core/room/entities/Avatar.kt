/*
 * Holds one avatar's Gson-mapped JSON fields, each defaulting to null when the constructor omits
 * it.
 */
package com.garmetia.core.room.entities

import com.google.gson.annotations.SerializedName
data class Avatar(
    @SerializedName("Avatar") val avatar: String? = null,
    @SerializedName("ProfileAvatarsId") val profileAvatarsId: Int? = null,
    @SerializedName("StorageLocation") val storageLocation: String? = null
)
