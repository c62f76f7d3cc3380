/*
 * Shows a two-question survey about a designer as a dialog and returns the answers to the screen
 * that opened it. The layout is bound to the view model, and the fragment reacts to two events
 * from it: navigate-up just closes the dialog, while the result event first publishes the answers
 * as a fragment result under a fixed request key and then closes. The survey is seeded from the
 * navigation arguments only after both observers are attached.
 */
package com.kakao.beauty.taldanor.ui.user.surveys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.DesignerSatisfactionSurveysBinding
import resources2.EventObserver

class DesignerSatisfactionSurveysDialogFragment : Hilt_DesignerSatisfactionSurveysDialogFragment() {
    private var binding: DesignerSatisfactionSurveysBinding? = null
    private val viewModel: DesignerSatisfactionSurveysViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DesignerSatisfactionSurveysBinding.inflate(layoutInflater, container, false)
            .also {
                it.viewModel = viewModel
                // The view lifecycle owner lets LiveData bound in the layout, such as canSubmit,
                // refresh the views while this view exists.
                it.lifecycleOwner = viewLifecycleOwner
            }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // Listeners must read these exact string keys, and the two answers are non-null here
        // because the view model emits only complete results.
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver { result ->
            setFragmentResult(
                "REQUEST_KEY_DESIGNER_SATISFACTION_SURVEYS_RESULT",
                bundleOf(
                    "RESULT_KEY_DESIGNER_ID" to result.designerId,
                    "RESULT_KEY_RESERVATION_ID" to result.reservationId,
                    "RESULT_KEY_DESIGNER_SATISFACTION" to result.designerSatisfaction,
                    "RESULT_KEY_DESIGNER_RECOMMENDATION" to result.designerRecommendation
                )
            )
            // Navigating up comes after setFragmentResult so the result is already stored when the
            // dialog closes.
            findNavController().navigateUp()
        })

        val args = DesignerSatisfactionSurveysDialogFragmentArgs.fromBundle(requireNotNull(arguments))
        // This runs on every view creation; answers the view model already holds survive a
        // rebuilt view.
        viewModel.initSurveys(args.reservationId, args.designerId)
    }
}
