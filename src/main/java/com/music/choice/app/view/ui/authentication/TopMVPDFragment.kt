/*
 * Lets the user pick a TV provider from a two-column grid of providers with TV Everywhere sign-in
 * and, on tablets, from a full list beside it. Both lists fill from the same view-model LiveData
 * after getMVPDList is called. Picking a provider records its name in the view model, then opens a
 * login screen. Connectivity comes in through internetConnectionChange, and while offline
 * getTopMVPDs shows an error, an alert and a retry button instead. Orientation, checked on resume
 * and on configuration change, decides whether the side list and logo show and whether the toolbar
 * overlay is shown.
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
import com.music.choice.app.databinding.FragmentTopMvpdPickerBinding
import com.music.choice.app.view.adapter.AllMVPDListAdapter
import com.music.choice.app.view.adapter.TopMVPDListAdapter
import com.music.choice.app.view.base.BaseFragment
import com.music.choice.app.view.helper.AlertGenerator
import com.garmetia.core.getDimension
import com.garmetia.core.models.products.MSO

class TopMVPDFragment : BaseFragment() {

    companion object {
        fun newInstance() = TopMVPDFragment()
    }

    lateinit var viewModel: MvpdPickerViewModel

    private lateinit var binding: FragmentTopMvpdPickerBinding

    /**
     * Starts false, so getTopMVPDs treats the device as offline until internetConnectionChange
     * reports a connection.
     */
    private var connectedToInternet = false

    override fun internetConnectionChange(connected: Boolean) {
        connectedToInternet = connected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTopMvpdPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be resolved before getTopMVPDs and checkOrientation use it.
        viewModel = resolveViewModel(MvpdPickerViewModel::class.java)
        // Retry reruns the whole load, so it picks up a connection reported since the last
        // attempt.
        binding.retryButton.setOnClickListener {
            getTopMVPDs()
        }
        getTopMVPDs()

        binding.viewAllProviders.setOnClickListener {
            findNavController()
                    .navigate(R.id.action_topMVPDPickerFragment_to_allMVPDPickerFragment)
        }
    }

    /**
     * The first branch handles the top grid and the second handles the tablet side list; both
     * depend on connectedToInternet.
     */
    private fun getTopMVPDs() {
        if (connectedToInternet) {
            binding.subtitle.text = getString(R.string.top_mvpd_subtitle)
            binding.viewAllProviders.visibility = View.VISIBLE

            binding.loadingSpinner.pb.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
            val adapter = TopMVPDListAdapter { mso ->
                viewModel.handleMVPDSelected(mso.msoName ?: "")
                findNavController().navigate(TopMVPDFragmentDirections.actionTopMVPDPickerFragmentToMvpdLoginFragment(mso))
            }
            binding.topMvpdList.adapter  = adapter
            binding.topMvpdList.layoutManager = GridLayoutManager(binding.topMvpdList.context, 2)

            viewModel.mvpdListLiveData.observe(viewLifecycleOwner, {
                it?.let { items ->
                    binding.loadingSpinner.pb.visibility = View.INVISIBLE
                    // Only providers that support TV Everywhere authentication are listed
                    val tveSupportedList = mutableListOf<MSO>()
                    // supportsTVEAuth is nullable, and the comparison with true drops both false
                    // and null, so providers flagged true, false and null leave one entry.
                    items.MSOs.forEach {
                        if (it.supportsTVEAuth == true) {
                            tveSupportedList.add(it)
                        }
                    }
                    // An empty result leaves whatever the adapter already shows.
                    if (tveSupportedList.isNotEmpty()) {
                        adapter.loadItems(tveSupportedList)
                    }
                }
            })

            // Starts the fetch whose result reaches the observer registered above.
            viewModel.getMVPDList()
        } else {
            binding.loadingSpinner.pb.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.VISIBLE
            binding.viewAllProviders.visibility = View.GONE
            binding.subtitle.text = getString(R.string.top_tve_error)
            // The alert's button only closes the dialog; retrying is left to the retry button.
            AlertGenerator.showTopMVPDErrorAlert(activity as Context) { dialog, which ->
                dialog.dismiss()
            }
        }

        // The side list views are nullable in the binding, so the safe calls below skip them on
        // layouts that lack them.
        if (isTablet() && connectedToInternet) {
            val adapter = AllMVPDListAdapter(this@TopMVPDFragment::onMSOClick)
            binding.loadingSpinnerAll?.pb?.visibility = View.INVISIBLE
            binding.allMvpdRecycleView?.apply {
                this.adapter = adapter
                this.layoutManager = LinearLayoutManager(context)
                this.addItemDecoration(
                        FastScrollRecyclerViewItemDecoration(
                                getDimension(R.dimen.fast_scroll_overlay_text_size)))
            }

            viewModel.mvpdListLiveData.observe(viewLifecycleOwner, {
                it?.let {
                    binding.loadingSpinner.pb.visibility = View.INVISIBLE
                    if (it.MSOs.isNotEmpty()) {
                        // Unlike the grid, the side list gets every provider, unfiltered.
                        adapter.loadItems(it.MSOs)
                    }
                }
            })
            viewModel.getMVPDList()
        } else {
            // Offline or on a phone, the side list's spinner stays visible.
            binding.loadingSpinnerAll?.pb?.visibility = View.VISIBLE
        }
    }

    fun onMSOClick(userMSO: MSO) {
        viewModel.handleMVPDSelected(userMSO.msoName ?: "")
        // The side list holds every provider: one without web (TVE) sign-in but with IP sign-in
        // signs in on the IP screen.
        if (userMSO.supportsTVEAuth != true && userMSO.supportsIPAuth == true) {
            // Because the test is != true, a null supportsTVEAuth counts as unsupported: TVE null
            // with IP true comes here, while TVE true goes to the standard login whatever the IP
            // flag says.
            findNavController().navigate(R.id.ipAuthenticationFragment,
                    IPAuthenticationLoginFragmentArgs.Builder(userMSO).build().toBundle())
            return
        }
        // This covers every other case, including both flags null.
        findNavController().navigate(
                TopMVPDFragmentDirections.actionTopMVPDPickerFragmentToMvpdLoginFragment(userMSO))
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the layout when the screen returns, in case the orientation changed while it
        // was away.
        checkOrientation(resources.configuration.orientation)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkOrientation(newConfig.orientation)
    }

    /**
     * Any orientation other than landscape or portrait leaves the views as they are.
     */
    private fun checkOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.allMvpdLayout?.visibility = View.VISIBLE
                binding.logo?.visibility = View.VISIBLE
                binding.viewAllProviders.visibility = View.GONE
                binding.separatorView?.visibility = View.VISIBLE
                // In landscape the toolbar overlay is hidden; in portrait it is shown.
                viewModel.showHideToolbarOverlay.postValue(false)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.allMvpdLayout?.visibility = View.GONE
                binding.logo?.visibility = View.GONE
                binding.viewAllProviders.visibility = View.VISIBLE
                binding.separatorView?.visibility = View.GONE
                viewModel.showHideToolbarOverlay.postValue(true)
            }
        }
    }
}
