/*
 * Shows the guard slate while the playing item has no composition work id, and shows or hides its
 * label depending on the player size. Two view-model streams update the flags isShowing and
 * expanded. updateLayout runs only when the slate has just appeared, or when it is showing and the
 * player moves between collapsed and any other size. The root view must be a GuardSlateLayout,
 * because each update casts to it.
 */
package com.music.choice.app.view.ui.guardslate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.music.choice.app.databinding.FragmentGuardSlateBinding
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.view.base.BaseFragment

class GuardSlateFragment : BaseFragment() {
    private lateinit var binding: FragmentGuardSlateBinding
    private lateinit var viewModel: GuardSlateViewModel
    /**
     * Starts true, so a first COLLAPSED size counts as a change.
     */
    private var expanded = true
    private var isShowing = false

    companion object {
        fun newInstance() = GuardSlateFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuardSlateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(GuardSlateViewModel::class.java)

        (view as GuardSlateLayout).guardSlateVisible = false

        // The slate is shown for content without a composition work id
        viewModel.currentlyPlayingMediaItem.observe(viewLifecycleOwner) {
            (view as GuardSlateLayout).guardSlateVisible = it != null && it.compWorkId == -1
            // Keeping the old value lets the layout update run only on the change from hidden to
            // shown, not on every new item.
            val wasShowing = isShowing
            isShowing = it != null && it.compWorkId == -1
            if (isShowing && !wasShowing) {
                updateLayout()
            }
        }

        viewModel.playerSize.observe(viewLifecycleOwner) { size ->
            val wasExpanded = expanded
            // Only COLLAPSED counts as not expanded; every other size counts as expanded.
            expanded = size !in setOf(PlayerSizeType.COLLAPSED)
            // Example: while showing, a move from any other size to COLLAPSED flips expanded from
            // true to false and makes allContentTv visible.
            if (isShowing && expanded != wasExpanded) {
                updateLayout()
            }
        }
    }

    override fun internetConnectionChange(connected: Boolean) {}

    private fun updateLayout() {
        if (expanded) {
            binding.allContentTv.visibility = View.GONE
        } else {
            binding.allContentTv.visibility = View.VISIBLE
        }
        // Re-measures the slate after the label's visibility changes.
        view?.requestLayout()
    }
}
