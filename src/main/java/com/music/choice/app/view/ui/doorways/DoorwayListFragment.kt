/*
 * Shows a doorway's contents as a list. It always asks the base fragment for a LIST adapter,
 * whatever type is passed in, and sets the doorway title from the content's name. Search and
 * my-music navigation use this fragment's own actions, passing the content under the "data" key.
 */
package com.music.choice.app.view.ui.doorways

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.view.adapter.DoorwayListContentRecyclerViewAdapter
import com.garmetia.core.models.content.CatalogContent

class DoorwayListFragment : DoorwayFragment() {

    override fun consumeDoorway(doorway: CatalogContent) {
        super.consumeDoorway(doorway)
        // A missing name gives an empty title rather than null.
        viewModel.doorwayTitleSF.value = doorway.contentName ?: ""
    }

    override fun createDoorwayAdapter(doorwayContentType: AdapterType) {
        super.createDoorwayAdapter(AdapterType.LIST)
    }

    override fun setDataToAdapter(visibleRows: List<CatalogContent>) {
        // On the adapter's first load the rows are submitted as a new list; later loads update its
        // data with a mutable copy.
        if ((doorwayAdapter as DoorwayListContentRecyclerViewAdapter).initialLoad) {
            doorwayAdapter?.submitNewList(visibleRows)
        } else {
            (doorwayAdapter as DoorwayListContentRecyclerViewAdapter).updateData(visibleRows.toMutableList())
        }
    }

    override fun navigateToSearch(content: CatalogContent) {
        findNavController().navigate(
            R.id.action_doorwayListFragment_to_searchFragment2,
            bundleOf(
                "data" to content
            )
        )
    }

    override fun navigateToMyMusic(content: CatalogContent) {
        findNavController().navigate(
            R.id.action_doorwayListFragment_to_myMusicFragment,
            bundleOf(
                "data" to content
            )
        )
    }
}
