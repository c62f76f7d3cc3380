/*
 * Shows the user's favorite shops as a Compose list inside a fragment, with a sticky row of
 * service-type tabs above the shop items. The view model supplies the service types with a
 * selected index, the shop list, an empty flag and one-shot shop actions. The fragment reloads
 * shops whenever the tab selection changes, and routes each action either to navigation or to a
 * delete confirmation dialog. Collectors are launched in onCreateView on the view lifecycle's
 * scope, so they stop when the view is destroyed.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop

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
import androidx.compose.material3.Divider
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
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.compose.common.TaldanorScaffold
import com.kakao.beauty.taldanor.compose.component.BubbleTabRow
import com.kakao.beauty.taldanor.ui.favorite.common.EmptyFavoriteItems
import com.kakao.beauty.taldanor.ui.favorite.common.toLabel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.Shop
import dagger.hilt.android.AndroidEntryPoint
import app.contentmeta.ContentMeta
import app.analytics2.MyFavoriteClickEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.br.AppDirections
import resources.AppStrings

@AndroidEntryPoint
class FavoriteShopsFragment : Hilt_FavoriteShopsFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the composition and the coroutine
     * collectors share one instance.
     */
    private val viewModel: FavoriteShopsViewModel by viewModels()

    companion object {
        // Tag under which the confirmation dialog is added to the child fragment manager.
        private const val FAVORITE_SHOP_DELETE_DIALOG_TAG = "favorite_shop_delete_dialog"
    }

    private fun observeServiceTypes() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission pairs the service types with the selected index; collectLatest cancels
            // an unfinished handler when a newer pair arrives.
            viewModel.observeServiceTypes().collectLatest { (serviceTypes, index) ->
                if (serviceTypes.isNotEmpty()) {
                    // The emptiness check guards this lookup, since indexing an empty list would
                    // throw.
                    viewModel.loadFavoriteShops(serviceTypes[index])
                }
            }
        }
    }

    private fun observeNavigate() {
        viewLifecycleOwner.lifecycleScope.launch {
            // ItemClick opens the shop screen by id; DeleteShop does not delete anything itself
            // but only asks for confirmation first.
            viewModel.events.collectLatest { action ->
                when (action) {
                    is ShopAction.ItemClick -> {
                        findNavController().navigate(
                            AppDirections.createShopFragment(
                                shopId = action.shop.id
                            )
                        )
                    }

                    is ShopAction.DeleteShop -> {
                        showDeleteDialog(action.shop)
                    }
                }
            }
        }
    }

    private fun showDeleteDialog(shop: Shop) {
        DefaultDialogFragment.Builder()
            .setMessage(getString(AppStrings.favorite_shop_delete_message))
            .setPositiveButton(getString(AppStrings.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    // Deletion runs only from the positive button; the negative button has no
                    // listener attached.
                    viewModel.deleteFavoriteShop(shop)
                }
            })
            .setNegativeButton(getString(AppStrings.cancel))
            .build()
            .show(childFragmentManager, FAVORITE_SHOP_DELETE_DIALOG_TAG)
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Error and message streams are handed over before the view is built, so events emitted
        // early still have a consumer.
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        observeServiceTypes()
        observeNavigate()

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree lifecycle, matching the fragment view
            // rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaterialTheme {

                    val scrollState = rememberLazyListState()

                    val headerOffset by remember {
                        derivedStateOf {
                            // Clamps the header offset to 0..100 px: with the first item scrolled
                            // 40 px it yields 40, at 150 px it yields 100, and once any later item
                            // is first it stays 100. derivedStateOf only signals readers when this
                            // computed value changes.
                            if (scrollState.firstVisibleItemIndex > 0 || scrollState.firstVisibleItemScrollOffset > 100) 100F else scrollState.firstVisibleItemScrollOffset.toFloat()
                        }
                    }

                    val shops = viewModel.shops.collectAsStateWithLifecycle()

                    val isShopEmpty = viewModel.empty.collectAsStateWithLifecycle()

                    // The same service-type pair that drives loading also feeds the tab row, so
                    // the highlighted tab matches the loaded list.
                    val currentServiceTypes = viewModel.observeServiceTypes().collectAsStateWithLifecycle()

                    // The offset is passed as a lambda, so the scroll-derived state is read inside
                    // the scaffold instead of here.
                    TaldanorScaffold(
                        stringResource(id = AppStrings.favorite_shops_title),
                        offset = { headerOffset }, onBackClicked = {
                            findNavController().popBackStack()
                        }, onHomeClicked = {
                            goToRoot()
                        }
                    ) { padding ->
                        LazyColumn(
                            Modifier
                                .fillMaxSize()
                                .padding(padding),
                            state = scrollState,
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            item {
                                Spacer(modifier = Modifier.height(12.dp))
                            }

                            stickyHeader {
                                // The sticky header keeps the tabs pinned while the shops scroll
                                // beneath it.
                                val (serviceTypes, selectIndex) = currentServiceTypes.value

                                BubbleTabRow(
                                    tabs = serviceTypes.map { it.toLabel() },
                                    currentIndex = selectIndex,
                                    onTabClicked = { tab ->
                                        TaldanorAnalytics.logClickWithMeta(
                                            MyFavoriteClickEvents.favoriteShopTab,
                                            ContentMeta(name = tab),
                                        )
                                        viewModel.selectServiceType(tab)
                                    }
                                )
                            }

                            // Keys by shop id so rows keep their identity across reloads and
                            // deletions; ids must be unique within the list, because LazyColumn
                            // throws on duplicate keys.
                            items(shops.value, key = { it.id }) { item ->
                                FavoriteShopItem(
                                    shop = item,
                                    onShopClicked = viewModel::onShopItemClicked,
                                    onShopDeleteClicked = viewModel::onShopDeleteButtonClicked
                                )
                            }

                            item {
                                // Trailing divider drawn after the last shop row.
                                Divider(thickness = 1.dp)
                            }
                        }
                    }

                    if (isShopEmpty.value) {
                        // Emitted after the scaffold at the same level, so the empty message is
                        // placed over the list area rather than inside it.
                        EmptyFavoriteItems(
                            message = stringResource(id = AppStrings.favorite_shops_empty)
                        )
                    }
                }
            }
        }
    }
}
