/*
 * Shows the karaoke part of the music library as one list fed by three observed streams: karaoke
 * videos, favorite karaoke playlists, and user playlists filtered to the karaoke subtype. The view
 * model must be resolved first because setOrigin reads its active doorway. The origin then has to
 * be built before the observers run, since it is stamped onto each karaoke user playlist. Each
 * stream wraps its items in a SearchResponse, hands it to its own adapter section, re-applies
 * download states and toggles the empty layout. The adapter calls back into allPlaylists to
 * navigate away.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentDownloadsTabBinding
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.KaraokeTabRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.SearchResponse

class KaraokeTabFragment : ContentBaseFragment() {

    private lateinit var binding: FragmentDownloadsTabBinding

    /**
     * Nullable and reused across view recreation: setupAdapter builds it only when null, and
     * onDestroyView detaches it from the RecyclerView while the instance itself survives.
     */
    private var sectionsAdapter: KaraokeTabRecyclerViewAdapter? = null

    private lateinit var viewModel: ContentTabViewModel

    /**
     * Lateinit, so setOrigin must run before the user playlist observer fires, or the stamping
     * loop there would throw.
     */
    private lateinit var origin: MediaStartRequestOrigin

    override fun refreshList() {
    }

    override fun onDelete() {
    }

    override fun onResume() {
        // Returns the list to its top on every resume and re-applies download states to whatever
        // the adapter holds; this is skipped if the adapter was never created.
        binding.contentRv.scrollToPosition(0)
        sectionsAdapter?.let { setupDownloadStates(it) }
        super.onResume()
    }

    companion object {
        fun newInstance() = KaraokeTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadsTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resolved before super.onViewCreated and the setup calls, because setOrigin and
        // setupObservers both read it.
        viewModel = resolveViewModel(ContentTabViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setOrigin()
        setupObservers()
    }

    override val accessPoint: String get() {
        return "Playlists"
    }

    private fun setupAdapter() {
        if (sectionsAdapter == null) {
            // The adapter gets allPlaylists as its navigation callback. It builds its inner lists
            // through getAdapterInstance, each bound to this fragment with true as the second
            // argument.
            sectionsAdapter = object : KaraokeTabRecyclerViewAdapter(::allPlaylists) {
                override fun getAdapterInstance(): ContentRecyclerViewListAdapter {
                    return ContentRecyclerViewListAdapter(this@KaraokeTabFragment, true)
                }
            }
        }

        val rv = binding.contentRv
        rv.adapter = sectionsAdapter
        rv.setHasFixedSize(false)
    }

    override fun onDestroyView() {
        binding.contentRv.adapter = null
        super.onDestroyView()
    }

    private fun setOrigin() {
        val doorwayName = viewModel.activeDoorway?.contentName
        val doorwayId = viewModel.activeDoorway?.contentId
        val overflowDoorwayFragmentTitle = getString(R.string.my_music_title)
        val overflowDoorwayFragmentRowTitle = getString(R.string.my_music_title)
        val selectedTabLabel = getString(R.string.karaoke_title)
        val rowTitle = getString(R.string.karaoke_title)

        origin = MediaStartRequestOrigin(
            doorwayName,
            doorwayId,
            null,
            null,
            overflowDoorwayFragmentTitle,
            overflowDoorwayFragmentRowTitle,
            null,
            selectedTabLabel,
            rowTitle
        )
    }

    private fun setupObservers() {
        // Items are unwrapped to their content, nextIndex and availableCount are fixed at 0, and
        // both counts equal the list size; for example, 3 videos give resultCount 3 and
        // totalResultCount 3.
        viewModel.karaokeVideos.observe(viewLifecycleOwner) { favorites ->
            sectionsAdapter?.addTrackContent(
                SearchResponse(
                    contents = favorites.map { it.content }.toMutableList(),
                    nextIndex = 0,
                    resultCount = favorites.size,
                    totalResultCount = favorites.size,
                    availableCount = 0
                )
            )
            sectionsAdapter?.let { setupDownloadStates(it) }

            // A non-empty update hides the empty layout. An empty one shows the message only if
            // the adapter is empty across all sections, so one empty stream cannot cover content
            // from another.
            if (favorites.isNotEmpty()) {
                binding.emptyLayout.visibility = View.INVISIBLE
            } else if (sectionsAdapter?.isEmpty() == true) {
                setEmptyMessage()
            }

            showLoadingSpinner(false)
        }

        viewModel.favoriteKaraokePlaylists.observe(viewLifecycleOwner) { favorites ->
            sectionsAdapter?.addFavoritePlaylists(
                SearchResponse(
                    contents = favorites.map { it.content }.toMutableList(),
                    nextIndex = 0,
                    resultCount = favorites.size,
                    totalResultCount = favorites.size,
                    availableCount = 0
                )
            )
            sectionsAdapter?.let { setupDownloadStates(it) }

            if (favorites.isNotEmpty()) {
                binding.emptyLayout.visibility = View.INVISIBLE
            } else if (sectionsAdapter?.isEmpty() == true) {
                setEmptyMessage()
            }

            showLoadingSpinner(false)
        }

        // Keeps only playlists whose subtype equals the karaoke value and writes origin into each
        // one, mutating the observed objects in place.
        viewModel.allCustomPlaylist().observe(viewLifecycleOwner, { userPlaylists ->
            val karaokePlaylists = userPlaylists.filter {
                it.content.contentSubType == ContentSubType.KARAOKE.value
            }
            for (pl in karaokePlaylists) {
                pl.content.origin = origin
            }

            // Only the first five playlists are shown, the totals cover all of them
            sectionsAdapter?.addUserPlaylists(
                SearchResponse(
                    contents = karaokePlaylists.subList(0, minOf(5, karaokePlaylists.size)).map { it.content }.toMutableList(),
                    nextIndex = 0,
                    resultCount = karaokePlaylists.size,
                    totalResultCount = karaokePlaylists.size,
                    availableCount = 0
                )
            )

            showLoadingSpinner(false)
            sectionsAdapter?.let { setupDownloadStates(it) }

            if (karaokePlaylists.isNotEmpty()) {
                binding.emptyLayout.visibility = View.INVISIBLE
            } else if (sectionsAdapter?.isEmpty() == true) {
                setEmptyMessage()
            }
        })

        // Starts the user playlist load; this method makes no load call for the other two streams.
        viewModel.getAllUserPlaylists()
    }

    override fun showLoadingSpinner(show: Boolean) {
        binding.loadingSpinner.pb.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setEmptyMessage() {
        binding.emptyTitleTv.text = getString(R.string.no_playlists_title)
        binding.emptySubtitleTv.text = getString(R.string.no_playlists_subtitle)
        binding.emptyLayout.visibility = View.VISIBLE
    }

    /**
     * Invoked by the adapter with its own argument bundle, and navigates from my music to the
     * content tab destination.
     */
    internal fun allPlaylists(args: Bundle) {
        findNavController().navigate(
            R.id.action_my_music_fragment_to_contentTabFragment,
            args
        )
    }
}
