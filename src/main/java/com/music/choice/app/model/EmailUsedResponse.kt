/*
 * Carries one flag saying whether an email was used before.
 */
package com.music.choice.app.model

data class EmailUsedResponse(
    val EmailPreviouslyUsed: Boolean
)
