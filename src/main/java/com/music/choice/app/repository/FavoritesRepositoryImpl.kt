/*
 * Keeps a profile's favorites in a local Room table and mirrors each change to the profile
 * service. The toggle runs on the I/O dispatcher. It loads the logged-in profile and looks up the
 * content by id, then inserts a missing row or deletes an existing one. The local change is made
 * first and the matching remote call follows. A 200 reply sends the add or remove analytics event,
 * a 401 is posted to the profile token monitor, and other codes are ignored, so the local change
 * stays in place.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData

import com.music.choice.app.analytics.service.FavoriteAnalyticsService
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.FavoritePayload
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Favorite

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

@Singleton
class FavoritesRepositoryImpl @Inject constructor(
    private val favoritesDao: FavoritesDao,
    private val profileDao: ProfileDao,
    private val favoriteAnalyticsService: FavoriteAnalyticsService,
    private val profileServices: ProfileServices,
    private val profileRepository: ProfileRepository,
    private val ioDispatcher: CoroutineContext
) : FavoritesRepository {

    override fun getFavorites(): LiveData<List<Favorite>> = favoritesDao.getFavorites()

    override fun getFavoriteById(contentId: String): LiveData<Favorite?> {
        return favoritesDao.getFavoriteByContentId(contentId)
    }

    /**
     * A null content does nothing; otherwise the whole toggle, local and remote, runs on
     * ioDispatcher and this call suspends until it ends.
     */
    override suspend fun toggleFavoritesState(content: CatalogContent?) {
        withContext(ioDispatcher) {
            content?.let {
                toggleFavorite(it)
            }
        }
    }

    private suspend fun toggleFavorite(content: CatalogContent) {
        // With no logged-in profile the toggle returns before touching either store.
        val profile = profileDao.getLoggedInProfile() ?: return
        val contentId = content.contentId
        // Uses the one-shot lookup rather than the LiveData one, so the row present right now
        // decides the branch.
        val existingFavoriteContent =
            favoritesDao.getFavoriteByContentIdAsync(contentId)

        when (existingFavoriteContent) {
            null -> {
                // The stored name falls back from contentName to name to an empty string, while
                // the analytics name comes from getNameForMP.
                val newFavoriteContent = Favorite(
                    consumerProfileId = profile.consumerProfileId,
                    contentId = contentId,
                    contentType = content.contentType,
                    contentSubType = content.contentSubType,
                    contentName = content.contentName ?: content.name ?: "",
                    content = content
                )

                // The insert comes before the remote call and is kept even if that call is skipped
                // or fails.
                insertFavoriteLocally(newFavoriteContent)
                insertFavoriteRemotely(
                    contentId = contentId,
                    contentType = content.contentType,
                    contentSubType = content.contentSubType,
                    profile = profile,
                    releaseTrackId = content.releaseTrackId,
                    name = getNameForMP(content)
                )
            }

            else -> {
                // The remote payload is built from this stored row, so it carries the row's ids
                // and types rather than those of the passed content.
                deleteFavoriteLocally(existingFavoriteContent)
                deleteFavoriteRemotely(
                    existingFavoriteContent = existingFavoriteContent,
                    releaseTrackId = content.releaseTrackId,
                    name = getNameForMP(content)
                )
            }
        }
    }

    /**
     * Builds the name sent with analytics. For a track it gives "Artist: Title" when the primary
     * artist has a non-empty name (artist "A", title "B" gives "A: B"), else the title. For a
     * channel it prefers name over contentName, and for other types it uses contentName. It gives
     * an empty string when all are null.
     */
    private fun getNameForMP(content: CatalogContent): String {
        return when {
            content.contentType == ContentType.TRACK.value -> {
                if (content.primaryArtist?.contentName.isNullOrEmpty().not())
                    "${content.primaryArtist?.contentName}: ${content.contentName}"
                else
                    content.contentName ?: ""
            }
            content.contentType == ContentType.CHANNEL.value -> {
                content.name ?: content.contentName ?: ""
            }
            else -> content.contentName ?: ""
        }
    }


    private suspend fun insertFavoriteLocally(newFavoriteContent: Favorite) {
        favoritesDao.insert(newFavoriteContent)
    }

    private suspend fun insertFavoriteRemotely(
        contentId: String?,
        contentType: String?,
        contentSubType: String?,
        profile: ConsumerProfile?,
        releaseTrackId: String?,
        name: String?) {
        // Skips the network call and its analytics when any id or type is null or the profile has
        // no id; the local row already inserted is kept.
        if (contentId == null || contentType == null || contentSubType == null
            || profile?.consumerProfileId == null)
            return

        // The last argument is the deleted flag, false for an add.
        val favoritePayload =
            FavoritePayload(contentId, contentType, contentSubType, false)
        val response = profileServices.createFavorite(favorite = favoritePayload)

        // Only 200 and 401 are handled; other codes fall through with no action.
        when(response.code()) {
            HttpURLConnection.HTTP_OK -> {
                favoriteAnalyticsService.sendFavoriteAddedEvent(
                    contentId = contentId,
                    contentType = contentType,
                    contentSubType = contentSubType,
                    releaseTrackId = releaseTrackId,
                    name = name
                )
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // postValue lets the code be posted from the I/O thread.
                profileRepository.profileTokenMonitor.postValue(response.code())
            }

        }
    }

    private suspend fun deleteFavoriteRemotely(
        existingFavoriteContent: Favorite,
        releaseTrackId: String?,
        name: String?
    ) {
        val favoritePayload =
            FavoritePayload(
                contentId = existingFavoriteContent.contentId,
                contentType = existingFavoriteContent.contentType,
                contentSubType = existingFavoriteContent.contentSubType,
                deleted = true
            )

        val response = profileServices.updateFavorite(favorite = favoritePayload)
        when (response.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                profileRepository.profileTokenMonitor.postValue(response.code())
            }

            HttpURLConnection.HTTP_OK -> {
                // Analytics ids come from the reply body, and no event is sent when the body is
                // null.
                response.body()?.let {
                    favoriteAnalyticsService.sendFavoriteRemovedEvent(
                        contentId = it.contentId,
                        contentType = it.contentType,
                        contentSubType = it.contentSubType,
                        releaseTrackId = releaseTrackId,
                        name = name
                    )
                }
            }
        }
    }

    private suspend fun deleteFavoriteLocally(existingFavoriteContent: Favorite) {
        favoritesDao.delete(existingFavoriteContent)
    }
}
