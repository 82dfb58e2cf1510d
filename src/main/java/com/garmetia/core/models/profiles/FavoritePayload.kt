package com.garmetia.core.models.profiles

data class FavoritePayload(val ContentId: String,
                           val ContentType: String,
                           val ContentSubType: String,
                           val Deleted: Boolean)
