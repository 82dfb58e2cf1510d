/*
 * Refetches every catalog item from the media service in parallel on the injected dispatcher,
 * capped by the current maximum rating. It keeps only the items whose response had a body, in
 * input order.
 */
package com.music.choice.app.util

import com.music.choice.app.repository.RatingsRepository
import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.content.CatalogContent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class BulkContentHydratorImpl @Inject constructor(
    private val mediaServices: MediaServices,
    private val ratingsRepository: RatingsRepository,
    private val ioDispatcher: CoroutineContext,
) : BulkContentHydrator {
    override suspend fun hydrateContent(content: List<CatalogContent>): List<CatalogContent> {
        return withContext(ioDispatcher) {
            // Launch all content fetches as parallel async tasks
            val deferredResults = content.map { item ->
                async {
                    // This is read inside each task, so each request uses the rating held when
                    // that task starts. A null rating sends a null rating ID.
                    val maxRating = ratingsRepository.maxRating
                    val response = mediaServices.getContentByContentIDAndContentTypeAsync(
                        item.contentId,
                        item.contentType,
                        maxTVRatingId = maxRating?.ratingID
                    )
                    response.body()
                }
            }

            // Await all results before returning
            val results = deferredResults.awaitAll()

            // Drop items whose fetch returned no body
            return@withContext results.filterNotNull()
        }
    }

}
