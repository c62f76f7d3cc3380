/*
 * Shows the location consent setting as a Compose screen hosted in a fragment, rendering the view
 * model's consentState in a single list item and sending web-link clicks back to the view model.
 * Events from the view model's eventFlow either open an app scheme link or start the system
 * location permission request. A granted request is reported to other fragments as a fragment
 * result. Each time consentState emits while the view is started, the view model is asked to
 * refresh the location permission.
 */
package com.kakao.beauty.taldanor.ui.settings.location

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
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.settings.location.ui.LocationConsentSettingItem
import com.kakao.beauty.util.permission.PermissionManagerImpl
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permission.PermissionType

@AndroidEntryPoint
class LocationConsentSettingFragment : Hilt_LocationConsentSettingFragment() {

    private val viewModel: LocationConsentSettingViewModel by viewModels()
    /**
     * The manager and launcher are built as property initializers, so they exist before
     * onCreateView sets up any event collection that could call request().
     */
    private val permissionManager = PermissionManagerImpl(this)
    private val permissionLauncher = permissionManager.with(PermissionType.LOCATION)
        .onGranted {
            // The same string serves as both request key and bundle key, so a listener must use
            // this exact key. Only a grant posts a result; a denial posts nothing.
            setFragmentResult(
                requestKey = "RESULT_KEY_LOCATION_PERMISSION_GRANTED",
                result = bundleOf("RESULT_KEY_LOCATION_PERMISSION_GRANTED" to true)
            )
        }.build(this)

    private fun observeNavigation() {
        // This plain launch keeps collecting while the view is stopped and ends only when the view
        // is destroyed. collectLatest cancels an unfinished handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is LocationConsentEvent.OpenAppScheme -> openLink(event.appScheme)
                    is LocationConsentEvent.PermissionGranted ->
                        permissionLauncher.request()
                }
            }
        }

        // Re-evaluate the permission state whenever the consent state changes
        viewLifecycleOwner.repeatOnStarted {
            // collectAsStateWithLifecycle below needs consentState to be a StateFlow, which hands
            // each new collector its current value. So the permission update also runs every time
            // this collection restarts, not only on real changes.
            viewModel.consentState.collectLatest {
                viewModel.updateLocationPermission()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        observeNavigation()
        return requireContext().let { context ->
            ComposeView(context).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, which ties
                // it to the fragment view rather than the fragment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    MaterialTheme {
                        val scrollState = rememberLazyListState()
                        // Collection pauses below STARTED, so the screen only recomposes with
                        // consent changes while visible.
                        val locationConsent by viewModel.consentState.collectAsStateWithLifecycle()

                        TaldanorScaffold(
                            onBackClicked = { findNavController().popBackStack() },
                            onHomeClicked = { goToRoot() },
                        ) { contentPadding ->
                            LazyColumn(
                                modifier = Modifier
                                    .padding(contentPadding)
                                    .fillMaxSize(),
                                state = scrollState,
                            ) {
                                item {
                                    LocationConsentSettingItem(
                                        data = locationConsent,
                                        onWebClicked = viewModel::onWebLinkClicked,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
