package com.garmetia.core.models.profiles

data class EmailUsedResponse(val EmailPreviouslyUsed: Boolean)
