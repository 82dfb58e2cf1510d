/*
 * Sealed result of account operations. Success and NoEntitlements carry an optional account,
 * Failure carries an optional error, and CredentialsAreFromLegacyProfile carries the legacy
 * profile details.
 */
package com.music.choice.app.util.accounts

import com.garmetia.core.models.profiles.LegacyProfileDetails
import com.garmetia.core.room.entities.MCAccountWithProfiles

sealed class AccountManagerResult {
    data class Success(val account: MCAccountWithProfiles?): AccountManagerResult()
    data class Failure(val errorResponse: AccountErrorResponse?): AccountManagerResult()
    data class NoEntitlements(val account: MCAccountWithProfiles?): AccountManagerResult()
    data class CredentialsAreFromLegacyProfile(val legacyProfileDetails: LegacyProfileDetails): AccountManagerResult()
}
