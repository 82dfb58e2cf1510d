/*
 * Lists the channels of one cluster, taken from the navigation arguments, in a RecyclerView, with
 * favorites wired through ContentBaseFragment. onViewCreated resolves ChannelsViewModel, builds
 * the adapter, stamps every channel with its cluster name, then submits either the whole list or a
 * first slice. The slice is replaced by the full list once the user scrolls to the bottom.
 * Routing, favorite-change, spinner and connectivity callbacks do nothing here.
 */
package com.music.choice.app.view.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment

class ChannelListFragment : ContentBaseFragment() {

    lateinit var viewModel: ChannelsViewModel

    /**
     * Null until onViewCreated, so refreshList has no effect before then.
     */
    private var listAdapter: ContentRecyclerViewListAdapter? = null

    override fun refreshList() {
        listAdapter?.notifyDataSetChanged()
    }

    override fun onFavoriteChanged(content: CatalogContent) {
        // don't care
    }

    override val accessPoint = "Channel Menu"

    override fun showLoadingSpinner(show: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_audiochannel_list, container, false)
    }


    override fun routeToArtistDetail(artist: CatalogContent) {
        // not needed
    }

    override fun routeToPlaylistDetail(id: String, type: String) {
        // not needed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(ChannelsViewModel::class.java)

        listAdapter = ContentRecyclerViewListAdapter(this)
        // The cast is needed because setupFavorites takes a ContentAdapterInterface.
        setupFavorites(listAdapter as ContentAdapterInterface)
        requireView().findViewById<RecyclerView>(R.id.channel_list).adapter = listAdapter

        // If there are no arguments, no list is submitted and the RecyclerView keeps the
        // visibility set by its layout.
        arguments?.let {
            val args = ChannelListFragmentArgs.fromBundle(it)
            val cluster = args.cluster
            // Copies the cluster's name onto each channel before the adapter sees it.
            cluster.channels.forEach {
                it.cluster = cluster.cluster
            }
            // For example, 25 channels first show subList(0, 9), indexes 0 to 8; ten or fewer
            // channels are submitted at once.
            if (cluster.channels.size > 10) {
                listAdapter?.submitList(cluster.channels.subList(0, 9))
                // load the remaining channels once the list is scrolled to its end
                requireView().findViewById<RecyclerView>(R.id.channel_list).addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // The full list is submitted only when the list cannot scroll further
                            // down and the adapter still holds fewer items than the cluster. Once
                            // it holds all of them, later scrolls change nothing.
                            if (!requireView().findViewById<RecyclerView>(R.id.channel_list).canScrollVertically(130) && (listAdapter?.itemCount
                                    ?: 0) < cluster.channels.size) {
                                listAdapter?.submitList(cluster.channels)
                            }
                        }
                    })

            } else {
                listAdapter?.submitList(cluster.channels)
            }
            // The list is made visible only after it has been given data.
            requireView().findViewById<RecyclerView>(R.id.channel_list).visibility = View.VISIBLE
        }
    }

    override fun internetConnectionChange(connected: Boolean) {

    }

}
