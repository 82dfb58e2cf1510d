/*
 * Shows one row of playlist containers for a single type, either audio or video, passed in as the
 * TYPE_ARG argument by newInstance. onViewCreated reads that type, attaches the adapter and
 * observes the view model's container tabs for it. A non-empty result fills the row and sets the
 * title, and an empty one hides the whole row. A tap stores the container name in
 * SubContainerPlaylistFragment's companion field, then navigates with the container id and type.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.ContainerTab
import com.music.choice.app.view.adapter.ContainerTabRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment

/*
 *   This fragment is for displaying either audio or video playlist containers and if clicked will display sub container items. See: SubContainerPlaylistFragment
 * */

class ContainerPlaylistFragment : BaseFragment() {

    /**
     * Created only when still null, so a recreated view reuses the same adapter instance;
     * onDestroyView detaches it from the RecyclerView.
     */
    private var containerAdapter : ContainerTabRecyclerViewAdapter? = null
    lateinit var viewModel : ContainerPlaylistViewModel

    /**
     * Stays empty when there are no arguments or the TYPE_ARG string is missing, and then no tabs
     * are requested at all.
     */
    private var type = ""

    override fun internetConnectionChange(connected: Boolean) {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_horizontal_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = resolveViewModel(ContainerPlaylistViewModel::class.java)

        this.arguments?.let {
            val tab = it.getString(TYPE_ARG)
            type = tab ?: ""
        }


        if (containerAdapter == null){
            containerAdapter = ContainerTabRecyclerViewAdapter(::onTapTab)
        }
        val recyclerView: RecyclerView = requireView().findViewById(R.id.content_list)

        recyclerView.apply {
            adapter = containerAdapter
            isNestedScrollingEnabled = false
        }


        if (type != ""){
            viewModel.getContainerTabs(type).observe(this, Observer { containerTabList ->
                if (containerTabList.isNotEmpty()) {
                    containerAdapter?.submitList(containerTabList)
                    requireView().findViewById<TextView>(R.id.content_title).text =
                        if (type == getString(R.string.audioplaylists))
                            getString(R.string.audio_playlists)
                        else
                            getString(R.string.video_playlists)
                }else{
                  // An empty tab list hides the entire row layout, title included, rather than
                  // showing an empty list.
                  requireView().findViewById<ConstraintLayout>(R.id.h_content_layout)?.visibility = View.GONE
                }
            })
        }

    }

    override fun onDestroyView() {
        // Runs before super so the view still exists; clearing it drops the RecyclerView's hold on
        // the retained adapter.
        view?.findViewById<RecyclerView>(R.id.content_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * containerName must be written before navigate, because the sub container fragment reads it
     * from the companion rather than from the navigation arguments.
     */
    private fun onTapTab(containerTab: ContainerTab) {
        // sets the containerName so it can be accessed in the sub container fragment
        SubContainerPlaylistFragment.containerName = containerTab.containerTabName

        mainActivityInterface?.mainFragmentNavController
            ?.navigate(PlayNowFragmentDirections.actionPlayNowFragmentToSubContainerListFragment(containerTab.containerTabId, type))
    }

    companion object{
        const val TYPE_ARG = "TYPE_ARG"

        /**
         * Stores the type under TYPE_ARG, the key onViewCreated reads back.
         */
        fun newInstance(type: String) =
             ContainerPlaylistFragment().apply{
                 arguments = Bundle().apply {
                     putString(TYPE_ARG, type)
                 }
             }
    }
}
