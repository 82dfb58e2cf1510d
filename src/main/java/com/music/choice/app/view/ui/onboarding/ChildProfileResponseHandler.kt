/*
 * Handles the parent-profile response after a kid profile is created. On a 200 with a body it
 * hides the progress bar and opens the kids-created screen, passing the parent's email. On any
 * other code it shows an error toast and hides the bar.
 */
package com.music.choice.app.view.ui.onboarding

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.view.ui.MCToast
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.room.entities.ConsumerProfile

import retrofit2.Response

class ChildProfileResponseHandler(private val owner: ProfileFormFragment) :
    (Response<ConsumerProfile>) -> Unit {
    override fun invoke(response: Response<ConsumerProfile>) {
        when (response.code()) {
            // Only exactly 200 navigates; any other code, other 2xx included, takes the error
            // branch.
            200 ->
                response.body()?.let {
                    // The "email" key is what ProfileKidsCreatedFragment reads back.
                    val params = bundleOf(Pair("email", it.email))
                    owner.binding.progressBar.visibility = View.INVISIBLE
                    owner.findNavController().navigate(
                        R.id.action_profileFormFragment_to_profileKidsCreatedFragment,
                        params
                    )
                }
            else -> {
                owner.showErrorToast(
                    MCToastData(
                        String.format(owner.getString(R.string.error_action_profile), "creating Kids"),
                        MCToast.ToastType.ERROR
                    )
                )
                owner.binding.progressBar.visibility = View.INVISIBLE
            }
        }
    }
}
