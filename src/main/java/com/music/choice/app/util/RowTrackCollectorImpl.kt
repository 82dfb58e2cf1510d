/*
 * Gathers the tracks from a row that are similar to a given track, and hydrates them in bulk.
 * First it loads every remaining page of the row into the row's own item list, moving its
 * nextIndex forward each time. It then takes the first item of each tile and keeps candidates that
 * match the reference track's type and karaoke status. All the work runs on the injected
 * dispatcher, and the passed row is changed in place.
 */
package com.music.choice.app.util

import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.api.MediaServices
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class RowTrackCollectorImpl @Inject constructor(
    private val mediaServices: MediaServices,
    private val ioDispatcher: CoroutineContext,
    private val ratingsRepository: RatingsRepository,
    private val bulkContentHydrator: BulkContentHydrator
) : RowTrackCollector {
    /**
     * Paging must finish before mapping, or only pages already loaded are considered. Tiles
     * without items are dropped, and a null item list gives an empty list to the hydrator.
     */
    override suspend fun retrieveAllSimilarTracks(
        track: CatalogContent,
        row: CatalogContent
    ): List<CatalogContent> =
        withContext(ioDispatcher) {
            // Fetch all pages for the given row
            getNextPageOfTracks(row)
            // map each tile to its first item
            row.items?.mapNotNull { tile ->
                tile.items?.firstOrNull()
            }?.filter { mappedTrack ->
                // filter only similar tracks (base track, karaoke)
                isTrackSimilar(track, mappedTrack)
            }.orEmpty().let { similarTracks ->
                bulkContentHydrator.hydrateContent(similarTracks)
            }
        }

    /**
     * Similar means the same content type and the same karaoke status on both sides. For example,
     * a karaoke track and a regular track of the same type give false.
     */
    private fun isTrackSimilar(
        track: CatalogContent,
        candidateTrack: CatalogContent
    ): Boolean =
        when {
            // same type
            candidateTrack.contentType != track.contentType -> false
            // both are karaoke tracks
            track.contentSubType == ContentSubType.KARAOKE.value &&
                candidateTrack.contentSubType == ContentSubType.KARAOKE.value -> true
            // not karaoke tracks
            track.contentSubType != ContentSubType.KARAOKE.value &&
                candidateTrack.contentSubType != ContentSubType.KARAOKE.value -> true
            else -> false
        }

    private suspend fun getNextPageOfTracks(row: CatalogContent) {
        // This recurses once per page until nextIndex is null or the response has no body. If
        // row.items is null, fetched items are discarded but paging still advances.
        row.nextIndex?.let { nextIndexVal ->
            val maxRating = ratingsRepository.maxRating?.ratingID
            mediaServices.getContentByContentIDAndContentTypeAsync(
                contentId = row.contentId,
                contentType = row.contentType,
                hydrate = true,
                startIndex = nextIndexVal,
                maxTVRatingId = maxRating
            ).body()?.let { body ->
                body.items?.let { items ->
                    row.items?.addAll(items)
                }
                // Storing the server's next index before recursing is what moves each call to a
                // new page and lets the loop end.
                row.nextIndex = body.nextIndex
                getNextPageOfTracks(row)
            }
        }
    }
}
