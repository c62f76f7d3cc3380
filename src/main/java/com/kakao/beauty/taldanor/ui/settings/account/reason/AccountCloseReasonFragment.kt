/*
 * Hosts a Compose screen for choosing the reason for closing an account, with a bottom action that
 * is enabled only once the view model reports a selected reason index above -1. Clicks on that
 * action either ask the view model to proceed or leave through the second navigation action. The
 * view model's closeCompleteFlow then moves on through the first action. While the fragment is
 * resumed, the window's soft input mode is set to adjust-resize so the keyboard shrinks the
 * content, and the mode captured in onCreate is restored on pause.
 */
package com.kakao.beauty.taldanor.ui.settings.account.reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings
import com.kakao.beauty.taldanor.ui.settings.account.ui.AccountCloseInfoBottom
import com.kakao.beauty.taldanor.ui.settings.account.ui.AccountCloseReason
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 설정 > 회원탈퇴진입항목 > 탈퇴사유선택
 */
@AndroidEntryPoint
class AccountCloseReasonFragment : Hilt_AccountCloseReasonFragment() {
    /**
     * One fragment-scoped view model instance feeds the navigation collector, the selected index
     * and the AccountCloseReason content.
     */
    private val viewModel by viewModels<AccountCloseReasonViewModel>()

    private fun observeNavigation() {
        // This collector is tied to the view's lifecycle and is launched each time onCreateView
        // runs.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any emission whose peeked content is true navigates through the first action, and
            // false emissions are ignored. Because the collector is relaunched with each new view,
            // an event still holding true could navigate again.
            viewModel.closeCompleteFlow
                .collect { event ->
                    if (event.peekContent()) {
                        findNavController().navigate(AccountCloseReasonDirections.getFirstAction())
                    }
                }
        }
    }

    /**
     * Stays 0 until onCreate stores the activity window's own mode.
     */
    private var originalSoftInputMode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before onResume first overrides it, so the value is the mode the
        // activity had before this screen.
        originalSoftInputMode = requireActivity().window.attributes.softInputMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The collector runs in the view lifecycle scope, so it is cancelled when this view is
        // destroyed.
        observeNavigation()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle instead of the
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val scrollState = rememberScrollState()
                // A value of -1 means no reason is chosen. For example, an index of 0 makes
                // isChecked true and enables the bottom action.
                val index by viewModel.reasonIndexFlow.collectAsState()
                MaterialTheme {
                    TaldanorScaffold(
                        onHomeClicked = {
                            findNavController().navigate(AccountCloseReasonDirections.getSecondAction())
                        },
                        onBackClicked = { findNavController().popBackStack() },
                        bottomBar = {
                            val text = stringResource(AccountCloseStrings.agreeLabel)
                            val isChecked = index > -1

                            AccountCloseInfoBottom(
                                stopText = text,
                                isEnabled = isChecked,
                                onCloseClick = { isChecked ->
                                    if (isChecked) {
                                        // This isChecked is the lambda's own argument from
                                        // AccountCloseInfoBottom, which shadows the outer value,
                                        // so this argument alone picks the branch.
                                        viewModel.onNextClicked()
                                    } else {
                                        // A false argument leaves the flow through the same action
                                        // as the home button.
                                        findNavController().navigate(
                                            AccountCloseReasonDirections.getSecondAction()
                                        )
                                    }
                                }
                            )
                        }
                    ) { innerPadding ->
                        AccountCloseReason(
                            modifier = Modifier
                                .verticalScroll(scrollState)
                                .fillMaxSize()
                                .imePadding()
                                .padding(innerPadding),
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Gives the activity back its own mode so other screens do not keep adjust-resize.
        requireActivity().window.setSoftInputMode(originalSoftInputMode)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the resize mode returns after any onPause restore.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
