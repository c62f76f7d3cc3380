/*
 * Data binding adapters for the category tab strip and its labels. bindProductCategoryTabs fills a
 * TabLayout from a category list with UNKNOWN first. It rebuilds the tabs only when the tag
 * sequence differs; otherwise it just moves the selection. Tab selections are reported to
 * ProductCategoryListener. The text adapters set a designer name or a category label, falling back
 * to string resources.
 */
package ui.productcategory

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.review.ui.ReviewFilterItem
import app.ui.tab.TabStyles
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings
import com.kakao.beauty.taldanor.ui.util.LabelResources
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

@BindingAdapter("designerNameText")
fun bindDesignerName(textView: TextView, filteredDesignerName: ReviewFilterItem.FilteredDesigner?) {
  // A null filter leaves the current text as it was.
  if (filteredDesignerName == null) {
    return
  }

  textView.text = if (filteredDesignerName.designerName.isNotBlank()) {
    filteredDesignerName.designerName
  } else {
    // Blank names fall back to a string chosen by service type, and ESTHETIC gets its own.
    if (filteredDesignerName.serviceType == ServiceType.ESTHETIC) {
      textView.context?.getString(ShopDetailStrings.estheticDesignerFallback)
    } else {
      textView.context?.getString(ShopDetailStrings.designerFallback)
    }
  }
}

@BindingAdapter(value = ["productCategories", "selectedProductCategory", "eventListener"], requireAll = false)
fun bindProductCategoryTabs(
  tabs: TabLayout,
  productCategories: List<ProductCategory>?,
  selectedProductCategory: ProductCategory?,
  eventListener: ProductCategoryListener?
) {
  // For example, [A, UNKNOWN, B] becomes [UNKNOWN, A, B], and a null list gives just [UNKNOWN].
  val list = (listOf(ProductCategory.UNKNOWN)
    + productCategories?.filter { it != ProductCategory.UNKNOWN }.orEmpty())
  val tabCategories = (0..tabs.tabCount).mapNotNull {
    tabs.getTabAt(it)?.tag as? ProductCategory
  }

  // Tabs already match the categories: only update the selection.
  if (list == tabCategories) {
    // The selection listener stays attached here, so moving the selection reports it to
    // eventListener. A selection not in the list changes nothing.
    list.indexOf(selectedProductCategory).takeIf { it >= 0 }
      ?.let { tabs.getTabAt(it)?.select() }

    return
  }

  tabs.removeAllTabs()
  tabs.clearOnTabSelectedListeners()
  tabs.addOnTabSelectedListener(TabStyles.defaultTabStyle)
  (list).forEach { category ->
    val tab = tabs.newTab()
    tab.tag = category
    tab.text = tabs.context.getString(LabelResources.categoryLabelRes(category) ?: ShopDetailStrings.categoryFallback)
    tabs.addTab(tab)
  }
  // Selecting before the listener is attached keeps a rebuild from reporting its initial
  // selection.
  list.indexOf(selectedProductCategory).takeIf { it >= 0 }
    ?.let { tabs.getTabAt(it)?.select() }

  tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
      (tab.tag as? ProductCategory)?.let {
        eventListener?.onProductCategorySelected(it)
      }
    }
  })
}

@BindingAdapter("productCategoryText")
fun bindProductCategoryText(textView: TextView, productCategory: ProductCategory?) {
  val labelRes = productCategory?.let { LabelResources.categoryLabelRes(productCategory) }
    ?: ShopDetailStrings.categoryFallback
  textView.text = textView.context.getString(labelRes)
}
