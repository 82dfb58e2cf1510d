package com.music.choice.app.repository

import com.garmetia.core.room.daos.GlobalSettingsDao
import com.garmetia.core.room.daos.UTMParametersDao
import com.garmetia.core.room.entities.GlobalSettings
import com.garmetia.core.room.entities.GlobalSettingsWithUTMParameters
import com.garmetia.core.room.entities.UTMParameters
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Every DAO call made by processUTMParameters runs on backgroundDispatcher. The read in
 * getGlobalSettings uses the caller's context.
 */
class GlobalSettingsRepositoryImpl(
    private val globalSettingsDao: GlobalSettingsDao,
    private val utmParametersDao: UTMParametersDao,
    private val backgroundDispatcher: CoroutineContext,
) : GlobalSettingsRepository {

    /**
     * Retrieve the global settings if they exist or return a new instance.
     */
    override suspend fun getGlobalSettings(): GlobalSettingsWithUTMParameters {
        // With no stored row, this returns fresh defaults with no touches. Nothing is saved until
        // processUTMParameters calls insertOrUpdate.
        return globalSettingsDao.getGlobalSettings() ?: GlobalSettingsWithUTMParameters(
            globalSettings = GlobalSettings(),
            utmFirstTouch = null,
            utmLastTouch = null
        )
    }

    /**
     * Update global settings with UTM parameters and remove older touches.
     * Last touch parameters table should only ever contain 1 row
     * First touch remains unchanged if a record already exists
     */
    override suspend fun processUTMParameters(parameters: HashMap<String, String>?): Unit =
        withContext(backgroundDispatcher) {
            // Load global settings
            val globalSettings = getGlobalSettings()

            // Get key for last touch UTMs, will use this for UTM cleanup process
            val existingUTMLastTouchId = globalSettings.utmLastTouch?.id
            // Build last touch UTM parameters and update global settings
            val utmLastTouchParameters = UTMParameters.utmParameters(parameters = parameters)
            utmLastTouchParameters?.let {
                // The id stored here is the key that insert returns, so the settings row points at
                // the row just written.
                globalSettings.globalSettings.utmLastTouchId = utmParametersDao.insert(it)
            }

            // Build first touch UTM parameters if first touch UTM parameters have yet to be set
            if (globalSettings.utmFirstTouch == null) {
                // This builds a second row from the same map rather than reusing the last-touch
                // row. The later cleanup then never removes the first-touch row.
                val utmFirstTouchParameters = UTMParameters.utmParameters(parameters = parameters)
                utmFirstTouchParameters?.let {
                    globalSettings.globalSettings.utmFirstTouchId = utmParametersDao.insert(it)
                }

            }

            // Insert updated global settings
            globalSettingsDao.insertOrUpdate(globalSettings.globalSettings)

            // Clean up last touch parameters
            existingUTMLastTouchId?.takeIf { utmLastTouchParameters != null }?.let {
                // This id was read before the new insert, so this removes the earlier last-touch
                // row, not the one just written.
                utmParametersDao.delete(it)
            }
        }

}
