/*
 * Picks which kids-profile alert to show from the parent profile it receives: no parent, a parent
 * while the user is TVE authenticated, or a parent otherwise. Only the second case offers
 * switching the form to child signup.
 */
package com.music.choice.app.view.ui.onboarding

import android.content.DialogInterface

import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.room.entities.ConsumerProfile

class UnderAgeDialogHandler(private val owner: ProfileFormFragment) :
    (ConsumerProfile?) -> Unit {
    override fun invoke(parent: ConsumerProfile?) {
        // activity!! throws if the fragment is no longer attached.
        if (parent == null) {
            AlertGenerator.createKidsProfileAlertParent(owner.activity!!,
                { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                })
        } else {
            if (owner.viewModel.isUserTVEAuthenticated()) {
                AlertGenerator.createKidsProfileAlertToKids(owner.activity!!,
                    { dialog: DialogInterface, which: Int ->
                        owner.isChild = true
                        owner.setupSignupMode()
                        owner.getRatings(owner.id)
                        dialog.dismiss()
                    },
                    { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    })
            } else {
                AlertGenerator.createKidsProfileAlert(owner.activity!!,
                    { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    })
            }
        }
    }
}
