/*
 * Holds row views for the category tab list. The single subtype wraps a data binding and pushes
 * the category list and the current selection into it.
 */
package ui.productcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProductCategoryBinding
import com.kakao.beauty.model.taldanor.ProductCategory

sealed class ProductCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  class TabViewHolder(private val binding: ProductCategoryBinding)
    : ProductCategoryViewHolder(binding.root) {
    fun bindTab(productCategories: List<ProductCategory>, selectedProductCategory: ProductCategory?) {
      with(binding) {
        categories = productCategories
        category = selectedProductCategory
        // Applies the binding variables at once rather than waiting for the next frame.
        executePendingBindings()
      }
    }
  }
}
