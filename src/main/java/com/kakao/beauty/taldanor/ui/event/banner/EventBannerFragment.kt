/*
 * Shows a scrollable list of event banners in a Compose screen hosted by a fragment, with a top
 * bar whose offset follows scrolling and whose back action pops the navigation stack. Banner data
 * comes from the view model's banners state flow and is rendered as keyed list items. Tapping a
 * banner is reported to the view model, and non-blank strings arriving on its click flow are
 * passed to openLink while the view exists. Screen view and usage are logged around resume and
 * pause.
 */
package com.kakao.beauty.taldanor.ui.event.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.event.banner.ui.EventBannerItem
import com.kakao.beauty.taldanor.ui.event.banner.ui.EventBannerTopBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.AppPage
import theme.AppColors

@AndroidEntryPoint
class EventBannerFragment : Hilt_EventBannerFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives view recreation
     * on configuration changes.
     */
    private val viewModel: EventBannerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // These run on every onCreateView call, so they are wired again each time the view is
        // rebuilt.
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it does not outlive
            // the fragment's view, for example while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Top bar offset follows the first item's scroll position, capped at 100px
                    val headerOffset by remember {
                        // Readers recompose only when the computed value changes; offset 40 on
                        // item 0 gives 40f, offset 150 on item 0 gives 100f, and any offset on
                        // item 2 gives 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0 ||
                                scrollState.firstVisibleItemScrollOffset > 100
                            ) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }

                    // Collection pauses whenever the lifecycle drops below STARTED.
                    val eventBanners by viewModel.bannersStateFlow.collectAsStateWithLifecycle()
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        topBar = {
                            EventBannerTopBar(headerOffset) {
                                findNavController().popBackStack()
                            }
                        },
                    ) { paddingValues ->
                        LazyColumn(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .background(AppColors.deepPurple)
                                    .padding(paddingValues),
                            state = scrollState,
                        ) {
                            // Keying by id keeps item state tied to each banner across list
                            // updates; LazyColumn requires these keys to be unique.
                            items(
                                eventBanners,
                                key = { it.id },
                            ) { banner ->
                                EventBannerItem(banner) {
                                    viewModel.onBannerClicked(banner)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with logScreenView in onResume, bracketing each period the screen is in the
        // foreground.
        TaldanorAnalytics.logScreenUsage(this, AppPage.EventListPage)
    }

    override fun onResume() {
        super.onResume()
        TaldanorAnalytics.logScreenView(this, AppPage.EventListPage)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerClicksFlow.collectLatest {
                // Blank strings are skipped, so an empty or whitespace-only value opens nothing.
                if (it.isNotBlank()) {
                    openLink(it)
                }
            }
        }
    }
}
