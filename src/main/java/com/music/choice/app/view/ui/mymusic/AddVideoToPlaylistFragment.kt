/*
 * Lets the user put one catalog item into one of their custom playlists or into a newly created
 * empty one. The item arrives through the view model's content LiveData, and each emission stores
 * it in track and rebuilds the playlist list for its sub type. Tapping a listed playlist adds the
 * item, shows a toast and posts navigate-up 1500 ms later. The add-playlist button instead creates
 * an empty playlist, adds the item to it and navigates to the playlist creation screen. Both paths
 * clear PlaylistDialogHost.isAddTrack.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.profiles.NewPlaylistData
import com.garmetia.core.room.entities.UserPlaylist
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.ui.playlist.PlaylistDialogHost

class AddVideoToPlaylistFragment : BaseFragment() {

    private lateinit var viewModel: AddVideoToPlaylistViewModel

    private lateinit var customPlaylistAdapter: ContentRecyclerViewListAdapter

    var track: CatalogContent? = null

    /**
     * Becomes true once an add to an existing playlist reports back, whether it succeeded or not;
     * from then on, taps on playlists are ignored.
     */
    var added = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_to_playlist, container, false)
    }

    override fun internetConnectionChange(connected: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(AddVideoToPlaylistViewModel::class.java)
        // Tied to the view lifecycle, and each emission rebuilds the list so that it matches the
        // new item's sub type.
        viewModel.getContentToAdd().observe(viewLifecycleOwner, object : Observer<CatalogContent?> {
            override fun onChanged(content: CatalogContent?) {
                track = content
                getUserPlaylists()
            }
        })

        requireView().findViewById<Button>(R.id.add_playlist).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Does nothing while no item has arrived yet, and the item's sub type decides the
                // kind of empty playlist that is created.
                track?.let { viewModel.createNewEmptyPlaylist(it.contentSubType).observe(this@AddVideoToPlaylistFragment, object : Observer<NewPlaylistData?> {
                    override fun onChanged(data: NewPlaylistData?) {
                        // Takes the NewPlaylistData overload, so this goes down the new-playlist
                        // path, and a null emission throws here.
                        addTrackToPlaylist(data!!)
                    }
                }) }
            }
        })

    }

    private fun getUserPlaylists() {
        // Builds a fresh adapter on each call, and taps on its rows go to onCustomPlayListClick.
        customPlaylistAdapter = ContentRecyclerViewListAdapter(::onCustomPlayListClick, null, null, null, false, null)
        customPlaylistAdapter.hideMoreAction()
        requireView().findViewById<RecyclerView>(R.id.user_content_list).adapter = customPlaylistAdapter
        // When no item is set, the sub type passed is an empty string.
        viewModel.allCustomPlaylist(track?.contentSubType ?: "" ).observe(viewLifecycleOwner, object : Observer<List<UserPlaylist>> {
            override fun onChanged(list: List<UserPlaylist>) {
                // When the list is empty, the message names the kind of playlists and the
                // RecyclerView keeps its current visibility; the spinner is hidden in both
                // branches.
                if (list!!.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.empty_tv).text = getString(R.string.no_user_playlists, getString(getTypeStringRes()))
                    requireView().findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
                } else {
                    // Rows hold each playlist's CatalogContent, and that is what the click
                    // callback receives.
                    customPlaylistAdapter.submitList(list.map { playlist -> playlist.content })
                    requireView().findViewById<RecyclerView>(R.id.user_content_list).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.empty_tv).visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.search_result_loading_spinner).visibility = View.GONE

            }
        })

    }

    /**
     * Only "uclvideo" gives the video wording; any other sub type, or a null track, gives the
     * audio wording.
     */
    private fun getTypeStringRes(): Int = when (track?.contentSubType) {
        "uclvideo" -> R.string.video_playlists
        else -> R.string.audio_playlists
    }

    private fun onCustomPlayListClick(customPlaylist: CatalogContent) {
        addTrackToPlaylist(customPlaylist)
    }

    /**
     * There are two overloads of addTrackToPlaylist, and the argument type picks the path:
     * NewPlaylistData adds to a new playlist, while CatalogContent adds to an existing one.
     */
    private fun addTrackToPlaylist(newPlaylist: NewPlaylistData) {
        addTrackToNewPlaylist(newPlaylist)
    }

    private fun addTrackToNewPlaylist(newPlaylist: NewPlaylistData) {
        track?.let {
            viewModel.addTrackToNewPlaylist(it, newPlaylist)
                .observe(this, object : Observer<Boolean> {
                    override fun onChanged(b: Boolean) {
                        // Runs for either Boolean result: it clears the flag, then posts
                        // isNewPlaylist through repository-held state before navigating to the
                        // creation screen.
                        PlaylistDialogHost.isAddTrack = false
                        viewModel.getIsNewPlaylist().postValue(true)
                        findNavController().navigate(R.id.action_addVideoToPlaylistFragment_to_create_play_list)
                    }
                })
        }
    }

    private fun addTrackToPlaylist(customPlaylist: CatalogContent) {
        addTrackToExistingPlaylist(customPlaylist)
    }

    private fun addTrackToExistingPlaylist(customPlaylist: CatalogContent) {
        if (!added) {
            track?.let {
                viewModel.addVideoToPlaylist(it, customPlaylist).observe(this, object : Observer<Boolean> {
                    override fun onChanged(success: Boolean) {
                        // Set even on failure, so a failed add cannot be retried from this screen.
                        added = true
                        Toast.makeText(requireContext(), getString(if (success) R.string.video_added else R.string.video_not_added), Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                        PlaylistDialogHost.isAddTrack = false
                        // The no-argument Handler posts on the current thread's looper, and
                        // navigate-up fires 1500 ms after the toast is shown, through the
                        // repository's event for whatever observes it.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                viewModel.navigateUp().postValue(true)
                            }
                        }, 1500)
                    }
                })
            }
        }
    }
}
