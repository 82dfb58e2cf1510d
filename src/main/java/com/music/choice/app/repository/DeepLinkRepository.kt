/*
 * processDeepLink publishes a parsed Deeplink through deepLinkURLLiveData; deepLinkHandled resets
 * it to null so observers can skip links already handled.
 */
package com.music.choice.app.repository

import android.content.Intent

import androidx.lifecycle.LiveData

import com.garmetia.core.models.content.Deeplink

import org.json.JSONObject

interface DeepLinkRepository {
    fun processDeepLink(referringParams: JSONObject?, intent: Intent)
    fun deepLinkHandled()
    val wasLaunchedViaDeepLink: Boolean
    val deepLinkURLLiveData: LiveData<Deeplink?>
}
