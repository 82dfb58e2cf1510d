package com.music.choice.app.api

/**
 * Source of the account and profile tokens that the MCInterceptor subclasses append to the
 * Authorization header. The sign-in and sign-out use cases keep it current.
 */
interface TokenManager {
    suspend fun getAccountToken(): String?
    suspend fun getProfileToken(): String?
    fun updateAccountToken(token: String?)
    fun updateProfileToken(token: String?)
    fun clearAccountTokenCache()
    fun clearProfileTokenCache()
}
