/*
 * Immutable request value carrying a device registry id, email and PIN.
 */
package com.music.choice.app.model

data class RetrieveConsumerProfileRequest(
    val DeviceRegistryId: String,
    val Email: String,
    val Pin: String,
)
