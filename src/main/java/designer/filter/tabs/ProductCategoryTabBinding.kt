/*
 * Data-binding adapter that keeps a TabLayout in step with a category list. It rebuilds the tabs
 * only when the list differs from the categories stored in the existing tab tags; otherwise it
 * only moves the selection. Each rebuild resets the listeners to the default tab style plus one
 * that forwards selections to eventListener.
 */
@file:JvmName("ProductCategoryTabsBindingAdapter")

package designer.filter.tabs

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import app.ui.tab.TabStyles
import com.kakao.beauty.taldanor.ui.designer.detail.StringIds
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.model.taldanor.ProductCategory

@BindingAdapter(value = ["productCategories", "selectedProductCategory", "eventListener"], requireAll = false)
internal fun bindProductCategoryTabs(
    tabs: TabLayout,
    productCategories: List<ProductCategory>?,
    selectedProductCategory: ProductCategory?,
    eventListener: ProductCategoryListener?
) {
    val categories = productCategories ?: emptyList()
    // The range 0..tabCount goes one past the last tab. getTabAt returns null there, and
    // mapNotNull drops it.
    val originCategories = (0..tabs.tabCount).mapNotNull { tabs.getTabAt(it)?.tag as? ProductCategory }

    if (categories == originCategories) {
        categories.indexOf(selectedProductCategory).takeIf { it >= 0 }?.let { index ->
            tabs.getTabAt(index)?.select()
        }
        return
    }

    tabs.removeAllTabs()
    tabs.clearOnTabSelectedListeners()
    tabs.addOnTabSelectedListener(TabStyles.defaultTabStyle)
    categories
        .map {
            tabs.newTab().apply {
                tag = it
                // A category whose categoryLabelRes is null gets the fallback label.
                text = tabs.context.getString(it.categoryLabelRes ?: StringIds.fallbackCategoryLabel)
            }
        }
        .forEach(tabs::addTab)
    categories.indexOf(selectedProductCategory).takeIf { it >= 0 }?.let { index ->
        tabs.getTabAt(index)?.select()
    }

    // This listener is added only after the preselection above, so building the tabs reports no
    // selection. Later selections do report, including those made by the unchanged-list path.
    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as? ProductCategory)?.let { eventListener?.onCategorySelected(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    })
}
