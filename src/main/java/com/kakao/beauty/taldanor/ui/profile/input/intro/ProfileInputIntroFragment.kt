/*
 * Shows the intro step of profile input: a single text view whose header gets the intro message as
 * spanned text through the emoji binding adapter.
 */
package com.kakao.beauty.taldanor.ui.profile.input.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding8.SingleTextBinding
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputStrings
import com.kakao.beauty.util.BindingAdapters
import com.kakao.beauty.util.toSpanned

class ProfileInputIntroFragment : Fragment() {
    private lateinit var viewDataBinding: SingleTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        val view = inflater.inflate(ProfileInputLayouts.single_text, container, false)
        viewDataBinding = SingleTextBinding.bind(view).apply {
            // Tying the binding to the view's lifecycle stops bound observers once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header needs the binding made in onCreateView, so it is filled here.
        BindingAdapters.setEmojiSpanned(
            viewDataBinding.profileInputIntroHeader,
            getString(ProfileInputStrings.profile_input_intro_message).toSpanned()
        )
    }
}
