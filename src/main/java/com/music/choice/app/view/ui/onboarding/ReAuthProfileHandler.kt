/*
 * Once the profile is loaded, opens the profile PIN screen with its details and then closes the
 * given dialog.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.DialogInterface

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.garmetia.core.room.entities.ConsumerProfile

class ReAuthProfileHandler(
    private val owner: ProfileFormFragment, private val dialog: DialogInterface
) : (ConsumerProfile?) -> Unit {
    override fun invoke(t: ConsumerProfile?) {
        // A null profile still navigates, with null email, name and avatar; displayCode and
        // kidProfileId are always empty and isProfile is always true.
        val params = bundleOf(
            Pair("email", t?.email),
            Pair("name", t?.displayName),
            Pair("isProfile", true),
            Pair("displayCode", ""),
            Pair("kidProfileId", ""),
            Pair("avatar", t?.avatar)
        )
        owner.findNavController()
            .navigate(R.id.action_global_profilePinFragment, params)
        dialog.dismiss()
    }
}
