/*
 * Declares a suspend lookup of the external IP, null when unavailable.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.profiles.ExternalIPResponse

public interface WebsiteServicesRepository {
    /** Get the IP Address */
    public suspend fun getIPAddress(): ExternalIPResponse?
}
