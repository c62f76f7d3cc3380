/*
 * Shows the user's saved magazines in a Compose list hosted by a fragment, and reloads them each
 * time the fragment resumes. The view model supplies the magazine list and a loading flag as state
 * flows, plus one-off events that the fragment turns into navigation to a detail screen or a
 * delete-confirmation dialog. Confirming the dialog calls back into the view model to delete that
 * magazine. Error and message flows are passed to base-class handlers before the view is built,
 * and the list's scroll position feeds the scaffold's header offset.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine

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
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.br.AppDirections
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.ui.favorite.common.EmptyFavoriteItems
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.Magazine
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.AppStrings

@AndroidEntryPoint
class FavoriteMagazinesFragment : Hilt_FavoriteMagazinesFragment() {

    private val viewModel: FavoriteMagazinesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        // The view lifecycle owner already exists while onCreateView runs, and collection in its
        // scope stops when the view is destroyed, so a recreated view does not leave an older
        // collector running.
        observeNavigation()
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to window detachment, so
            // the composition survives a temporary detach but ends with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val scrollState = rememberLazyListState()
                    // Follows the first item's scroll offset, capped at 100.
                    val headerOffset by remember {
                        // Readers recompose only when the computed value changes. For example,
                        // index 0 with offset 40 gives 40f, index 0 with offset 250 gives 100f,
                        // and index 2 with any offset gives 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex <= 0 &&
                                scrollState.firstVisibleItemScrollOffset <= 100
                            ) {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            } else 100f
                        }
                    }

                    val magazines by viewModel.magazines.collectAsStateWithLifecycle()
                    val visibleEmptyMessage by viewModel.isLoading.collectAsStateWithLifecycle()
                    TaldanorScaffold(
                        title = androidx.compose.ui.res.stringResource(AppStrings.favoriteMagazines),
                        offset = { headerOffset },
                        onBackClicked = { findNavController().popBackStack() },
                        onHomeClicked = { goToRoot() }
                    ) { paddingValues ->
                        LazyColumn(
                            state = scrollState,
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                        ) {
                            // The top and bottom spacers are list items, so they scroll with the
                            // content instead of staying fixed.
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            // Keying by id keeps each row's state attached to its magazine across
                            // reloads and removals. LazyColumn rejects duplicate keys, so ids must
                            // be unique within the list.
                            items(magazines, key = { it.id }) { model ->
                                FavoriteMagazineItem(
                                    magazine = model,
                                    onMagazineClicked = viewModel::onMagazineClicked,
                                    onMagazineDeleteClicked = viewModel::onMagazineDeleteButtonClicked
                                )
                            }
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                        }
                        if (visibleEmptyMessage) EmptyFavoriteItems(
                            message = androidx.compose.ui.res.stringResource(AppStrings.emptyMessage)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the detail screen, so changes made
        // elsewhere show up here.
        viewModel.loadFavoriteMagazines()
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event when a new one arrives. Both
            // branches finish synchronously, so each event is still acted on in order.
            viewModel.events.collectLatest { event ->
                when (event) {
                    is FavoriteMagazinesEvent.NavigateToDetail ->
                        findNavController().navigate(
                            AppDirections.createMagazineDetailFragment(
                                magazineId = event.magazine.id
                            )
                        )
                    is FavoriteMagazinesEvent.ShowDeleteConfirmation ->
                        showDeleteDialog(event.magazine)
                }
            }
        }
    }

    /**
     * The confirmed magazine is captured by the listener below, so the delete targets the item
     * whose button was pressed.
     */
    private fun showDeleteDialog(magazine: Magazine) {
        DefaultDialogFragment.Builder()
            .setMessage(getString(AppStrings.favoriteMagazineDeleteMessage))
            .setPositiveButton(
                getString(AppStrings.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // Deletion happens only on the positive button. Cancel just dismisses the
                        // dialog without notifying the view model.
                        viewModel.deleteFavoriteMagazine(magazine)
                    }
                }
            )
            .setNegativeButton(getString(AppStrings.cancel))
            .build()
            .show(childFragmentManager, "favorite_magazine_delete_dialog")
    }
}
