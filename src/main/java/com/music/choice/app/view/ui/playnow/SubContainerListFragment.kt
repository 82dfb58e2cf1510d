/*
 * Shows the sub tabs of one container tab and opens the playlist screen for a tapped sub tab.
 * onViewCreated reads tabId and type from the navigation arguments and wires an adapter whose
 * clicks go to onTabClick. It observes the view model's result only when both values are set.
 * onTabClick stores the tapped name in SubContainerPlaylistFragment's companion before navigating,
 * and that fragment later reads it back to build its accessPoint.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.view.adapter.SubContainerTabRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment

class SubContainerListFragment : BaseFragment() {
    lateinit var viewModel: SubContainerListViewModel

    private var topTitle = ""
    /**
     * Set from the arguments in onViewCreated and sent to the next screen with every sub-tab tap.
     */
    private var type = ""

    private fun onTabClick(tab: ContainerTab) {

        //Keep track of the parent name for the sub items
        SubContainerPlaylistFragment.subContainerName = tab.containerTabName

        // The companion name must be written before this call, because the destination builds its
        // accessPoint from it rather than from these arguments.
        findNavController().navigate(SubContainerListFragmentDirections.actionSubContainerListFragmentToSubContainerPlaylistFragment(
            tab.containerTabId,
            tab.containerTabName,
            type
        ))
    }

    override fun internetConnectionChange(connected: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_content_tab,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved here, not in onCreateView, so the view model is ready before the observer below
        // needs it.
        viewModel = resolveViewModel(SubContainerListViewModel::class.java)

        var id = 0
        arguments?.let {
            val args: SubContainerListFragmentArgs = SubContainerListFragmentArgs.fromBundle(it)
            id = args.tabId
            type = args.type
        }

        val tabAdapter = SubContainerTabRecyclerViewAdapter { tab: ContainerTab ->
            onTabClick(
                tab
            )
        }

        requireView().findViewById<RecyclerView>(R.id.user_content_list).adapter = tabAdapter

        // Zero and the empty string mean "not given". With either one, nothing is requested and
        // the list and spinner are left as the layout set them.
        if (id != 0 && type != "") {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // even though the fragment lives on.
            viewModel.getContainerSubTab(id, type).observe(viewLifecycleOwner,
                { tab: ContainerTab ->
                    if(tab.subContainerTabs.isNotEmpty()) {
                        // This only runs when sub tabs exist. An empty result leaves the title
                        // and list as they were and only hides the spinner.
                        tabAdapter.submitList(tab.subContainerTabs)
                        mainActivityInterface?.changeTitle(tab.containerTabName)
                        topTitle = tab.containerTabName
                        //Set to visible
                        requireView().findViewById<RecyclerView>(R.id.user_content_list).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
                    }
                })
        }
    }
}
