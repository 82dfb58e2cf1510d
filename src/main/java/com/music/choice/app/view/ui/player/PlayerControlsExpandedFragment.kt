/*
 * Shows the expanded player controls and the "more" button, driven by TtlaViewModel LiveData.
 * onViewCreated binds the views, gives the view model both the controls view and itself, then
 * observes state tied to the view lifecycle: queue and repeat-mode changes recheck the skip
 * buttons, the sidecar URL sets the CC button, player size resizes the controls, and the current
 * media sets control visibility and theming. More-button details decide what the button shows. A
 * tap goes to the view model and comes back as a navigation event, which is cleared at once and
 * routed by content type.
 */
package com.music.choice.app.view.ui.player

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.music.choice.app.R
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.PlayerSizeType
import com.music.choice.app.model.ThemeDataFromJSON
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.player.nowplayingmanager.QueueFeature
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapterDelegate
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.MainActivity
import com.music.choice.app.view.ui.ttla.TtlaViewModel
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.room.entities.AccountType
import com.garmetia.core.room.entities.MCAccount

import javax.inject.Inject

class PlayerControlsExpandedFragment : ContentBaseFragment() {

    private lateinit var viewModel: TtlaViewModel
    private lateinit var playerControlsExpanded: PlayerControlsExpandedView
    private lateinit var buttonIv: ImageView
    private lateinit var buttonLabel: TextView
    private lateinit var moreButton: ConstraintLayout
    private lateinit var playerControlsLayout: ConstraintLayout
    /**
     * Set to a new dialog each time a room container is opened from the more button.
     */
    private var roomDialogHost: RoomDialogHost? = null
    private lateinit var controlsLayout: LinearLayout

    @Inject
    lateinit var accountRepository: AccountRepository



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_player_controls_expanded,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved first because the controls view and every observer below use it.
        viewModel = resolveViewModel(TtlaViewModel::class.java)
        buttonIv = view.findViewById(R.id.button_iv)
        buttonLabel = view.findViewById(R.id.button_label)
        moreButton = view.findViewById(R.id.more_button)
        playerControlsExpanded = view.findViewById(R.id.player_controls_expanded)
        playerControlsLayout = view.findViewById(R.id.player_controls_layout)
        controlsLayout = view.findViewById(R.id.controls_layout)

        playerControlsExpanded.setViewModel(viewModel)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        viewModel.setPlayerControls(playerControlsExpanded)

        // Skip availability is read from the view model each time, so a change to either the queue
        // or the repeat mode updates both skip buttons.
        viewModel.currentQueueLiveData.observe(viewLifecycleOwner) {
            updateSkipButtonState()
        }

        viewModel.currentQueueRepeatModeLiveData.observe(viewLifecycleOwner) {
            updateSkipButtonState()
        }

        viewModel.getSidecarURLLiveData().observe(viewLifecycleOwner) {
            playerControlsExpanded.updateCCButtonState(it)
        }

        // The observer is a property initialised at construction, so it is already set here even
        // though it is declared later.
        viewModel.playerSize.observe(viewLifecycleOwner,handlePlayerSizeChange)

        viewModel.currentMediaLiveData.observe(viewLifecycleOwner) {
            handleCurrentMediaUpdated(it)
        }

        viewModel.moreButtonDetails.observe(viewLifecycleOwner) {
            handleMoreButtonDetailsUpdated(it)
        }

        // The tap only notifies the view model; any navigation comes back through
        // navigateToMoreContent.
        moreButton.setOnClickListener {
            viewModel.handleMoreButtonTapped()
        }

        viewModel.navigateToMoreContent.observe(viewLifecycleOwner) {
            handleNavigateToMoreContent(it)
        }
    }

    /**
     * Size is set before refreshViews so the redraw uses the new size.
     */
    private val handlePlayerSizeChange = Observer<PlayerSizeType> {
        playerControlsExpanded.setPlayerSize(it)
        playerControlsExpanded.refreshViews()
    }

    private fun updateSkipButtonState() {
        playerControlsExpanded.updateControlEnabledState(
                QueueFeature.SkipBackward, viewModel.isFeatureEnabled(QueueFeature.SkipBackward)
        )
        playerControlsExpanded.updateControlEnabledState(
                QueueFeature.SkipForward, viewModel.isFeatureEnabled(QueueFeature.SkipForward)
        )
    }

    internal fun handleCurrentMediaUpdated(content: CatalogContent?) {
        // A null update keeps the previous controls and theme on screen.
        content ?: return

        playerControlsExpanded.updateControlVisibility(content)
        applyTheming(content)

    }

    override val accessPoint: String get() {
        return "Player"
    }

    /**
     * Null or empty themeData skips parsing. No colours change then, but null is still posted to
     * themeDataLD so observers see that there is no theme.
     */
    private fun applyTheming(content: CatalogContent) {
        val type = object : TypeToken<ThemeDataFromJSON?>() {}.type
        val themeDataFromJSON: ThemeDataFromJSON? = if(!content.themeData.isNullOrEmpty()){
            Gson().fromJson<ThemeDataFromJSON>(content.themeData, type)
        } else null

        val mobileThemeData : MobileThemeData? = themeDataFromJSON?.mobileThemeData

        mobileThemeData?.let {
            // Falls back to the default player colour when the theme has none
            playerControlsLayout.setBackgroundColor(
                if(it.playerBackgroundColor.isNullOrEmpty())
                    resources.getColor(R.color.player_background, null)
                else
                    Color.parseColor(it.playerBackgroundColor))

            // Gets the same colour as playerControlsLayout so the two areas match, for example
            // both red for "#FF0000".
            controlsLayout.setBackgroundColor(
                if(it.playerBackgroundColor.isNullOrEmpty())
                    resources.getColor(R.color.player_background, null)
                else
                    Color.parseColor(it.playerBackgroundColor))

        }

        // postValue delivers on the main thread later rather than during this call.
        viewModel.themeDataLD.postValue(mobileThemeData)
    }

    /**
     * Resolves in order: null hides everything and resets the label, then link details, then
     * artist, otherwise hidden.
     */
    internal fun handleMoreButtonDetailsUpdated(moreButtonDetails: TtlaViewModel.MoreButtonDetails?) {
        if(moreButtonDetails == null) {
            buttonLabel.visibility = View.GONE
            buttonIv.visibility = View.GONE
            buttonLabel.text = getString(R.string.more_from_artist)
            moreButton.visibility = View.GONE
            return
        }

        moreButtonDetails.linkDetails?.let {
            val account: MCAccount? = accountRepository.accountStateFlow.value

            // A null account is treated as non-commercial here. A commercial account skips the
            // link and falls through to the artist check.
            if (account?.accountType != AccountType.COMMERCIAL) {
                moreButton.visibility = View.VISIBLE

                // With a drawable the image is shown on black. Without one, the link type name is
                // shown as text on white.
                moreButtonDetails.moreButtonDrawable?.let { drawable ->
                    buttonLabel.visibility = View.GONE
                    buttonIv.visibility = View.VISIBLE
                    buttonIv.setImageDrawable(drawable)

                    moreButton.setBackgroundColor(resources.getColor(R.color.black,null))
                } ?: run {
                    buttonLabel.visibility = View.VISIBLE
                    buttonIv.visibility = View.GONE
                    buttonLabel.text = moreButtonDetails?.linkDetails?.linkTypeName

                    moreButton.setBackgroundColor(resources.getColor(R.color.white,null))
                }

                // Returning here keeps the artist branch from overwriting the link button.
                return
            }
        }

        // Reached when there is no link, or the account is commercial. Shows the "more from
        // artist" label.
        moreButtonDetails.artist?.let {
            moreButton.visibility = View.VISIBLE
            buttonLabel.visibility = View.VISIBLE
            buttonIv.visibility = View.GONE
            buttonLabel.text = getString(R.string.more_from_artist)

            moreButton.setBackgroundColor(resources.getColor(R.color.white,null))

            return
        }

        // There is neither a usable link nor an artist.
        moreButton.visibility = View.GONE
    }

    private fun handleNavigateToMoreContent(content : CatalogContent?) {
        // The event is cleared before anything else. LiveData resends its last value to observers
        // that become active again, and clearing stops the same navigation from repeating.
        content?.let {
            viewModel.clearNavigateToMoreContent()

            // When offline, the cleared event is dropped and only the host error is raised.
            if(!connectedToInternet) {
                MainActivity.hostErrorLD.postValue(true)
                return
            }

            // Content that is not a container uses the generic onClick. A non-room container is
            // passed on as a doorway id. A room opens a dialog.
            if (it.contentType != ContentType.CONTAINER.value) {
                onClick(it, null, null)
            }
            else if (it.contentSubType != ContentSubType.ROOM.value) {
                viewModel.navigateDoorwayLD.postValue(it.contentId)
            } else {
                // Stored in a static field before the dialog is created so the new dialog can read
                // it.
                RoomDialogHost.doorwayContentId = it.contentId

                val doorwayAccessData = DoorwayAccessData(
                    null, "More", it.contentId, null, "", "", null, "", "", null, null
                )
                // Records the doorway access with the container's id before showing the dialog.
                viewModel.sendDoorwayAccessed(null, doorwayAccessData, "Play Now")

                roomDialogHost = RoomDialogHost()
                roomDialogHost?.takeIf { f -> !f.isAdded }?.show(childFragmentManager, "actions_fragment")
            }

        }
    }

    /**
     * Nothing to refresh on this screen.
     */
    override fun refreshList() {
    }

    /**
     * This screen shows no loading spinner.
     */
    override fun showLoadingSpinner(visible: Boolean) {
    }

    override fun internetConnectionChange(isConnected: Boolean) {
        // handleNavigateToMoreContent reads this flag before it navigates.
        connectedToInternet = isConnected
    }
}
