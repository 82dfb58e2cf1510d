/*
 * Assisted factory taking the delegate and maximum duration; other dependencies are injected.
 */
package com.music.choice.app.util.player

import dagger.assisted.AssistedFactory

@AssistedFactory
interface StreamLimitManagerFactory {
    fun create(
        streamLimitActionsDelegate: StreamLimitActionsDelegate,
        maxStreamDuration: Int
    ): StreamLimitManagerImpl
}
