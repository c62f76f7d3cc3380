/*
 * Shows the benefit list as a Compose screen inside a fragment, with data and events coming from
 * the view model. Before building the view, onCreateView connects the error and message streams
 * and starts collecting click events. Tapping a row calls onBenefitClicked on the view model, and
 * opening a link happens only through the benefitClickEvents stream. The list and the empty flag
 * are read as lifecycle-aware state, and the list's scroll position sets the header offset passed
 * to the scaffold.
 */
package com.kakao.beauty.taldanor.ui.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.benefits.ui.BenefitItem
import com.kakao.beauty.taldanor.ui.benefits.ui.EmptyBenefitItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BenefitsFragment : Hilt_BenefitsFragment() {

    /**
     * Scoped to this fragment, so the same instance is kept across view recreation and
     * configuration changes.
     */
    private val viewModel by viewModels<BenefitsViewModel>()

    private fun observeNavigation() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed, and each new
        // view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.benefitClickEvents.collectLatest {
                // A benefit whose link is blank or empty produces no navigation.
                if (it.linkUrl.isNotBlank()) {
                    openLink(it.linkUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        observeNavigation()

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Header offset follows the list scroll, capped at 100px
                    val headerOffset by remember {
                        // Recomposes readers only when the computed value changes. For example, if
                        // the first item is scrolled 40px the value is 40f, at 250px it is 100f,
                        // and once any later item is first visible it stays at 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat().coerceAtMost(100f)
                            }
                        }
                    }
                    val benefits by viewModel.benefits.collectAsStateWithLifecycle()
                    val visibleEmptyMessage by viewModel.emptyState.collectAsStateWithLifecycle()

                    // The offset is passed as a lambda, so the state is read where the scaffold
                    // uses it rather than in this scope.
                    TaldanorScaffold(
                        title = stringResource(BenefitsResourceIds.themeResId),
                        offset = { headerOffset },
                        onBackClicked = { findNavController().popBackStack() },
                        onHomeClicked = { goToRoot() }
                    ) { padding ->
                        LazyColumn(
                            modifier = Modifier
                                .padding(padding)
                                .fillMaxSize(),
                            state = scrollState,
                        ) {
                            // The 20dp spacers are list items themselves, so the first benefit
                            // sits at index 1 and the top spacer's scroll counts toward the header
                            // offset.
                            item {
                                Spacer(modifier = Modifier.height(20.dp))
                            }
                            items(benefits) { benefit ->
                                BenefitItem(benefit, viewModel::onBenefitClicked)
                            }
                            item {
                                Spacer(modifier = Modifier.height(20.dp))
                            }
                        }
                        // Shown from a separate view-model flag rather than from the list being
                        // empty, and drawn in the same content block as the list.
                        if (visibleEmptyMessage) EmptyBenefitItem()
                    }
                }
            }
        }
    }
}
