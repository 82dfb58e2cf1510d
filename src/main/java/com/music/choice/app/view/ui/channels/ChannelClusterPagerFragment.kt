/*
 * Shows the audio and video channel clusters as tabs of a ViewPager2 linked to a TabLayout, with a
 * spinner until data arrives. onViewCreated resolves ChannelsViewModel, sets up the pager adapter
 * and a TabLayoutMediator that labels tabs from the shared titles list, then registers the
 * observers and calls bind() to start loading. Each observer, when its Hierarchy is non-null and
 * Prefs allows that kind, adds a ChannelClusterFragment page, appends a title, refreshes the
 * adapter, hides the spinner and selects pagerPositionToReturnTo. The titles list is filled by the
 * observers and read by the mediator callback, so tab labels follow the order in which clusters
 * arrive.
 */
package com.music.choice.app.view.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.music.choice.app.R
import com.music.choice.app.view.adapter.ChannelClusterPagerAdapter
import com.music.choice.app.view.base.BaseFragment

class ChannelClusterPagerFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var viewModel: ChannelsViewModel

    private lateinit var fragmentAdapter: ChannelClusterPagerAdapter

    /**
     * Stays null until onViewCreated builds it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Tab labels indexed by tab position, appended by the observers in arrival order.
     */
    private val titles = mutableListOf<String>()

    /**
     * Page selected after each cluster arrives; 0 selects the first page.
     */
    var pagerPositionToReturnTo = 0


    companion object {
        fun newInstance(): ChannelClusterPagerFragment {
            return ChannelClusterPagerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_channels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(ChannelsViewModel::class.java)

        // Built with childFragmentManager and this fragment's lifecycle, so the pages are child
        // fragments of this one.
        fragmentAdapter = ChannelClusterPagerAdapter(childFragmentManager, lifecycle)
        requireView().findViewById<ViewPager2>(R.id.channels_view_pager).adapter = fragmentAdapter
        tabLayoutMediator =
            TabLayoutMediator(
                requireView().findViewById(R.id.channels_tab_layout),
                requireView().findViewById(R.id.channels_view_pager)
            ) { tab, position ->
                tab.text = titles[position]
            }

        // The adapter is emptied before the observers are registered, so its pages come only from
        // the clusters delivered to them.
        fragmentAdapter.clearFragments()
        showLoading()
        addFragments()
        // Called after the observers are in place; the repository load feeds the LiveData observed
        // in addFragments.
        viewModel.bind()
    }


    private fun showLoading() {
        requireView().findViewById<View>(R.id.loading_spinner).visibility = View.VISIBLE
        // INVISIBLE keeps the tab bar's space in the layout while loading, whereas hideLoading
        // sets the spinner to GONE.
        requireView().findViewById<TabLayout>(R.id.channels_tab_layout).visibility = View.INVISIBLE
    }

    private fun hideLoading() {
        requireView().findViewById<View>(R.id.loading_spinner).visibility = View.GONE
        requireView().findViewById<TabLayout>(R.id.channels_tab_layout).visibility = View.VISIBLE
    }

    private fun addFragments() {
        // TabLayoutMediator.attach throws if the mediator is already attached, so it is detached
        // first and then attached again to rebuild tabs from the adapter.
        tabLayoutMediator?.detach()
        tabLayoutMediator?.attach()
        titles.clear()


        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.audioChannelsClustersLD.observe(viewLifecycleOwner, Observer {
            // If the value is null or audio is turned off in Prefs, nothing is added, and the
            // spinner stays unless the video observer hides it.
            if (it != null && viewModel.isAudioAllowed()) {
                // Audio is added at index 0 and video at index 1.
                fragmentAdapter.addFragment(0, ChannelClusterFragment.newInstance(it, "Audio"))
                titles.add(getString(R.string.channels_pager_music_title))
                fragmentAdapter.notifyDataSetChanged()
                hideLoading()
                // This is set on every arrival, so a later cluster moves the pager back to
                // pagerPositionToReturnTo.
                requireView().findViewById<ViewPager2>(R.id.channels_view_pager).currentItem =
                    pagerPositionToReturnTo
            }
        })

        viewModel.videoChannelsClustersLD.observe(viewLifecycleOwner, Observer {
            if (it != null && viewModel.isVideoAllowed()) {
                fragmentAdapter.addFragment(1, ChannelClusterFragment.newInstance(it, "Video"))
                titles.add(getString(R.string.channels_pager_video_title))
                fragmentAdapter.notifyDataSetChanged()
                hideLoading()
                requireView().findViewById<ViewPager2>(R.id.channels_view_pager).currentItem =
                    pagerPositionToReturnTo
            }
        })



    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {

    }

}
