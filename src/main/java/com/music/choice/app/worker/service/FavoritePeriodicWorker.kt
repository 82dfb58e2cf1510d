/*
 * Pulls favourite changes for one consumer profile from the profile service and mirrors them into
 * the local favourites table. doWork reads the profile id from the input data and loads the
 * profile, then syncFavorites requests changes since the profile's last favourites sync date. Each
 * album, artist, channel, playlist and track item is deleted or inserted depending on its deleted
 * flag. On a 200 with a body, the profile's sync date is then advanced to the moment the request
 * started.
 */
package com.music.choice.app.worker.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.Favorite

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The constructor needs a service and two DAOs besides Context and WorkerParameters, so it can
 * only be built by a WorkerFactory that supplies them.
 */
class FavoritePeriodicWorker(appContext: Context, workerParameters: WorkerParameters,
                             private val profileServices: ProfileServices,
                             private val favoritesDao: FavoritesDao,
                             private val profileDao: ProfileDao) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing id or unknown profile returns success rather than failure, so the work simply
        // ends.
        val consumerId  = inputData.getString("consumerProfileId")
        val consumerProfile: ConsumerProfile? = if(consumerId == null) null else profileDao.getProfileById(consumerId)

        if(consumerProfile == null)
            return Result.success()

        // Get any recent updates and add to db
        return syncFavorites(consumerProfile)


    }

    private suspend fun syncFavorites(consumerProfile: ConsumerProfile): Result {
        // Captured before the request so that changes made on the server while it runs fall inside
        // the next sync window.
        val requestDate = Date()
        val favoriteResponse = profileServices.getFavoritesAsync(null,
            null,
            null,
            false,
            consumerProfile.favoritesLastSyncDate,
            1
        ).await()

        // Only the status code is checked. Headers and error bodies are ignored.
        when(favoriteResponse.code()){
            200 -> {
                // A 200 with no body ends with success and leaves the sync date unchanged, so the
                // next run asks for the same window.
                val favoriteResults = favoriteResponse.body() ?: return Result.success()

                // Formats in UTC with no milliseconds or zone suffix, for example the text after
                // 'T' reads 14:05:09.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

                /* Albums */
                favoriteResults.albums?.forEach {
                    // A null deleted flag counts as not deleted, so the item is inserted.
                    if(it.deleted == true) {
                        //deleted favorite -> delete from db
                        favoritesDao.deleteByContentIdAndProfileId(it.contentId, consumerProfile.consumerProfileId)
                    } else
                        favoritesDao.insert(getFavoriteObjectFromContent(it, consumerProfile.consumerProfileId))
                }

                /* Artists */
                favoriteResults.artists?.forEach {
                    if(it.deleted == true) {
                        //deleted favorite -> delete from db
                        favoritesDao.deleteByContentIdAndProfileId(it.contentId, consumerProfile.consumerProfileId)
                    } else
                        favoritesDao.insert(getFavoriteObjectFromContent(it, consumerProfile.consumerProfileId))
                }

                /* Channels */
                favoriteResults.channels?.forEach {
                    if(it.deleted == true) {
                        //deleted favorite -> delete from db
                        favoritesDao.deleteByContentIdAndProfileId(it.contentId, consumerProfile.consumerProfileId)
                    } else
                        favoritesDao.insert(getFavoriteObjectFromContent(it, consumerProfile.consumerProfileId))
                }

                /* Playlists */
                favoriteResults.playlists?.forEach {
                    if(it.deleted == true) {
                        //deleted favorite -> delete from db
                        favoritesDao.deleteByContentIdAndProfileId(it.contentId, consumerProfile.consumerProfileId)
                    } else
                        favoritesDao.insert(getFavoriteObjectFromContent(it, consumerProfile.consumerProfileId))
                }

                /* Tracks */
                favoriteResults.tracks?.forEach {
                    if(it.deleted == true) {
                        //deleted favorite -> delete from db
                        favoritesDao.deleteByContentIdAndProfileId(it.contentId, consumerProfile.consumerProfileId)
                    } else
                        favoritesDao.insert(getFavoriteObjectFromContent(it, consumerProfile.consumerProfileId))
                }

                // set last sync date
                profileDao.setFavoriteSyncDate(consumerProfile.consumerProfileId, simpleDateFormat.format(requestDate))
                return Result.success()
            }
            // These client errors end the work without retry. Any other code, such as a 500, also
            // ends with success and keeps the old sync date.
            403, 400, 401 -> return Result.failure()
            else -> return Result.success()
        }
    }

    /**
     * A null content name becomes an empty string, and the whole content object is stored
     * alongside the extracted fields.
     */
    private fun getFavoriteObjectFromContent(content: CatalogContent, profileId: String) : Favorite {
        return Favorite(
            profileId,
            content.contentId,
            content.contentType,
            content.contentSubType,
            content.contentName ?: "",
            content
        )
    }
}
