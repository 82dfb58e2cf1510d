/*
 * Builds and runs a "My Music" screen: a row of category buttons inside a radio group within a
 * scroll view, above a frame that holds one child content fragment at a time. onViewCreated fills
 * the button row in the order given by the view model's feature manager, then watches the
 * logged-in profile; whenever login state changes it calls addFragments to wire the buttons. Each
 * button click swaps the child fragment through myMusicCategoryListener and records its label in
 * the shared selectedTab, or shows ProfileRequiredFragment through noProfile when no profile is
 * present. Requests arriving through the view model's tabToGo and goToDownloads wait until the
 * radio group has been laid out, so scroll offsets use final button positions. Three owner fields
 * make sure each nested observer is registered only once per view lifecycle.
 */
package com.music.choice.app.view.ui.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentMyMusicBinding
import com.music.choice.app.util.FeatureManager
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.ui.MainViewModel
import com.garmetia.core.constants.ContainerTypes
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType

class MyMusicFragment : BaseFragment() {

    /**
     * selectedTab lives in the companion, so it is shared by every instance and outlives any
     * single fragment view. An empty string means the All tab. Other values are localized string
     * resources, so they only match the getString comparisons in selectCatButton and addFragments
     * while the same strings are in effect.
     */
    companion object {
       var selectedTab = ""
    }

    /**
     * Assigned in onViewCreated. setupDynamicFilterButtons and every observer read it, so none of
     * them may run before that assignment.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Cached root view. onCreateView reuses it on later calls, which keeps binding pointing at the
     * same inflated layout.
     */
    private var myMusicView: View? = null
    private lateinit var binding: FragmentMyMusicBinding
    /**
     * Starting at null means the first profile emission always calls addFragments, whether or not
     * a profile is present.
     */
    private var loggedIn: Boolean? = null // null == default, false == not logged in, true == logged in
    private var fragmentsAdded = false // Flag to track if fragments have already been added
    /**
     * Each of the three owner fields stores the viewLifecycleOwner that a nested observer was
     * registered with. An identity check against the current owner skips registering a duplicate
     * when the outer observer fires again. A new view lifecycle brings a new owner, so the
     * observer is registered again.
     */
    private var tabToGoOwner: LifecycleOwner? = null
    private var profileTabsOwner: LifecycleOwner? = null
    private var downloadsTabOwner: LifecycleOwner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(myMusicView == null){
            binding = FragmentMyMusicBinding.inflate(layoutInflater, container, false)
            myMusicView = binding.root
        }
        return myMusicView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before setupDynamicFilterButtons, which reads viewModel.featureManager.
        viewModel = resolveViewModel(MainViewModel::class.java)
        viewModel.resetLogo()

        setupDynamicFilterButtons()
        // show different fragments depending on if the user is logged in


        viewModel.loggedInProfile.observe(viewLifecycleOwner, Observer { loggedInProfile ->
            //if value is not null they are logged in - else they are not
            // change the layout after the value updates
            if(loggedInProfile != null){

                // Example: the first emission with a profile finds loggedIn null, calls
                // addFragments and sets it to true. A later emission with a different profile
                // leaves loggedIn at true, so only the name text is refreshed.
                if (loggedIn != true){
                    // if status has changed, add content fragments
                    addFragments()
                    loggedIn = true
                }

                // name frag
                val nameForFrag = String.format(getString(R.string.names_music), loggedInProfile.displayName)
                binding.name.setText(nameForFrag)

                // username frag is left blank
                binding.username.setText("")
            } else {

                // Covers both the first emission with no profile (null) and a logout (true).
                // Repeated null emissions do nothing here.
                if (loggedIn == true || loggedIn == null){
                    // if status has changed, add content fragments
                    addFragments()
                    loggedIn = false
                }

                binding.name.setText(getString(R.string.my_music_title))
            }


            // clear the listener theme data, then set up the tab to go
            viewModel.doorwayThemeData.postValue(null)

            // This part runs on every profile emission, so the guard registers the tabToGo
            // observer only once for each view lifecycle.
            if (tabToGoOwner === viewLifecycleOwner) return@Observer
            tabToGoOwner = viewLifecycleOwner
            // when tabToGo changes, this is called
            viewModel.tabToGo.observe(viewLifecycleOwner, Observer { tab ->
                val rg = binding.mediaTypeButtonsRg

                // isLaidOut together with no pending layout request means button positions are
                // final. Otherwise the tab switch waits for the next layout pass, and the listener
                // removes itself so it fires only once.
                if (rg.isLaidOut && !rg.isLayoutRequested) {
                    // If the view is already laid out, call goToTab immediately
                    goToTab(tab)
                } else {
                    // If the view is not yet laid out, add a listener
                    rg.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                rg.removeOnLayoutChangeListener(this) // Remove the listener to avoid repeated calls
                                goToTab(tab)
                            }
                        }
                    )
                }
            })

        })

        // navigate to downloads when requested
        viewModel.goToDownloads.observe(viewLifecycleOwner, Observer { goToDownloads ->
            if(goToDownloads){
                // Only moves the scroll position. A second goToDownloads observer, registered in
                // addFragments, reacts to the same value by clicking the downloads button.
                val downloadsButton = binding.downloadsButton

                if (downloadsButton.isLaidOut && !downloadsButton.isLayoutRequested) {
                    // Posting defers the scroll until the current message has been handled, after
                    // layout has settled.
                    binding.mediaTypeButtonsSv.post(object : Runnable {
                        override fun run() {
                            // Scrolls to a fixed horizontal offset. Unlike scrollViewToCenter,
                            // this offset is not computed from the button's position.
                            binding.mediaTypeButtonsSv.scrollTo(1600, 0)
                        }
                    })
                } else {
                    downloadsButton.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                downloadsButton.removeOnLayoutChangeListener(this)
                                binding.mediaTypeButtonsSv.post(object : Runnable {
                                    override fun run() {
                                        binding.mediaTypeButtonsSv.scrollTo(1600, 0)
                                    }
                                })
                            }
                        }
                    )
                }
            }
        })
    }

    /**
     * Wires the category buttons. Child fragments only appear later, when a button click runs
     * myMusicCategoryListener. The All and History listeners are replaced on every call, and
     * neither depends on the profile.
     */
    private fun addFragments() {
        fragmentsAdded = true // Mark fragments as added

        // Always add "All" and "Recently played" fragments
        binding.allButton.setOnClickListener {
            val categoryName = ContentType.ALL.value
            myMusicCategoryListener(categoryName,  false, "", "", "")
            selectedTab = ""
            scrollViewToCenter(it)
        }

        binding.historyButton.setOnClickListener {
            val categoryName = ContainerTypes.HISTORY.value
            myMusicCategoryListener(categoryName,  true, "", "", "")
            selectedTab = getString(R.string.recently_played_tab)
            scrollViewToCenter(it)
        }

        // An early return here keeps the profile observer below to one per view lifecycle, while
        // the two listeners above are still reset on every call.
        if (profileTabsOwner === viewLifecycleOwner) return
        profileTabsOwner = viewLifecycleOwner
        // Runs once the view is started with the current profile, then again on every change. It
        // rewires every profile-dependent button and re-selects a tab.
        viewModel.loggedInProfile.observe(viewLifecycleOwner, Observer { loggedInProfile ->
            if (loggedInProfile != null) {

                // Show buttons
                binding.videosButton.visibility = View.VISIBLE
                binding.channelsButton.visibility = View.VISIBLE

                // Reset tab listeners
                binding.playlistsButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.PLAYLIST.value,  true, "", "", "")
                    selectedTab = getString(R.string.playlists_tab)
                    scrollViewToCenter(it)
                }

                binding.artistButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.ARTIST.value,  true,  "", "", "")
                    selectedTab = getString(R.string.artists_tab)
                    scrollViewToCenter(it)
                }

                binding.videosButton.setOnClickListener {
                    // Track tabs differ only by subtype and media type. Example: the videos button
                    // passes TRACK, the UCLVIDEO subtype and "video". Songs and albums pass
                    // AUDIO_TPAP with "audio".
                    myMusicCategoryListener(ContentType.TRACK.value,  true, "",  ContentSubType.UCLVIDEO.value, "video")
                    selectedTab = getString(R.string.videos)
                    scrollViewToCenter(it)
                }

                binding.channelsButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.CHANNEL.value, true,  "", "", "")
                    selectedTab = getString(R.string.channels)
                    scrollViewToCenter(it)
                }

                binding.songsButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.TRACK.value, true,  "",  ContentSubType.AUDIO_TPAP.value, "audio")
                    selectedTab = getString(R.string.songs_tab)
                    scrollViewToCenter(it)
                }

                binding.albumsButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.ALBUM.value, true, "", ContentSubType.AUDIO_TPAP.value, "audio")
                    selectedTab = getString(R.string.albums_tab)
                    scrollViewToCenter(it)
                }

                binding.downloadsButton.setOnClickListener {
                    // The type passed here is the localized downloads label rather than a content
                    // type constant. myMusicCategoryListener matches it against the same getString
                    // value.
                    val categoryName = getString(R.string.downloads_tab)
                    myMusicCategoryListener(categoryName, true, "", "", "")
                    selectedTab = getString(R.string.downloads_tab)
                    scrollViewToCenter(it)
                }

                binding.karaokeButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.TRACK.value, true, "", ContentSubType.KARAOKE.value, "video")
                    selectedTab = getString(R.string.karaoke_title)
                    scrollViewToCenter(it)
                }

                binding.relaxButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.TRACK.value, true, "", ContentSubType.RELAX.value, "video")
                    selectedTab = getString(R.string.relax_title)
                    scrollViewToCenter(it)
                }

                binding.holidayButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.TRACK.value, true, "", ContentSubType.HOLIDAY_VIDEO.value, "video")
                    selectedTab = getString(R.string.holiday_title)
                    scrollViewToCenter(it)
                }

                binding.lofiButton.setOnClickListener {
                    myMusicCategoryListener(ContentType.TRACK.value, true, "", ContentSubType.LOFI_VIDEO.value, "video")
                    selectedTab = getString(R.string.lofi_title)
                    scrollViewToCenter(it)
                }

                // Restore the previously selected tab
                if (selectedTab != "") {
                    // Restores the stored tab after layout so it can be centered. selectCatButton
                    // also performs a click, and the click block below runs as well. Each click
                    // replaces the child fragment, so the last one decides what is shown.
                    val rg = binding.mediaTypeButtonsRg
                    if (rg.isLaidOut && !rg.isLayoutRequested) {
                        // once the buttons are laid out they should have the correct width and it should be able to find the center (scroll view center)
                        selectCatButton(selectedTab)
                    } else {
                        // If the view is not yet laid out, add a listener
                        rg.addOnLayoutChangeListener(
                            object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    rg.removeOnLayoutChangeListener(this) // Remove the listener to avoid repeated calls
                                    selectCatButton(selectedTab)
                                }
                            }
                        )
                    }
                }
           }
           else{
                // With no profile, every profile-dependent button opens the
                // ProfileRequiredFragment overlay instead of content.
                binding.playlistsButton.setOnClickListener { noProfile() }
                binding.artistButton.setOnClickListener { noProfile() }
                binding.videosButton.setOnClickListener { noProfile() }
                binding.channelsButton.setOnClickListener { noProfile() }
                binding.songsButton.setOnClickListener { noProfile() }
                binding.albumsButton.setOnClickListener { noProfile() }
                binding.downloadsButton.setOnClickListener { noProfile() }
                binding.karaokeButton.setOnClickListener { noProfile() }
                binding.relaxButton.setOnClickListener { noProfile() }
                binding.holidayButton.setOnClickListener { noProfile() }
                binding.lofiButton.setOnClickListener { noProfile() }
            }
            val radioGroup = binding.mediaTypeButtonsRg

            // Example: selectedTab "" clicks All. A stored playlists label clicks playlistsButton,
            // which shows content when logged in or the profile-required overlay when logged out.
            if (selectedTab == "") {
                // Perform a click on the first button
                binding.allButton.performClick()
            } else {
                // The when has no else branch, so a stored value that matches none of these
                // strings clicks nothing.
                when (selectedTab) {
                    getString(R.string.recently_played_tab) -> binding.historyButton.performClick()
                    getString(R.string.playlists_tab) -> binding.playlistsButton.performClick()
                    getString(R.string.artists_tab) -> binding.artistButton.performClick()
                    getString(R.string.videos) -> binding.videosButton.performClick()
                    getString(R.string.channels) -> binding.channelsButton.performClick()
                    getString(R.string.songs_tab) -> binding.songsButton.performClick()
                    getString(R.string.albums_tab) -> binding.albumsButton.performClick()
                    getString(R.string.downloads_tab) -> binding.downloadsButton.performClick()
                    getString(R.string.karaoke_title) -> binding.karaokeButton.performClick()
                    getString(R.string.relax_title) -> binding.relaxButton.performClick()
                    getString(R.string.holiday_title) -> binding.holidayButton.performClick()
                    getString(R.string.lofi_title) -> binding.lofiButton.performClick()
                }
            }
            // Same once-per-view-lifecycle guard as above, applied to the goToDownloads observer
            // that clicks the downloads button.
            if (downloadsTabOwner === viewLifecycleOwner) return@Observer
            downloadsTabOwner = viewLifecycleOwner
            val goToDownloads = viewModel.goToDownloads
            goToDownloads.observe(viewLifecycleOwner, Observer { goToDownloads ->
                if(goToDownloads){
                    val mediaTypeButtonsRg = binding.mediaTypeButtonsRg
                    // If the radio group is already laid out the click happens now. Otherwise the
                    // click waits for the next layout of the radio group so the downloads
                    // button has its final position. The listener removes itself so it fires only
                    // once.
                    if (mediaTypeButtonsRg.isLaidOut && !mediaTypeButtonsRg.isLayoutRequested) {
                        // The click runs the downloads listener currently attached. When logged
                        // out, that listener shows the profile-required overlay.
                        binding.downloadsButton.performClick()
                    } else mediaTypeButtonsRg.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Remove the listener to avoid repeated calls
                                mediaTypeButtonsRg.removeOnLayoutChangeListener(this)

                                // Select the downloads tab
                                binding.downloadsButton.performClick()
                            }
                        }
                    )
                }
            })
        })
    }


    /**
     * Replaces whatever sits in the frame with a new category fragment whose arguments carry the
     * five values under fixed keys. The new fragment always takes the tag "fragment_allMyMusic",
     * and the two removals below rely on that tag.
     */
    private fun myMusicCategoryListener(type: String, isFavsOnly: Boolean,  contentId: String, subType: String, contentMediaType: String) {
        val bundle = bundleOf(
            "type" to type, "isFavsOnly" to isFavsOnly, "contentId" to contentId, "subType" to subType, "contentMediaType" to contentMediaType
        )

        // remove whatever fragment is already in the frame
        childFragmentManager.executePendingTransactions()
        // commit() is asynchronous, so the executePendingTransactions call above ensures
        // findFragmentByTag also sees fragments from earlier commits.
        var existingFrag = childFragmentManager.findFragmentByTag("fragment_allMyMusic")
        if (existingFrag != null) {
            childFragmentManager.beginTransaction().remove(existingFrag).commit()
        }
        // Removes the profile-required overlay as well, so at most one of the two tagged fragments
        // stays in the frame.
        childFragmentManager.findFragmentByTag("fragment_noProfile")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        //create a new category content fragment and add it to the frame
        val fragment: ContentBaseFragment = when (type) {
            // Example: TRACK with the KARAOKE subtype gives KaraokeTabFragment, and TRACK with
            // LOFI gives ContentTabFragment. ARTIST, CHANNEL and ALBUM reach the else branch and
            // also get ContentTabFragment.
            ContentType.ALL.value -> AllTabFragment()
            ContainerTypes.HISTORY.value -> HistoryTabFragment()
            ContentType.PLAYLIST.value -> PlaylistsTabFragment()
            ContentType.TRACK.value -> if (subType == ContentSubType.KARAOKE.value) KaraokeTabFragment() else ContentTabFragment()
            // Matched against the localized label that the downloads button passes as its type.
            getString(R.string.downloads_tab) -> DownloadsTabFragment()
            else -> ContentTabFragment()
        }

        fragment.arguments = bundle
        val ft = childFragmentManager.beginTransaction()
        ft.add(binding.myMusicFragsFrame.id, fragment, "fragment_allMyMusic").commit()
    }

    /**
     * Swaps any content fragment for a new ProfileRequiredFragment tagged "fragment_noProfile".
     * Pending transactions are not executed first, so the tag lookups here only see fragments
     * whose commits have already run.
     */
    private fun noProfile() {
        // Removes the previous overlay and any content fragment tagged "fragment_allMyMusic"
        // from the frame.
        childFragmentManager.findFragmentByTag("fragment_allMyMusic")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        var existingFrag = childFragmentManager.findFragmentByTag("fragment_noProfile")
        if (existingFrag != null) {
            childFragmentManager.beginTransaction().remove(existingFrag).commit()
        }
        val fragment = ProfileRequiredFragment.newInstance()
        val ft = childFragmentManager.beginTransaction()
        ft.add(binding.myMusicFragsFrame.id, fragment, "fragment_noProfile").commit()
    }


    /**
     * Maps a localized tab label to its button, then scrolls to it and clicks it. Any value that
     * matches no label, including an empty string, falls back to All. The click handler centers
     * the button again, so centering is requested twice.
     */
    fun selectCatButton(content: String){
        if (content == getString(R.string.recently_played_tab)){
            scrollViewToCenter(binding.historyButton)
            binding.historyButton.performClick()
        } else if (content == getString(R.string.playlists_tab)){
            scrollViewToCenter(binding.playlistsButton)
            binding.playlistsButton.performClick()
        } else if (content == getString(R.string.artists_tab)){
            scrollViewToCenter(binding.artistButton)
            binding.artistButton.performClick()
        } else if (content == getString(R.string.videos)){
            scrollViewToCenter(binding.videosButton)
            binding.videosButton.performClick()
        } else if (content == getString(R.string.channels)) {
            scrollViewToCenter(binding.channelsButton)
            binding.channelsButton.performClick()
        } else if (content == getString(R.string.songs_tab)) {
            scrollViewToCenter(binding.songsButton)
            binding.songsButton.performClick()
        } else if (content == getString(R.string.albums_tab)){
            scrollViewToCenter(binding.albumsButton)
            binding.albumsButton.performClick()
        } else if (content == getString(R.string.downloads_tab)){
            scrollViewToCenter(binding.downloadsButton)
            binding.downloadsButton.performClick()
        } else if (content == getString(R.string.karaoke_title)){
            scrollViewToCenter(binding.karaokeButton)
            binding.karaokeButton.performClick()
        } else if (content == getString(R.string.relax_title)){
            scrollViewToCenter(binding.relaxButton)
            binding.relaxButton.performClick()
        } else if (content == getString(R.string.holiday_title)) {
            scrollViewToCenter(binding.holidayButton)
            binding.holidayButton.performClick()
        } else if (content == getString(R.string.lofi_title)) {
            scrollViewToCenter(binding.lofiButton)
            binding.lofiButton.performClick()
        } else {
            scrollViewToCenter(binding.allButton)
            binding.allButton.performClick()
        }



    }

    // Helper function to scroll ScrollView to center the selected button
    fun scrollViewToCenter(button: View) {
        // Example: a scroll view 1000 wide and a button with left 1200 and width 200 give a button
        // center of 1300 and a screen center of 500, so the scroll target is 800. For a button at
        // left 0 with width 200 the target is -400. button.left is measured from the button's
        // parent, the radio group.
        val screenWidth = binding.mediaTypeButtonsSv.width
        val buttonCenter = button.left + button.width / 2
        val screenCenter = screenWidth / 2
        val scrollX = buttonCenter - screenCenter
        binding.mediaTypeButtonsSv.smoothScrollTo(scrollX, 0)
    }

    /**
     * Delegates to selectCatButton, so a tabToGo value that matches no label selects All.
     */
    fun goToTab(tabToGo: String){
        selectCatButton(tabToGo)
    }


    /**
     * Rebuilds the radio group's children so only the features in the manager's list appear, in
     * that list's order, after the permanent All button. Buttons for features not in the list stay
     * detached from the group.
     */
    private fun setupDynamicFilterButtons() {
        // 1. Hide all buttons initially
        binding.mediaTypeButtonsRg.removeAllViews()

        // 2. Add the "All" button back first (it's a permanent header)
        binding.mediaTypeButtonsRg.addView(binding.allButton)

        // 3. Create a map for easy lookup (Dynamic approach instead of 'when')
        val buttonMap = mapOf(
            FeatureManager.Feature.History to binding.historyButton,
            FeatureManager.Feature.Channels to binding.channelsButton,
            FeatureManager.Feature.Playlists to binding.playlistsButton,
            FeatureManager.Feature.Artists to binding.artistButton,
            FeatureManager.Feature.AudioOnDemand to binding.songsButton,
            FeatureManager.Feature.Albums to binding.albumsButton,
            FeatureManager.Feature.VideoOnDemand to binding.videosButton,
            FeatureManager.Feature.Downloads to binding.downloadsButton,
            FeatureManager.Feature.Karaoke to binding.karaokeButton,
            FeatureManager.Feature.Relax to binding.relaxButton,
            FeatureManager.Feature.Holiday to binding.holidayButton,
            FeatureManager.Feature.LoFi to binding.lofiButton
        )

        // 4. Get the ordered list of features from the Manager
        val featureList = viewModel.featureManager.myMusicOrder

        // 5. Loop through the list and add buttons to the Layout
        for (feature in featureList) {
            // Features with no entry in the map are skipped. A feature listed twice would call
            // addView on a button that already has a parent, which Android rejects with an
            // IllegalStateException.
            val button = buttonMap[feature]
            if (button != null) {
                binding.mediaTypeButtonsRg.addView(button)
                button.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Connectivity changes are ignored on this screen. The override only satisfies BaseFragment.
     */
    override fun internetConnectionChange(connected: Boolean) {

    }
}
