/*
 * Shows a service-error screen whose layout is data-bound to ServiceErrorViewModel, and leaves it
 * by navigating up. System back first sets "close" to true in the previous back-stack entry's
 * savedStateHandle, but the view model's close event navigates up without setting it.
 */
package com.kakao.beauty.taldanor.ui.service.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import serviceerror.binding.ServiceErrorBinding
import dagger.hilt.android.AndroidEntryPoint
import resources.LayoutIds
import resources2.EventObserver

@AndroidEntryPoint
class ServiceErrorFragment : Hilt_ServiceErrorFragment() {

    private var binding: ServiceErrorBinding? = null

    private val viewModel: ServiceErrorViewModel by viewModels()

    private fun closeWithResult() {
        // previousBackStackEntry의 savedStateHandle에 결과값 전달 설정
        findNavController().previousBackStackEntry?.savedStateHandle?.set("close", true)
        // Navigating up after the set lets the previous destination read "close" from its
        // savedStateHandle when it returns.
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This callback is enabled and tied to the fragment's lifecycle, so while the fragment is
        // started it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            closeWithResult()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServiceErrorBinding.bind(
            inflater.inflate(
                LayoutIds.serviceError,
                container,
                false
            )
        ).apply {
            setViewModel(viewModel)
            // The view lifecycle stops bound LiveData updates once the view is destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        }
        // The assertion relies on the assignment just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            closeEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateUp()
            })
        }
    }
}
