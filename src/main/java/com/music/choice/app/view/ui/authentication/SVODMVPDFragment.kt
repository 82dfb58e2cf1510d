/*
 * Narrows the inherited MVPD picker to providers that offer the PLUS product and sends a selection
 * to the profile sign-in screen. It inflates its own picker binding and resolves a
 * MvpdPickerViewModel. That view model's allMVPDList and featureManager drive the filtering in
 * loadMVPDList. Picking an MSO reports its name to the view model and passes the MSO, with
 * restoring_subscription set to true, in the navigation bundle.
 */
package com.music.choice.app.view.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentAllMvpdPickerBinding
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.MSO

class SVODMVPDFragment : AllMVPDFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllMvpdPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = resolveViewModel(MvpdPickerViewModel::class.java)
    }

    override fun onMSOClick(mso: MSO) {
        // A null msoName is reported as an empty string.
        viewModel.handleMVPDSelected(mso.msoName ?: "")
        val bundle = bundleOf("mso" to mso, "restoring_subscription" to true)
        findNavController().navigate(
            R.id.action_SVODMVPDFragment_to_profileSigninFragment,
            bundle
        )
    }

    override fun loadMVPDList() {
            binding.allMvpdRecycleView.setNeedsFastScrollRedrawn()
            //only show MVPDs that offer the Plus product
            val plusMSOs = arrayListOf<MSO>()
            viewModel.allMVPDList.forEach { mso ->
            if (viewModel.featureManager.isProductAvailableForMVPD(mso.products, ProductType.PLUS)) plusMSOs.add(mso)
        }
        // The adapter receives the filtered list in the order of allMVPDList; when no MSO offers
        // the product, an empty list is loaded.
        allMVPDListAdapter.loadItems(plusMSOs)
    }

    companion object {
        fun newInstance(): SVODMVPDFragment {
            return SVODMVPDFragment()
        }
    }
}
