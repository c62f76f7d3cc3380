/*
 * Builds the style book screen as one LazyColumn that scrolls with the given list state. The
 * sections run in this order: a categories row, a banner strip, a pinned tab row of book
 * categories, one entry per magazine, and a closing divider. Each section takes its data from the
 * Compose State holders it is given. Banner, tab and magazine clicks all go to the fragment's
 * viewModel.
 */
package com.kakao.beauty.taldanor.ui.style.book

import app.analytics2.StyleListEvents
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.compose.component.BubbleTabRow
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategory
import com.kakao.beauty.taldanor.ui.style.book.ui.StyleBookContent
import com.kakao.beauty.taldanor.ui.style.book.ui.StyleBookBanners
import com.kakao.beauty.model.taldanor.Magazine
import app.model2.StyleBookBanner
import app.model2.StyleBookCategory

/**
 * The opt-in is needed for stickyHeader below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StyleBookListContent(
    paddingValues: PaddingValues,
    scrollState: LazyListState,
    fragment: StyleBookFragment,
    styleCategories: State<List<StyleCategory>?>,
    styleBookBanners: State<List<StyleBookBanner>>,
    styleBookCategories: State<Pair<List<StyleBookCategory>, Int>>,
    magazines: State<List<Magazine>>,
){
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues),
        state = scrollState
    ) {
        item{
            StyleCategoriesItem(fragment = fragment, styleCategories = styleCategories)
        }
        item {
            StyleBookBanners(
                banners =  styleBookBanners.value,
                onBannerClicked = fragment.viewModel::onStyleBookBannerClicked
            )
        }
        // The tab row stays pinned at the top while the magazine entries scroll beneath it.
        stickyHeader {
            // Read once so the tabs and currentIndex come from the same pair.
            val state = styleBookCategories.value

            // The pair's second value is the index of the highlighted tab. The callback's argument
            // is logged first and then passed to loadStyleBookCategories.
            BubbleTabRow(tabs = state.first.map{ it.text  }, currentIndex = state.second ){
                TaldanorAnalytics.logClickWithKindAndFlag(StyleListEvents.tagSelection, it.toTextEvent())
                fragment.viewModel.loadStyleBookCategories(it)
            }

        }

        // Adds one entry per magazine, in list order. An empty list adds none, so the divider sits
        // directly under the tabs.
        items(magazines.value) { magazine ->
            StyleBookContent(
                magazine = magazine,
                fragment.viewModel::onMagazineClicked
            )
        }
        // The divider is always the last item, after every magazine.
        item(content = StyleBookComposableSingletons.dividerLambda)
    }
}
