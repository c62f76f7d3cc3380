/*
 * Shows the account-closing screen as a Compose UI inside a fragment and relays user intent to
 * AccountCloseViewModel. The view model's state drives the content and whether the close button is
 * enabled. A click on the button goes to the view model, and its event stream answers either with
 * a confirmation dialog or with leaving the screen. Confirming in that dialog calls closeAccount,
 * so account closing always passes through the dialog.
 */
package com.kakao.beauty.taldanor.ui.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.settings.account.ui.closeButton
import com.kakao.beauty.taldanor.ui.settings.account.ui.closeItem
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountCloseFragment : Hilt_AccountCloseFragment() {
    /**
     * One view model per fragment instance, supplying the state, events, errors and messages used
     * below.
     */
    private val closeViewModel: AccountCloseViewModel by viewModels()

    private fun observeNavigation() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and a
        // recreated view starts a single fresh collector rather than stacking duplicates.
        viewLifecycleOwner.lifecycleScope.launch {
            closeViewModel.events.collectLatest { event ->
                when (event) {
                    is AccountCloseEvent.ShowCloseConfirm -> showCloseConfirmDialog()
                    is AccountCloseEvent.NavigateAfterClose -> exitToHost()
                }
            }
        }
    }

    /**
     * Only the positive button has a listener; the negative button carries no callback. The dialog
     * is shown through childFragmentManager, which ties it to this fragment.
     */
    private fun showCloseConfirmDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.account_close_confirm_message))
            .setPositiveButton(getString(R.string.account_close_confirm_button_label), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() { closeViewModel.closeAccount() }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "account_close_confirm_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These subscriptions run again each time the view is recreated, before any content is
        // composed.
        setErrorEvents(closeViewModel.errors)
        setMessageEvents(closeViewModel.messages)
        observeNavigation()
        return ComposeView(requireContext())
            .apply {
                // Disposes the composition with the fragment's view lifecycle rather than on
                // window detach, so it matches the fragment's view lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaterialTheme {
                        val scrollState = rememberLazyListState()
                        // Collects only while the lifecycle is at least STARTED and recomposes
                        // whenever the state changes.
                        val deleteUser by closeViewModel.state.collectAsStateWithLifecycle()

                        TaldanorScaffold(
                            onBackClicked = {
                                findNavController().popBackStack()
                            },
                            onHomeClicked = {
                                goToRoot()
                            },
                            bottomBar = {
                                closeButton(
                                    enable = deleteUser.isChecked,
                                    onClicked = closeViewModel::onAccountCloseButtonClicked
                                )
                            }
                        ) { paddingValues ->
                            LazyColumn(
                                modifier = Modifier
                                    .padding(paddingValues)
                                    .fillMaxSize(),
                                state = scrollState
                            ) {
                                // A single item renders the whole state; the LazyColumn mainly
                                // supplies scrolling and padding.
                                item {
                                    closeItem(deleteUser)
                                }
                            }
                        }
                    }
                }
            }
    }
}
