/*
 * Carries a display-code check result; only the created profile id, consumer email and display
 * name can be reassigned afterwards.
 */
package com.music.choice.app.model

data class CheckDisplayCodeResponse (
    val RegistrationCodeId: Int,
    val DeviceRegistryId: String,
    val DisplayCode: String,
    val CodeExpirationDateTime: String,
    val ActionItem: String,
    var CreatedProfileId: String,
    val RegistrationId: String,
    var ConsumerEmail: String,
    var ConsumerDisplayName: String
)
