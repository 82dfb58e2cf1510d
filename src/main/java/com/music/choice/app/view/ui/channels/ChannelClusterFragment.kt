/*
 * Shows the clusters of a channel hierarchy as a grid and opens the channel list for the cluster
 * that is tapped. newInstance packs the hierarchy and media type into the arguments, and onCreate
 * reads them back. onViewCreated then sets the filtered-message text for the media type and shows
 * that message only when there are no clusters. It also fills the adapter and attaches a grid that
 * starts with two columns. Once the grid has a measured width, calculateSpan replaces the column
 * count with one based on the channel cell width.
 */
package com.music.choice.app.view.ui.channels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.Hierarchy
import com.music.choice.app.util.getDimension
import com.music.choice.app.util.spanCount
import com.music.choice.app.view.adapter.ChannelClusterRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment

/**
 * A simple [BaseFragment] subclass.
 * Use the [ChannelClusterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChannelClusterFragment : BaseFragment() {

    /**
     * Stays null if the fragment was created without arguments; the grid is then empty and the
     * filtered message is shown.
     */
    private var hierarchy: Hierarchy? = null
    /**
     * Only "Audio" and "Video" change the message text; any other value, or null, keeps the text
     * from the layout.
     */
    private var channelType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both fields stay null.
        arguments?.let {
            hierarchy = it.getParcelable(ARG_HIERARCHY)
            channelType = it.getString(ARG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_channel_clusters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a tap, sets the activity title from the item's cluster value, if there is an activity
        // interface, and then navigates with the tapped item as the argument.
        val channelClusterRecyclerViewAdapter = ChannelClusterRecyclerViewAdapter {
            mainActivityInterface?.changeTitle(it.cluster)
            findNavController().navigate(ChannelClusterPagerFragmentDirections.actionChannelClustersFragmentToChannelList(it))
        }

        when (channelType){
            "Audio" -> {
                requireView().findViewById<TextView>(R.id.all_channels_filtered_container_text).text = getString(R.string.all_audio_channels_filtered)
            }
            "Video" -> {
                requireView().findViewById<TextView>(R.id.all_channels_filtered_container_text).text = getString(R.string.all_video_channels_filtered)
            }
        }
        // Elvis binds before the comparison, so a null hierarchy or cluster list counts as 0. With
        // 0 clusters the container is VISIBLE; with 3 it is GONE.
        requireView().findViewById<ConstraintLayout>(R.id.all_channels_filtered_container).visibility =
            if (hierarchy?.clusters?.size ?: 0 < 1) View.VISIBLE else View.GONE
        val context = activity as Context

        // Submits an empty list when there is no hierarchy, so the adapter never gets null.
        channelClusterRecyclerViewAdapter.submitList(hierarchy?.clusters ?: emptyList())


        requireView().findViewById<RecyclerView>(R.id.channel_clusters).apply {
            isNestedScrollingEnabled = false
            adapter = channelClusterRecyclerViewAdapter
            // Two columns are only the starting value; calculateSpan overrides them once the width
            // is known.
            layoutManager =
                GridLayoutManager(context, 2)

            // Runs once, just before the next draw, when layout has usually set the width.
            doOnPreDraw {
                calculateSpan(this)
            }
        }
    }

    /**
     * Works out the column count from the measured width and the channel_cell_width dimension,
     * passing 2 to the spanCount helper. While the width is still 0, it registers itself again for
     * the next pre-draw and keeps doing so until the view has been measured.
     */
    fun calculateSpan(recyclerView: RecyclerView) {
        if (recyclerView.measuredWidth != 0) {
            (recyclerView.layoutManager as GridLayoutManager).also {
                it.spanCount = recyclerView.spanCount(
                    recyclerView.getDimension(R.dimen.channel_cell_width).toInt(),
                    2
                )
            }
        } else {
            // Not measured yet, retry before the next draw
            recyclerView.doOnPreDraw { calculateSpan(recyclerView) }
        }
    }

    /**
     * The screen does nothing when connectivity changes.
     */
    override fun internetConnectionChange(connected: Boolean) {}

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param hierarchy Hierarchy whose clusters are shown.
         * @param channelMediaType Channel media type, "Audio" or "Video".
         * @return A new instance of fragment ChannelClusterFragment.
         */
        @JvmStatic
        fun newInstance(hierarchy: Hierarchy, channelMediaType: String) =
            ChannelClusterFragment().apply {
                // These keys must match the ones onCreate reads. Fragment arguments are kept when
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(ARG_HIERARCHY, hierarchy)
                    putString(ARG_TYPE, channelMediaType)
                }
            }
    }
}
