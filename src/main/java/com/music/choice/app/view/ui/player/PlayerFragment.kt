/*
 * Drives the player screen from a shared view model. Observers registered in onViewCreated pass
 * current media, fact, wallpaper, theme, sponsorship and player size updates to handlers. These
 * handlers switch between audio and video playback, load images with Picasso, and show or hide the
 * slide show, album art and fact panel. playerSize keeps the last size received, so that fact and
 * media updates can recompute visibility through updateVisibleComponents, which also checks which
 * queue features the view model supports. Video playback registers the view model as a lifecycle
 * observer, audio playback removes it again, and the background service is started only while the
 * app process is in the foreground.
 */
package com.music.choice.app.view.ui.player

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentPlayerBinding
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.util.StringUtils
import com.music.choice.app.util.player.MediaPlayer
import com.music.choice.app.util.player.PlayerBackgroundService
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.BlurViewWithColorOverlayPicassoTransform
import com.music.choice.app.view.helper.ContentViewUtils
import com.garmetia.core.models.content.AudioTtla
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.Fact
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.PlayableType
import com.garmetia.core.models.content.Slide
import com.garmetia.core.models.content.Ttla
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import timber.log.Timber

class PlayerFragment : BaseFragment() {

    private lateinit var binding: FragmentPlayerBinding
    /**
     * Defaults to EXPANDED until playerSizeType emits. The fact and media handlers read it so they
     * lay out for the last known size.
     */
    private var playerSize: PlayerSizeType = PlayerSizeType.EXPANDED
    private var connectedToInternet: Boolean = false
    private lateinit var viewModel: VideoPlayerViewModel
    /**
     * Taken from the binding in onViewCreated. Until then both stay null, so applyTheming's safe
     * calls skip them.
     */
    private var factsBackground: ConstraintLayout? = null
    private var slideShowLayout: ConstraintLayout? = null

    @Inject
    lateinit var mediaPlayer: MediaPlayer

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    companion object {
        fun newInstance(): PlayerFragment {
            return PlayerFragment()
        }

        /**
         * Pixel budgets for weHaveEnoughHeightToShowFacts. The space left under the 16:9 image
         * must hold the controls and then at least the facts height.
         */
        const val HEIGHT_REQUIRED_FOR_CONTROLS = 310
        const val HEIGHT_REQUIRED_FOR_FACTS = 100
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel = resolveViewModel(VideoPlayerViewModel::class.java)
        slideShowLayout = binding.mediaPlayerSlideShow.slideShowLayout
        factsBackground = binding.mediaPlayerSlideShow.factBackground
        // A zero show timeout together with no hide on touch keeps the player controls on screen
        // at all times.
        binding.playerView.controllerShowTimeoutMs = 0
        binding.playerView.controllerHideOnTouch = false

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // registered twice when the view is recreated.
        viewModel.audioServiceReadyToBeStarted.observe(viewLifecycleOwner, ::addAudioServiceObserver)
        viewModel.currentMediaLiveData.observe(viewLifecycleOwner, ::onCurrentMediaUpdated)

        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.playerProgressSpinner.pb.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // An error only hides the spinner. The loading flag itself is not changed here.
        viewModel.errorOccurred().observe(viewLifecycleOwner) {
            binding.playerProgressSpinner.pb.visibility = View.INVISIBLE
        }

        viewModel.playerSizeType.observe(viewLifecycleOwner, ::onPlayerSizeTypeUpdated)

        viewModel.currentTTLA.observe(viewLifecycleOwner, ::applySponsoredOverlay)
        viewModel.getThemeData().observe(viewLifecycleOwner, ::applyTheming)

        viewModel.currentWallpaper.observe(viewLifecycleOwner, ::onWallpaperUpdated)
        viewModel.currentFact.observe(viewLifecycleOwner, ::onFactUpdated)

        viewModel.setPlayerView(binding.playerView)
    }

    fun onWallpaperUpdated(currentSlide: Slide?) {
        // A landscapeUrl that is blank or only whitespace counts as missing. The fallback drawable
        // is shown while loading and if the load fails.
        if (currentSlide != null && currentSlide.landscapeUrl.trim().isNotEmpty()) {
            Picasso.get().load(currentSlide.landscapeUrl)
                .placeholder(R.drawable.audio_wide_fallback)
                .error(R.drawable.audio_wide_fallback)
                .into(binding.mediaPlayerSlideShow.slideShowImage)
        } else {
            loadDefaultImage()
        }
    }

    fun onFactUpdated(currentFact: Fact?) {
        // Visibility is recomputed before the texts are set, using the stored size and the view
        // model's current media. In EXPANDED mode a null or empty fact hides the fact panel.
        updateVisibleComponents(playerSize, viewModel.currentMediaLiveData.value, currentFact)

        if (currentFact != null && !currentFact.fact.isNullOrEmpty()) {
            binding.mediaPlayerSlideShow.slideShowFact.text =
                HtmlCompat.fromHtml(currentFact.fact ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.mediaPlayerSlideShow.slideShowHeader.text = currentFact.header ?: ""

            // headerColor must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise
            // the default color is used.
            val headerColor = try {
                currentFact.headerColor?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
            if (headerColor != null) {
                binding.mediaPlayerSlideShow.slideShowHeader.setTextColor(headerColor)
            } else {
                // Skipped while detached, because the color resource needs a context.
                context?.let {
                    binding.mediaPlayerSlideShow.slideShowHeader.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.slide_show_did_you_know
                        )
                    )
                }
            }
            return
        }

        // Clears old text so a previous fact is not shown the next time the panel appears.
        binding.mediaPlayerSlideShow.slideShowHeader.text = ""
        binding.mediaPlayerSlideShow.slideShowFact.text = ""
    }

    /**
     * true selects audio playback, false selects video, and null is ignored.
     */
    fun addAudioServiceObserver(audioReady: Boolean?) {
        if (audioReady == null) {
            return
        }

        when (audioReady) {
            true -> {
                prepareAudioPlayback()
            }
            false -> {
                prepareVideoPlayback()
            }
        }
    }

    /**
     * A null theme restores the default colors and fonts. Otherwise each background color falls
     * back to its resource when the theme leaves it null or empty. The text views get empty
     * strings for missing values, along with the default resource ids.
     */
    fun applyTheming(mobileThemeData: MobileThemeData?) {
        if (mobileThemeData == null) {
            slideShowLayout?.setBackgroundColor(
                resources.getColor(
                    R.color.player_background,
                    null
                )
            )
            ContentViewUtils.applyDefaultThemeToTextview(
                binding.mediaPlayerSlideShow.slideShowHeader,
                R.color.slide_show_did_you_know,
                R.font.graphikcompact_bold
            )

            ContentViewUtils.applyDefaultThemeToTextview(
                binding.mediaPlayerSlideShow.slideShowFact,
                R.color.slide_show_fact,
                R.font.graphik_regular
            )
            factsBackground?.setBackgroundColor(
                resources.getColor(
                    R.color.screen_background_dark,
                    null
                )
            )
        } else {
            // Theme colors that are not empty go straight to Color.parseColor, so they must be in
            // a format it accepts, such as "#RRGGBB".
            slideShowLayout?.setBackgroundColor(
                if (!mobileThemeData.playerBackgroundColor.isNullOrEmpty()) {
                    Color.parseColor(mobileThemeData.playerBackgroundColor)
                } else {
                    resources.getColor(R.color.player_background, null)
                }
            )
            factsBackground?.setBackgroundColor(
                if (!mobileThemeData.playerFactBackgroundColor.isNullOrEmpty()) {
                    Color.parseColor(mobileThemeData.playerFactBackgroundColor)
                } else {
                    resources.getColor(R.color.screen_background_dark, null)
                }
            )
            ContentViewUtils.applyThemeToTextView(
                textView = binding.mediaPlayerSlideShow.slideShowHeader,
                color = mobileThemeData.factHeaderColor ?: "",
                font = mobileThemeData.factHeaderFont ?: "",
                fontResId = R.font.graphikcompact_bold,
                colorResId = R.color.slide_show_did_you_know
            )

            ContentViewUtils.applyThemeToTextView(
                textView = binding.mediaPlayerSlideShow.slideShowFact,
                color = mobileThemeData.factBodyColor ?: "",
                font = mobileThemeData.factBodyFont ?: "",
                fontResId = R.font.graphik_regular,
                colorResId = R.color.slide_show_fact
            )
        }
    }

    /**
     * For video, the view model follows the fragment lifecycle and the slide show and facts are
     * hidden. The audio service starts only through the callback given to
     * handlePlayerNotificationForSVOD, so when it runs is decided by the view model.
     */
    private fun prepareVideoPlayback() {
        lifecycle.addObserver(viewModel)
        toggleAudioSlideShowVisibility(View.GONE)
        hideFacts()
        viewModel.handlePlayerNotificationForSVOD {
            startAudioService()
        }
    }

    /**
     * For audio, the view model stops following the fragment lifecycle, the slide show is shown
     * and the background service starts right away.
     */
    private fun prepareAudioPlayback() {
        lifecycle.removeObserver(viewModel)
        toggleAudioSlideShowVisibility(View.VISIBLE)
        startAudioService()
    }

    private fun toggleAudioSlideShowVisibility(visibility: Int) {
        binding.mediaPlayerSlideShow.root.visibility = visibility
    }

    /**
     * Does nothing while the fragment is detached. Starting a foreground service while in the
     * background can throw, so the start is gated by isAppInForeground and any exception is logged
     * rather than rethrown.
     */
    private fun startAudioService() {
        context?.let { ctx ->
            if (isAppInForeground(ctx)) {
                try {
                    ContextCompat.startForegroundService(
                        ctx, Intent(
                            ctx,
                            PlayerBackgroundService::class.java
                        )
                    )
                } catch (e: Exception) {
                    Timber.e("PlayerFragment - Failed to start foreground service: ${e.message}")
                }
            } else {
                Timber.e("App attempted to start the foreground service while in the background. Stopping this from happening to avoid crashes we've seen in Production")
            }
        }
    }

    /**
     * Looks for a running process named after this package with foreground importance. A null or
     * empty process list counts as background.
     */
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        if (appProcesses.isEmpty()) {
            return false
        }
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == context.packageName
            ) {
                return true
            }
        }
        return false
    }

    private fun loadDefaultImage() {
        // Cancels any pending wallpaper load first, so a late landscape image cannot overwrite the
        // fallback.
        Picasso.get().cancelRequest(binding.mediaPlayerSlideShow.slideShowImage)
        Picasso.get().load(R.drawable.audio_wide_fallback)
            .error(R.drawable.audio_wide_fallback)
            .into(binding.mediaPlayerSlideShow.slideShowImage)
    }

    fun onPlayerSizeTypeUpdated(sizeType: PlayerSizeType) {
        // The size is always stored. Until there is current media, the layout is not updated.
        playerSize = sizeType
        viewModel.currentMediaLiveData.value?.also {
            updateVisibleComponents(sizeType, it, viewModel.currentFact.value)
        }
    }

    /**
     * Null media is ignored. contentMediaType chooses the playback mode: "audio" or "video", and
     * any other value starts neither. type chooses the artwork. Video channels get an overlay
     * built from their name. Audio channels, and audio tracks with Decoration support, use
     * wallpapers. Other audio tracks show album art.
     */
    fun onCurrentMediaUpdated(mediaItem: CatalogContent?) {
        mediaItem?.also {
            // The overlay is hidden on every media change. Only a successful overlay load shows it
            // again.
            binding.channelOverlay.visibility = View.GONE
            when (mediaItem.contentMediaType) {
                "audio" -> prepareAudioPlayback()
                "video" -> prepareVideoPlayback()
            }
            updateVisibleComponents(
                playerSize,
                mediaItem,
                viewModel.currentFact.value
            )
            when (mediaItem.type) {
                PlayableType.VIDEO_CHANNEL -> {
                    loadOverlayImage(constructBlockUri(StringUtils.makeUrlSafeName(mediaItem.contentName ?: "")))
                }

                PlayableType.AUDIO_TRACK -> {
                    if (viewModel.isSupported(QueueFeature.Decoration)) {
                        setupForWallpapers()
                    } else {
                        showTrackAlbumArt(ContentViewUtils.getImageBestUrlFromContent(mediaItem))
                        // Runs again after the artwork is set up, because showAlbumArt hides the
                        // blur view, which the size rules may need to show again in sizes other
                        // than EXPANDED.
                        updateVisibleComponents(playerSize, mediaItem, viewModel.currentFact.value)
                    }
                }

                PlayableType.AUDIO_CHANNEL -> {
                    setupForWallpapers()
                }

                else -> {
                    //show nothing
                }
            }
        }
    }

    /**
     * Every size except EXPANDED and NONE hides the facts. For audio tracks without Decoration,
     * those sizes show the blurred art instead of the full art. In EXPANDED, facts appear for
     * audio channels, or for audio tracks with Facts support, and only when the fact text is not
     * empty and there is enough screen height. Other media types in EXPANDED, and the size NONE,
     * leave all views as they are.
     */
    private fun updateVisibleComponents(
        playerSizeType: PlayerSizeType,
        mediaItem: CatalogContent?,
        currentFact: Fact?
    ) {
        when (playerSizeType) {
            PlayerSizeType.COLLAPSED, PlayerSizeType.EXPANDED_QUEUE, PlayerSizeType.EXPANDED_QUEUE_LAND -> {
                hideFacts()
                if (mediaItem?.type == PlayableType.AUDIO_TRACK) {
                    if (viewModel.isSupported(QueueFeature.Decoration)) {
                        //nothing to do when decorations are supported
                    } else {
                        binding.mediaPlayerSlideShow.albumFull.visibility =
                            View.INVISIBLE
                        binding.mediaPlayerSlideShow.albumArtBlur.visibility =
                            View.VISIBLE
                    }
                }
            }
            PlayerSizeType.FULL -> {
                hideFacts()
                if (mediaItem?.type == PlayableType.AUDIO_TRACK) {
                    if (viewModel.isSupported(QueueFeature.Decoration)) {
                        //nothing to do when decorations are supported
                    } else {
                        binding.mediaPlayerSlideShow.albumFull.visibility =
                            View.INVISIBLE
                        binding.mediaPlayerSlideShow.albumArtBlur.visibility =
                            View.VISIBLE
                    }
                }
            }
            PlayerSizeType.EXPANDED -> {
                if (mediaItem?.type == PlayableType.AUDIO_TRACK) {
                    if (viewModel.isSupported(QueueFeature.Facts)) {
                        if (currentFact?.fact.isNullOrEmpty() || !weHaveEnoughHeightToShowFacts()) {
                            hideFacts()
                        } else {
                            showFacts()
                        }
                    } else {
                        hideFacts()
                    }
                    // When decorations are unsupported, EXPANDED shows the full art and hides the
                    // blurred art, the opposite of the other sizes.
                    if (viewModel.isSupported(QueueFeature.Decoration)) {
                        //nothing to do for audio track and expanded mode
                    } else {
                        binding.mediaPlayerSlideShow.albumFull.visibility = View.VISIBLE
                        binding.mediaPlayerSlideShow.albumArtBlur.visibility =
                            View.INVISIBLE
                    }
                } else if (mediaItem?.type == PlayableType.AUDIO_CHANNEL) {
                    if (currentFact?.fact.isNullOrEmpty() || !weHaveEnoughHeightToShowFacts()) {
                        hideFacts()
                    } else {
                        showFacts()
                    }
                }
            }
            PlayerSizeType.NONE -> {}
        }
    }

    /**
     * In wallpaper mode both album art views are hidden and the slide show image carries the
     * artwork.
     */
    private fun setupForWallpapers() {
        binding.mediaPlayerSlideShow.albumArtBlur.visibility = View.INVISIBLE
        binding.mediaPlayerSlideShow.albumFull.visibility = View.INVISIBLE
        binding.mediaPlayerSlideShow.slideShowImage.visibility = View.VISIBLE
    }

    private fun hideFacts() {
        binding.mediaPlayerSlideShow.factBackground.visibility = View.GONE
    }

    private fun showFacts() {
        binding.mediaPlayerSlideShow.factBackground.visibility = View.VISIBLE
    }

    /**
     * Subtracts the 16:9 image height from the screen height, then subtracts the controls budget;
     * at least HEIGHT_REQUIRED_FOR_FACTS pixels must remain. Portrait 1080x1920: 1920 - 607 =
     * 1313, and 1313 - 310 = 1003, so the result is true. Landscape 1920x1080: the image is 1080
     * high, 1080 - 1080 - 310 = -310, so the result is false.
     */
    private fun weHaveEnoughHeightToShowFacts(): Boolean {
        val height = resources.displayMetrics.heightPixels - calculateImageViewHeight()
        if (height - HEIGHT_REQUIRED_FOR_CONTROLS < HEIGHT_REQUIRED_FOR_FACTS) {
            return false
        }

        return true
    }

    private fun calculateImageViewHeight(): Int {
        // Height of a 16:9 image at full screen width. Integer division truncates, for example
        // 1080 * 9 / 16 = 607.
        return resources.displayMetrics.widthPixels * 9 / 16
    }

    /**
     * Hides the blur view and loads the square art into albumFull, using the square fallback while
     * loading and on failure.
     */
    private fun showAlbumArt(url: String?) {
        binding.mediaPlayerSlideShow.albumArtBlur.visibility = View.GONE
        Picasso.get().load(url)
            .placeholder(R.drawable.audio_square_fallback)
            .error(R.drawable.audio_square_fallback)
            .into(binding.mediaPlayerSlideShow.albumFull)

        binding.mediaPlayerSlideShow.slideShowImage.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Loads the same URL twice: once through the blur transform into albumBlur, and once unchanged
     * into albumFront, which is then shown.
     */
    private fun showAlbumArtBlur(url: String?) {
        binding.mediaPlayerSlideShow.slideShowImage.scaleType = ImageView.ScaleType.CENTER_CROP

        Picasso.get().load(url)
            .placeholder(R.drawable.audio_square_fallback)
            .transform(
                BlurViewWithColorOverlayPicassoTransform(
                    activity as Context,
                    25
                )
            )
            .error(R.drawable.audio_square_fallback)
            .into(binding.mediaPlayerSlideShow.albumBlur)

        Picasso.get().load(url)
            .placeholder(R.drawable.audio_square_fallback)
            .error(R.drawable.audio_square_fallback)
            .into(binding.mediaPlayerSlideShow.albumFront)
        binding.mediaPlayerSlideShow.albumFront.visibility = View.VISIBLE
    }

    private fun showTrackAlbumArt(url: String?) {
        showAlbumArt(url)
        showAlbumArtBlur(url)
    }

    /**
     * Only an AudioTtla with a sponsorshipLogo that is not empty changes the overlay. Any other
     * value leaves the current overlay as it is.
     */
    fun applySponsoredOverlay(ttla: Ttla?) {
        val audioTtla = ttla as? AudioTtla

        if (audioTtla != null && (audioTtla.sponsorshipLogo?.length ?: 0) > 0) {
            audioTtla.sponsorshipLogo?.also { url ->
                val overlayUri = Uri.parse(url)
                loadOverlayImage(overlayUri)
            }
        }
    }

    /**
     * The overlay shows only after a successful load and is hidden on error, so a failed URL never
     * leaves an empty overlay on screen.
     */
    private fun loadOverlayImage(overlayUri: Uri) {
        Picasso.get()
            .load(overlayUri)
            .into(binding.channelOverlay, object : Callback {
                override fun onSuccess() {
                    binding.channelOverlay.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    binding.channelOverlay.visibility = View.GONE
                }
            })
    }

    /**
     * Builds the overlay image address from a URL-safe form of the given name.
     */
    private fun constructBlockUri(blockType: String): Uri {
        return Uri.parse("https://overlays-cdn.example/overlays/${StringUtils.makeUrlSafeName(blockType)}.png")
    }

    override fun onDestroy() {
        // Removes the fragment tagged media_controls_ttla when this fragment is destroyed. This
        // expects the host context to be a FragmentActivity. commitAllowingStateLoss lets the
        // removal go through even after the state has been saved.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        fragmentManager.findFragmentByTag("media_controls_ttla")?.also {
            fragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
        super.onDestroy()
    }
}
