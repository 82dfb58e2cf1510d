/*
 * Shows a picker of TV providers (MSOs): a full scrolling list, plus a two-column grid of top
 * providers on tablets. Both lists observe viewModel.mvpdListLiveData, and each calls
 * viewModel.getMVPDList() to load it. The full list keeps only MSOs with supportsTVEAuth exactly
 * true, while the grid keeps every MSO and chooses the sign-in screen per tap. onResume and
 * onConfigurationChanged apply orientation rules that show or hide the top section and set the
 * view model's toolbar-overlay flag.
 */
package com.music.choice.app.view.ui.authentication

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentAllMvpdPickerBinding
import com.music.choice.app.view.adapter.AllMVPDListAdapter
import com.music.choice.app.view.adapter.TopMVPDListAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.getDimension
import com.garmetia.core.models.products.MSO

open class AllMVPDFragment : BaseFragment() {

    lateinit var allMVPDListAdapter: AllMVPDListAdapter
    lateinit var binding: FragmentAllMvpdPickerBinding
    lateinit var viewModel: MvpdPickerViewModel
    /**
     * Starts false and changes only through internetConnectionChange, so until that callback runs
     * the grid takes its offline path.
     */
    private var connectedToInternet = false

    companion object {
        fun newInstance() = AllMVPDFragment()
    }

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be set here, because onViewCreated and every later method read it without a
        // null check.
        binding = FragmentAllMvpdPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be resolved before setupMVPDList and getTopMVPDs run, since both observe and call
        // the view model.
        viewModel = resolveViewModel(MvpdPickerViewModel::class.java)

        setupMVPDList()

        //Check if need to use top mvpd screen
        if (isTablet()) {
            // Views reached through ?. are nullable in the binding, so these calls do nothing when
            // the view is absent; retry reruns the connectivity check.
            binding.retryButton?.setOnClickListener {
                getTopMVPDs()
            }
            getTopMVPDs()
        }
    }

    open fun onMSOClick(userMSO: MSO) {
        // A null msoName is passed on as an empty string.
        viewModel.handleMVPDSelected(userMSO.msoName ?: "")
        findNavController().navigate(
            AllMVPDFragmentDirections.actionAllMVPDPickerFragmentToMvpdLoginFragment(userMSO)
        )
    }

    private fun getTopMVPDs() {
        // Offline: hides the spinner and the view-all link, shows retry and an error subtitle,
        // raises an alert and skips loading the grid.
        if (!connectedToInternet){
            binding.loadingSpinner?.pb?.visibility = View.INVISIBLE
            binding.retryButton?.visibility = View.VISIBLE
            binding.viewAllProviders?.visibility = View.GONE
            binding.subtitle?.text =
                getString(R.string.top_tve_error)
            AlertGenerator.showTopMVPDErrorAlert(activity as Context) { dialog, _ ->
                dialog.dismiss()
            }
            return
        }

        // Set up
        binding.subtitle?.text = getString(R.string.top_mvpd_subtitle)
        binding.viewAllProviders?.visibility = View.VISIBLE
        binding.loadingSpinner?.pb?.visibility = View.VISIBLE
        binding.retryButton?.visibility = View.GONE

        // Set up list
        val topListAdapter = TopMVPDListAdapter {
            viewModel.handleMVPDSelected(it.msoName ?: "")
            // This grid holds every provider: one with IP sign-in only signs in on the IP screen.
            if (it.supportsTVEAuth != true && it.supportsIPAuth == true) {
                findNavController().navigate(R.id.ipAuthenticationFragment,
                    IPAuthenticationLoginFragmentArgs.Builder(it).build().toBundle())
                return@TopMVPDListAdapter
            }
            findNavController().navigate(
                AllMVPDFragmentDirections.actionAllMVPDPickerFragmentToMvpdLoginFragment(it)
            )
        }
        binding.topMvpdList?.apply {
            adapter = topListAdapter
            layoutManager = GridLayoutManager(context, 2)
        }

        // Any non-null emission hides the spinner, but an empty MSOs list leaves the grid's
        // current items unchanged.
        viewModel.mvpdListLiveData.observe(viewLifecycleOwner) { mvpdList ->
            mvpdList?.let {
                binding.loadingSpinner?.pb?.visibility = View.INVISIBLE
                if (mvpdList.MSOs.isNotEmpty()) {
                    topListAdapter.loadItems(mvpdList.MSOs)
                }
            }
        }
        viewModel.getMVPDList()
    }

    private fun setupMVPDList() {
        allMVPDListAdapter = AllMVPDListAdapter(::onMSOClick)
        val recyclerView = binding.allMvpdRecycleView

        with(recyclerView) {
            adapter = allMVPDListAdapter
            layoutManager = LinearLayoutManager(context)
            val fastScrollBarHeight = getDimension(
                R.dimen.fast_scroll_overlay_text_size
            )
            addItemDecoration(
                FastScrollRecyclerViewItemDecoration(
                    fastScrollBarHeight
                )
            )
        }

        viewModel.mvpdListLiveData.observe(viewLifecycleOwner) { mvpdList ->
            mvpdList?.let {
                // Unlike the tablet-only views, this spinner is non-null in the binding and is
                // reached directly.
                binding.loadingSpinnerAll.pb.visibility = View.INVISIBLE
                if (mvpdList.MSOs.isNotEmpty()) {
                    // Only MSOs whose supportsTVEAuth is exactly true are kept, so a null
                    // value counts as unsupported.
                    viewModel.allMVPDList = mvpdList.MSOs.filter { it.supportsTVEAuth == true }
                    loadMVPDList()
                }
            }
        }
        viewModel.getMVPDList()
    }

    /**
     * Open so subclasses can change how the list is filled; the fast-scroll redraw is requested
     * before the adapter gets the list that addRestoreSubscription returns.
     */
    open fun loadMVPDList() {
        binding.allMvpdRecycleView.setNeedsFastScrollRedrawn()
        allMVPDListAdapter.loadItems(viewModel.addRestoreSubscription())
    }

    override fun onResume() {
        super.onResume()
        // Applies orientation on every resume, because onConfigurationChanged is only called for
        // changes the activity handles itself.
        checkOrientation(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkOrientation(newConfig.orientation)
    }

    /**
     * Orientations other than portrait and landscape match neither branch and leave all views as
     * they are; postValue delivers the overlay flag on the main thread later, not at once.
     */
    private fun checkOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.topMvpdLayout?.visibility = View.GONE
                binding.logo?.visibility = View.GONE
                binding.separatorView?.visibility = View.GONE
                binding.separatorView2?.visibility = View.GONE
                binding.marginView?.visibility = View.GONE
                binding.titleAllMvpd?.visibility = View.GONE
                // Portrait hides the whole top section and turns the toolbar overlay on.
                viewModel.showHideToolbarOverlay.postValue(true)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.topMvpdLayout?.visibility = View.VISIBLE
                binding.logo?.visibility = View.VISIBLE
                // Landscape hides the view-all link even after getTopMVPDs has made it visible.
                binding.viewAllProviders?.visibility = View.GONE
                binding.separatorView?.visibility = View.VISIBLE
                binding.separatorView2?.visibility = View.VISIBLE
                binding.marginView?.visibility = View.VISIBLE
                binding.titleAllMvpd?.visibility = View.VISIBLE
                viewModel.showHideToolbarOverlay.postValue(false)
            }
        }
    }
}
