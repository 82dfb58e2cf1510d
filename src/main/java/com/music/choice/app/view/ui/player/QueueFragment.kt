/*
 * Shows the playback queue as a list and keeps it in step with the view model's current queue and
 * repeat mode. User actions go back to the view model: tapping a row, dragging and swiping rows,
 * shuffle and repeat. Each queue update is copied into a local mutable list and submitted to the
 * adapter. Once that submission completes, the now-playing row is marked and scrolled into view. A
 * drag reorders both the local copy and the view model on every step, and the end of the gesture
 * calls moveComplete.
 */
package com.music.choice.app.view.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.databinding.FragmentQueueBinding
import com.music.choice.app.util.player.nowplayingmanager.QueueRepeatMode
import com.music.choice.app.view.adapter.QueueRecyclerViewAdapter
import com.music.choice.app.view.adapter.QueueRecyclerViewAdapterDelegate
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.PlaylistItemTouchHelperCallback
import com.garmetia.core.models.content.CatalogContent

class QueueFragment : ContentBaseFragment(), QueueRecyclerViewAdapterDelegate {

    private lateinit var binding: FragmentQueueBinding

    /**
     * Rebuilt from each emitted playlist; onMove edits it in place so it follows the drag order
     * until the next emission replaces it.
     */
    private var localQueue: MutableList<CatalogContent>? = null

    lateinit var viewModel: TrackPlaylistViewModel
    private var queueAdapter: QueueRecyclerViewAdapter? = null

    override val accessPoint get() = "Queue"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQueueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(TrackPlaylistViewModel::class.java)

        // The adapter is created only once per fragment instance, so it survives the view being
        // destroyed and recreated.
        if (queueAdapter == null) {
            queueAdapter = QueueRecyclerViewAdapter(this)
        }

        binding.contentRv.adapter = queueAdapter

        viewModel.currentQueue.observe(viewLifecycleOwner) { (playlist, nowPlayingIndex) ->
            localQueue = playlist?.toMutableList()
            // This callback runs after the submitted list is applied, so the now-playing index and
            // the scroll target refer to the new rows.
            queueAdapter?.submitList(localQueue) {
                queueAdapter?.setNowPlaying(nowPlayingIndex)
                scrollToPlaying(nowPlayingIndex)
            }
        }

        viewModel.repeatState.observe(viewLifecycleOwner) { repeatMode ->
            queueAdapter?.setRepeatState(repeatMode!!)
        }

        setupTouchHandlers()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView's reference to it is dropped here.
        binding.contentRv.adapter = null
        super.onDestroyView()
    }

    /**
     * Sets up the touch handlers for drag and swipe actions.
     */
    private fun setupTouchHandlers() {
        val callback = object : PlaylistItemTouchHelperCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteQueueItem(viewHolder.bindingAdapterPosition)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Reorders the local copy: with [A,B,C,D] and a move from 2 to 3, removing C gives
                // [A,B,D], and inserting at 3 gives [A,B,D,C].
                localQueue?.removeAt(viewHolder.bindingAdapterPosition)?.let {
                    localQueue?.add(target.bindingAdapterPosition, it)
                }

                viewModel.moveQueueItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

                return super.onMove(recyclerView, viewHolder, target)
            }

            // Runs when the gesture ends, so moveComplete is called once per drag, while
            // moveQueueItem is called on every step.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                viewModel.moveComplete()
                super.clearView(recyclerView, viewHolder)
            }
        }

        ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.contentRv)
        }
    }

    override fun onShuffle() {
        viewModel.toggleShuffle()

        viewModel.trackQueueAction("Shuffle")
    }

    override fun onRepeat() {
        // A null repeat state is treated as OFF before advancing to the next mode.
        val currentMode = viewModel.repeatState.value ?: QueueRepeatMode.OFF
        val nextMode = currentMode.next()
        viewModel.setRepeatMode(nextMode)

        viewModel.trackQueueAction("Repeat")
    }

    /**
     * Helper method to smoothly scroll to the position of the content that is currently playing.
     */
    private fun scrollToPlaying(playingPosition: Int) {
        context?.let { nnContext ->
            val smoothScroller = object : LinearSmoothScroller(nnContext) {
                override fun getVerticalSnapPreference(): Int {
                    // Aligns the playing row with the top of the list instead of scrolling it only
                    // just into view.
                    return SNAP_TO_START
                }
            }
            val recyclerView = binding.contentRv

            // Skips the scroll for a negative index or while the user is dragging the list, so the
            // scroll doesn't fight the finger.
            if (playingPosition < 0 || recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                return
            }

            smoothScroller.targetPosition = playingPosition
            // If a layout is still pending, the scroll waits for the next layout change; the
            // listener removes itself so it scrolls only once.
            if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            } else {
                recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                })
            }
        }
    }

    //
    // Content Adapter Delegate Interface Methods
    //

    override fun onTrackTap(position: Int) {
        // Passes the same "Queue" label that accessPoint returns.
        viewModel.skipTo(position, "Queue")
    }

    override fun refreshList() {
    }

    override fun showLoadingSpinner(show: Boolean) {}

    override fun internetConnectionChange(connected: Boolean) {}
}
