/*
 * Screen that loads sort options through its view model, shows them with the incoming code
 * preselected, and returns the tapped option to the previous screen. The list comes from the view
 * model's sortOptions event, not from arguments, so preselection has to wait until that event
 * arrives. The close event and the selection event both end in navigateUp. Only the selection
 * event first stores the option in the previous back-stack entry's saved state under
 * "KEY_SELECTED_SORT_OPTION_CODE".
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentSortOptionDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortOptionDialogFragment : Hilt_SortOptionDialogFragment() {

    private lateinit var binding: FragmentSortOptionDialogBinding

    private val viewModel by viewModels<SortOptionViewModel>()

    private lateinit var adapter: SortOptionAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSortOptionDialogBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@SortOptionDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        recyclerView = binding.sortOptionDialogRecyclerView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model serves as the SortOptionListener that receives taps.
        adapter = SortOptionAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter

        // Preselection runs inside this observer, after submitList, because selectOption searches
        // the adapter's current list. Missing arguments or a null code leave no row selected.
        viewModel.sortOptions.observe(viewLifecycleOwner, EventObserver { options ->
            adapter.submitList(options)

            arguments?.let {
                SortOptionArgs.fromBundle(it).code?.let { code ->
                    adapter.selectOption(code)
                }
            }
        })

        // Closing without a choice leaves the previous entry's saved state unchanged.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.selectedSortOption.observe(viewLifecycleOwner, EventObserver { option ->
            findNavController().previousBackStackEntry?.let { backStackEntry ->
                backStackEntry.savedStateHandle.let { state ->
                    state.set("KEY_SELECTED_SORT_OPTION_CODE", option)
                }
            }
            // This navigates up even when there is no previous entry, in which case the option is
            // not delivered anywhere.
            findNavController().navigateUp()
        })

        // The options are requested only after the observers are attached, and the sortOptions
        // observer fills the list when they arrive.
        viewModel.loadSortOptions()
    }
}
