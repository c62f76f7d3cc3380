/*
 * Builds and shows the bottom-sheet pickers for the around-search filters: service tab, radius,
 * shop detail codes and sort option. Each show function maps its model list to display strings and
 * finds the current choice among them. It then shows a dialog titled from FilterStringIds on the
 * fragment's child fragment manager under a fixed tag. The dialog reports only strings back, so
 * each listener keeps the same names and model list, maps the picked string back to its model, and
 * passes both to the caller's callback.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import androidx.fragment.app.Fragment
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterStringIds
import com.kakao.beauty.taldanor.ui.widget.dialog.FlexboxMultiChoiceBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SortOption
import app.model2.ShopDetailCode

/**
 * Showing filter dialogs for around search.
 */
object AroundSearchDialogs {

    /**
     * Maps a picked label back to its tab by position, so names and tabs must be index-aligned, as
     * showAroundServiceTabDialog builds them.
     */
    class AroundServiceTabSelectListener(
        private val names: List<String>,
        private val tabs: List<AroundServiceTab>,
        private val callback: (AroundServiceTab, String) -> Unit
    ) : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
        override fun onItemSelected(item: String) {
            // indexOf finds the first equal label, so two tabs with the same name both resolve to
            // the first one. A label not in names gives -1, getOrNull returns null, and the
            // callback is not called.
            tabs.getOrNull(names.indexOf(item))?.let {
                callback(it, item)
            }
        }
    }

    fun showAroundServiceTabDialog(
        fragment: Fragment,
        aroundServiceTabs: List<AroundServiceTab>,
        currentAroundServiceTab: AroundServiceTab,
        callback: (AroundServiceTab, String) -> Unit
    ) {
        val names = aroundServiceTabs.map { it.name }
        // Position of the current tab, or -1 when it is not in aroundServiceTabs; this is the
        // selection the dialog receives.
        val selection = aroundServiceTabs.indexOf(currentAroundServiceTab)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(fragment.getString(FilterStringIds.serviceTabSelection))
            .setItems(names, selection, AroundServiceTabSelectListener(names, aroundServiceTabs, callback))
            .build()
            .show(fragment.childFragmentManager, "around_search_around_service_tab_change_dialog")
    }

    /**
     * Uses the same label-to-model lookup as AroundServiceTabSelectListener, keyed on Radius.label
     * instead of the tab name.
     */
    class RadiusSelectListener(
        private val names: List<String>,
        private val radiusList: List<Radius>,
        private val callback: (Radius, String) -> Unit
    ) : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
        override fun onItemSelected(item: String) {
            radiusList.getOrNull(names.indexOf(item))?.let {
                callback(it, item)
            }
        }
    }

    fun showRadiusDialog(
        fragment: Fragment,
        radiusList: List<Radius>,
        currentRadius: Radius,
        callback: (Radius, String) -> Unit
    ) {
        val names = radiusList.map { it.label }
        val selection = radiusList.indexOf(currentRadius)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(fragment.getString(FilterStringIds.radiusFilterSelection))
            .setItems(names, selection, RadiusSelectListener(names, radiusList, callback))
            .build()
            .show(fragment.childFragmentManager, "around_search_radius_change_dialog")
    }

    /**
     * Multi-choice counterpart that matches by ShopDetailCode.text rather than by position, so it
     * needs no separate names list.
     */
    class ShopDetailCodeSelectListener(
        private val shopDetailCodes: List<ShopDetailCode>,
        private val callback: (List<ShopDetailCode>, List<String>) -> Unit
    ) : FlexboxMultiChoiceBottomSheetDialogFragment.ItemsSelectedListener {
        override fun onItemsSelected(items: List<String>) {
            // Keeps the order of shopDetailCodes, not the order of items, and includes every code
            // whose text is in items. For example, codes with texts A, B and C and items [C, A]
            // give codes [A, C], while items is passed on unchanged as [C, A].
            callback(shopDetailCodes.filter { items.contains(it.text) }, items)
        }
    }

    fun showShopDetailCodeDialog(
        fragment: Fragment,
        shopDetailCodes: List<ShopDetailCode>,
        currentShopDetailCodes: List<ShopDetailCode>,
        callback: (List<ShopDetailCode>, List<String>) -> Unit
    ) {
        val names = shopDetailCodes.map { it.text }
        // The current selection is handed over as texts, so current codes are matched to items
        // only by their text.
        val selections = currentShopDetailCodes.map { it.text }

        FlexboxMultiChoiceBottomSheetDialogFragment.Builder()
            .setTitle(fragment.getString(FilterStringIds.detailCodeSelection))
            .setItemsWithSelection(names, selections, ShopDetailCodeSelectListener(shopDetailCodes, callback))
            .build()
            .show(fragment.childFragmentManager, "around_search_shop_detail_code_change_dialog")
    }

    /**
     * Uses the same first-match lookup as the other single-choice listeners, keyed on
     * SortOption.text.
     */
    class SortOptionSelectListener(
        private val names: List<String>,
        private val sortOptions: List<SortOption>,
        private val callback: (SortOption, String) -> Unit
    ) : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
        override fun onItemSelected(item: String) {
            sortOptions.getOrNull(names.indexOf(item))?.let {
                callback(it, item)
            }
        }
    }

    fun showSortOptionDialog(
        fragment: Fragment,
        sortOptions: List<SortOption>,
        currentSortOption: SortOption,
        callback: (SortOption, String) -> Unit
    ) {
        val names = sortOptions.map { it.text }
        val selection = sortOptions.indexOf(currentSortOption)

        SingleChoiceBottomSheetDialogFragment.Builder()
            .setTitle(fragment.getString(FilterStringIds.sortOptionSelection))
            .setItems(names, selection, SortOptionSelectListener(names, sortOptions, callback))
            .build()
            .show(fragment.childFragmentManager, "around_search_sort_option_change_dialog")
    }
}
