/*
 * Receives the parent profile, links the pending kid profile to it, then starts kid creation with
 * ChildProfileHandler watching the result.
 */
package com.music.choice.app.view.ui.onboarding

import com.garmetia.core.models.profiles.ProfileCreateKid
import com.garmetia.core.room.entities.ConsumerProfile

class ParentProfileHandler(
    private val childProfile: ProfileCreateKid, private val owner: ProfileFormFragment
) : (ConsumerProfile?) -> Unit {
    override fun invoke(parentProfile: ConsumerProfile?) {
        // A null parent leaves the parent id null.
        childProfile.parentConsumerProfileId = parentProfile?.consumerProfileId
        owner.viewModel.kidProfileLiveData.observe(owner.viewLifecycleOwner,
            ChildProfileHandler(owner))
        owner.viewModel.createKidProfile(childProfile)
    }

}
