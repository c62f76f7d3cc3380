/*
 * Runs a multi-step profile input flow in a ViewPager2 whose pages change only from code. Back
 * requests from the system back button and the toolbar go through onBackRequested: pages 0 and 1
 * show a cancel dialog, and later pages step back. The view model's nextEvent advances a page or,
 * on page 3, leaves for the launch destination. The page position also decides whether the
 * indicator is shown and what the save button says.
 */
package com.kakao.beauty.taldanor.ui.profile.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import callback.ProfileInputCallback
import com.kakao.beauty.taldanor.ui.ButtonBindings
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.setVisibilityState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding8.ProfileInputBinding
import resources2.EventObserver

@AndroidEntryPoint
class ProfileInputFragment : Hilt_ProfileInputFragment(), ProfileInputCallback {
    private val viewModel: ProfileInputViewModel by viewModels()

    private lateinit var binding: ProfileInputBinding

    // 0, 1번 페이지에서는 뒤로 가기 시 취소 다이얼로그를 표시함
    private fun isOnFirstStep(): Boolean = binding.pager.currentItem <= 1
    private fun isOnLastStep(): Boolean = binding.pager.currentItem == 3

    /**
     * Advances one page. With no adapter, count falls back to 0, so newPosition (at least 1) fails
     * the check and the pager does not move.
     */
    private fun moveToNextStep() {
        val count = binding.pager.adapter?.itemCount ?: 0
        val newPosition = binding.pager.currentItem + 1

        if (newPosition <= count) {
            binding.pager.setCurrentItem(newPosition)
        }
    }

    /**
     * Never returns to page 0: from page 2 it goes to 1, but from page 1 the target 0 fails the
     * check. onBackRequested only calls this from page 2 or later.
     */
    private fun moveToPreviousStep() {
        val newPosition = binding.pager.currentItem - 1

        if (newPosition > 0) {
            binding.pager.setCurrentItem(newPosition)
        }
    }

    /**
     * Leaves the flow for the launch destination. It is reached from the cancel dialog's negative
     * button and from nextEvent on the last step.
     */
    private fun navigateAway() {
        findNavController().navigate(
            ProfileInputFragmentDirections.actionToLaunchFragment(),
        )
    }

    private fun onBackRequested() {
        if (isOnFirstStep()) {
            showCancelDialog()
        } else {
            moveToPreviousStep()
        }
    }

    private fun ProfileInputBinding.onNavigationClicked(view: View) {
        this@ProfileInputFragment.onBackRequested()
    }

    /**
     * Only the negative button gets a listener here, and it exits through navigateAway. The dialog
     * is shown on childFragmentManager under a fixed tag.
     */
    private fun showCancelDialog() {
        DefaultDialogFragment.Builder()
            .setTitle(getString(ProfileInputStrings.cancel_dialog_title))
            .setMessage(getString(ProfileInputStrings.cancel_dialog_message))
            .setPositiveButton(getString(ProfileInputStrings.cancel_dialog_positive_button_label))
            .setNegativeButton(getString(ProfileInputStrings.cancel_dialog_negative_button_label), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() = navigateAway()
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "profile_input_cancel_dialog")
    }

    /**
     * Called through ProfileInputCallback. It toggles the save button and keeps the button's
     * elevation in step with its enabled state.
     */
    override fun setNextButtonEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
        ButtonBindings.bindButtonElevation(binding.saveButton, enabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this as the owner ties the callback to the fragment lifecycle. Back is
        // intercepted only while the fragment is started, and the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackRequested()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfileInputBinding.bind(inflater.inflate(ProfileInputLayouts.fragment_profile_input, container, false))
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { binding.onNavigationClicked(it) }
        binding.root.applyInsetsListener { _, insets, _ ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            with(binding.divider) {
                // Sizes the divider to the top system-bar inset, so a 24px status bar gives a 24px
                // divider, and a 0 inset hides it.
                layoutParams.height = systemBarsInsets.top
                isVisible = layoutParams.height > 0

                requestLayout()
            }
        }
        binding.pager.adapter = ProfileInputViewPagerAdapter(this)
        // With swiping off, pages change only through moveToNextStep and moveToPreviousStep.
        binding.pager.isUserInputEnabled = false
        // Keeps every other page alive off screen, so page state survives stepping back and forth.
        // For example, 4 pages give a limit of 3.
        binding.pager.adapter?.let { binding.pager.offscreenPageLimit = it.itemCount - 1 }

        binding.indicator.bindViewPager(binding.pager)
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // 첫 번째 step에서는 indicator를 표시하지 않음
                    binding.indicator.setVisibilityState(position != 0, false)
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 3 shows the confirm label, which matches isOnLastStep ending the flow
                    // on the next nextEvent.
                    binding.saveButton.text =
                        getString(
                            if (position == 3) {
                                ProfileInputStrings.button_confirm
                            } else {
                                ProfileInputStrings.button_next
                            },
                        )
                }
            },
        )
        // Unlike the system back button, backEvent always opens the cancel dialog, whatever the
        // current page.
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver { showCancelDialog() })
        viewModel.nextEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                when {
                    isOnLastStep() -> navigateAway()
                    else -> moveToNextStep()
                }
            },
        )
    }
}
