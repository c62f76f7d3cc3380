/*
 * Shows the user's saved style photos as a three-column grid under a pinned service-type tab row,
 * and turns clicks into navigation or a delete-confirmation dialog. onCreateView first starts
 * collectors for service-type changes and view-model events, then builds a Compose tree that reads
 * styles, the empty flag and the service types as lifecycle-aware state. Each type/index pair from
 * observeServiceTypes starts a favourites load for that type. The click handlers go to the view
 * model, and the actions that come back on eventFlow are handled here. Deletion reaches the view
 * model only through the dialog's positive button.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import com.kakao.beauty.taldanor.compose.component.BubbleTabRow
import com.kakao.beauty.taldanor.ui.favorite.common.EmptyFavoriteItems
import com.kakao.beauty.taldanor.ui.favorite.common.toLabel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import app.model2.LanveMex
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.br.AppDirections
import com.kakao.beauty.taldanor.R

class FavoriteStylesFragment : Hilt_FavoriteStylesFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation and
     * configuration changes while the fragment stays alive.
     */
    private val viewModel: FavoriteStylesViewModel by viewModels()

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setMessageEvents(viewModel.messages)
        setErrorEvents(viewModel.errors)
        // Both collectors run in viewLifecycleOwner's scope, so they end when the view is
        // destroyed and start again on the next onCreateView.
        observeServiceTypes()
        observeNavigate()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, which matches the collectors above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Header offset follows the first item's scroll offset, capped at 100
                    val headerOffset by remember {
                        derivedStateOf {
                            // With index 0 and offset 40 the result is 40f. With index 0 and
                            // offset 150, or any index above 0, it is 100f. derivedStateOf only
                            // recomposes readers when this result changes, not on every scroll
                            // pixel.
                            if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }
                    val stylePhotos by viewModel.styles.collectAsStateWithLifecycle()
                    val isEmpty by viewModel.emptyState.collectAsStateWithLifecycle()
                    // The pair is the service-type list and the selected index, from the same
                    // source that observeServiceTypes below uses to pick what to load.
                    val currentServiceTypes by viewModel.observeServiceTypes()
                        .collectAsStateWithLifecycle()

                    TaldanorScaffold(
                        title = stringResource(R.string.favorite_style_title),
                        offset = { headerOffset },
                        onBackClicked = { findNavController().popBackStack() },
                        onHomeClicked = { goToRoot() },
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(paddingValues),
                            state = scrollState,
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            // Top padding inside the scrolling list, paired with the bottom spacer
                            // at the end.
                            item { Spacer(modifier = Modifier.height(8.dp)) }
                            // stickyHeader needs the ExperimentalFoundationApi opt-in on this
                            // method. The tab row stays pinned while photo rows scroll beneath it,
                            // and a tab tap goes to viewModel.selectServiceType.
                            stickyHeader {
                                BubbleTabRow(
                                    currentServiceTypes.first.map { it.toLabel() },
                                    currentServiceTypes.second,
                                    viewModel::selectServiceType,
                                )
                            }
                            // Three photos per row; missing cells are filled with spacers
                            items(stylePhotos.chunked(3)) { rowPhotos ->
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                                ) {
                                    // With 7 photos, chunked(3) gives rows of 3, 3 and 1. The last
                                    // row draws one weighted item and two weight(1f) spacers, so
                                    // that cell keeps the width of cells in full rows.
                                    rowPhotos.forEach { lanveMex ->
                                        Surface(modifier = Modifier.weight(1f)) {
                                            // The item gets the view model's click and delete
                                            // handlers. The resulting FavoriteStyleAction values
                                            // carry the style that observeNavigate acts on.
                                            FavoriteStyleItem(
                                                lanveMex,
                                                viewModel::onLanveMexClicked,
                                                viewModel::onLanveMexDeleteButtonClicked,
                                            )
                                        }
                                    }
                                    (0 until 3 - rowPhotos.size).forEach { _ ->
                                        Spacer(modifier = Modifier.weight(1f))
                                    }
                                }
                            }
                            item { Spacer(modifier = Modifier.height(8.dp)) }
                        }
                    }
                    // Emitted after the scaffold inside the same content, so the empty message is
                    // drawn on top of the list area.
                    if (isEmpty) {
                        EmptyFavoriteItems(stringResource(R.string.favorite_style_empty_message))
                    }
                }
            }
        }
    }

    private fun observeNavigate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older action when a newer one arrives.
            viewModel.eventFlow.collectLatest {
                when (it) {
                    is FavoriteStyleAction.LanveMexClicked -> {
                        // The style, designer and shop ids taken from the clicked style become the
                        // navigation arguments.
                        findNavController().navigate(
                            AppDirections.createStyleFragment(
                                it.style.styleId,
                                it.style.designerId,
                                it.style.shopId
                            )
                        )
                    }

                    is FavoriteStyleAction.LanveMexDeleteClicked -> {
                        showDeleteDialog(it.style)
                    }
                }
            }
        }
    }

    private fun observeServiceTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeServiceTypes().collectLatest { (serviceTypes, serviceTypeIdx) ->
                if (serviceTypes.isNotEmpty()) {
                    // An empty type list skips loading. The selected index is assumed to be within
                    // the list, since indexing out of range throws. A newer selection cancels this
                    // load, so an older tab's answer can't replace the list.
                    val load = viewModel.loadFavoriteStyles(serviceType = serviceTypes[serviceTypeIdx])
                    // join suspends until the load ends. If a newer pair cancels this block, join
                    // throws CancellationException, and finally then cancels the still-running
                    // job.
                    try { load.join() } finally { load.cancel() }
                }
            }
        }
    }

    /**
     * Only asks for confirmation. Nothing is deleted unless the positive button is pressed.
     */
    private fun showDeleteDialog(lanveMex: LanveMex) {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.favorite_style_delete_message))
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    // Deletes the style captured when the dialog was built, even if the list has
                    // changed since.
                    viewModel.deleteFavoriteStyle(lanveMex)
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build().show(childFragmentManager, "favorite_style_delete_dialog")
    }
}
