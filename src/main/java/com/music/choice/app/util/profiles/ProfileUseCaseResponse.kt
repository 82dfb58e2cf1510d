/*
 * Result of a profile use case: either Failure with optional process info or Success with an
 * optional profile.
 */
package com.music.choice.app.util.profiles

import com.garmetia.core.room.entities.ConsumerProfile

sealed class ProfileUseCaseResponse {
    data class Failure(
        val processInfo: String?
    ): ProfileUseCaseResponse()

    data class Success(
        val profile: ConsumerProfile?
    ): ProfileUseCaseResponse()
}
