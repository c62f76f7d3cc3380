/*
 * Shows category tab rows in a RecyclerView from a diffed list of ProductListItem. A payload bind
 * or putItem can record a replacement item for a position in itemsByPosition, and full binds
 * prefer that item over the submitted list. submitList clears these overrides. View types and
 * stable ids always come from the submitted item at a position.
 */
package ui.productcategory

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding6.ProductCategoryBinding
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts

class ProductTabAdapter(private val eventListener: ProductCategoryListener)
  : ListAdapter<ProductListItem, ProductCategoryViewHolder>(ProductListItemDiffCallback) {
  // Items delivered through payloads; they take precedence over the submitted list until the next submitList.
  private var itemsByPosition = SparseArray<ProductListItem>()

  init {
    // Ids come from getItemId, which hashes the submitted item, so a Tab with equal contents keeps
    // its id.
    setHasStableIds(true)
  }
  override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
    val item = itemsByPosition.get(position) ?: getItem(position)
    when (holder) {
      is ProductCategoryViewHolder.TabViewHolder -> (item as? ProductListItem.Tab)?.run {
        holder.bindTab(productCategories, selectedProductCategory)
      }
    }
  }
  override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      // With no payloads, the base class routes to the full bind above.
      super.onBindViewHolder(holder, position, payloads)

    } else {
      // Only the first payload is used. Anything that is not a ProductListItem is ignored and
      // leaves the holder untouched.
      payloads.first().let {
        (it as? ProductListItem)?.let { item ->
          itemsByPosition.put(position, item)

          when (holder) {
            is ProductCategoryViewHolder.TabViewHolder -> (item as? ProductListItem.Tab)?.run {
              holder.bindTab(productCategories, selectedProductCategory)
            }
          }
        }
      }
    }
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      ShopDetailLayouts.productCategoryTabItem -> {
        ProductCategoryBinding.inflate(inflater, parent, false)
          .apply { priceModel = eventListener }
          .let(ProductCategoryViewHolder::TabViewHolder)
      }
      else -> throw IllegalArgumentException("Invalid viewType")
    }
  }

  fun putItem(position: Int, item: Any) {
    if (item is ProductListItem) {
      itemsByPosition.put(position, item)
    }
  }

  override fun getItemId(position: Int): Long {
    return getItem(position)?.hashCode()?.toLong() ?: -1
  }
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is ProductListItem.Tab -> ShopDetailLayouts.productCategoryTabItem
    }
  }

  override fun submitList(list: List<ProductListItem>?) {
    // Overrides are keyed by position, so they are dropped before a new list can shift positions.
    itemsByPosition.clear()
    super.submitList(list)
  }
}
