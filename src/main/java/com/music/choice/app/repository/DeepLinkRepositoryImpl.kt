package com.music.choice.app.repository

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.music.choice.app.analytics.AnalyticsTracker
import com.garmetia.core.models.content.Deeplink
import com.garmetia.core.utils.DeeplinkUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class DeepLinkRepositoryImpl @Inject constructor(
        private val globalSettingsRepository: GlobalSettingsRepository,
        private val analyticsTracker: AnalyticsTracker,
        private val applicationScope: CoroutineScope
) : DeepLinkRepository {

    override var wasLaunchedViaDeepLink: Boolean = false

    private val _deepLinkURLLiveData = MutableLiveData<Deeplink?>()

    override val deepLinkURLLiveData: LiveData<Deeplink?>
        get() = _deepLinkURLLiveData

    override fun processDeepLink(referringParams: JSONObject?, intent: Intent) {
        Timber.i("DEEPLINK: DeepLinkRepositoryImpl.processDeepLink called: $referringParams, $intent")

        //Check if Branch link was stored
        var deepLinkUrl: String? = referringParams?.optString("+non_branch_link")
        //If not found, check if url was created from deeplink within branch
        if (deepLinkUrl.isNullOrBlank())
            // The backslash stops Kotlin treating $deeplink_path as a string template. A missing
            // key gives a blank result, which falls through to the next source.
            deepLinkUrl = referringParams?.optString("\$deeplink_path")
        //If still not found, try stored url from intent
        if (deepLinkUrl.isNullOrBlank())
            // Intent data is the last fallback, used only when neither Branch key gave a value.
            intent.data?.let {
                deepLinkUrl = it.toString()
            }

        if (!deepLinkUrl.isNullOrBlank()) {
            // Set synchronously, before parsing, so it is already true while the launch below is
            // pending.
            wasLaunchedViaDeepLink = true
            // UTM tags must be stored before the tracker processes them, so these steps keep this
            // order.
            applicationScope.launch {
                val deeplink = DeeplinkUtils.parseUrl(deepLinkUrl)
                //Process and store any utm tags found in the deeplink
                globalSettingsRepository.processUTMParameters(deeplink.utmTags)
                //Process the stored UTM parameters
                analyticsTracker.processStoredUTMParameters()
                // postValue because this coroutine may not be on the main thread.
                _deepLinkURLLiveData.postValue(deeplink)
            }
        }
    }

    override fun deepLinkHandled() {
        // Setting value directly requires the main thread; clearing it stops observers from
        // replaying the old link.
        _deepLinkURLLiveData.value = null
    }
}
