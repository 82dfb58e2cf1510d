/*
 * Shows the featured tabs from FeaturedViewModel in a RecyclerView, and routes a tap on a category
 * to the featured category list. Before navigating, it also sets the main activity's title. The
 * adapter lives in a fragment field and is built only once, so a recreated view reuses it.
 * onDestroyView detaches it from the old RecyclerView. The tab list arrives through a LiveData
 * tied to the view lifecycle, so updates stop once the view is destroyed.
 */
package com.music.choice.app.view.ui.playnow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.model.FeaturedCategory
import com.music.choice.app.model.FeaturedTab
import com.music.choice.app.view.adapter.FeaturedTabRecyclerViewListAdapter
import com.music.choice.app.view.base.BaseFragment

class FeaturedFragment : BaseFragment() {

    lateinit var viewModel: FeaturedViewModel
    private var featuredTabRecyclerViewListAdapter: FeaturedTabRecyclerViewListAdapter? = null

    companion object {
        fun newInstance(): FeaturedFragment {
            return FeaturedFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be assigned before getFeaturedTabs is observed below, because reading a lateinit
        // property before assignment throws.
        viewModel = resolveViewModel(FeaturedViewModel::class.java)

        // Built only when the field is null, so after the view is recreated the same adapter, with
        // its last submitted list, is attached again.
        if(featuredTabRecyclerViewListAdapter == null) {
            featuredTabRecyclerViewListAdapter  = FeaturedTabRecyclerViewListAdapter(
                clickListener = { featuredCategory: FeaturedCategory, featuredTab: FeaturedTab ->

                    mainActivityInterface?.let {
                        // The featured string resource is the format pattern, and the tab name is
                        // its single argument.
                        val title = String.format(getString(R.string.featured), featuredTab.tabName)
                        // The category name goes in as a second value, separate from the formatted
                        // title.
                        it.changeTitle(title, featuredCategory.tabCategoryName)
                    }

                    mainActivityInterface?.mainFragmentNavController?.navigate(PlayNowFragmentDirections.actionPlayNowFragmentToFeaturedCategoryListFragment(featuredCategory, featuredTab))
                }
            )
        }

        val featuredRecyclerView: RecyclerView = requireView().findViewById(R.id.featured_list)

        // The same adapter instance is attached to each new RecyclerView.
        featuredRecyclerView.adapter = featuredTabRecyclerViewListAdapter

        // A null value is ignored. An empty list hides the list, and a non-empty list shows it
        // again.
        viewModel.getFeaturedTabs().observe(viewLifecycleOwner, Observer {
            it?.let{ featuredTabs ->
                if(featuredTabs.featuredTabs.isNotEmpty()){
                    featuredRecyclerView.visibility = View.VISIBLE
                    featuredTabRecyclerViewListAdapter?.submitList(featuredTabs.featuredTabs)
                }else{
                    // This is the same featured_list view that the visible branch uses.
                    val contentList: RecyclerView = requireView().findViewById(R.id.featured_list)
                    contentList.visibility = View.GONE
                }
            }
        })

    }

    override fun onDestroyView() {
        // Breaks the link between the destroyed view and the adapter, which outlives it in the
        // field above.
        view?.findViewById<RecyclerView>(R.id.featured_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Connectivity changes have no effect on this screen.
     */
    override fun internetConnectionChange(connected: Boolean) {
    }
}
