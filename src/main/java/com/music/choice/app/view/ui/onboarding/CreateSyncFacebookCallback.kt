/*
 * Receives the outcome of the Facebook login started from CreateSyncFragment's login button. On
 * success it asks the Graph API for the signed-in user's id, names and email, and hands the
 * returned JSON and the access token to the fragment's checkFBId. On error it shows a generic
 * alert, and on cancel it does nothing.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.music.choice.app.R
import com.music.choice.app.view.helper.AlertGenerator
import timber.log.Timber

class CreateSyncFacebookCallback (private val fragment: CreateSyncFragment): FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult?) {
        Timber.d(result.toString())
        val request = GraphRequest.newMeRequest(
            result?.accessToken) { obj, response ->
            Timber.d(response.toString())
            // If the result or its access token is null, the token falls back to an empty string,
            // so checkFBId always gets a non-null String.
            val token = result?.accessToken?.token ?: ""
            fragment.checkFBId(obj, token)
        }
        val parameters = Bundle()
        // The email field is only returned if the email permission was granted, which is why
        // CreateSyncFragment requests it on the login button.
        parameters.putString("fields", "id, name, first_name, last_name, email")
        request.parameters = parameters
        request.executeAsync()

    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException?) {
        Timber.d(error.toString())
        AlertGenerator.showGenericAlert(
            fragment.requireActivity(),fragment.getString(R.string.fb_error),
            fragment.getString(android.R.string.ok),
            {
                    dialog, i ->  dialog.dismiss()
            })
    }
}
