/*
 * Shows one horizontal row of catalog content and routes taps and navigation from the plus
 * destination. Setters store the type, title and content data. onViewCreated binds the retained
 * adapter, then either picks a heading from the type or hides the row when the adapter is empty.
 * Content is filtered by allowed ratings before it reaches the adapter.
 */
package com.music.choice.app.view.ui.plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.util.RestrictionUtils
import com.music.choice.app.view.adapter.RelatedContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment

class PlusContentContainerFragment : ContentBaseFragment() {
    /**
     * Kept across view recreation: onDestroyView only detaches it from the RecyclerView, and
     * onViewCreated and setCatalogContentData each create it only while it is null, so data
     * submitted earlier survives.
     */
    private var plusContentListAdapter: RelatedContentRecyclerViewAdapter? = null
    private var plusAllowed: Boolean = false
    private var type: String = ""
    private var title: String = "fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_horizontal_content, container, false)

    }


    override fun routeToArtistDetail(artist: CatalogContent) {
        val action = PlusFragmentDirections.actionPlusFragmentToArtistDetailFragment(
            artist
        )
        findNavController().navigate(action)
    }

    override fun routeToPlaylistDetail(playlistId: String, type: String) {
        // The playlist screen receives the id, the type and this fragment's access point under the
        // keys "Id", "type" and "accessPoint".
        val params = bundleOf(
            "Id" to playlistId, "type" to type,
            "accessPoint" to accessPoint
        )

        findNavController().navigate(R.id.action_plusFragment_to_selectedPlaylistFragment, params)
    }

    override fun refreshList() {
        plusContentListAdapter?.notifyDataSetChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (plusContentListAdapter == null) {
            plusContentListAdapter = RelatedContentRecyclerViewAdapter(
                ::onContentTap,
                ::onMore,
                ::onMoreAction,
                ::setupFavoriteButton,
                true
            )
        }

        plusContentListAdapter?.let { super.setupFavorites(it) }

        val myContent = requireView().findViewById<RecyclerView>(R.id.content_list)
        myContent.adapter = plusContentListAdapter
        myContent.isNestedScrollingEnabled = false

        // An empty type skips all heading and visibility handling and leaves the layout's defaults
        // in place.
        if (type != "") {
            val adapter = plusContentListAdapter
            if (adapter != null) {
                // The emptiness check runs only here, so the row is shown or hidden according to
                // what the adapter holds at view creation, and items submitted later do not unhide
                // it.
                if (adapter.itemCount > 0) {
                    // The type is matched against localized resource strings and the literal
                    // "recentlyplayed". Any other non-empty type gets the my-playlists text
                    // formatted with an empty argument.
                    requireView().findViewById<TextView>(R.id.content_title).text = when (type) {
                        getString(R.string.audioplaylists) ->
                            String.format(getString(R.string.plus_audio_playlists), title)

                        getString(R.string.videoplaylists) ->
                            String.format(getString(R.string.plus_video_playlists), title)

                        "recentlyplayed" -> getString(R.string.recent)
                        else -> String.format(getString(R.string.my_playlists), "")
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.content_list).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.content_title).visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed lets the retained adapter outlive
        // this view without the old RecyclerView still attached to it.
        view?.findViewById<RecyclerView>(R.id.content_list)?.adapter = null
        super.onDestroyView()
    }

    private fun onContentTap(catalogContentList: List<CatalogContent>) {
        // Only the first element is used, so callers must pass a non-empty list.
        onTapContent(catalogContentList[0])
    }


    fun isPlusAllowed(allowed: Boolean) {
        plusAllowed = allowed
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setTitle(name: String) {
        title = name
    }

    private fun onMore(catalogContentId: String, mainTitle: String) {

    }

    override val accessPoint = "PLUS Landing Page"

    override fun showLoadingSpinner(show: Boolean) {}

    val fragmentTag: String get() {
        // For example, title "My Mix" and type "audio" give "My_Mix_audio"; only spaces in the
        // title are replaced.
        return String.format("%s_%s", title.replace(" ", "_"), type)
    }

    fun setCatalogContentData(contentData: List<CatalogContent>) {
        // An empty list is ignored, so the adapter keeps whatever it showed before.
        if (contentData.isNotEmpty()) {

            if (plusContentListAdapter == null) {
                plusContentListAdapter = RelatedContentRecyclerViewAdapter(
                    ::onContentTap,
                    ::onMore,
                    ::onMoreAction,
                    ::setupFavoriteButton,
                    true
                )
            }

            plusContentListAdapter?.let {
                // Keep only content whose rating is allowed by the current restrictions
                val filtered = contentData.filter {
                    // Items whose tvRatingId is not in usableRatings are dropped. If every item is
                    // dropped, an empty list is still submitted.
                    RestrictionUtils.usableRatings.contains(it.tvRatingId)
                }
                it.submitNewList(filtered)
            }

        }
    }

    override fun internetConnectionChange(connected: Boolean) {
        // Do nothing
    }
}
