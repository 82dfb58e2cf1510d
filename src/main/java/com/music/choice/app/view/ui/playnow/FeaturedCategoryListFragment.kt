/*
 * Lists the content of one featured category that arrives through navigation safe args together
 * with its tab. onViewCreated builds the content adapter, wires favorites and download states into
 * it, shows the spinner and observes the category's content from FeaturedViewModel. Each emission
 * hides the spinner. A non-empty list is shown and copied into featuredVideosList, and an empty
 * one shows the no results view. Tapping an item, or calling action, passes that copied list and
 * the chosen content id to SortUtils and starts playback through onTapRelatedContent.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.model.FeaturedCategory
import com.music.choice.app.model.FeaturedTab
import com.music.choice.app.util.SortUtils
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment

/*
Shows the content list of a featured category.
The featured category and tab are passed in as navigation safe args; the content is loaded
from the FeaturedViewModel, with a loading spinner and a no results found view.
*/
class FeaturedCategoryListFragment : ContentBaseFragment() {


    private lateinit var viewModel: FeaturedViewModel

    private var featuredListAdapter: ContentRecyclerViewListAdapter? = null

    var featuredCategory: FeaturedCategory? = null
    var featuredTab: FeaturedTab? = null

    // filled with incoming live data
    var featuredVideosList : MutableList<CatalogContent> = mutableListOf()

    /**
     * Fixed label this fragment exposes as its accessPoint to ContentBaseFragment.
     */
    override val accessPoint = "Featured Video"

    /**
     * Left empty because the spinner is driven by showLoading and hideLoading.
     */
    override fun showLoadingSpinner(show: Boolean) {}


    override fun internetConnectionChange(connected: Boolean) {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_video_playlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(FeaturedViewModel::class.java)

        // The list is not truncated (limit = false), and the callbacks route taps, favorites, more
        // actions, guard dialogs and download views back into this fragment.
        featuredListAdapter = ContentRecyclerViewListAdapter(
            ::onTapFeatured,
            ::setupFavoriteButton,
            ::onMoreAction,
            ::showGuardDialog,
            limit = false,
            ::setupDownloadViews
        )

        if (featuredListAdapter != null){
            (featuredListAdapter as? ContentAdapterInterface)?.let { setupFavorites(it) }
            setupDownloadStates(featuredListAdapter!!)
        }

        requireView().findViewById<RecyclerView>(R.id.vod_list).adapter = featuredListAdapter

        // get args passed in from safe args
        arguments?.let { bundle ->
            val args = FeaturedCategoryListFragmentArgs.fromBundle(bundle)

            featuredCategory = args.featuredCategory
            featuredTab = args.featuredTab

            // The spinner stays visible until the first emission arrives, and it is only hidden by
            // that observer.
            showLoading()
            featuredCategory?.let {
                // Content is requested by the category's tabCategoryID, and nothing is requested
                // when no category was passed.
                viewModel.getFeaturedCategory(it.tabCategoryID).observe(this, Observer {featuredContentList ->
                    hideLoading()
                    if (featuredContentList.isNotEmpty()){
                        featuredListAdapter?.submitList(featuredContentList)
                        // Clearing before addAll keeps the backing list equal to the latest
                        // emission, so the play order matches what the adapter shows.
                        featuredVideosList.clear()
                        featuredVideosList.addAll(featuredContentList)
                        hideNoResultsFound()
                    }else{
                        // On an empty emission the adapter and featuredVideosList keep whatever
                        // they held before.
                        showNoResultsFound()
                    }
                })
            }
        }



    }

    private fun showNoResultsFound(){
        requireView().findViewById<ConstraintLayout>(R.id.no_results_found_container).visibility = View.VISIBLE
    }

    private fun hideNoResultsFound(){
        requireView().findViewById<ConstraintLayout>(R.id.no_results_found_container).visibility = View.GONE
    }

    private fun hideLoading(){
        requireView().findViewById<View>(R.id.video_list_spinner).visibility = View.GONE
    }

    private fun showLoading(){
        requireView().findViewById<View>(R.id.video_list_spinner).visibility = View.VISIBLE
    }


    override fun routeToArtistDetail(artist: CatalogContent){
        this.findNavController().navigate(
            FeaturedCategoryListFragmentDirections.actionFeaturedCategoryListFragmentToArtistDetailFragment(artist)
        )
    }

    override fun routeToPlaylistDetail(id : String, type: String) {
        // no-op
    }

    override fun refreshList() {
        // Rebinds every row so that changed favorite or download state is redrawn.
        featuredListAdapter?.notifyDataSetChanged()
    }

    override fun onFavoriteChanged(content: CatalogContent) {
        // refresh the whole list on any favorite change
        featuredListAdapter?.notifyDataSetChanged()
    }

    fun action(content: CatalogContent?) {
        // A null content passes an empty id to the sort.
        val id = content?.contentId ?: ""
        onTapRelatedContent(
            SortUtils.sortCatalogContentPlaylist(
                featuredVideosList,
                id
            )
        )
    }

    private fun onTapFeatured(content: CatalogContent){
        // Builds the play queue from the full loaded list and the tapped item's id, not from the
        // adapter's current contents.
        onTapRelatedContent(
            SortUtils.sortCatalogContentPlaylist(
                featuredVideosList,
                content.contentId
            )
        )
    }

    companion object {

        /**
         * Sets no arguments, so onViewCreated loads nothing for an instance made here.
         */
        fun newInstance() =
            FeaturedCategoryListFragment().apply {

            }
    }
}
