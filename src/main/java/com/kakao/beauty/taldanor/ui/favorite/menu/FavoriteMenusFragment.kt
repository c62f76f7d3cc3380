/*
 * Shows the user's favorite menus as a Compose list inside a fragment, filtered by a row of
 * service-type tabs. The ViewModel supplies the menus, an empty flag and a pair of service types
 * plus selected index; tab clicks go to selectServiceType, and a separate collector reloads
 * favorites for whichever type is selected. Item and delete clicks are handed to the ViewModel,
 * and its eventFlow is turned into navigation or a delete confirmation dialog here. onCreateView
 * builds the UI, then onViewCreated starts both collectors on the view lifecycle.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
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
import app.navigation.AppPage
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.compose.component.BubbleTabRow
import com.kakao.beauty.taldanor.ui.favorite.common.EmptyFavoriteItems
import com.kakao.beauty.taldanor.ui.favorite.common.toLabel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.LayerType
import app.model2.MenuEntry2 as MenuV2
import dagger.hilt.android.AndroidEntryPoint
import app.br.AppDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteMenusFragment : Hilt_FavoriteMenusFragment() {

    private val viewModel: FavoriteMenusViewModel by viewModels()
    private val screen: AppPage = AppPage.FavoriteProductListPage

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Error and message flows are handed over before the view is returned, so they are in
        // place when the content starts composing.
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {

                    val scrollState = rememberLazyListState()

                    // Scroll offset of the first item, capped at 100 once the list has moved past it
                    val headerOffset by remember {
                        // derivedStateOf only notifies readers when the result changes, so past
                        // the cap the header stops updating. For example, index 0 at offset 40
                        // gives 40f, index 0 at offset 150 gives 100f, and index 2 at any offset
                        // gives 100f.
                        derivedStateOf {
                            if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) {
                                100f
                            } else {
                                scrollState.firstVisibleItemScrollOffset.toFloat()
                            }
                        }
                    }

                    val menus by viewModel.menusFlow.collectAsStateWithLifecycle()
                    val menuEmpty by viewModel.emptyFlow.collectAsStateWithLifecycle()
                    // The first value of the pair is the list of service types, used for tab
                    // labels, and the second is the selected tab index.
                    val currentServiceTypes by viewModel.observeServiceTypes().collectAsStateWithLifecycle()

                    TaldanorScaffold(
                        title = stringResource(R.string.favorite_menu_title),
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

                            item { FavoriteMenusHeader() }

                            // Keeps the tab row pinned at the top of the viewport while the header
                            // item above it scrolls away.
                            stickyHeader {
                                val tabs = currentServiceTypes.first.map {
                                    it.toLabel()
                                }
                                BubbleTabRow(
                                    tabs = tabs,
                                    currentIndex = currentServiceTypes.second,
                                    onTabClicked = viewModel::selectServiceType
                                )
                            }

                            // Keying by id keeps each row's state attached to its menu when items
                            // are removed. LazyColumn requires these keys to be unique, so two
                            // menus with the same id would fail at runtime.
                            items(
                                menus,
                                key = { it.id }
                            ) { menu ->
                                FavoriteMenuItem(
                                    menu,
                                    onMenuClicked = viewModel::onMenuClicked,
                                    onMenuDeleteClicked = viewModel::onMenuDeleteButtonClicked
                                )
                            }

                            item { FavoriteMenuBottomDivider() }
                        }

                        // Drawn after the list in the same scaffold content, so the empty message
                        // appears on top of the list, which still holds the header and tabs.
                        if (menuEmpty) {
                            EmptyFavoriteItems(
                                message = stringResource(R.string.favorite_menu_empty)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeServiceTypes()
        observeNavigate()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the usage log in onPause, so each visible period of the screen is logged on
        // entry and on exit.
        TaldanorAnalytics.logScreenViewWithProps(this, screen, mapOf("section" to "favorite"))
    }

    override fun onPause() {
        super.onPause()
        TaldanorAnalytics.logScreenUsage(this, screen)
    }

    /**
     * collectLatest cancels the previous block when a new pair arrives, so only the latest tab
     * selection triggers a load. If the list is empty, nothing is loaded. For example, types [A,
     * B] with index 1 load favorites for B.
     */
    private fun observeServiceTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeServiceTypes().collectLatest {
                val (serviceTypes, index) = it
                if (serviceTypes.isNotEmpty()) {
                    viewModel.loadFavoriteMenus(serviceTypes[index])
                }
            }
        }
    }

    /**
     * Collection runs only while the fragment's view exists, so navigation is never attempted
     * after the view is destroyed.
     */
    private fun observeNavigate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is MenuEvent.SelectMenu -> {
                        // Opens the menu detail for the tapped favorite, passing its shop id and
                        // menu id, and marks the origin as the favorite layer.
                        findNavController().navigate(
                            AppDirections.createMenuFragment(
                                event.menu.shopId,
                                event.menu.id,
                                layerType = LayerType.FAVORITE
                            )
                        )
                    }

                    is MenuEvent.DeleteMenu -> {
                        showDeleteDialog(event.menu)
                    }
                }
            }
        }
    }

    /**
     * The favorite is only deleted when the positive button is pressed. Cancel just closes the
     * dialog, and the fixed tag identifies the dialog within the child fragment manager.
     */
    private fun showDeleteDialog(menu: MenuV2) {
        DefaultDialogFragment.Builder()
            .setMessage(getString(R.string.favorite_menu_delete_message))
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.deleteFavoriteMenu(menu)
                }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "favorite_menu_delete_dialog")
    }
}
