/*
 * Runs the phone-number verification step of profile editing, using a view model shared through
 * the parent fragment. onCreateView inflates and binds the layout, then onViewCreated sets up the
 * phone input: number formatting, and masking that is dropped once the field gains or loses focus.
 * View model signals drive the view: enabling the code field moves focus to it, a reset event
 * masks the number again and resets state, and each attempt-limit emission opens a dialog.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.profile.databinding.MobileVerificationBinding
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditLayouts
import com.kakao.beauty.taldanor.ui.profile.edit.ProfileEditStrings
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.MaskingPasswordTransformationMethod
import com.kakao.beauty.util.PhoneNumberFormatWatcher
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver

@AndroidEntryPoint
class MobileVerificationFragment : Hilt_MobileVerificationFragment() {

    private lateinit var viewDataBinding: MobileVerificationBinding
    private lateinit var mobileVerificationMobileEditText: EditText

    /**
     * Scoped to the parent fragment, so sibling screens under the same parent share this state;
     * requireParentFragment throws if the fragment has no parent.
     */
    private val viewModelDelegate: MobileVerificationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MobileVerificationBinding.bind(
            inflater.inflate(
                ProfileEditLayouts.LAYOUT_MOBILE_VERIFICATION,
                container,
                false
            )
        ).also {
            it.setViewModel(viewModelDelegate)
            // Without a lifecycle owner, LiveData-backed expressions in the layout would not
            // update.
            it.lifecycleOwner = viewLifecycleOwner
            viewDataBinding = it
            mobileVerificationMobileEditText = it.phoneInput
            setMessageEvents(viewModelDelegate.messages)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any focus change, gain or loss, removes the masking, so the number stays readable until
        // a reset event masks it again.
        mobileVerificationMobileEditText.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onEditTextFocusChanged(view, hasFocus)
        }
        mobileVerificationMobileEditText.addTextChangedListener(PhoneNumberFormatWatcher())
        // The field starts masked until its first focus change.
        mobileVerificationMobileEditText.transformationMethod = MaskingPasswordTransformationMethod()

        viewModelDelegate.codeEnabledLive.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                // Only a true value acts, focusing the code field 500 ms later; false leaves focus
                // unchanged.
                viewDataBinding.codeInput.postDelayed({ viewDataBinding.codeInput.requestFocus() }, 500L)
            }
        }

        viewModelDelegate.resetEventLive.observe(viewLifecycleOwner, EventObserver {
            // clearFocus fires the focus listener, which sets the transformation to null, so
            // masking must be applied after this call or it would be removed at once.
            mobileVerificationMobileEditText.clearFocus()
            mobileVerificationMobileEditText.transformationMethod = MaskingPasswordTransformationMethod()
            viewModelDelegate.resetState()
        })

        observeVerificationOverCheck()
    }

    private fun observeVerificationOverCheck() {
        repeatOnCreated {
            // Every emission opens a separate dialog, so repeated emissions can stack dialogs.
            viewModelDelegate.attemptLimitSharedFlow.collect {
                showOverCheckDialog()
            }
        }
    }

    private fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        mobileVerificationMobileEditText.transformationMethod = null
    }

    private fun showOverCheckDialog() {
        DefaultDialogFragment.Builder()
            .setTitle(getString(ProfileEditStrings.OVER_CHECK_DIALOG_TITLE))
            .setMessage(getString(ProfileEditStrings.OVER_CHECK_DIALOG_MESSAGE))
            .setPositiveButton(getString(ProfileEditStrings.CONFIRM))
            .build()
            .show(childFragmentManager, "over_check_dialog")
    }
}
