/*
 * Builds a YouWatchedRequestData from a UserHistory row. The content id, type and subtype pass
 * through unchanged, and the fourth argument is always null.
 */
package com.music.choice.app.model.mappers

import com.garmetia.core.models.profiles.YouWatchedRequestData
import com.garmetia.core.room.entities.UserHistory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserHistoryToYouWatchedMapper @Inject constructor() :
    Mapper<UserHistory, YouWatchedRequestData> {
    override suspend fun map(from: UserHistory): YouWatchedRequestData {
        return YouWatchedRequestData(
            from.contentId,
            from.contentType,
            from.contentSubType,
            null
        )
    }
}
