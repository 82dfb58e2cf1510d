/*
 * Shows one doorway as a vertical list of content rows that DoorwayViewModel loads and pages,
 * styled by theme JSON carried on the doorway. onViewCreated resolves the view model, builds the
 * default row adapter, attaches it to rowList with a scroll listener that pages in more rows,
 * registers all observers once, and then calls refreshList. refreshList picks the doorway ID from
 * the view model, from RoomDialogHost, or from the navigation arguments. The doorwayDetail
 * observer drives consumeDoorway, which applies the theme and sets up the view model and the
 * header buttons. The visibleRows observer feeds setDataToAdapter, which can swap in a browse
 * adapter joined to a list adapter. onDestroyView clears the cached view, the adapters and the
 * listener flag, so the next view rebuilds them.
 */
package com.music.choice.app.view.ui.doorways

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.moengage.inapp.MoEInAppHelper
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentLandingBinding
import com.music.choice.app.model.ContainerData
import com.music.choice.app.model.DoorwayAccessData
import com.music.choice.app.model.ThemeDataFromJSON
import com.music.choice.app.util.player.StreamState
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapter
import com.music.choice.app.view.adapter.ContentRecyclerViewListAdapterDelegate
import com.music.choice.app.view.adapter.DoorwayBrowseContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.DoorwayContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.DoorwayListContentRecyclerViewAdapter
import com.music.choice.app.view.adapter.HorizontalContentRecyclerViewAdapter
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.music.choice.app.view.ui.player.RoomDialogHost
import com.music.choice.app.view.ui.profile.ProfileDialogHost
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.MediaStartRequestOrigin
import com.garmetia.core.models.PlaylistType
import com.garmetia.core.models.content.CatalogContent
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import timber.log.Timber

open class DoorwayFragment : ContentBaseFragment() {

    /**
     * The same constant is sent with sendDoorwayAccessed and placed in the ContainerData of a new
     * playlist.
     */
    override val accessPoint: String get() = DOORWAY_ACCESS_POINT

    companion object {
        const val DOORWAY_ACCESS_POINT = "Doorway"
    }

    /**
     * Cached root view; onCreateView returns it while it is non-null, and onDestroyView clears it
     * so the next onCreateView inflates a fresh binding.
     */
    private var doorwayView: View? = null
    protected lateinit var binding: FragmentLandingBinding
    protected lateinit var viewModel: DoorwayViewModel
    /**
     * Guards setupListeners, which both onViewCreated and consumeDoorway call; it is reset in
     * onDestroyView so a new view lifecycle registers its observers again with the new
     * viewLifecycleOwner.
     */
    private var hasSetUpListeners = false

    // used to determine if the doorway was opened from a dialog or by normal navigation
    private var isDialog: Boolean = false

    /**
     * Row adapter for the whole doorway; createDoorwayAdapter decides its concrete type, and
     * doorwayListAdapter and doorwayConcatAdapter are only built in BROWSE mode.
     */
    protected var doorwayAdapter: DoorwayContentRecyclerViewAdapter? = null
    private var doorwayListAdapter: ContentRecyclerViewListAdapter? = null
    private var doorwayConcatAdapter: ConcatAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation uses the fragment's own layoutInflater with no parent container, and only when
        // no cached view exists.
        if (doorwayView == null) {
            binding = FragmentLandingBinding.inflate(layoutInflater)
            doorwayView = binding.root
        }

        return doorwayView
    }

    override fun onResume() {
        super.onResume()

        // Asks MoEngage to show any pending in-app message each time the fragment resumes.
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be resolved before createDoorwayAdapter, because the adapter
        // constructors take viewModel::getMorePaging as a reference.
        viewModel = resolveViewModel(DoorwayViewModel::class.java)
        viewModel.sendRoomSubscriptionStepCompleted()
        createDoorwayAdapter()

        binding.rowList.apply {
            // Prefers the concat adapter when one exists; otherwise the single row adapter is
            // attached.
            adapter = doorwayConcatAdapter ?: doorwayAdapter
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // canScrollVertically only looks at the sign of its argument, so 130 asks
                    // whether the list can still scroll down; false means the bottom is reached
                    // and the next page is requested.
                    if (!canScrollVertically(130)) {
                        loadMoreRowsIfNecessary()
                    }
                }
            })
        }

        setupListeners()
        // Runs after setupListeners, so the doorwayDetail and visibleRows results of this request
        // reach registered observers.
        refreshList()
    }

    protected open fun setDataToAdapter(visibleRows: List<CatalogContent>) {
        // The second row's container type decides the layout. A LIST or BROWSELIST second row
        // switches to the browse adapter, which is built once and reused for later submits.
        // Any other row list, including zero or one row, goes to the current adapter.
        if (visibleRows.size > 1 && (visibleRows[1].containerType == ContainerTypes.LIST.value || visibleRows[1].containerType == ContainerTypes.BROWSELIST.value)) {
            // Checking doorwayListAdapter makes the BROWSE switch happen once per view: that call
            // replaces doorwayAdapter and attaches the concat adapter to rowList. Example: rows
            // [STANDARD, LIST] select browse mode; a single-row list stays on the current adapter.
            if (doorwayListAdapter == null) createDoorwayAdapter(AdapterType.BROWSE)
            doorwayAdapter?.listName = viewModel.doorwayName()
            doorwayAdapter?.submitNewList(visibleRows)
        } else {
            doorwayAdapter?.submitNewList(visibleRows)
        }
    }

    /**
     * Called from the scroll listener and, after a pull-to-refresh load, from the doorwayDetail
     * observer.
     */
    fun loadMoreRowsIfNecessary() {
        // request the next rows unless a request is running or the doorway has no more rows
        if (viewModel.isLoadingMoreRows || !viewModel.doorwayHasMoreRowsToLoad()) return

        viewModel.getMoreDoorwayRows()
        // The spinner shows and the empty layout hides while the next page is requested; the
        // visibleRows observer hides the spinner again.
        showLoadingSpinner(true)
        binding.emptyLayout.visibility = GONE
    }

    /**
     * Nulling the adapters and resetting the listener flag makes the next onViewCreated build a
     * DOORWAY adapter and register its observers again; setDoorwayLogo(null) clears the logo set
     * by consumeDoorway.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        hasSetUpListeners = false
        doorwayAdapter = null
        doorwayListAdapter = null
        doorwayConcatAdapter = null
        doorwayView = null

        viewModel.setDoorwayLogo(null)
    }

    /**
     * The ID is taken in this order: the view model's doorwayId, then
     * RoomDialogHost.doorwayContentId (which marks the doorway as a dialog), then contentId from
     * the navigation arguments. A null doorwayId becomes an empty string so the fallbacks are
     * tried.
     */
    override fun refreshList() {
        var doorwayIdToRequest = viewModel.doorwayId() ?: ""

        if (doorwayIdToRequest.isEmpty()) {
            if (RoomDialogHost.doorwayContentId.isNotEmpty()) {
                doorwayIdToRequest = RoomDialogHost.doorwayContentId
                isDialog = true
            } else {
                isDialog = false
                // retrieve the doorway ID from the passed arguments
                val args = arguments ?: return
                val contentId = DoorwayFragmentArgs.fromBundle(args).contentId
                if (contentId.isNullOrEmpty()) {
                    Timber.e("Error: contentId is missing from arguments.")
                    return
                }
                doorwayIdToRequest = contentId
            }
        }

        // A view-model ID made only of spaces passes the empty check above but fails here, so no
        // request is made and only the spinner is hidden.
        if (doorwayIdToRequest.isNotBlank()) {
            viewModel.getDoorwayContent(doorwayIdToRequest)
        } else {
            showLoadingSpinner(false)
        }
    }

    /**
     * Sets the doorway background from mobileThemeData.doorwayBackgroundColor, or from
     * screen_background when that color is null or empty or the whole theme is null. The
     * background image comes from themeData's application background src, and the mobile theme is
     * then published for observers.
     */
    private fun consumeThemeData(themeDataFromJSONFile: ThemeDataFromJSON?) {


        if (themeDataFromJSONFile != null) {
            binding.doorwayLayout.setBackgroundColor(
                when (themeDataFromJSONFile.mobileThemeData?.doorwayBackgroundColor.isNullOrEmpty()) {
                    true -> resources.getColor(R.color.screen_background, null)
                    false -> Color.parseColor(themeDataFromJSONFile.mobileThemeData?.doorwayBackgroundColor)
                }
            )

            // On tablets the background image container is stretched to the full constraint width,
            // with a percent of 1.0.
            if (isTablet()) {
                binding.doorwayBackgroundImageLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    matchConstraintPercentWidth = 1.0f
                }
            }
            // The image container is visible while loading and stays visible with the bitmap on
            // success; on failure it is hidden.
            Picasso
                .get()
                .load(themeDataFromJSONFile.themeData?.applicationBackgroundImage?.src)
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        binding.doorwayBackgroundImage.setImageBitmap(bitmap)
                        binding.doorwayBackgroundImageLayout.visibility = VISIBLE
                    }

                    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                        binding.doorwayBackgroundImageLayout.visibility = GONE
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            binding.doorwayBackgroundImageLayout.visibility = VISIBLE
                        }
                })
        } else {
            binding.doorwayLayout.setBackgroundColor(
                resources.getColor(
                    R.color.screen_background,
                    null
                )
            )
        }

        // The same mobile theme, which may be null, goes to a separate LiveData when the doorway
        // was opened from a dialog; postValue delivers it on a later main-thread pass.
        if (!isDialog) {
            viewModel.doorwayThemeDataLD
                .postValue(themeDataFromJSONFile?.mobileThemeData)
        } else {
            viewModel.doorwayDialogThemeDataLD
                .postValue(themeDataFromJSONFile?.mobileThemeData)
        }
    }

    /**
     * These click handlers are passed to the row adapter's header buttons in
     * setupDoorwayAdapterButtons.
     */
    private val onTapNewPlaylist = View.OnClickListener { _ ->
        viewModel.handleNewPlaylistTapped()
    }
    private val onTapQueue = View.OnClickListener { _ ->
        viewModel.onShowQueueLD().postValue(true)
    }
    private var onTapProductSearch = View.OnClickListener {
        navigateToSearch(viewModel.doorwayData)
    }

    private var onTapMyMusicProduct = View.OnClickListener {
        navigateToMyMusic(viewModel.doorwayData)
    }

    /**
     * When in-app purchase is allowed, this opens the subscription-details profile flow for the
     * product mapped from doorwayData.productId; otherwise it shows the no-IAP alert.
     */
    private var navigateToSubscriptionDetails = View.OnClickListener {
        if (viewModel.allowIAP) {
            // Show the subscription details profile flow
            mainActivityInterface?.onNavigateProfile(
                ProfileDialogHost.ProfileFlowType.SUBSCRIPTION_DETAILS,
                ProductType.fromInt(viewModel.doorwayData.productId))
        } else {
            // Tell the user that in-app purchases are not allowed
            AlertGenerator.noIAPAllowedAlert(requireContext())
        }
    }


    /**
     * Registers every observer on viewLifecycleOwner, so all of them stop with the current view;
     * the flag makes repeat calls in the same view a no-op.
     */
    private fun setupListeners() {
        if (hasSetUpListeners) return

        hasSetUpListeners = true

        binding.refreshLayout.setOnRefreshListener { refreshList() }

        // A null emission is ignored. Otherwise the spinner hides and the list shows; for example,
        // an empty list shows emptyLayout and still submits zero rows to the adapter.
        viewModel.visibleRows.observe(viewLifecycleOwner, { rows ->
            rows ?: return@observe
            showLoadingSpinner(false)
            binding.rowList.visibility = VISIBLE
            // show the empty layout, if there are no rows in the doorway
            binding.emptyLayout.visibility =  if (rows.isNotEmpty()) GONE else VISIBLE

            setDataToAdapter(rows)
        })

        // Raw row data goes back to the view model; the rows it produces come back through
        // visibleRows.
        viewModel.doorwayRowLiveData.observe(viewLifecycleOwner, { rowData ->
            rowData?.let {
                viewModel.handleDoorwayRowDataRetrieved(it)
                showLoadingSpinner(false)
            }
        })

        viewModel.loggedInProfileLiveData.observe(viewLifecycleOwner, { user ->
            viewModel.handleLoggedInProfileUpdated(user)
        })

        viewModel.showProfileRequiredAlert.observe(viewLifecycleOwner, {
            showProfileRequiredAlert(it)
        })

        viewModel.createNewEmptyPlaylist.observe(viewLifecycleOwner, {
            createNewEmptyPlaylist(it)
        })

        viewModel.currentMediaLiveData.observe(viewLifecycleOwner, {
            viewModel.updateTopButtonRow()
        })

        viewModel.currentQueueLiveData.observe(viewLifecycleOwner, {
            viewModel.updateTopButtonRow()
        })

        // Only the STARTED state triggers handleNewMediaStarted; every other stream state is
        // ignored.
        viewModel.playerState.observe(viewLifecycleOwner, { streamState ->
            if (streamState == StreamState.STARTED) {
                viewModel.handleNewMediaStarted()
            }
        })

        viewModel.doorwayHistoryData.observe(viewLifecycleOwner, { historyData ->
            viewModel.handleHistoryDataUpdated(historyData)
        })

        // Single-row updates go straight to the current adapter without resubmitting the whole row
        // list.
        viewModel.doorwayRowUpdate.observe(viewLifecycleOwner, { rowUpdate ->
            rowUpdate ?: return@observe
            doorwayAdapter?.submitRowUpdate(rowUpdate)
        })

        viewModel.userHistorySyncDate.observe(viewLifecycleOwner, {
            viewModel.userHistorySyncDateChanged()
        })

        // The refresh state is read before it is cleared, so only a load that followed a
        // pull-to-refresh goes on to request more rows at the end.
        viewModel.doorwayDetail.observe(viewLifecycleOwner, { doorway ->
            val refreshing = binding.refreshLayout.isRefreshing
            binding.refreshLayout.isRefreshing = false

            // reset the doorway content ID once it has been loaded
            if (isDialog) {
                // Clearing the shared ID stops a later refreshList from loading this dialog
                // doorway again once the view model has no ID.
                RoomDialogHost.doorwayContentId = ""
            }

            if (doorway != null) {
                // Product button text is decided before consumeDoorway, and the product-button
                // check and top-row update run after it.
                viewModel.determineProductButtonText(doorway)
                consumeDoorway(doorway)
                viewModel.checkDoorwayIdForProductButton()
                viewModel.updateTopButtonRow()
            } else { // stop the spinner, no doorway was loaded
                binding.progressSpinner.pb.visibility = INVISIBLE
            }

            if (!refreshing) return@observe
            // The paging check is posted to rowList's message queue, so it runs after this
            // observer returns.
            binding.rowList.post {
                loadMoreRowsIfNecessary()
            }
        })

        viewModel.subscription.observe(viewLifecycleOwner, {
            viewModel.updateTopButtonRow()
        })
    }

    /**
     * Applies a loaded doorway: it ensures observers exist, sets the logo, applies the parsed
     * theme, hands the feature manager to the adapter, builds the top button row, sets up the
     * doorway and its recently played rows in the view model, wires the header buttons and hides
     * the spinner.
     */
    open fun consumeDoorway(doorway: CatalogContent) {

        setupListeners()
        viewModel.setDoorwayLogo(doorway)

        // Get the ThemeData from ContentModel, parse it
        // and set the background image and color for the entire doorway view
        // then publish that data to its listeners
        val themeData = parseThemeData(doorway.themeData)

        // The parsed theme goes to the adapter only when parsing succeeded; a missing or malformed
        // themeData reaches consumeThemeData as null and gives the default background.
        if (themeData != null) {
            doorwayAdapter?.submitThemeData(themeData.mobileThemeData)
            consumeThemeData(themeData)
        } else {
            consumeThemeData(null)
        }

        doorwayAdapter?.featureManager = viewModel.featureManager

        viewModel.buildTopButtonRow()

        viewModel.setupDoorway(doorway)

        viewModel.getFirstPageOfRecentlyPlayedIfNecessary()

        setupDoorwayAdapterButtons()

        // stop the progress spinner
        binding.progressSpinner.pb.visibility = INVISIBLE

    }

    /**
     * Gson returns null for a null string, and runCatching turns any parse exception into null, so
     * callers only need to handle null.
     */
    private fun parseThemeData(themeDataJson: String?) : ThemeDataFromJSON? {
        return kotlin.runCatching {
            Gson().fromJson<ThemeDataFromJSON>(
                themeDataJson, object : TypeToken<ThemeDataFromJSON>() {}.type
            )
        }.getOrNull()
    }

    /**
     * Passes the five header click handlers in the order the adapter expects, then hides the
     * spinner.
     */
    private fun setupDoorwayAdapterButtons() {
        doorwayAdapter?.setHomeButtons(
            onTapNewPlaylist,
            onTapQueue,
            navigateToSubscriptionDetails,
            onTapProductSearch,
            onTapMyMusicProduct
        )

        showLoadingSpinner(false)
    }

    override fun showLoadingSpinner(show: Boolean) {
        binding.progressSpinner.pb.visibility = if (show) VISIBLE else INVISIBLE
    }

    /**
     * DOORWAY returns early when an adapter already exists, while BROWSE and LIST always replace
     * doorwayAdapter. Only BROWSE builds the list and concat adapters and attaches them to
     * rowList. It also re-applies the feature manager and the buttons, because consumeDoorway gave
     * those to the adapter it replaces.
     */
    protected open fun createDoorwayAdapter(doorwayContentType: AdapterType = AdapterType.DOORWAY) {
        if (doorwayAdapter != null && doorwayContentType == AdapterType.DOORWAY) return
        when (doorwayContentType) {
            AdapterType.DOORWAY -> {
                val isTablet = isTablet()
                doorwayAdapter = object : DoorwayContentRecyclerViewAdapter(
                    this@DoorwayFragment,
                    viewModel::getMorePaging,
                    ::getMoreHistory,
                    isTablet,
                    ::isUserEntitledToRequiredProduct,
                    ::isUserSubscribedToProduct,
                    rowInfoHolder
                ) {
                    override fun getAdapterInstance(): HorizontalContentRecyclerViewAdapter {
                        return HorizontalContentRecyclerViewAdapter(
                            this@DoorwayFragment,
                            rowInfoHolder = rowInfoHolder
                        )
                    }
                }
            }
            AdapterType.BROWSE -> {
                val isTablet = isTablet()
                doorwayAdapter = object : DoorwayBrowseContentRecyclerViewAdapter(
                    this@DoorwayFragment,
                    viewModel::getMorePaging,
                    ::getMoreHistory,
                    isTablet,
                    ::isUserEntitledToRequiredProduct,
                    ::isUserSubscribedToProduct
                ) {
                    // Inner horizontal rows delegate everything to this fragment except taps,
                    // which go to onTapBrowseButton instead of onClick.
                    override fun getAdapterInstance(): HorizontalContentRecyclerViewAdapter {
                        return HorizontalContentRecyclerViewAdapter(
                            object : ContentRecyclerViewListAdapterDelegate by this@DoorwayFragment {
                                override fun onClick(
                                    content: CatalogContent,
                                    index: Int?,
                                    rowData: CatalogContent?,
                                    doorwayData: CatalogContent?
                                ) {
                                    onTapBrowseButton(content)
                                }
                            },
                            rowInfoHolder = rowInfoHolder
                        )
                    }
                }
                doorwayListAdapter = ContentRecyclerViewListAdapter(
                    this
                )
                // Browse rows come first, with the items of the tapped browse button listed below
                // them in the same RecyclerView.
                doorwayConcatAdapter = ConcatAdapter(doorwayAdapter, doorwayListAdapter)
                binding.rowList.adapter = doorwayConcatAdapter
                doorwayAdapter?.featureManager = viewModel.featureManager
                setupDoorwayAdapterButtons()
            }
            AdapterType.LIST -> {
                val isTablet = isTablet()
                doorwayAdapter = object : DoorwayListContentRecyclerViewAdapter(
                    this@DoorwayFragment,
                    viewModel::getMorePaging,
                    ::getMoreHistory,
                    isTablet,
                    ::isUserEntitledToRequiredProduct,
                    ::isUserSubscribedToProduct,
                    rowInfoHolder
                ) {
                    // In LIST mode each row's inner adapter is a vertical list adapter that also
                    // carries the current doorwayData.
                    override fun getAdapterInstance(): ContentRecyclerViewListAdapter {
                        return ContentRecyclerViewListAdapter(
                            this@DoorwayFragment,
                            doorwayData = viewModel.doorwayData
                        )
                    }
                }
            }
        }
    }

    protected fun isUserEntitledToRequiredProduct(content: CatalogContent) : Boolean {
        return viewModel.featureManager.isUserEntitledToRequiredProduct(content)
    }

    /**
     * The content ID is converted to an Int; a null content or a non-numeric ID passes null to the
     * feature manager.
     */
    protected fun isUserSubscribedToProduct(content: CatalogContent?) : Boolean {
        return viewModel.featureManager.isUserEntitledToRequiredProduct(content?.contentId?.toIntOrNull())
    }

    /**
     * Passed to the adapters as a function reference so recently played rows can page by start
     * index, page size and filter groups.
     */
    protected fun getMoreHistory(startIndex: Int, maxResult: Int, filterGroups: String) {
        viewModel.getRecentlyPlayedForCurrentDoorway(startIndex, maxResult, filterGroups)
    }

    /**
     * Three cases: a STANDARD, BROWSE or LIST container sends a doorway-accessed event and
     * navigates, either to the list screen for a ROW subtype or to a new instance of this screen;
     * a product promotion opens subscription details; anything else gets its origin filled with
     * the active doorway and this doorway, then goes to the base onClick.
     */
    override fun onClick(
        content: CatalogContent,
        index: Int?,
        rowData: CatalogContent?,
        doorwayData: CatalogContent?,
    ) {

        when {
            content.contentType == ContentType.CONTAINER.value && (
                    content.containerType == ContainerTypes.STANDARD.value ||
                    content.containerType == ContainerTypes.BROWSE.value ||
                    content.containerType == ContainerTypes.LIST.value
                ) -> {

                val doorwayAccessData = DoorwayAccessData(
                    content,
                    content.contentName,
                    content.contentId,
                    content.publishVersion,
                    viewModel.doorwayId(),
                    viewModel.doorwayName(),
                    viewModel.doorwayPublishVersion(),
                    rowOriginId = content.origin?.rowOriginID,
                    rowOriginName = content.origin?.rowOriginName,
                    rowOriginIndex = content.origin?.rowOriginIndex,
                    tileOriginIndex = content.origin?.tileOriginIndex,
                    rowOriginContainerType = content.origin?.rowOriginContainerType,
                    tileOriginXIndex = content.origin?.tileOriginXIndex,
                    tileOriginYIndex = content.origin?.tileOriginYIndex,
                    rowOriginColumnCount = content.origin?.rowOriginColumnCount
                )

                viewModel.sendDoorwayAccessed(content, doorwayAccessData, DOORWAY_ACCESS_POINT)

                if (content.contentSubType == ContentSubType.ROW.value) {
                    findNavController().navigate(
                        DoorwayFragmentDirections.actionDoorwayFragmentToDoorwayListFragment(content.contentId)
                    )
                } else {
                    findNavController().navigate(
                        DoorwayFragmentDirections.actionDoorwayFragmentSelf(content.contentId)
                    )
                }
            }

            content.contentType == ContentType.PROMOTION.value
                    && content.contentSubType == ContentSubType.PRODUCT.value -> {
                // open the subscription details
                viewModel.navigateToSubscriptionDetails(content.contentId)
            }

            else -> {
                // A missing origin is created first so the active-doorway and doorway-origin
                // setters below have an object to write into; this changes the tapped content
                // object itself.
                if (content.origin == null) {
                    content.origin = MediaStartRequestOrigin()
                }

                content.origin?.apply {
                    val doorway = viewModel.activeDoorway
                    this.setActiveDoorway(doorway?.contentName,
                        doorway?.contentId,
                        doorway?.publishVersion
                    )
                }

                content.origin?.setDoorwayOrigin(
                    viewModel.doorwayName(),
                    viewModel.doorwayId(),
                    viewModel.doorwayPublishVersion()
                )

                super.onClick(content, index, rowData, doorwayData)
            }
        }
    }

    /**
     * A false value is ignored. Otherwise the alert offers to open the create-profile flow or to
     * dismiss, and the flag is then reset in the view model.
     */
    internal fun showProfileRequiredAlert(value: Boolean) {
        if (!value) return
        AlertGenerator.profileRequiredAlert(
            requireActivity(),
            { dialog, _ ->
                mainActivityInterface?.onNavigateProfile(
                    ProfileDialogHost.ProfileFlowType.CREATE_PROFILE
                )

                dialog.dismiss()
            },
            { dialog, _ -> dialog.dismiss() }
        )

        viewModel.resetShowProfileRequiredAlert()
    }

    /**
     * A false value is ignored. Otherwise a UCL video playlist is created, and each emission of
     * the returned LiveData marks it as new, dismisses the room dialog when shown in one and opens
     * the container dialog for an empty custom playlist.
     */
    internal fun createNewEmptyPlaylist(value: Boolean) {
        if (!value) return

        viewModel.createNewEmptyPlaylist(ContentSubType.UCLVIDEO.value).observe(viewLifecycleOwner, {
            viewModel.isNewPlaylist().postValue(true)
            if (isDialog) {
                viewModel.roomDialogHostDismissLD.postValue(true)
            }
            mainActivityInterface?.onNavigateContainerDialog(
                ContainerData(PlaylistType.Custom, accessPoint, "", false, DoorwayAccessData.EMPTY_DATA),
                true
            )
        })

        viewModel.resetCreateNewEmptyPlaylist()
    }


    /**
     * Passes the doorway content to the search screen in the bundle under the "data" key;
     * navigateToMyMusic uses the same key.
     */
    open fun navigateToSearch(content: CatalogContent) {
        findNavController().navigate(
            R.id.action_doorwayFragment_to_searchFragment2,
            bundleOf("data" to content)
        )
    }

    open fun navigateToMyMusic(content: CatalogContent) {
        findNavController().navigate(
            R.id.action_doorwayFragment_to_myMusicFragment,
            bundleOf("data" to content)
        )
    }

    /**
     * Replaces the browse list with the tapped button's items; outside browse mode the list
     * adapter is null and nothing happens.
     */
    internal fun onTapBrowseButton(navigationType: CatalogContent) {
        doorwayListAdapter?.submitList(navigationType.items)
    }

    /**
     * The adapter gets the new orientation before the base class handles the configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        doorwayAdapter?.orientationChanged(requireContext())
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Selects which row adapter createDoorwayAdapter builds: the default doorway rows, browse rows
     * with a list below them, or rows of vertical lists.
     */
    enum class AdapterType {
        DOORWAY,
        BROWSE,
        LIST
    }
}
