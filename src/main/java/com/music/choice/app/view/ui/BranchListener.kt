/*
 * Forwards the Branch SDK's init callback, with its referring params and any error, straight to
 * MainActivity.onBranchInitFinished.
 */
package com.music.choice.app.view.ui

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

class BranchListener(private val mainActivity: MainActivity) : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        mainActivity.onBranchInitFinished(referringParams, error)
    }
}
