/*
 * Builds the subscription screen, which stacks a series of child content fragments filled from the
 * view model's live data. When the view is created, it clears any child fragments left from
 * before, adds the recently played and user playlist sections if the plus flag allows it, and
 * waits for both the audio and video playlist container tabs. Those two tab lists are merged into
 * one order. Then each tab's content is fetched and added one at a time, in that order. The plus
 * flag also decides whether the subscription button shows the plan name and trial days or a
 * learn-more label.
 */
package com.music.choice.app.view.ui.plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainFragment

import java.util.Locale

class PlusFragment : BaseFragment() {
    internal lateinit var viewModel: PlusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_plus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(PlusViewModel::class.java)
        requireView().findViewById<Button>(R.id.plus_subscription_info).setOnClickListener { v -> navigateToInfoFragment() }

        // Removes child fragments left over from an earlier view with commitNow, so they are gone
        // before new sections are added. Otherwise a recreated view would show each section twice.
        for (fragment in childFragmentManager.fragments) {
            childFragmentManager.beginTransaction().remove(fragment).commitNow()
        }

        if (viewModel.plusAllowed) {
            setupMyPlaylists()
        }

        // The video observer is registered inside the audio callback, so setContentOrder runs only
        // after both lists have emitted. It uses the audio list captured by that callback.
        viewModel.getContainerTabs("audioplaylist").observe(viewLifecycleOwner, Observer { audioPlaylist ->
            viewModel.getContainerTabs("videoplaylist").observe(viewLifecycleOwner, Observer { videoPlaylist ->
                setContentOrder(audioPlaylist, videoPlaylist)
            })
        })

        val scroll = requireView().findViewById<NestedScrollView>(R.id.nested_sv)
        // Asks the scroll view's parent to treat the nested scroll view as its focused child.
        scroll.parent.requestChildFocus(requireView().findViewById(R.id.nested_sv), requireView().findViewById<NestedScrollView>(R.id.nested_sv))
    }

    private fun setupMyPlaylists() {
        // Each emission of the user's history rebuilds the recently played section. Any fragment
        // found under the tag is removed before a new one is added in the same container.
        viewModel.userHistoryLiveData.observe(viewLifecycleOwner, Observer { data ->
            var recentlyPlayedFragment: Fragment? = childFragmentManager.findFragmentByTag("fragment_recentlyplayed")
            if (recentlyPlayedFragment != null) {
                childFragmentManager.beginTransaction().remove(recentlyPlayedFragment).commit()
            }
            recentlyPlayedFragment = PlusContentContainerFragment()
            recentlyPlayedFragment.setType("recentlyplayed")
            recentlyPlayedFragment.isPlusAllowed(viewModel.plusAllowed)
            recentlyPlayedFragment.setCatalogContentData(data.map { it.content })
            childFragmentManager.beginTransaction().add(requireView().findViewById<View>(R.id.recently_played_container).id, recentlyPlayedFragment, recentlyPlayedFragment.fragmentTag).commit()
            requireView().findViewById<View>(R.id.recently_played_container).visibility = View.VISIBLE
        })

        // Handled the same way as the history section, but using the custom playlists and the
        // playlists container.
        viewModel.allCustomPlaylist().observe(viewLifecycleOwner, Observer { data ->
            var userPlaylistFragment: Fragment? = childFragmentManager.findFragmentByTag("fragment_userplaylist")
            if (userPlaylistFragment != null) {
                childFragmentManager.beginTransaction().remove(userPlaylistFragment).commit()
            }
            userPlaylistFragment = PlusContentContainerFragment()
            userPlaylistFragment.setType("userplaylist")
            userPlaylistFragment.isPlusAllowed(viewModel.plusAllowed)
            userPlaylistFragment.setCatalogContentData(data.map { it.content })
            childFragmentManager.beginTransaction().add(requireView().findViewById<View>(R.id.my_playlists_container).id, userPlaylistFragment, userPlaylistFragment.fragmentTag).commit()
            requireView().findViewById<View>(R.id.my_playlists_container).visibility = View.VISIBLE
        })
    }

    /**
     * Adds a titled section to the shared dynamic container. Sections appear in the order this is
     * called, which getContentInOrder controls.
     */
    private fun addPlusContentFragment(contentData: List<CatalogContent>, title: String, contentType: String) {

        val plusContentFragment = PlusContentContainerFragment()
        plusContentFragment.setTitle(title)
        plusContentFragment.setType(contentType)
        plusContentFragment.isPlusAllowed(viewModel.plusAllowed)
        plusContentFragment.setCatalogContentData(contentData)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(requireView().findViewById<View>(R.id.plus_dynamic_content_container).id, plusContentFragment, plusContentFragment.fragmentTag).commit()
    }

    /**
     * Merges the first audio and first video container's sub-tabs into one list. Each audio tab is
     * followed by any video tabs with the same name, and video tabs not already added come after.
     * For example, audio [A, B] and video [B, C] give A, B(audio), B(video), C.
     */
    internal fun setContentOrder(audioPlaylist: List<ContainerTab>, videoPlaylist: List<ContainerTab>) {
        val synchronizedTabList = ArrayList<ContainerTab>()
        if (audioPlaylist.isNotEmpty()) {
            val audioTabs = audioPlaylist[0].subContainerTabs
            for (i in audioTabs.indices) {
                val audioTabsItem = audioTabs[i]
                synchronizedTabList.add(audioTabsItem)
                if (videoPlaylist.isNotEmpty()) {
                    val videoTabs = videoPlaylist[0].subContainerTabs
                    for (j in videoTabs.indices) {
                        val videoTabsItem = videoTabs[j]
                        if (audioTabsItem.containerTabName == videoTabsItem.containerTabName) {
                            synchronizedTabList.add(videoTabsItem)
                        }
                    }
                }
            }
        }
        // The contains check uses equality, so video tabs already paired by name are not added
        // again.
        if (videoPlaylist.isNotEmpty()) {
            val videoTabs = videoPlaylist[0].subContainerTabs
            for (i in videoTabs.indices) {
                val videoTabsItem = videoTabs[i]
                if (!synchronizedTabList.contains(videoTabsItem))
                    synchronizedTabList.add(videoTabsItem)
            }
        }

        // A copy is passed because getContentInOrder empties its list as it goes.
        getContentInOrder(ArrayList(synchronizedTabList))
        // An empty merged list shows the no-content view and skips the plan and trial setup.
        if (synchronizedTabList.isNotEmpty()) {
            requireView().findViewById<View>(R.id.plus_no_content_available).visibility = View.GONE

            if(viewModel.plusAllowed) {
                viewModel.plusPlanName.observe(viewLifecycleOwner, Observer { planName ->
                    requireView().findViewById<Button>(R.id.plus_subscription_info).text = String.format(getString(R.string.plus_subscriber), planName)
                })

                viewModel.trialStatus.observe(viewLifecycleOwner, Observer { planStatusData ->
                    if (planStatusData.first.lowercase(Locale.getDefault()) == "trial") {
                        requireView().findViewById<TextView>(R.id.plus_remaining_trial_days).text = String.format(getString(R.string.plus_trial_ends), planStatusData.second, if (planStatusData.second == 1) "DAY" else "DAYS")
                        requireView().findViewById<View>(R.id.plus_remaining_trial_days).visibility = View.VISIBLE
                    }
                })
            } else{
                requireView().findViewById<Button>(R.id.plus_subscription_info).text =  getString(R.string.plus_learn_more)
            }
            // This is a one-shot request to open the plan info screen. The flag is cleared before
            // navigating so the jump happens once.
            if (MainFragment.plusInfoNav) {
                MainFragment.plusInfoNav = false
                navigateToInfoFragment()
            }
        } else {
            requireView().findViewById<View>(R.id.plus_no_content_available).visibility = View.VISIBLE
        }
    }

    // Loads the tabs one after another so their fragments are added in list order.
    private fun getContentInOrder(contentList: ArrayList<ContainerTab>) {
        // Stops the chain once every tab has been loaded.
        if (contentList.isEmpty()) return

        // Takes the next tab off the front of the list. The following call is made only from
        // inside this tab's observer, after its fragment has been added, so the sections stay in
        // list order.
        val containerTab = contentList.removeAt(0)
        viewModel.getPlusTabContent(containerTab.containerTabId, containerTab.containerTabType).observe(viewLifecycleOwner, Observer<List<CatalogContent>> { data ->
            addPlusContentFragment(data, containerTab.containerTabName, containerTab.containerTabType.lowercase(Locale.getDefault()))
            getContentInOrder(contentList)
        })
    }

    private fun navigateToInfoFragment() {
        findNavController().navigate(R.id.plusPlanInfoFragment)
    }

    override fun internetConnectionChange(connected: Boolean) {

    }

    companion object {

        /**
         * Creates the fragment with no arguments. All of its setup happens in onViewCreated.
         */
        fun newInstance(): PlusFragment {

            return PlusFragment()
        }
    }
}
