/*
 * Turns the feature manager's access verdict for one catalog item into the household subscription
 * to prepare it with, or null when it can't be prepared.
 */
package com.music.choice.app.usecase

import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.HouseholdSubscription
import javax.inject.Inject

class PrepareMediaItemCase @Inject constructor(
  val authenticationRepository: TVEAuthenticationRepository,
  val authServicesRepository: AuthServicesRepository,
  val profileRepository: ProfileRepository,
  val featureManager: FeatureManager,
  val accountRepository: AccountRepository

) {

  fun canPrepare(content: CatalogContent): HouseholdSubscription? {
    // Passing false asks for the check without a pop-up. Because the result type is sealed, this
    // when needs no else branch, so any new result case must also be handled here.
    return when (val result = featureManager.checkContentAccessWithPopup(content, false)) {
      is FeatureManager.ContentAccessResult.Subscribed -> {
        result.subscription
      }
      is FeatureManager.ContentAccessResult.NeedsBaseProduct -> {
        // Base product missing: send the user to the account details screen
        accountRepository.navigateToAccountDetails()
        // Returns null here, as for NotSubscribed, so callers can't tell the two refusals apart by
        // the return value alone.
        null
      }
      is FeatureManager.ContentAccessResult.NotSubscribed -> null
    }
  }
}
