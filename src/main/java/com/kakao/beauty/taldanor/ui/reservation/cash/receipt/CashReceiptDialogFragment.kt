/*
 * Shows a cash receipt dialog for one reservation. The init block registers a repeatOnCreated
 * callback that reads reservationId from the navigation arguments and passes it to the ViewModel's
 * loadData. The view is built with data binding bound to that ViewModel. The dialog closes itself
 * whenever dismissEvent emits.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.binding.CashReceiptDialogBinding

@AndroidEntryPoint
class CashReceiptDialogFragment : Hilt_CashReceiptDialogFragment() {
    private val viewModel: CashReceiptDialogViewModel by viewModels()
    private var binding: CashReceiptDialogBinding? = null

    init {
        repeatOnCreated {
            // With no arguments, loadData is never called.
            arguments?.let { args ->
                val reservationId = CashReceiptDialogFragmentArgs.fromBundle(args).reservationId
                viewModel.loadData(reservationId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A window feature must be requested before content is set, so this runs while the view is
        // still being created. The default dialog background is replaced with a transparent one.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return CashReceiptDialogBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
    }
}
