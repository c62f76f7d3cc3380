/*
 * Shows the keyword step of profile input as a wrapping grid of toggleable codes, backed by
 * KeywordInputViewModel. The view model is the adapter's listener, so each toggle reaches it, and
 * its current selection seeds the adapter when the view is built. Codes arrive through
 * codesResult, and canSubmit enables the next button. Pausing sends the keywords, and resuming
 * rechecks whether submitting is allowed.
 */
package com.kakao.beauty.taldanor.ui.profile.input.keyword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding8.DetailListBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputStrings
import com.kakao.beauty.util.BindingAdapters
import com.kakao.beauty.util.toSpanned
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import app.model2.ProfileCode

@AndroidEntryPoint
class KeywordInputFragment : Hilt_KeywordInputFragment() {
    private lateinit var viewDataBinding: DetailListBinding
    private lateinit var adapter: KeywordAdapter
    private val viewModel: KeywordInputViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(ProfileInputLayouts.detail_list, container, false)
        viewDataBinding = DetailListBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, so the selection is sent whenever the user leaves this step, not
        // only on a button press.
        viewModel.sendKeywords()
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on each resume, so the next button matches the selection kept in the view
        // model.
        viewModel.updateCanSubmit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BindingAdapters.setEmojiSpanned(
            viewDataBinding.keywordHeader,
            getString(ProfileInputStrings.profile_input_keyword_header_message).toSpanned()
        )

        viewDataBinding.itemList.apply {
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                // Flexbox layout options
                flexWrap = FlexWrap.WRAP
                // Items flow left to right and wrap onto new lines from the start edge, so
                // keywords of different widths pack like chips.
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            isNestedScrollingEnabled = false
        }
        // orEmpty covers a selection that has no value yet, in which case the adapter starts with
        // nothing checked.
        adapter = KeywordAdapter(viewModel, viewModel.selectedCodes.value.orEmpty())
        viewDataBinding.itemList.adapter = adapter

        viewModel.canSubmit.observe(viewLifecycleOwner, EventObserver {
            setNextEnabled(it)
        })

        viewModel.codesResult.observe(viewLifecycleOwner, Observer {
            // peekContent reads the list without marking the event handled.
            adapter.submitList(it.peekContent())
        })
    }
}
