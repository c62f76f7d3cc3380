/*
 * Shows the hair condition input step. The view is bound to the view model, and the list adapter
 * is given that same view model. Two observers push the loaded code list into the adapter and the
 * readiness state into the parent's next button. Leaving the screen sends the collected
 * conditions. Coming back scrolls to the top and recomputes readiness.
 */
package com.kakao.beauty.taldanor.ui.profile.input.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.databinding8.HairConditionInputBinding
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts
import com.kakao.beauty.util.BindingAdapters
import com.kakao.beauty.util.toSpanned
import resources2.EventObserver

@AndroidEntryPoint
class HairConditionInputFragment : Hilt_HairConditionInputFragment() {

    private val viewModel: HairConditionInputViewModel by viewModels()
    private lateinit var binding: HairConditionInputBinding
    private lateinit var adapter: ProfileCodeListAdapter

    private fun observeViewModel() {
        // 입력 완료 여부 변경
        viewModel.canSubmitLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                setNextEnabled(it)
            }
        )

        // 코드 목록 응답 - 리스트 변경
        viewModel.codesLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                adapter.submitList(event.peekContent())
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HairConditionInputBinding.bind(
            inflater.inflate(ProfileInputLayouts.fragment_hair_condition_input, container, false)
        )

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This runs on every pause, but the view model saves only when the last readiness value it
        // posted was true.
        viewModel.sendHairConditions()
    }

    override fun onResume() {
        super.onResume()
        binding.scrollContainer.smoothScrollTo(0, 0)
        // Readiness is emitted again so that the parent's next button matches this step's state
        // each time the step becomes visible.
        viewModel.updateCanSubmit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BindingAdapters.setEmojiSpanned(
            binding.hairConditionHeader,
            getString(R.string.profile_hair_condition_header_message).toSpanned()
        )
        // The adapter is created before observeViewModel because the codes observer calls
        // adapter.submitList and would hit an uninitialized lateinit otherwise.
        adapter = ProfileCodeListAdapter(viewModel, viewLifecycleOwner)
        binding.conditionList.adapter = adapter

        observeViewModel()
    }
}
