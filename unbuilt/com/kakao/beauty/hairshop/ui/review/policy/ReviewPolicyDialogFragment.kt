/*
 * Shows a review-policy dialog with no title bar and a transparent window background, which the
 * user closes with a single close button. newInstance stores the caller's FragmentManager on a
 * fresh instance and then calls show(), which passes that manager, the fragment and a fixed tag to
 * LiveDataUtils.showDialog.
 */
package com.kakao.beauty.hairshop.ui.review.policy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.kakao.beauty.hairshop.ui.base.BaseDialogFragment
import com.kakao.beauty.hairshop.ui.review.databinding.FragmentReviewPolicyDialogBinding
import com.kakao.beauty.util.LiveDataUtils

class ReviewPolicyDialogFragment : BaseDialogFragment() {

    /**
     * Only newInstance assigns this field, so calling show() on an instance built another way
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragmentManager: FragmentManager

    /**
     * Returns the same instance so that newInstance can chain show() and hand back the dialog it
     * displayed.
     */
    fun show(): ReviewPolicyDialogFragment {
        LiveDataUtils.showDialog(dialogFragmentManager, this, "ReviewPolicyDialogFragment")
        return this
    }

    private lateinit var viewDataBinding: FragmentReviewPolicyDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window.requestFeature must run before any content is added, so this stays ahead of
        // returning the inflated view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        viewDataBinding = FragmentReviewPolicyDialogBinding.inflate(inflater, container, false)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.closeButton.setOnClickListener {
            // Unlike dismiss(), this does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager): ReviewPolicyDialogFragment {
            return ReviewPolicyDialogFragment().also { it.dialogFragmentManager = fragmentManager }
                .show()
        }
    }
}
