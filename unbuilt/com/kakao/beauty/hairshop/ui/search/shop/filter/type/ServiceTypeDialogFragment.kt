/*
 * Hosts the service type picker and connects the adapter to ServiceTypeViewModel, which also
 * serves as the adapter's and the row bindings' event listener. The list arrives through a
 * LiveData event, and the type passed in the navigation arguments is then marked in it. Picking a
 * row makes the view model emit a selection event. This fragment stores that selection in the
 * previous back stack entry's saved state and navigates up, so the caller reads the result from
 * its own SavedStateHandle.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentServiceTypeDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceTypeDialogFragment : Hilt_ServiceTypeDialogFragment() {
    private val viewModel: ServiceTypeViewModel by viewModels()
    private lateinit var binding: FragmentServiceTypeDialogBinding
    private lateinit var serviceTypeAdapter: ServiceTypeAdapter
    private lateinit var serviceTypeRecyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceTypeDialogBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        serviceTypeRecyclerView = binding.serviceTypeDialogRecyclerView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing the view model as listener routes row clicks to onServiceTypeSelected and into
        // the observer below.
        serviceTypeAdapter = ServiceTypeAdapter(viewModel, viewLifecycleOwner)
        serviceTypeRecyclerView.adapter = serviceTypeAdapter

        viewModel.serviceTypeListLiveData.observe(viewLifecycleOwner, EventObserver { typeList ->
            serviceTypeAdapter.submitList(typeList)
            // Runs on every list event after the list is handed over, so a preselected type from
            // the arguments is marked again whenever the list is replaced.
            arguments?.let { ServiceTypeDialogArgs.fromBundle(it).serviceType?.let(serviceTypeAdapter::selectServiceType) }
        })

        viewModel.navigateUpEventsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )

        // The key string must match the one the previous destination reads, or the selection is
        // dropped without error.
        viewModel.selectedServiceTypeLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Hand the selection back to the previous destination
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "KEY_SELECTED_SERVICE_TYPE",
                    it
                )
                findNavController().navigateUp()
            }
        )

        // Called last, after every observer is registered.
        viewModel.loadServiceTypes()
    }
}
