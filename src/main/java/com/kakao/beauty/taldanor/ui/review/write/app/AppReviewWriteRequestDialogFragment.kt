package com.kakao.beauty.taldanor.ui.review.write.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding2.ReviewOptionsBinding
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.kakao.beauty.util.showDialogFragment

/**
 * Dialog fragment prompting users to write an app review.
 *
 * The user can decline with a cancel button or accept with a confirm button
 * that invokes the registered callback.
 */
class AppReviewWriteRequestDialogFragment : BaseDialogFragment() {
    /**
     * Both fields are set only by show(). A re-created instance has the no-op callback and a null
     * manager.
     */
    private var onRequestClicked: () -> Unit = {}
    private var fragmentManager: FragmentManager? = null
    private lateinit var binding: ReviewOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored; this binding's root is used.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ReviewOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setOnClickListener {
            // dismissAllowingStateLoss also works after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            // The callback runs before the dismiss.
            onRequestClicked()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Displays this dialog fragment using the provided [FragmentManager].
     */
    fun showDialog() {
        // Nothing is shown while fragmentManager is null.
        fragmentManager?.let { it.showDialogFragment(this, "AppReviewWriteRequestDialogFragment") }
    }

    companion object {
        /**
         * Creates and shows [AppReviewWriteRequestDialogFragment] with the provided callback.
         *
         * @param fragmentManager the [FragmentManager] to use for showing the dialog
         * @param onAppReviewWriteRequestClicked callback invoked when the user confirms the review request
         */
        fun show(fragmentManager: FragmentManager, onAppReviewWriteRequestClicked: () -> Unit) {
            val dialog = AppReviewWriteRequestDialogFragment().apply {
                this.onRequestClicked = onAppReviewWriteRequestClicked
                this.fragmentManager = fragmentManager
            }
            dialog.showDialog()
        }
    }
}
