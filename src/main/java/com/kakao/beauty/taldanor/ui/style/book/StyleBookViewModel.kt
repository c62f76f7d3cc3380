/*
 * Backs the style book screen by loading a category list and the selected category's magazines
 * into two state flows, and by sending navigation and scroll events through shared flows. Startup
 * runs the delegate's reload and banner loading before the first category load. A category
 * requested before the list exists is held in loadCategoryText and applied by that load. Each
 * contents load cancels the previous one, so only the newest selection's magazines are published.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.lifecycle.viewModelScope
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toMagazineEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.style.book.banner.StyleBookBannerViewModelDelegate
import com.kakao.beauty.taldanor.ui.style.book.category.StyleCategoryDelegate
import com.kakao.beauty.model.taldanor.Magazine
import app.analytics2.StyleListEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model2.StyleBookCategory
import result.Result2
import usecase.GetStyleBookCategoriesUseCase
import usecase.GetStyleBookContentsUseCase

class StyleBookViewModel(
    private val getStyleBookCategoriesUseCase: GetStyleBookCategoriesUseCase,
    private val getStyleBookContentsUseCase: GetStyleBookContentsUseCase,
    private val styleCategoryViewModelDelegate: StyleCategoryDelegate,
    private val styleBookBannerViewModelDelegate: StyleBookBannerViewModelDelegate,
) : BaseViewModel(), StyleCategoryDelegate by styleCategoryViewModelDelegate, StyleBookBannerViewModelDelegate by styleBookBannerViewModelDelegate {

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit suspends until
     * the current collectors take it.
     */
    private val _navigation = MutableSharedFlow<StyleBookNavigation>()
    internal val navigation = _navigation.asSharedFlow()

    /**
     * Loaded categories paired with the selected index; -1 means none is selected, and the list
     * stays empty until a load returns at least one category.
     */
    private val _style1FlowWrapper = MutableStateFlow<Pair<List<StyleBookCategory>, Int>>(emptyList<StyleBookCategory>() to -1)
    val style1FlowWrapper = _style1FlowWrapper.asStateFlow()

    private val _style2FlowWrapper = MutableStateFlow<List<Magazine>>(emptyList())
    val style2FlowWrapper = _style2FlowWrapper.asStateFlow()

    private val _scroll = MutableSharedFlow<Int>()
    val scroll = _scroll.asSharedFlow()

    // 카테고리 목록이 로드되기 전에 요청된 카테고리 텍스트
    private var loadCategoryText: String? = null

    /**
     * Replaced on each loadStyleBookContents call after the previous job is cancelled.
     */
    private var styleBookContentsJob: Job? = null

    /**
     * These run in sequence in one coroutine, so categories load only after reload and
     * loadBannersInternal return.
     */
    init {
        viewModelScope.launch {
            reload()
            loadBannersInternal()
            loadStyleBookCategoriesInternal(loadCategoryText)
        }
    }

    /**
     * Before categories exist, the text is only stored for the startup load; afterwards scroll
     * value 2 is emitted, then categories are fetched again and the match selected.
     */
    fun loadStyleBookCategories(categoryText: String?) =
        viewModelScope.launch {
            if (_style1FlowWrapper.value.first.isEmpty()) {
                loadCategoryText = categoryText
                return@launch
            }

            _scroll.emit(2)
            loadStyleBookCategoriesInternal(categoryText)
        }

    fun onSearchButtonClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(StyleListEvents.searchSelection)
            _navigation.emit(StyleBookNavigation.NavigateUp)
        }
    }

    fun loadStyleCategories() =
        viewModelScope.launch {
            reload()
        }

    private fun loadStyleBookContents(category: StyleBookCategory? = null) =
        scope.launch {
            // A missing category or a blank apiUrl is sent as null; any non-success result becomes
            // an empty list.
            val magazines = (getStyleBookContentsUseCase.execute(category?.apiUrl?.ifBlank { null }) as? Result2.Success)?.data ?: emptyList()
            // A cancelled load comes back as a failed call; its empty list must not replace the later category's.
            ensureActive()
            _style2FlowWrapper.emit(magazines)
        }.also { job ->
            // A load still running for an earlier category must not overwrite this one's list.
            styleBookContentsJob?.cancel()
            styleBookContentsJob = job
        }

    fun scrollToTop() =
        scope.launch {
            _scroll.emit(0)
        }

    fun selectCategory(category: StyleBookCategory) {
        loadStyleBookContents(category)
    }

    fun onLikeButtonClicked() {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(StyleListEvents.favoriteSelection)
            _navigation.emit(StyleBookNavigation.NavigateBack)
        }
    }

    fun onMagazineClicked(magazine: Magazine) {
        scope.launch {
            TaldanorAnalytics.logClickWithKindAndFlag(StyleListEvents.magazineSelection, magazine.toMagazineEvent())
            _navigation.emit(StyleBookNavigation.NavigateToMagazine(magazine))
        }
    }

    /**
     * Picks the category whose text matches, else the first, then publishes the list with its
     * index and loads its contents. An empty or failed result changes nothing. Example: [All,
     * Hair] with text Hair gives index 1; text Nails falls back to All at index 0.
     */
    private suspend fun loadStyleBookCategoriesInternal(categoryText: String?) {
        val categories = (getStyleBookCategoriesUseCase.execute() as? Result2.Success)?.data ?: emptyList()
        // While no categories are shown, the stored early request overrides the argument.
        val text = if (_style1FlowWrapper.value.first.isEmpty()) loadCategoryText else categoryText
        categories
            .let {
                it.find { category -> category.text == text }
                    ?: it.firstOrNull()
            }?.let { category ->
                _style1FlowWrapper.value = categories to categories.indexOf(category)
                selectCategory(category)
            }
    }

    companion object
}
