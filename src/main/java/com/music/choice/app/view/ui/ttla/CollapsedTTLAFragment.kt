/*
 * Runs the collapsed mini player: it shows the current item's title and subtitle, the mini
 * playback controls and an ellipsis button that opens a content-actions sheet. onViewCreated gets
 * a TtlaViewModel and observes its LiveData for current media, display text, theme, player size
 * and play/pause state; each observer updates the binding. Player size decides which of two
 * layouts applies: in an expanded queue the controls are hidden and the text ends at the ellipsis,
 * otherwise the controls are shown and the text ends at them. The ContentActionsInterface
 * callbacks open an info dialog or go to an artist detail.
 */
package com.music.choice.app.view.ui.ttla

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentCollapsedTtlaBinding
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.TtlaDisplayData
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.music.choice.app.view.ui.playlist.InfoFragment
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData

/**
 * Passes itself as the ContentActionsInterface to the actions sheet, so choices made in that sheet
 * come back to the overrides below.
 */
class CollapsedTTLAFragment : BaseFragment(), ContentActionsFragment.ContentActionsInterface {

    private lateinit var viewModel: TtlaViewModel
    /**
     * Both dialogs are created once for each fragment instance and reused; the isAdded checks
     * below keep one instance from being shown twice.
     */
    private val contentActionsFragment: ContentActionsFragment = ContentActionsFragment()
    private val infoFragment = InfoFragment()
    /**
     * Null until onViewCreated assigns it, so applyThemeData reaches it only through safe calls.
     */
    private var playerMiniLayout: ConstraintLayout? = null

    private lateinit var binding: FragmentCollapsedTtlaBinding

    companion object {
        fun newInstance() = CollapsedTTLAFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollapsedTtlaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = resolveViewModel(TtlaViewModel::class.java)
        // Ellipsis is VISIBLE only when the item is not a PROMO, the size is EXPANDED_QUEUE or
        // EXPANDED_QUEUE_LAND, and TrackList is available; every other case is INVISIBLE, which
        // keeps its layout space. A promo in the expanded queue stays INVISIBLE.
        viewModel.currentMediaLiveData.observe(viewLifecycleOwner) {
            it?.let { content ->
                binding.playerControlsMini.updateVisibleButtons(content)
            }

            val ellipsisLayout = binding.ellipsisLayout
            // With no current media the left side is null, the comparison is false, and player
            // size decides.
            ellipsisLayout.visibility = if (viewModel.currentMediaLiveData.value?.contentSubType == ContentSubType.PROMO.value) {
                View.INVISIBLE
            } else {
                if (viewModel.playerSize.value == PlayerSizeType.EXPANDED_QUEUE ||
                    viewModel.playerSize.value == PlayerSizeType.EXPANDED_QUEUE_LAND
                ) {
                    if (viewModel.isFeatureAvailable(QueueFeature.TrackList)) {
                        View.VISIBLE
                    } else
                        View.INVISIBLE
                } else
                    View.INVISIBLE
            }
        }
        playerMiniLayout = binding.playerMiniLayout

        //Collapsed Title Ellipsized TextView
        with(viewModel) {
            ttlaDisplayLiveData.observe(viewLifecycleOwner, Observer { data: TtlaDisplayData ->
                binding.collapsedTitle.text = data.title
                binding.collapsedSubtitle.text = data.subtitle
                // The listener is set again on each emission and reads the current media at click
                // time. With no media, setContent is skipped but the sheet is still shown.
                binding.ellipsisLayout.setOnClickListener {
                    viewModel.currentMediaLiveData.value?.let {
                        contentActionsFragment.setContent(
                            content = it,
                            index = null,
                            contentActionsInterface = this@CollapsedTTLAFragment, accessPoint = "Play Now"
                        )
                    }
                    showContentActionsFragment()
                }
                // Selected state is what lets a TextView marquee scroll when its layout asks for
                // marquee ellipsizing.
                binding.collapsedTitle.isSelected = true
                binding.collapsedSubtitle.isSelected = true
            })

            themeDataLD.observe(
                viewLifecycleOwner
            ) {
                applyThemeData(it)
            }

            // Repeats the ellipsis rule from the media observer, then moves the text container's
            // end constraint. In the expanded queue the controls are hidden and removed from the
            // view model. Otherwise they are shown and registered again.
            playerSize.observe(viewLifecycleOwner) { playerSizeType ->
                if (playerSizeType == PlayerSizeType.EXPANDED_QUEUE || playerSizeType == PlayerSizeType.EXPANDED_QUEUE_LAND) {
                    val ellipsisLayout: LinearLayout = binding.ellipsisLayout
                    ellipsisLayout.visibility = if (viewModel.currentMediaLiveData.value?.contentSubType != ContentSubType.PROMO.value) {
                        if (viewModel.isFeatureAvailable(QueueFeature.TrackList)) {
                            View.VISIBLE
                        } else
                            View.INVISIBLE
                    } else
                        View.INVISIBLE

                    val container = binding.ttlaTextContainer
                    val params = container.layoutParams as ConstraintLayout.LayoutParams
                    binding.playerControlsMini.visibility = View.INVISIBLE
                    viewModel.removePlayerControls(binding.playerControlsMini)
                    params.endToStart = binding.ellipsisLayout.id
                    // Assigning the params back is what applies the changed constraint; editing
                    // the object alone would not relayout the view.
                    binding.ttlaTextContainer.layoutParams = params
                } else {
                    val ellipsisLayout: LinearLayout = binding.ellipsisLayout
                    ellipsisLayout.visibility = View.INVISIBLE

                    val container = binding.ttlaTextContainer
                    val params = container.layoutParams as ConstraintLayout.LayoutParams
                    binding.playerControlsMini.visibility = View.VISIBLE
                    viewModel.setPlayerControls(binding.playerControlsMini)
                    params.endToStart = binding.playerControlsMini.id
                    binding.ttlaTextContainer.layoutParams = params
                }
            }

            // Registers the controls before any playerSize value is delivered. If the first size
            // is an expanded queue, that observer then removes them.
            viewModel.setPlayerControls(binding.playerControlsMini)

            binding.playerControlsMini.setViewModel(viewModel)
            showPlayOrPauseButton.observe(viewLifecycleOwner) { buttonState ->
                binding.playerControlsMini.showPlayOrPauseButton(
                    buttonState
                )
            }
        }
    }

    /**
     * Both backgrounds use miniPlayerBackgroundColor, parsed with Color.parseColor (for example
     * "#1A1A1A"). A null or empty value falls back to screen_background_dark.
     */
    private fun applyThemeData(mobileThemeData: MobileThemeData?) {
        if (mobileThemeData != null) {
            playerMiniLayout?.setBackgroundColor(
                if (mobileThemeData.miniPlayerBackgroundColor.isNullOrEmpty()) resources.getColor(
                    R.color.screen_background_dark,
                    null
                ) else Color.parseColor(
                    mobileThemeData.miniPlayerBackgroundColor
                )
            )
            binding.playerControlsMini?.setBackgroundColor(
                if (mobileThemeData.miniPlayerBackgroundColor.isNullOrEmpty()) resources.getColor(
                    R.color.screen_background_dark,
                    null
                ) else Color.parseColor(
                    mobileThemeData.miniPlayerBackgroundColor
                )
            )
            // Missing colours and fonts are passed as empty strings, along with fallback
            // resources: bold font and white for the title, light font and button_text_color for
            // the subtitle.
            ContentViewUtils.applyThemeToTextView(
                binding.collapsedTitle, mobileThemeData.miniPlayerTtlaLine1Color.orEmpty(),
                mobileThemeData.miniPlayerTtlaLine1Font.orEmpty(),
                R.font.graphikcompact_bold, R.color.white
            )
            ContentViewUtils.applyThemeToTextView(
                binding.collapsedSubtitle, mobileThemeData.miniPlayerTtlaLine2Color.orEmpty(),
                mobileThemeData.miniPlayerTtlaLine2Font.orEmpty(),
                R.font.graphik_light, R.color.button_text_color
            )
        } else {
            // A null theme gets the same defaults directly, without the helper that takes theme
            // strings.
            binding.playerControlsMini.setBackgroundColor(resources.getColor(R.color.screen_background_dark, null))
            ContentViewUtils.applyDefaultThemeToTextview(
                binding.collapsedTitle, R.color.white,
                R.font.graphikcompact_bold
            )
            ContentViewUtils.applyDefaultThemeToTextview(
                binding.collapsedSubtitle, R.color.button_text_color,
                R.font.graphik_light
            )
            playerMiniLayout?.setBackgroundColor(resources.getColor(R.color.screen_background_dark, null))
        }
    }

    override fun onFavoriteChanged(content: CatalogContent) {
    }

    override fun internetConnectionChange(connected: Boolean) {

    }

    private fun showContentActionsFragment() {
        // Repeated ellipsis taps do nothing while the sheet is already open, because showing an
        // added instance again would fail.
        if (!contentActionsFragment.isAdded) {
            val fragmentManager: FragmentManager = parentFragmentManager
            contentActionsFragment.show(fragmentManager, "actions_fragment")
        }
    }


    override fun onInfo(content: CatalogContent?) {
        // Content is set only when the dialog is not already added, so an item sent while it is
        // open is ignored.
        if (!infoFragment.isAdded) {
            infoFragment.setContent(content)
            val fragmentManager: FragmentManager = parentFragmentManager

            infoFragment.show(fragmentManager, "info_fragment")
        }
    }

    /**
     * Null content does nothing. Tracks and channels fall to Unit, so nothing happens for them.
     * Any other type fetches details for its contentId as an ARTIST and forwards the result to
     * mainActivityInterface with "Player" as the source.
     */
    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index : Int?) {
        content?.let {
            when (it.contentType) {
                ContentType.TRACK.value, ContentType.CHANNEL.value ->
                    Unit

                else -> {
                    // Observed with the fragment itself as the lifecycle owner, and each click
                    // adds another observer. The navigation is skipped if mainActivityInterface is
                    // null.
                    viewModel.getContentDetail(it.contentId, ContentType.ARTIST.value)
                        .observe(this, { consume ->
                            mainActivityInterface?.onNavigateArtistDialog(consume, "Player");
                        })

                }
            }

        }
    }

}
