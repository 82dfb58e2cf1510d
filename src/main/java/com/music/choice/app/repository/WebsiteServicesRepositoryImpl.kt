/*
 * Fetches the external IP address on the injected dispatcher, with one shared instance per
 * injection scope.
 */
package com.music.choice.app.repository

import com.garmetia.core.api.WebsiteServices
import com.garmetia.core.models.profiles.ExternalIPResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

@Singleton
public class WebsiteServicesRepositoryImpl @Inject constructor(
    private val websiteServices: WebsiteServices,
    private val ioDispatcher: CoroutineContext,
) : WebsiteServicesRepository {

    override suspend fun getIPAddress(): ExternalIPResponse? = withContext(ioDispatcher) {
        // Unsuccessful HTTP responses give null, but await() is not wrapped, so request failures
        // reach the caller as exceptions.
        websiteServices.getExternalIP().await().takeIf { it.isSuccessful }?.body()
    }

}
