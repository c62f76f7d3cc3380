/*
 * Hosts the price filter dialog and returns the user's choice to the previous screen. It loads
 * filters for the service type from its arguments and shows them through PriceFilterAdapter. The
 * view model is both the data source and the adapter's listener, so a click flows from the adapter
 * to the view model, then through LiveData events back to this fragment. The fragment writes the
 * result into the previous back stack entry's saved state and navigates up. The observers are
 * registered before loadPriceFilter is called.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentPriceFilterDialogBinding
import com.kakao.beauty.model.taldanor.ProductCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceFilterDialogFragment: Hilt_PriceFilterDialogFragment() {

    private val viewModel by viewModels<PriceFilterViewModel>()

    private lateinit var viewDataBinding: FragmentPriceFilterDialogBinding

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: PriceFilterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view model and the view lifecycle owner, so layout expressions can
        // call it and observe its LiveData.
        viewDataBinding = FragmentPriceFilterDialogBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@PriceFilterDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        recyclerView = viewDataBinding.priceFilterDialogRecyclerView

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created once the view exists, so it can use viewLifecycleOwner.
        adapter = PriceFilterAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter

        viewModel.run {
            // Each new filter list replaces the adapter content. The range and category from the
            // arguments are then preselected. A null range or an UNKNOWN category returns from the
            // observer and leaves nothing highlighted.
            priceFilters.observe(viewLifecycleOwner, EventObserver { filters ->
                adapter.submitList(filters.toPriceFilterItems())
                arguments?.let { bundle ->
                    val args = PriceFilterDialogFragmentArgs.fromBundle(bundle)
                    args.priceRange.run position@ {
                        args.category.run category@ {
                            if (this@position == null || this@category == ProductCategory.UNKNOWN) { return@EventObserver }
                            adapter.selectPriceRange(this@category, range = this@position)
                        }
                    }
                }
            })
            closeEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
            selectedPrice.observe(viewLifecycleOwner, EventObserver { filter ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_SELECTED_PRICE_FILTER", filter)
                findNavController().navigateUp()
            })
            clearEvent.observe(viewLifecycleOwner, EventObserver {
                // Clearing writes null under the same key, so the previous screen sees the filter
                // removed rather than no result at all.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("KEY_SELECTED_PRICE_FILTER", null)
                findNavController().navigateUp()
            })
        }

        // Arguments are required here, and requireNotNull throws when they are absent.
        val args = PriceFilterDialogFragmentArgs.fromBundle(requireNotNull(arguments))

        viewModel.loadPriceFilter(args.serviceType)
    }

}
