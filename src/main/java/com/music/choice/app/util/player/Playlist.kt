/*
 * Serves the current and next playable media items as Maybe sources, fetching missing stream URLs
 * through the repository. Subscribing to current or next stores its emitter. If the item has no
 * uri, a fetch starts, and the repository LiveData observer later completes the stored emitter,
 * mostly through indexPrepared. Playability comes from RestrictionUtils.usableRatings and, for
 * premium videos, the MC+ feature, and every index assignment passes through
 * findNextPlayableIndex. destroy must be called to remove the forever observer.
 */
package com.music.choice.app.util.player

import androidx.lifecycle.Observer
import com.music.choice.app.model.MediaItem
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.RestrictionUtils
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

class Playlist(
    private val mediaItems: MutableList<MediaItem>,
    val mediaServicesRepository: MediaServicesRepository,
    val mcDownloadTracker: MCDownloadTracker
) {

    /**
     * Only the latest subscriber of each source is held, so an earlier pending emitter is dropped
     * when a new one subscribes.
     */
    private var currentEmitter: MaybeEmitter<MediaItem>? = null
    private var nextEmitter: MaybeEmitter<MediaItem>? = null

    private val mediaServicesItem = mediaServicesRepository.mediaItem
    private val mediaItemObserver = object : Observer<MediaItem> {
        // An item with no uri is still handed to the current emitter, while a prepared item that
        // is not in the list is ignored.
        override fun onChanged(it: MediaItem) {
            val index = mediaItems.indexOf(it)


            when {
                itemIsPrepared(it) -> {
                    if (index != -1) {
                        indexPrepared(index)
                    }
                }
                else -> {
                    currentEmitter?.onSuccess(it)
                }
            }

        }
    }

    /**
     * The setter moves any value to the next playable index, wrapping to the start, or to -1 if
     * nothing is playable.
     */
    var currentMediaItemIndex: Int = findNextPlayableIndex(0)
        set(value) {
            field = findNextPlayableIndex(value)

        }

    init {
        // observeForever is not tied to a lifecycle, so the observer stays until destroy removes
        // it.
        mediaServicesItem.observeForever(mediaItemObserver)
    }

    fun submitReorderList(items: List<MediaItem>, currentMediaItem: MediaItem) {
        mediaItems.clear()
        mediaItems.addAll(items)
        if (currentMediaItemIndex != -1) {
            var newIndex = -1
            items.forEachIndexed() { index, playlistItem ->
                val newId = playlistItem.content?.contentId ?: ""
                val newOccurence = playlistItem.content?.occurence
                val currentId = currentMediaItem.content?.contentId
                val currentOccurence = currentMediaItem.content?.occurence
                // Keep the first matching position
                if (newIndex == -1 && newId == currentId && newOccurence == currentOccurence) {
                    newIndex = index
                }
            }

            // With no match newIndex stays -1, and the setter turns -1 into the first playable
            // index.
            currentMediaItemIndex = newIndex
        }
    }

    private fun prepareIndex(index: Int = 0, forceRefetch: Boolean = false) {
        when {
            index > -1 -> when {
                // && binds before ||, so a forced fetch skips both the range check and the uri
                // check.
                index < mediaItems.size && !itemIsPrepared(mediaItems[index]) || forceRefetch -> mediaServicesRepository.fetchMediaItemUrl(
                    mediaItems[index]
                )
                else -> indexPrepared(index)
            }
            else -> return
        }
    }

    private fun indexPrepared(preparedIndex: Int) {
        when {
            preparedIndex == currentMediaItemIndex -> {
                currentEmitter?.onSuccess(mediaItems[preparedIndex])
            }
            // With at most one item whose rating is usable, next completes without a value.
            preparedIndex == findNextPlayableIndex(nextIndex()) -> {
                if (playableSize() > 1) {
                    nextEmitter?.onSuccess(mediaItems[preparedIndex])
                } else {
                    nextEmitter?.onComplete()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns a snapshot, so later reorders don't change the returned list.
     */
    fun getPlaylistItems() = mediaItems.toList()

    private fun itemIsPrepared(item: MediaItem?) = item?.uri != null

    /**
     * Past the end this wraps to the first playable index, and with current at -1 it yields 0.
     */
    private fun nextIndex() =
        if (currentMediaItemIndex + 1 < mediaItems.size) {
            currentMediaItemIndex + 1
        } else {
            findNextPlayableIndex(0)
        }

    private fun playableSize(): Int {
        return mediaItems.filter {
            // Counts only by the rating filter, without the premium check.
            RestrictionUtils.usableRatings.contains(it.content?.tvRatingId)
        }.size
    }

    val current: Maybe<MediaItem>
        get() = Maybe.create { emitter ->
            currentEmitter = emitter
            when {
                currentMediaItemIndex == -1 -> currentEmitter?.onSuccess(MediaItem.EMPTY_VOD)
                else -> {
                    when {
                        itemIsPrepared(mediaItems[currentMediaItemIndex]) -> {
                            mediaItems[currentMediaItemIndex].index = currentMediaItemIndex
                            val currentId = mediaItems[currentMediaItemIndex].content?.contentId?:""
                            val currentItem = mediaItems[currentMediaItemIndex].copy()
                            // Stored items that are not downloaded lose their uri, so the next
                            // request for this index fetches a new URL; the emitted copy keeps it.
                            if (!mcDownloadTracker.isDownloaded(currentId)){
                                mediaItems[currentMediaItemIndex].uri = null
                            }

                            currentEmitter?.onSuccess(
                                currentItem
                            )
                        }
                        else -> prepareIndex(currentMediaItemIndex)
                    }
                }
            }
        }

    /**
     * Expects a valid current index, since -1 would fail on the list access.
     */
    fun clearCurrentURL(){
        val currentId = mediaItems[currentMediaItemIndex].content?.contentId?:""
        if (!mcDownloadTracker.isDownloaded(currentId)){
            mediaItems[currentMediaItemIndex].uri = null
        }
    }

    val next: Maybe<MediaItem>
        get() = Maybe.create { emitter ->
            nextEmitter = emitter
            val nextIndex = findNextPlayableIndex(nextIndex())
            when {
                nextIndex != -1 -> when {
                    itemIsPrepared(mediaItems[nextIndex]) -> {
                        mediaItems[nextIndex].index = nextIndex
                        // Unlike current, this emits the stored item itself, which keeps its uri.
                        nextEmitter?.onSuccess(
                            mediaItems[nextIndex]
                        )
                    }
                    else -> prepareIndex(nextIndex, true)
                }
                else -> nextEmitter?.onComplete()
            }
        }

    private fun findNextPlayableIndex(start: Int): Int {
        // A start past the end restarts at 0, while a negative start passes through, so find
        // returns the first playable index.
        val begin = if (start > mediaItems.size - 1) {
            0
        } else {
            start
        }
        val indexables = mediaItems.withIndex()
            .filter {
                RestrictionUtils.usableRatings.contains(it.value.content?.tvRatingId)
            }.filter {
                // Premium videos are only playable with the MC+ feature
                when {
                    (it.value.content?.contentSubType != "uclpremiumvideo") -> true
                    FeatureManager.isFeatureAvailable(FeatureManager.Feature.userMCPlus) -> true
                    else -> false
                }
            }
            .map {
                it.index
            }
        return when {
            indexables.isNotEmpty() -> {
                // Example: with playable indices 1 and 3 among four items, start 2 gives 3 and
                // start 4 gives 1.
                indexables.find {
                    it >= begin
                } ?: indexables[0]
            }
            else -> -1
        }

    }

    fun skipTo(mediaIndex: Int) {
        currentMediaItemIndex = mediaIndex
    }

    fun reloadAt(index: Int) {
        // Clears every uri, downloaded items included, so each item is fetched again when
        // requested.
        mediaItems.forEach {
            it.uri = null
        }
        currentMediaItemIndex = findNextPlayableIndex(index)
    }

    fun destroy() {
        mediaServicesItem.removeObserver(mediaItemObserver)
    }

}
