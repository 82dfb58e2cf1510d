/*
 * Drives an expanded player panel that shows the playing item's title, subtitle, elapsed time and
 * duration, and switches between a live badge and a seekable progress bar. Once the view exists,
 * it resolves TtlaViewModel and observes four LiveData streams: current media sets the layout
 * mode, theme data sets colors and fonts, display data sets the text and the options button, and
 * media time sets the clock texts. The options button opens a ContentActionsFragment with this
 * fragment as its callback. Those callbacks either show an InfoFragment or hand album, playlist
 * and other content to dialogs through mainActivityInterface.
 */
package com.music.choice.app.view.ui.player

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentTtlaExpandedBinding
import com.music.choice.app.databinding.MediaLiveViewBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.ContentViewUtils
import com.music.choice.app.view.ui.playlist.ContentActionsFragment
import com.music.choice.app.view.ui.playlist.InfoFragment
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.PlayableType

/**
 * Implements ContentActionsInterface so the actions sheet it opens can call back into onInfo and
 * onItemClickedFromActionsInterface.
 */
class ProgressTTLAFragment : BaseFragment(), ContentActionsFragment.ContentActionsInterface {
    private lateinit var binding: FragmentTtlaExpandedBinding
    private lateinit var liveLayoutBinding: MediaLiveViewBinding

    private lateinit var viewModel: TtlaViewModel
    private var ttlaExpandedLayout: ConstraintLayout? = null

    private var currentSubtitle: String = ""
    private var currentDuration: String = ""
    private val contentActionsFragment = ContentActionsFragment()
    private val infoFragment: InfoFragment = InfoFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTtlaExpandedBinding.inflate(inflater, container, false)
        // Binds the included live view inside the same inflated tree, so the layout must contain
        // R.id.live_view; both bindings are ready before onViewCreated runs.
        liveLayoutBinding = MediaLiveViewBinding.bind(binding.root.findViewById(R.id.live_view))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = resolveViewModel(TtlaViewModel::class.java)

        // A null media value leaves every view as it was. Audio and video channels count as live:
        // the scrubber and time texts are hidden and the live badge is shown. Every other type
        // shows the progress bar and the time texts.
        viewModel.currentMediaLiveData.observe(viewLifecycleOwner) {media->
            media?.let { item ->
                when (item.type) {
                    PlayableType.AUDIO_CHANNEL, PlayableType.VIDEO_CHANNEL -> {
                        binding.playerProgress.showProgressBarAndScrubber(false)

                        liveLayoutBinding.liveLayout.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the time texts' space, so the row does
                        // not shift when switching between live and non-live items.
                        binding.progress.visibility = View.INVISIBLE
                        binding.duration.visibility = View.INVISIBLE
                        binding.optionsLayout.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.playerProgress.showProgressBarAndScrubber(true)
                        // Seeking is allowed only when the queue reports the TrackList feature;
                        // otherwise the thumb is hidden and touch input is disabled.
                        if (!viewModel.isFeatureAvailable(QueueFeature.TrackList)) {
                            binding.playerProgress.showScrubberThumb(false)
                            binding.playerProgress.isEnabled = false
                        } else {
                            binding.playerProgress.isEnabled = true
                        }

                        liveLayoutBinding.liveLayout.visibility = View.INVISIBLE
                        binding.progress.visibility = View.VISIBLE
                        binding.duration.visibility = View.VISIBLE
                        // Promos get no options button, since they should not offer content
                        // actions.
                        if (item.contentSubType != ContentSubType.PROMO.value) {
                            binding.optionsLayout.visibility = View.VISIBLE
                        } else {
                            binding.optionsLayout.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
        // Assigned before the theme observer is registered, so applyTheming can already reach the
        // background view on the first emission.
        ttlaExpandedLayout = binding.ttlaExpandedLayout
        viewModel.themeDataLD.observe(viewLifecycleOwner) { themeData ->
            this.applyTheming(themeData)
        }
        // Passes the progress view to the view model.
        this.viewModel.setPlayerControls(binding.playerProgress)
        viewModel.ttlaDisplayLiveData.observe(viewLifecycleOwner) { mediaDisplay ->
            binding.title.text = mediaDisplay.title
            binding.subtitle.text = mediaDisplay.subtitle
            
            // Set up options button click listener
            binding.optionsLayout.setOnClickListener {
                val currentMedia = viewModel.currentMediaLiveData.value
                currentMedia?.let {
                    contentActionsFragment.setContent(
                        it,
                        null,
                        this,
                        "Play Now"
                    )
                }
                showContentActionsFragment()
            }
            // Selected text views are what Android needs to run marquee scrolling on titles too
            // long to fit.
            binding.title.isSelected = true
            binding.subtitle.isSelected = true
        }

        // The progress text is rewritten on every tick. The duration is rewritten only when its
        // string changes; it starts empty, so the first non-empty duration is always written.
        viewModel.mediaTime.observe(viewLifecycleOwner) {
            binding.progress.text = it.progress
            if (currentDuration != it.duration) {
                currentDuration = it.duration
                binding.duration.text = it.duration
            }
        }
    }

    private fun showContentActionsFragment() {
        // One sheet instance is reused for the fragment's life; the isAdded check stops a second
        // tap from showing it again while it is still attached.
        if (!contentActionsFragment.isAdded) {
            contentActionsFragment.show(parentFragmentManager, "actions_fragment")
        }
    }


    /**
     * A null theme applies the default fonts, white text and the player_background color. A
     * non-null theme uses playerBackgroundColor only when it is non-empty, and Color.parseColor
     * throws on a malformed string. Missing line colors or fonts are passed as "" together with
     * fallback resources, e.g. a null playerTtlaLine2Font sends "" with graphik_light.
     */
    private fun applyTheming(mobileThemeData: MobileThemeData?) {
        // Apply theming to UI elements as needed
        mobileThemeData?.let { themeData ->
            ttlaExpandedLayout?.setBackgroundColor(
                if (!themeData.playerBackgroundColor.isNullOrEmpty())
                    Color.parseColor(themeData.playerBackgroundColor)
                else
                    resources.getColor(R.color.player_background, null)
            )
            ContentViewUtils.applyThemeToTextView(
                binding.title,
                themeData.playerTtlaLine1Color ?: "",
                themeData.playerTtlaLine1Font ?: "",
                R.font.graphikcompact_bold,
                R.color.white
            )

            ContentViewUtils.applyThemeToTextView(
                binding.subtitle,
                themeData.playerTtlaLine2Color ?: "",
                themeData.playerTtlaLine2Font ?: "",
                R.font.graphik_light,
                R.color.white
            )

        } ?: run {

            ContentViewUtils.applyDefaultThemeToTextview(
                binding.title,
                R.color.white,
                R.font.graphikcompact_bold
            )
            ContentViewUtils.applyDefaultThemeToTextview(
                binding.subtitle,
                R.color.white,
                R.font.graphik_light
            )

            ttlaExpandedLayout?.setBackgroundColor(
                resources.getColor(
                    R.color.player_background,
                    null
                )
            )
        }
    }

    /**
     * Shows the shared info dialog only if it is not already attached; content may be null and is
     * passed through unchanged.
     */
    override fun onInfo(content: CatalogContent?) {
        if (!infoFragment.isAdded) {
            infoFragment.setContent(content)
            infoFragment.show(parentFragmentManager, "info_fragment")
        }
    }

    override fun onFavoriteChanged(content: CatalogContent) {

    }

    /**
     * Null content is ignored, and tracks and channels do nothing. Albums and playlists open a
     * container dialog with access point "Queue". Anything else opens the artist dialog with
     * "Player". Nothing happens if mainActivityInterface is null.
     */
    override fun onItemClickedFromActionsInterface(content: CatalogContent?, index: Int?) {
        if (content == null) return
        when (content.contentType) {
            ContentType.TRACK.value -> {}
            ContentType.CHANNEL.value -> {}
            ContentType.ALBUM.value,
            ContentType.PLAYLIST.value -> {
                // Copies the row and tile origin into DoorwayAccessData; when content.origin is
                // null, each of those fields becomes null.
                mainActivityInterface?.onNavigateContainerDialog(
                    ContainerData(
                        type = content.playlistType(),
                        accessPoint = "Queue",
                        id = content.contentId,
                        downloadsOnly = false,
                        doorwayAccessData = DoorwayAccessData(
                            null,
                            "",
                            "",
                            null,
                            doorwayOriginId = content.origin?.doorwayOriginID,
                            doorwayOriginName = content.origin?.doorwayOriginName,
                            doorwayOriginPublishVersion = content.origin?.doorwayOriginPublishVersion,
                            rowOriginId = content.origin?.rowOriginID,
                            rowOriginName = content.origin?.rowOriginName,
                            rowOriginIndex = content.origin?.rowOriginIndex,
                            tileOriginIndex = content.origin?.tileOriginIndex
                        )
                    )
                )
            }
            else -> {
                mainActivityInterface?.onNavigateArtistDialog(
                    content = content,
                    accessPoint = "Player"
                )
            }
        }
    }

    override fun internetConnectionChange(connected: Boolean) {

    }

}
