/*
 * Contract for reading global settings with their UTM parameters and for processing incoming UTM
 * parameters.
 */
package com.music.choice.app.repository

import com.garmetia.core.room.entities.GlobalSettingsWithUTMParameters

import java.util.HashMap

interface GlobalSettingsRepository {

    suspend fun getGlobalSettings(): GlobalSettingsWithUTMParameters?

    suspend fun processUTMParameters(parameters: HashMap<String, String>?)
}
