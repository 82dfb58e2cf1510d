/*
 * Builds a StreamLimitManager only for audio or video channel starts whose subscription maps to a
 * provider package with a nonzero maximum stream duration; any other case, including a missing
 * account, provider or package, yields null.
 */
package com.music.choice.app.util.player

import com.music.choice.app.repository.AccountRepository
import com.garmetia.core.models.content.PlayableType
import jakarta.inject.Inject

class StreamLimitManagerProvider @Inject constructor(
    private val factory: StreamLimitManagerFactory,
    private val accountRepository: AccountRepository
) {
    fun provide(entitledMediaStartRequest: EntitledMediaStartRequest, streamLimitActionsDelegate: StreamLimitActionsDelegate): StreamLimitManager? {
        if (listOf(PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL).contains(entitledMediaStartRequest.request.media.type)) {
            val subscriptionSkuId = entitledMediaStartRequest.subscription.subscriptionSkuId
            val account = accountRepository.accountStateFlow.value
            val mso = account?.mvpd
            // Searches the packages of every product, treating a null package list as empty, and
            // takes the first one that matches the request's subscription SKU and has billing
            // partner id 7.
            val packageData = mso?.products?.flatMap { it.packages ?: listOf() }?.firstOrNull { it.subscriptionSkuId == subscriptionSkuId && it.billingPartnerId == 7 }

            val maxStreamDuration = packageData?.maxStreamDuration ?: 0
            if (maxStreamDuration != 0) {
                return factory.create(streamLimitActionsDelegate, maxStreamDuration)
            }
        }
        return null
    }
}
