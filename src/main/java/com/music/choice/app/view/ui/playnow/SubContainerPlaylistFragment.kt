/*
 * Lists the contents of one sub container and passes taps, favorites, menus, guard dialogs and
 * download views to handlers from ContentBaseFragment. onViewCreated resolves the view model and
 * builds the adapter with those handlers. It then reads id, title and type from the arguments to
 * set the title and observe the contents. Opening a playlist sends an accessPoint built from two
 * companion strings; SubContainerListFragment sets subContainerName before navigating here.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment

class SubContainerPlaylistFragment : ContentBaseFragment() {
    private lateinit var viewModel: SubContainerPlaylistViewModel
    private var title = ""
    private var type = ""

    /**
     * Stays null until onViewCreated, so refreshList does nothing if it is called earlier.
     */
    private var playlistAdapter: ContentRecyclerViewListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_content_tab,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the lateinit is already initialized when the
        // base method runs.
        viewModel = resolveViewModel(SubContainerPlaylistViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        playlistAdapter = ContentRecyclerViewListAdapter(
            { content -> onTapContent(content) },
            { favoriteButton, content -> setupFavoriteButton(favoriteButton, content) },
            { content -> onMoreAction(content) },
            { content -> showGuardDialog(content) },
            false,
            { itemDownloadButton,
              itemDownloadingProgress,
              tryAgainButton,
              cancelButton,
              deleteButton,
              labelDownloading,
              position ->
                setupDownloadViews(itemDownloadButton, itemDownloadingProgress, tryAgainButton, cancelButton, deleteButton, labelDownloading, position)
            }
        )

        //Add the setups for favorites and download states
        playlistAdapter?.let {
            (it as? ContentAdapterInterface)?.let { favoritesAdapter -> setupFavorites(favoritesAdapter) }
            // Download states are set up for any adapter, but favorites only when the adapter also
            // implements ContentAdapterInterface.
            setupDownloadStates(it)
        }

        var id = 0
        // Everything below, including attaching the adapter, runs only when arguments exist;
        // without them the list gets no adapter.
        arguments?.let {
            val args: SubContainerPlaylistFragmentArgs = SubContainerPlaylistFragmentArgs.fromBundle(it)
            id = args.id
            title = args.title
            type = args.type

            mainActivityInterface?.changeTitle(title)

            requireView().findViewById<RecyclerView>(R.id.user_content_list).adapter = playlistAdapter

            // Unlike the list screen, id is not checked, so only an empty type skips the request.
            if (type != "") {
                viewModel.getContainerContents(id, type).observe(viewLifecycleOwner,
                    { tracks: List<CatalogContent?>? ->
                        playlistAdapter?.submitList(tracks)
                        //Set to visible
                        requireView().findViewById<RecyclerView>(R.id.user_content_list).visibility = View.VISIBLE
                        // The spinner is hidden on every emission, even an empty or null list.
                        requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE
                    })
            }
        }
    }

    override fun refreshList() {
        // Rebinds every row from the list already held, without fetching again.
        playlistAdapter?.notifyDataSetChanged()
    }

    override fun routeToArtistDetail(artist: CatalogContent) { }

    override fun routeToPlaylistDetail(id: String, type: String) {
        //Get accessPoint

        val bundle = bundleOf("Id" to id, "type" to type, "accessPoint" to accessPoint)
        findNavController().navigate(R.id.action_subContainerPlaylistFragment_to_selectedPlaylistFragment, bundle)
    }

    override fun onFavoriteChanged(content: CatalogContent) { }


    override fun internetConnectionChange(connected: Boolean) { }

    companion object {
        /**
         * Mutable values in the companion outlive any one fragment instance and keep whatever a
         * screen last wrote.
         */
        var containerName = ""
        var subContainerName = ""
    }

    override val accessPoint: String
        get() = "$containerName - $subContainerName"

    override fun showLoadingSpinner(show: Boolean) {}
}
