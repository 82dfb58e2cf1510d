/*
 * Handles the result of a profile update. On success it records the change in the view model,
 * shows a confirmation alert and leaves the form; on 401 it asks the form to re-authenticate.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.Context
import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.room.entities.ConsumerProfile

import retrofit2.Response

class ProfileUpdateResponseHandler(
    private val owner: ProfileFormFragment,
    private val profileId: String,
    private val fieldsUpdated: List<String>
) : (Response<ConsumerProfile>) -> Unit {
    override fun invoke(response: Response<ConsumerProfile>) {
        // Failures other than 401 are not acted on here.
        if (response.isSuccessful) {
            owner.viewModel.profileUpdated(profileId, fieldsUpdated)
            AlertGenerator.showProfileUpdated(
                owner.activity as Context,
                { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }
            )
            // Pops back without waiting for the alert.
            owner.findNavController().popBackStack()
        } else if (response.code() == 401) {
            owner.reAuthProfile()
        }
    }
}
