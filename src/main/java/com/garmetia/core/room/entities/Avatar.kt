package com.garmetia.core.room.entities

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Avatar(
    val Avatar: String? = null,
    val ProfileAvatarsId: Int? = null,
    val StorageLocation: String? = null
)
