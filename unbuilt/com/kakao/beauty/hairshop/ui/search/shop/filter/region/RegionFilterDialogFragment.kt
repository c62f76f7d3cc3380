/*
 * Screen that lists the regions passed in through navigation arguments, preselects the current
 * region, and hands the picked region back to the previous screen. The view model acts as the
 * adapter's listener. A tap goes from the adapter to the view model's region event, and then to
 * the observer here. That observer writes the value into the previous back-stack entry's saved
 * state under "KEY_SELECTED_REGION" and navigates up. The adapter is created in onViewCreated,
 * after onCreateView has bound the layout and captured the recycler view.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentRegionDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionFilterDialogFragment : Hilt_RegionFilterDialogFragment() {

    private lateinit var binding: FragmentRegionDialogBinding

    private lateinit var adapter: RegionAdapter
    private lateinit var recyclerView: RecyclerView

    private val viewModel by viewModels<RegionFilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegionDialogBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@RegionFilterDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        recyclerView = binding.regionDialogRecyclerView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner ties the item bindings to this view rather than to the fragment.
        adapter = RegionAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter

        // The dismiss path only navigates up, so the previous entry's saved state is left
        // untouched.
        viewModel.dismissEventData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.regionEventData.observe(viewLifecycleOwner, EventObserver {
            // If there is no previous back-stack entry, the region is dropped but the screen still
            // closes.
            findNavController().previousBackStackEntry?.let { backStackEntry ->
                backStackEntry.savedStateHandle.let { savedState ->
                    savedState.set("KEY_SELECTED_REGION", it)
                }
            }
            findNavController().navigateUp()
        })

        // requireNotNull throws if the screen was opened without arguments.
        requireNotNull(arguments).let { args ->
            val regions = RegionArgs.fromBundle(args).regions
            val selectedRegion = RegionArgs.fromBundle(args).selectedRegion

            // The list must be submitted before selectRegion, because selectRegion searches
            // currentList. On a fresh adapter, the first submitList sets currentList at once.
            adapter.submitList(regions.asList())
            adapter.selectRegion(selectedRegion)
        }
    }
}
