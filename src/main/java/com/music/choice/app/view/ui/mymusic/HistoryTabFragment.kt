/*
 * Shows the user's recently played items in a list that reloads each time playback starts.
 * onViewCreated creates the adapter if none exists and sets up the observers. getHistory asks the
 * view model for a new load, waits for the updated flag, and then observes the history list. When
 * items arrive it stamps each one's origin with the active doorway and the "My Music" / "Recently
 * Played" row, submits their content to the adapter and scrolls to the top. The fragment keeps the
 * adapter after its view is destroyed: onDestroyView detaches it and onResume attaches it again if
 * it is missing.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentHistoryTabBinding
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.garmetia.core.models.MediaStartRequestOrigin

class HistoryTabFragment : ContentBaseFragment() {

    private lateinit var viewModel: HistoryTabViewModel
    /**
     * Nullable and held by the fragment rather than the view, so a recreated view reuses the same
     * adapter and its items.
     */
    private var contentAdapter: ContentRecyclerViewListAdapter? = null
    private lateinit var binding: FragmentHistoryTabBinding

    companion object {
        fun newInstance() = HistoryTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Every resume jumps to the top and refreshes the download states of the adapter's items. It
     * also attaches the adapter again if the list has none.
     */
    override fun onResume() {
        binding.userHistoryList.scrollToPosition(0)
        contentAdapter?.let {
            setupDownloadStates(it)
            if (binding.userHistoryList.adapter == null) {
                binding.userHistoryList.adapter = it
                binding.userHistoryList.setHasFixedSize(true)
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(HistoryTabViewModel::class.java)

        // The spinner is shown only when the adapter is new. A recreated view with an existing
        // adapter shows its old items without a spinner until the reload arrives.
        if (contentAdapter == null) {
            contentAdapter = ContentRecyclerViewListAdapter(this, false)
            showLoadingSpinner(true)
        }

        binding.userHistoryList.adapter = contentAdapter
        binding.userHistoryList.setHasFixedSize(true)

        setUpObservers()
    }

    override fun onDestroyView() {
        // Detaches the adapter that the fragment keeps, so the adapter no longer points at the
        // RecyclerView of the destroyed view.
        binding.userHistoryList.adapter = null
        super.onDestroyView()
    }

    override fun showLoadingSpinner(show: Boolean) {
        binding.progressBar.pb.visibility = if (show) View.VISIBLE else View.GONE
    }

    override val accessPoint: String get() {
        // Matches the row origin stamped on each history item's origin.
        return "Recently Played"
    }

    /**
     * Rebinds every row without changing the list. For example, with 12 items it notifies
     * positions 0 to 11.
     */
    override fun refreshList() {
        contentAdapter?.run {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    private fun setUpObservers() {
        getHistory() // initialising history list before the player start
        // getHistory runs on every STARTED event. It removes the earlier observers each time, so
        // they do not pile up across playbacks.
        viewModel.playerState.observe(viewLifecycleOwner) {
            if (it == StreamState.STARTED) {
                getHistory() // refresh the history list once playback starts
            }
        }
    }

    private fun getHistory() {
        // This view's observers of the previous load are dropped, and the load is started before
        // observing, so the flag's last true does not subscribe to the old list again.
        viewModel.historyLiveDataUpdated.removeObservers(viewLifecycleOwner)
        viewModel.historyLiveData?.removeObservers(viewLifecycleOwner)
        viewModel.getUserHistoryLiveData()
        viewModel.historyLiveDataUpdated.observe(viewLifecycleOwner) {
            // A false or null flag does nothing. The list is observed only after the view model
            // reports a finished load.
            if (it == true) {
                viewModel.historyLiveData?.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // A null list leaves everything unchanged, including the spinner.
                        if (it.isNotEmpty()) {
                            binding.emptyLl.visibility = View.GONE
                            // If the list is already laid out, the items are submitted at once.
                            // Otherwise the same work waits for the next layout change.
                            if (binding.userHistoryList.isLaidOut && !binding.userHistoryList.isLayoutRequested) {
                                // If userHistoryList is already laid out and does not have a layout pass pending
                                it.forEach { history ->
                                    history.content.origin = MediaStartRequestOrigin(
                                        viewModel.activeDoorway?.contentName,
                                        viewModel.activeDoorway?.contentId,
                                        null,
                                        null,
                                        "My Music",
                                        "My Music",
                                        _rowOriginName = "Recently Played",
                                        _rowOriginID = "Recently Played",
                                    )
                                }
                                // The adapter receives the content objects rather than the history
                                // wrappers. The origins set above travel with them because the
                                // objects were changed in place.
                                contentAdapter?.submitList(it!!.map { it.content })

                                // Smoothly scroll to the top
                                Handler(Looper.myLooper()!!).postDelayed(Runnable {
                                    binding.userHistoryList.smoothScrollToPosition(0)
                                }, 500)
                            } else {
                                // If userHistoryList is not yet laid out or has a layout pass pending
                                binding.userHistoryList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(
                                        v: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int
                                    ) {
                                        // Removing the listener first makes this run only once, so
                                        // later layout changes do not submit the list again.
                                        binding.userHistoryList.removeOnLayoutChangeListener(this)
                                        it.forEach { history ->
                                            history.content.origin = MediaStartRequestOrigin(
                                                viewModel.activeDoorway?.contentName,
                                                viewModel.activeDoorway?.contentId,
                                                null,
                                                null,
                                                "My Music",
                                                "My Music",
                                                _rowOriginName = "Recently Played",
                                                _rowOriginID = "Recently Played",
                                            )
                                        }
                                        contentAdapter?.submitList(it!!.map { it.content })

                                        // Smoothly scroll to the top
                                        Handler(Looper.myLooper()!!).postDelayed(Runnable {
                                            binding.userHistoryList.smoothScrollToPosition(0)
                                        }, 500)
                                    }
                                })
                            }

                            // Runs for every non-empty list. In the deferred case it runs before
                            // the layout listener has submitted the new items.
                            contentAdapter?.let {
                                setupDownloadStates(it)
                            }
                        } else {
                            // The empty layout is shown, but the adapter keeps whatever items it
                            // held before.
                            binding.emptyLl.visibility = View.VISIBLE
                        }
                        // Hidden for both empty and non-empty lists, but never for a null one.
                        showLoadingSpinner(false)
                    }
                }
            }
        }
    }
}
