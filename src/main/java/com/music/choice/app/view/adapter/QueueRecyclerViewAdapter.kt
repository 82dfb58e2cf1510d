/*
 * Shows the play queue as a list of catalog items and marks the row at the now-playing index with
 * a dark overlay, an icon and a repeat/shuffle control strip. The adapter holds two pieces of
 * state, the now-playing index and the repeat mode, and each full bind reads both. Row taps,
 * repeat and shuffle taps, rating-access checks and the guard dialog all go through the delegate.
 * A repeat-mode change rebinds every row with a payload, so only the repeat icon is redrawn rather
 * than the whole row.
 */
package com.music.choice.app.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ItemQueueBinding
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.PlayableType

/**
 * List diffing uses CatalogContentDiffCallback, so a submitted list is compared against the
 * current one rather than fully reloaded.
 */
class QueueRecyclerViewAdapter(
    private val delegate: QueueRecyclerViewAdapterDelegate
) : ListAdapter<CatalogContent, QueueRecyclerViewAdapter.QueueContentViewHolder>(CatalogContentDiffCallback()) {

    companion object {
        /**
         * Payload marker sent with the range change so that the payload bind only swaps the repeat
         * icon.
         */
        private const val PAYLOAD_REPEAT_MODE = "PAYLOAD_REPEAT_MODE"
    }

    /**
     * Starts at 0, so the first row shows as playing until setNowPlaying supplies another index.
     */
    private var nowPlayingIndex = 0
    private var queueRepeatMode = QueueRepeatMode.OFF

    /**
     * Null and -1 are ignored and leave the old row marked. Both the new and old positions are
     * notified so one gains the overlay and the other loses it; for example, going from 2 to 5
     * rebinds rows 5 and 2.
     */
    fun setNowPlaying(index: Int?) {
        index?.let id@{
            if (it == -1) return@id

            val originalIndex = nowPlayingIndex
            nowPlayingIndex = it

            notifyItemChanged(nowPlayingIndex)
            notifyItemChanged(originalIndex)

            if (nowPlayingIndex != it) {
                nowPlayingIndex = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueContentViewHolder {
        return QueueContentViewHolder(
            ItemQueueBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class QueueContentViewHolder(private val binding: ItemQueueBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            content: CatalogContent,
            isPlaying: Boolean,
            onClick: (position: Int) -> Unit
        ) {
            // The same access flag is passed to the image setup, so blocked content gets its
            // guarded image treatment there.
            ContentViewUtils.setupContentImage(
                content,
                delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId),
                binding.contentImage,
                binding.imageLayout,
                binding.guardLayout,
            )
            if (!delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)) {
                binding.guardLayout.visibility = VISIBLE
            } else {
                binding.guardLayout.visibility = GONE
            }

            // Views are recycled, so the playing and non-playing branches must each set every view
            // they touch.
            if (isPlaying) {
                binding.upnextLayout.visibility = VISIBLE
                binding.mediaRepeat.setImageDrawable(getRepeatDrawable(queueRepeatMode))
                // Listeners are set again on each bind because a recycled holder may have shown a
                // different item before.
                binding.repeatLayout.setOnClickListener {
                    delegate.onRepeat()
                }
                // Shuffle is hidden only when a related playlist exists and its flag is false; a
                // null playlist or a null flag shows it.
                if (content.relatedPlaylist != null && content.relatedPlaylist?.shuffleAvailable == false) {
                    binding.shuffleLayout.visibility = GONE
                } else {
                    binding.shuffleLayout.visibility = VISIBLE
                }

                binding.shuffleLayout.setOnClickListener {
                    delegate.onShuffle()
                }
                binding.blackLayer.visibility = VISIBLE
                binding.nowPlayingIcon.visibility = VISIBLE
            } else {
                // INVISIBLE keeps the space of the overlay and icon, while GONE collapses the
                // control strip on rows that are not playing.
                binding.blackLayer.visibility = INVISIBLE
                binding.nowPlayingIcon.visibility = INVISIBLE
                binding.upnextLayout.visibility = GONE
            }

            // A blocked item opens the guard dialog labelled as a song for audio tracks and as a
            // video otherwise, and it does not play. bindingAdapterPosition is read at tap time,
            // so it reflects the row's current position.
            binding.contentLayout.setOnClickListener {
                if (!delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)) {
                    val source = if (content.type == PlayableType.AUDIO_TRACK) {
                        "${binding.root.context.getString(R.string.song)}"
                    } else {
                        "${binding.root.context.getString(R.string.video)}"
                    }
                    delegate.showGuardDialog(source)
                    return@setOnClickListener
                } else {
                    onClick.invoke(bindingAdapterPosition)
                }
            }
            if (!delegate.userShouldHaveAccessToContentWithRatingID(content.tvRatingId)) {
                binding.guardLayout.visibility = VISIBLE
            }
            // Promo rows ignore the item's own name and artist and show fixed strings instead.
            if (content.contentSubType == ContentSubType.PROMO.value) {
                binding.primaryText.text = binding.root.context.getString(R.string.promo_video)
                binding.subText.text = binding.root.context.getString(R.string.app_name)
            } else {
                binding.primaryText.text = content.contentName
                // For example, artist "A" with album "B" gives "A/ B", and a missing album gives
                // just "A". Karaoke rows instead format the artist into karaoke_subtitle, and a
                // missing artist becomes an empty string.
                val info: String = StringBuilder()
                    .apply {
                        val artistName = content.ttla?.artist ?: ""
                        if (content.contentSubType == ContentSubType.KARAOKE.value) {
                            append(itemView.context.getString(R.string.karaoke_subtitle, artistName))
                        } else {
                            append(artistName)
                            val albumName = content.ttla?.album ?: ""
                            if (albumName != "") {
                                val album = content.ttla?.album ?: ""
                                append("/ $album")
                            }
                        }
                    }.toString()
                binding.subText.text = info
            }
        }

        fun updateRepeatDrawable(queueRepeatMode: QueueRepeatMode) {
            binding.mediaRepeat.setImageDrawable(getRepeatDrawable(queueRepeatMode))
        }

        /**
         * Maps OFF, ALL and ONE to the plain, active and single-track repeat icons.
         */
        private fun getRepeatDrawable(repeatMode: QueueRepeatMode): Drawable? {
            return AppCompatResources.getDrawable(
                itemView.context,
                when(repeatMode) {
                    QueueRepeatMode.OFF -> R.drawable.ic_repeat
                    QueueRepeatMode.ALL -> R.drawable.ic_repeat_on
                    QueueRepeatMode.ONE -> R.drawable.ic_repeat_1
                }
            )
        }
    }

    // Keeps the now-playing index in step with a drag-and-drop move.
    fun handleItemMoved(oldIndex: Int, newIndex: Int) {
        // Follows the playing item through a move. With row 3 playing, moving 3 to 1 gives 1, and
        // moving 1 to 3 also gives 1. Other moves leave the index unchanged. No notify is sent
        // here.
        if (nowPlayingIndex == oldIndex) {
            nowPlayingIndex = newIndex
            return
        }
        if (nowPlayingIndex == newIndex) {
            nowPlayingIndex = oldIndex
        }
    }

    fun setRepeatState(state: QueueRepeatMode) {
        // Rows are rebound only on a real change, so setting the same mode again costs nothing.
        if (queueRepeatMode != state) {
            queueRepeatMode = state
            notifyItemRangeChanged(0, itemCount, PAYLOAD_REPEAT_MODE)
        }
    }

    override fun onBindViewHolder(
        holder: QueueContentViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A non-empty payload list means a partial update. Only the repeat marker is acted on, and
        // any other payload leaves the row as it is. An empty list falls through to the full bind
        // below.
        if (payloads.isNotEmpty()) {
            if (payloads.contains(PAYLOAD_REPEAT_MODE)) {
                holder.updateRepeatDrawable(queueRepeatMode)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: QueueContentViewHolder, position: Int) {
        // Only the row whose position equals nowPlayingIndex is bound as playing.
        holder.bind(
            getItem(position),
            nowPlayingIndex == position,
            delegate::onTrackTap
        )
    }
}
