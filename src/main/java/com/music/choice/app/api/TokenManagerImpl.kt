package com.music.choice.app.api

import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao

/**
 * Keeps the tokens in memory. An empty cache is filled from the logged-in MCAccount and
 * ConsumerProfile rows, so the tokens survive a restart of the app.
 */
class TokenManagerImpl(
    private val accountDao: AccountDao,
    private val profileDao: ProfileDao
) : TokenManager {

    @Volatile
    private var accountToken: String? = null

    @Volatile
    private var profileToken: String? = null

    override suspend fun getAccountToken(): String? =
        accountToken ?: accountDao.getLoggedInAsync()?.accountToken?.also { accountToken = it }

    override suspend fun getProfileToken(): String? =
        profileToken ?: profileDao.getLoggedInProfile()?.token?.also { profileToken = it }

    override fun updateAccountToken(token: String?) {
        accountToken = token
    }

    override fun updateProfileToken(token: String?) {
        profileToken = token
    }

    override fun clearAccountTokenCache() {
        accountToken = null
    }

    override fun clearProfileTokenCache() {
        profileToken = null
    }
}
