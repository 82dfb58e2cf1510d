/*
 * Receives the kid profile from creation and, if present, fetches its parent profile by id for
 * ChildProfileResponseHandler to handle.
 */
package com.music.choice.app.view.ui.onboarding

import com.garmetia.core.room.entities.ConsumerProfile

class ChildProfileHandler(private val owner: ProfileFormFragment) :
    (ConsumerProfile?) -> Unit {
    override fun invoke(childProfile: ConsumerProfile?) {
        childProfile?.let{
            owner.viewModel.getProfileById(it.parentConsumerProfileId ?: "")
                .observe(owner.viewLifecycleOwner, ChildProfileResponseHandler(owner))
        }
        // Runs for null and non-null input alike.
        owner.viewModel.resetKidProfileLiveData()
    }
}
