/*
 * Shows the user's favorite designers in a Compose list hosted inside a Fragment, filtered by a
 * service-type tab row. The view model supplies the designer list, an empty flag and a pair of
 * service types with the selected index, which the UI collects as Compose state. A separate
 * coroutine reloads designers whenever that pair changes. Designer taps and delete taps go to the
 * view model, and the fragment turns items from its events flow into navigation to the detail
 * screen or a delete confirmation dialog.
 */
package com.kakao.beauty.taldanor.ui.favorite.designer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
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
import com.kakao.beauty.taldanor.compose.component.BubbleTabRow
import com.kakao.beauty.taldanor.ui.favorite.common.EmptyFavoriteItems
import com.kakao.beauty.taldanor.ui.favorite.common.toLabel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.Designer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.br.AppDirections
import com.kakao.beauty.taldanor.R

@AndroidEntryPoint
class FavoriteDesignersFragment : Hilt_FavoriteDesignersFragment() {
    /**
     * Scoped to this fragment, so the same instance is reused across configuration changes.
     */
    private val viewModel by viewModels<FavoriteDesignersViewModel>()

    /**
     * Both observers are launched on the view lifecycle's scope, so they stop when the view is
     * destroyed and start again with each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeServiceTypes()
        observeNavigate()
    }

    /**
     * Opt-in is required for the stickyHeader used in the list below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Follows the first item's scroll offset, capped at 100 once scrolled past it.
                    val headerOffset by remember {
                        // Readers of headerOffset are only notified when the computed value
                        // changes. For example, index 0 at offset 40 gives 40f, and index 0 at
                        // offset 150 or index 1 at any offset gives 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }

                    val designers by viewModel.designers.collectAsStateWithLifecycle()
                    val designerEmpty by viewModel.empty.collectAsStateWithLifecycle()
                    // The value is a pair: the first element is the list of service types and the
                    // second is the selected tab index.
                    val currentServiceTypes by viewModel.observeServiceTypes()
                        .collectAsStateWithLifecycle()

                    // The offset is passed as a lambda so the scaffold reads the scroll-derived
                    // value only where it uses it.
                    TaldanorScaffold(
                        title = stringResource(R.string.favorite_designers_screen_title),
                        offset = { headerOffset },
                        onBackClicked = { findNavController().popBackStack() },
                        onHomeClicked = { goToRoot() }
                    ) { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            state = scrollState,
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            // The 12dp spacer scrolls away before the sticky tab row pins to the
                            // top.
                            item { Spacer(modifier = Modifier.height(12.dp)) }
                            // Keeps the service-type tabs visible while the designer items scroll
                            // beneath them. Selecting a tab is routed to the view model.
                            stickyHeader {
                                BubbleTabRow(
                                    currentServiceTypes.first.map { it.toLabel() },
                                    currentServiceTypes.second,
                                    viewModel::selectServiceType
                                )
                            }
                            // Keying by id keeps each row's state attached to its designer when
                            // items are removed or reordered. Ids must be unique, because
                            // LazyColumn rejects duplicate keys.
                            items(
                                items = designers,
                                key = { it.id }
                            ) {
                                FavoriteDesignerItem(
                                    designer = it,
                                    onDesignerClicked = viewModel::onDesignerClicked,
                                    onDesignerDeleteClicked = viewModel::onDesignerDeleteButtonClicked,
                                )
                            }
                            // The bottom spacer leaves room after the last designer.
                            item { Spacer(modifier = Modifier.height(64.dp)) }
                        }

                        // This is drawn after the LazyColumn in the same content, so the empty
                        // message sits over the list area.
                        if (designerEmpty) {
                            EmptyFavoriteItems(stringResource(R.string.favorite_designers_empty_message))
                        }
                    }
                }
            }
        }
    }

    private fun observeServiceTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The selected type is picked with the pair's index. For example, (listOf(A, B), 1)
            // loads B. An empty list is skipped, so no index is read from it.
            viewModel.observeServiceTypes().collectLatest {
                val (serviceTypes, index) = it
                if (serviceTypes.isNotEmpty()) {
                    viewModel.loadFavoriteDesigners(serviceTypes[index])
                }
            }
        }
    }

    private fun observeNavigate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops any unfinished handling of an earlier event when a new one
            // arrives.
            viewModel.events.collectLatest {
                when (it) {
                    is FavoriteDesignerEvent.DeleteButtonClicked -> {
                        showDeleteDialog(it.designer)
                    }

                    is FavoriteDesignerEvent.DesignerClicked -> {
                        // Only the designer's id is passed to the detail screen.
                        findNavController().navigate(AppDirections.createDesignerDetailFragment(designerId = it.designer.id))
                    }
                }
            }
        }
    }

    /**
     * The confirm listener captures this designer and deletes it through the view model. No
     * listener is attached to the cancel button here.
     */
    private fun showDeleteDialog(designer: Designer) {
        // The dialog is shown on the child fragment manager under a fixed tag.
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.favorite_designer_delete_message))
            .setPositiveButton(
                getString(R.string.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        viewModel.deleteFavoriteDesigner(designer)
                    }
                }
            )
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "favorite_designer_delete_dialog")
    }
}
