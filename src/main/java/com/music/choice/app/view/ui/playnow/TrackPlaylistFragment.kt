/*
 * Shows the Play Now playlist as a list bound to TrackPlaylistViewModel, and highlights and
 * scrolls to the item now playing. onViewCreated creates the adapter once and observes three
 * LiveData streams: the title, the media list and the current item. The full list is kept in
 * items, but "uclpromo" entries are filtered out before they reach the adapter. setPlaying and
 * onItemClickedFromActionsInterface map the current item to a position in that filtered list by
 * matching occurence and contentId. onVideoTap asks the view model to skip there, and every scroll
 * goes through scrollToPlaying, which waits for layout when needed.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.MediaItem
import com.music.choice.app.view.adapter.MediaItemListRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.playlist.ContentActionsFragment

class TrackPlaylistFragment : ContentBaseFragment() {
    lateinit var viewModel: TrackPlaylistViewModel
    /**
     * Outlives the view, because onDestroyView only detaches it from the RecyclerView, so a
     * recreated view reuses the same adapter and its data.
     */
    private var videoPlaylistRecyclerViewAdapter: MediaItemListRecyclerViewAdapter? = null
    /**
     * One dialog instance is reused for every item, and onVideoOptions only swaps its content.
     */
    private val videoDetailsDialog: ContentActionsFragment = ContentActionsFragment()
    /**
     * Holds the unfiltered list, promo items included, so positions must be taken after the same
     * filter the adapter list gets.
     */
    private val items = mutableListOf<MediaItem>()
    /**
     * Null until the current-item LiveData first emits, and while it is null the list observer
     * skips setPlaying.
     */
    private var currentMediaItem: MediaItem? = null

    override val accessPoint: String get() = "Play Now"

    override fun internetConnectionChange(connected: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_play_now_playlist, container, false)
    }

    /**
     * A null content has a null contentType, which differs from "artist", so the artist branch
     * only runs with non-null content. The other branch ignores content and index and replays the
     * current item.
     */
    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?) {
        if (content?.contentType != "artist") {
            // Promo items are dropped, as in the list sent to the adapter, and the result is -1
            // when nothing matches the current item.
            val i = items.filter { it.content?.contentSubType != "uclpromo" }.indexOfFirst {
                it.content?.occurence == currentMediaItem?.content?.occurence &&
                        it.content?.contentId == currentMediaItem?.content?.contentId
            }
            onVideoTap(i)
        }
        else
            mainActivityInterface?.mainFragmentNavController?.navigate(PlayNowFragmentDirections.actionPlayNowFragmentToArtistDetailFragment(content!!))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so viewModel is already set when the base class
        // code runs.
        viewModel = resolveViewModel(TrackPlaylistViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        // Checked twice, so the adapter and its data observer are each created once, not again on
        // every view recreation.
        val isNewAdapter = videoPlaylistRecyclerViewAdapter == null
        if (isNewAdapter)
            videoPlaylistRecyclerViewAdapter = MediaItemListRecyclerViewAdapter(::onVideoTap, ::showGuardDialog, ::onVideoOptions, ::setupFavoriteButton)
        videoPlaylistRecyclerViewAdapter?.let {
            super.setupFavorites(it)
        }
        //Set up recyclerview here
        val list = requireView().findViewById<RecyclerView>(R.id.video_playlist)
        list.setHasFixedSize(true)
        list.adapter = videoPlaylistRecyclerViewAdapter

        // Every change to the adapter's items re-scrolls to the playing position, and it falls
        // back to 0 only when the adapter is null.
        if (isNewAdapter) videoPlaylistRecyclerViewAdapter?.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved( positionStart: Int, itemCount: Int) {
                scrollToPlaying(videoPlaylistRecyclerViewAdapter?.getIndexOfPlaying() ?: 0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                scrollToPlaying(videoPlaylistRecyclerViewAdapter?.getIndexOfPlaying() ?: 0)
            }

            override fun onItemRangeInserted( positionStart: Int, itemCount: Int) {
                scrollToPlaying(videoPlaylistRecyclerViewAdapter?.getIndexOfPlaying() ?: 0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                scrollToPlaying(videoPlaylistRecyclerViewAdapter?.getIndexOfPlaying() ?: 0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                scrollToPlaying(videoPlaylistRecyclerViewAdapter?.getIndexOfPlaying() ?: 0)
            }


        })

        // Watch for the title
        viewModel.getTitle().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.video_playlist_title).text = it
        })

        // Watch the media
        viewModel.getMediaItemListLiveData().observe(viewLifecycleOwner, Observer {
            // A null or empty list hides both the title and the list.
            if(it != null) {
                items.clear()
                items.addAll(it)
                if (!it.isEmpty()) {

                    // The adapter gets only non-promo items, while items keeps them all.
                    videoPlaylistRecyclerViewAdapter?.submitNewList(it.filter { it.content?.contentSubType != "uclpromo" }.toList())
                    showVideoPlaylist()
                } else {
                    hideVideoPlaylist()
                }
            } else {
                hideVideoPlaylist()
            }
            // A new list can shift positions, so the highlight is applied again.
            if(currentMediaItem != null) {
                setPlaying()
            }
        })

        // Watch for the current media item
        viewModel.getCurrentMediaItemLiveData().observe(viewLifecycleOwner, Observer {
            currentMediaItem = it
            setPlaying()
        })

    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView drop its views while the adapter is kept for the next
        // view.
        view?.findViewById<RecyclerView>(R.id.video_playlist)?.adapter = null
        super.onDestroyView()
    }

    override fun refreshList() {
        // The data observer does not override the no-argument onChanged, so this call does not
        // scroll, and setPlaying supplies the highlight and scroll.
        videoPlaylistRecyclerViewAdapter?.notifyDataSetChanged()
        setPlaying()
    }

    override fun onFavoriteChanged(content: CatalogContent) {

    }

    override fun routeToPlaylistDetail(id: String, type: String) {

    }

    private fun setPlaying() {

        // For example, with items [A, promo P, B] and B playing, the filtered list is [A, B] and i
        // is 1, which matches adapter position 1.
        val i = items.filter { it.content?.contentSubType != "uclpromo" }.indexOfFirst {
            it.content?.occurence == currentMediaItem?.content?.occurence &&
                    it.content?.contentId == currentMediaItem?.content?.contentId
        }
        if(i != -1) {
            videoPlaylistRecyclerViewAdapter?.setNowPlayingIndex(i)
            val indexPlaying = i
            // The RecyclerView is looked up now and the scroll runs 1500 ms later, and
            // scrollToPlaying handles a view destroyed in between.
            requireView().findViewById<RecyclerView>(R.id.video_playlist).postDelayed({
                scrollToPlaying(indexPlaying)
            }, 1500)
        }
    }

    private fun onVideoOptions(mediaItem: MediaItem) {

        // Items without content open nothing.
        mediaItem.content?.let {
            videoDetailsDialog.setContent(it, null, this, "Play Now")
            // Prevents showing the same dialog twice while it is still attached.
            if (!videoDetailsDialog.isAdded)
                    videoDetailsDialog.show(childFragmentManager, "video_dialog")
        }
    }

    override fun routeToArtistDetail(artist: CatalogContent) {

    }

    private fun onVideoTap(index: Int) {
        val title = requireView().findViewById<TextView>(R.id.video_playlist_title).text.toString()
        // Runs in the view's lifecycle scope, so it is cancelled with the view. The highlight and
        // scroll only happen when skipTo returns true.
        viewLifecycleOwner.lifecycleScope.launch { if(viewModel.skipTo(index, getAccessPointFromTitle(title))) {
            videoPlaylistRecyclerViewAdapter?.setNowPlayingIndex(index)
            requireView().findViewById<RecyclerView>(R.id.video_playlist).postDelayed({
                scrollToPlaying(index)
            }, 1000)
        } }
    }

    private fun scrollToPlaying(index: Int) {
        context?.let {
            val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(it) {
                // SNAP_TO_ANY scrolls only as far as needed to bring the target into view, and
                // this override only affects horizontal scrolling.
                override fun getHorizontalSnapPreference(): Int {
                    return SNAP_TO_ANY
                }
            }
            // The view may already be gone when a delayed scroll runs
            val list = view?.findViewById<RecyclerView>(R.id.video_playlist)
            // Skips negative positions, such as -1 from a failed match, and never scrolls while
            // the user is dragging the list.
            if (list != null && index >= 0 && list.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                smoothScroller.targetPosition = index
                // If a layout is pending, the scroll starts on the next layout change, and the
                // listener removes itself so it fires only once.
                if (ViewCompat.isLaidOut(list) && !list.isLayoutRequested) {
                    list.layoutManager?.startSmoothScroll(smoothScroller)
                } else {
                    list.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int,
                            bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            list.layoutManager?.startSmoothScroll(smoothScroller)
                        }
                    })
                }
            }
        }
    }

    private fun getAccessPointFromTitle(title: String) : String {
        // The access point depends on the title text shown, compared against the string resource
        // in the current locale.
        return if(title == getString(R.string.more_videos_from_this_artist))
            "More From This Artist"
        else
            "Play Now"
    }

    private fun showVideoPlaylist() {
        // Title and list are always shown or hidden together.
        requireView().findViewById<TextView>(R.id.video_playlist_title).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.video_playlist).visibility = View.VISIBLE
    }

    private fun hideVideoPlaylist() {
        requireView().findViewById<TextView>(R.id.video_playlist_title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.video_playlist).visibility = View.GONE
    }

    override fun showLoadingSpinner(show: Boolean) {}
}
