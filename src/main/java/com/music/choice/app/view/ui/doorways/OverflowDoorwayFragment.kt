/*
 * Shows the overflow doorways passed in through navigation arguments as a vertical list and turns
 * taps, or a doorway request left pending in RoomDialogHost, into navigation to a doorway, Search
 * or My Music screen. Each navigate helper first reports the access through
 * MainViewModel.sendDoorwayAccessed and then picks a destination. The connectivity flag set by
 * BaseFragment decides whether doorway and search taps go to their screens or to the no-connection
 * screen, and whether stored icons are applied. The pending request is checked 200 ms after each
 * resume and cleared once it has been handled.
 */
package com.music.choice.app.view.ui.doorways

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.music.choice.app.databinding.FragmentLandingBinding
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.view.adapter.OverflowRecyclerViewAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.MainViewModel
import com.music.choice.app.view.ui.player.RoomDialogHost
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.models.content.CatalogContent

class OverflowDoorwayFragment : BaseFragment() {

    // Binding object instance with access to the views in the fragment_landing.xml layout
    private var fragmentLandingBinding: FragmentLandingBinding? = null
    /**
     * Set in onViewCreated; checkPendingNav and the navigate helpers read it, so they must not run
     * before the view has been created.
     */
    lateinit var viewModel: MainViewModel
    private var overflowAdapter: OverflowRecyclerViewAdapter? = null
    /**
     * Starts as true until BaseFragment reports a change, so navigation assumes the device is
     * online before the first report.
     */
    private var connectedToInternet: Boolean = true
    private val pendingNavHandler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance is kept so that onPause can cancel exactly the callback that
     * onResume posted.
     */
    private val pendingNavRunnable = Runnable { checkPendingNav() }

    override fun internetConnectionChange(isConnected: Boolean) {
        connectedToInternet = isConnected
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        // Inflate and get instance of binding
        fragmentLandingBinding = FragmentLandingBinding.inflate(layoutInflater, container, false)

        return fragmentLandingBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(MainViewModel::class.java)

        // get the arguments passed from the other fragments
        val args = this.arguments
        // With no arguments no list is built, but the theme reset and refresh disabling below
        // still run.
        if (args != null) {
            val overflowDoorwayFragmentArgs = OverflowDoorwayFragmentArgs.fromBundle(args)
            val hubCatalog = overflowDoorwayFragmentArgs.data
            // The list is built only for one or more items. With zero items, the
            // missing-details view and the spinner keep their layout state.
            if ((hubCatalog.items?.size ?: 0) > 0) {
                fragmentLandingBinding?.artistDetailsMissing?.visibility = View.GONE
                // Each row tap is forwarded to onTapDoorway, which routes by the content name.
                overflowAdapter = OverflowRecyclerViewAdapter(onClick = { doorway, contentId, contentName, contentPublishVersion ->
                    onTapDoorway(
                        doorway,
                        contentId,
                        contentName,
                        contentPublishVersion
                    )
                })
                fragmentLandingBinding?.rowList?.apply {
                    visibility = View.VISIBLE
                    adapter = overflowAdapter
                    layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                }
                overflowAdapter?.setItems(hubCatalog.items?.toList() ?: emptyList())
                fragmentLandingBinding?.progressSpinner?.pb?.visibility = View.INVISIBLE
                // Offline: use the stored icons at the end of the tab drawables list
                viewModel.doorwayTabDrawables.observe(viewLifecycleOwner) {
                    if(!connectedToInternet){
                        if(it.isNotEmpty()){
                            // The stored icons for this list are taken from the end of the
                            // drawables list, one per item. For example, 8 drawables and 3 items
                            // give subList(5, 8).
                            overflowAdapter?.setStoredIcons(it.subList(it.size - (hubCatalog.items?.size ?: 0), it.size))
                        }
                    }
                }
                // The observer is registered before this load is requested, so the stored
                // drawables reach it once they are posted.
                viewModel.getStoredDrawables()
            }
        }
        // Clears any doorway theme left by an earlier screen, whether or not a list was built.
        viewModel.doorwayThemeData.postValue(null)
        fragmentLandingBinding?.refreshLayout?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Waits 200 ms after resuming before checking for a pending doorway request.
        pendingNavHandler.postDelayed(pendingNavRunnable, 200)
    }

    override fun onPause() {
        // Cancels a check that has not run yet, so no navigation starts while the fragment is
        // paused.
        pendingNavHandler.removeCallbacks(pendingNavRunnable)
        super.onPause()
    }
    private fun checkPendingNav(){
        // A blank id means no doorway request is pending.
        if (RoomDialogHost.doorwayContentId.isNotBlank()) {
            // This exact lowercase value opens My Music directly, without sending an access
            // report.
            if(RoomDialogHost.doorwayContentId == "my music"){
                findNavController().navigate(
                    OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToMyMusicFragment()
                )
            } else {
                val doorwayID = RoomDialogHost.doorwayContentId
                // Returns null when the id is not among the top-level doorways, which falls
                // through to the generic doorway branch.
                val doorwayItem = findDoorway(doorwayID, viewModel.topLevelDoorways?.items)
                if(doorwayItem?.containerType == ContainerTypes.MYMUSIC.value){
                    navigateToMyMusic(doorwayItem, RoomDialogHost.accessPoint)
                }
                else if(doorwayItem?.containerType == ContainerTypes.SEARCH.value){
                    navigateToSearch(doorwayItem, RoomDialogHost.accessPoint)
                }
                else {
                    // If the doorway has children, the first child's id and name are used.
                    // Otherwise the raw requested id is used with an empty name, for example "abc"
                    // with "" when the id was not found.
                    var name = ""
                    var id: String? = RoomDialogHost.doorwayContentId
                    val items = doorwayItem?.items
                    if (!items.isNullOrEmpty()) {
                        id = items[0].contentId
                        name = items[0].contentName ?: ""
                    }
                    navigateToDoorway(
                        doorwayItem,
                        name, id,
                        null,
                        RoomDialogHost.accessPoint
                    )
                }
            }
            // Resets the pending request so the same request is not handled again on the next
            // resume.
            RoomDialogHost.doorwayContentId = ""
            RoomDialogHost.accessPoint = null
        }
    }

    /**
     * Linear scan that returns the first doorway whose contentId equals the id. It returns null
     * for a blank id, a null list or an empty list.
     */
    private fun findDoorway(doorwayID: String?, doorways: List<CatalogContent>?): CatalogContent? {
        if(!doorwayID.isNullOrBlank() && !doorways.isNullOrEmpty()) {
            for(doorway in doorways){
                if(doorway.contentId == doorwayID){
                    return doorway
                }
            }
        }
        return null
    }

    fun onTapDoorway(
        catalog: CatalogContent?,
        contentId: String,
        contentName: String,
        contentPublishVersion: String?
    ){
        // Routing matches the exact, case-sensitive display name. Any other name, including "my
        // music", goes to the generic doorway screen.
        when {
            contentName == "My Music" -> {
                navigateToMyMusic(catalog)
            }
            contentName == "Search" -> {
                navigateToSearch(catalog)
            }
            else -> {
                navigateToDoorway(
                    catalog,
                    contentName,
                    contentId,
                    contentPublishVersion
                )
            }
        }
    }

    private fun navigateToDoorway(
        doorway: CatalogContent?,
        contentName: String,
        doorwayId: String?,
        contentPublishVersion: String?,
        accessPoint: String? = null
    ){
        // Guards against navigating from a fragment that is no longer attached. Only this helper
        // checks this.
        if(!isAdded){
            return
        }
        // The access is reported before the connectivity check, so it is sent even when the
        // no-connection screen is shown.
        viewModel.sendDoorwayAccessed(
            doorway,
            DoorwayAccessData(
                doorway,
                contentName,
                doorwayId,
                contentPublishVersion,
                "",
                "",
                "",
                "",
                "",
                null,
                null
            ),
            accessPoint ?: "Menu"
        )
        // Offline, the no-connection screen is shown instead of the doorway.
        val directions =
            if (connectedToInternet) {
                OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToDoorwayFragment2(
                    doorwayId
                )
            } else {
                OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToNoConnectionFragment2()
            }
        findNavController().navigate(
            directions
        )
    }

    private fun navigateToSearch(doorway: CatalogContent?, accessPoint: String? = null){
        viewModel.sendDoorwayAccessed(
            doorway,
            DoorwayAccessData(
                doorway,
                "Search",
                "Search",
                null,
                "",
                "",
                "",
                "",
                "",
                null,
                null
            ),
            accessPoint ?: "Menu"
        )
        val directions =
            if (connectedToInternet) {
                // Online with a null doorway there is nothing to pass, so directions stay null and
                // no navigation happens, although the access was already reported.
                doorway?.let {
                    OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToSearchFragment2(it)
                }
            } else {
                OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToNoConnectionFragment2()
            }
        if (directions != null) {
            findNavController().navigate(
                directions
            )
        }
    }

    private fun navigateToMyMusic(doorway: CatalogContent?, accessPoint: String? = null){
        viewModel.sendDoorwayAccessed(
            doorway,
            DoorwayAccessData(
                doorway,
                "My Music",
                "My Music",
                null,
                "",
                "",
                "",
                "",
                "",
                null,
                null
            ),
            accessPoint ?: "Menu"
        )

        // My Music is opened regardless of the connectivity flag.
        findNavController().navigate(
            OverflowDoorwayFragmentDirections.actionOverflowDoorwayFragmentToMyMusicFragment()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained. Later accesses use ?.
        // and become no-ops.
        fragmentLandingBinding = null
    }
}
