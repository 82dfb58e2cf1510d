/*
 * One shared instance that passes the profile's token to setProfileToken, or null when the profile
 * itself is null.
 */
package com.music.choice.app.repository

import com.music.choice.app.api.PersonalizationServicesInterceptor
import com.garmetia.core.room.entities.ConsumerProfile

private object ProfileTokenCallback : (ConsumerProfile?) -> Unit {
    override fun invoke(profile: ConsumerProfile?) {
        PersonalizationServicesInterceptor.setProfileToken(profile?.token)
    }
}
