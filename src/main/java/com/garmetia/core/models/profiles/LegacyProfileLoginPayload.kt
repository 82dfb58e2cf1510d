package com.garmetia.core.models.profiles

data class LegacyProfileLoginPayload(val DeviceRegistryId: String,
                               val Email: String,
                               val PIN: String?)
