/*
 * Declares the authentication state for an MVPD provider and a subscription, as mutable
 * properties, along with calls to set, refresh, sign out of and clear that state and to work out
 * plus-tier display flags.
 */
package com.music.choice.app.repository

import com.garmetia.core.models.authentication.AuthZResponse
import com.garmetia.core.models.products.MSO

interface TVEAuthenticationRepository {
    fun setMVPD(mvpd: MSO?)
    var mvpdID: Int
    var tveHouseHoldId: String?
    var msoProducts: String?
    var mvpdName: String?
    var mvpdIcon: String?
    var mvpdSessionID: String?
    var mvpdUserID: String?
    var mvpdHomePage: String?
    var regionID: Int
    var isMVPDTVE: Boolean
    var tveLoginTime: Long
    var isTVEWebLogin: Boolean
    val isUserTVEAuthenticated : Boolean
    val subscriptionUser: Boolean
    fun clearEntitlements()
    fun signOutMvpd()
    fun unregisterContentProviderObserver()
    fun refreshMVPD(mvpd: MSO?)
    fun setAuthZResponse(authZResponse: AuthZResponse)
    fun setUserPlusAllowed(userPlusAllowed: Boolean)
    fun getMvpdPlusAllowed(): Boolean
    fun showPlusLogo(isMVPDTVE: Boolean, mvpdPlusAllowed: Boolean, userPlusAllowed: Boolean)
    fun setSubscriptionAuthenticationDetails(subscriptionUser: Boolean, consumerHouseholdId: String?, consumerProfileId: String?, token: String?)
    fun getSubscriptionConsumerHouseholdId(): String

    /**
     * Both constants are -1, the value meant to mark mvpdID or regionID as not set.
     */
    companion object {
        val INVALID_MVPD:Int = -1
        val INVALID_REGION:Int = -1
    }
}
