/*
 * Binds one tab row by pushing the category list and the selection into the ProductTabBinding.
 * executePendingBindings then applies them at once instead of on the next frame.
 */
package designer.filter.tabs

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ProductTabBinding
import com.kakao.beauty.model.taldanor.ProductCategory

internal class ProductCategoryFilterViewHolder(
    private val binding: ProductTabBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productCategories: List<ProductCategory>, selectedCategory: ProductCategory?) {
        binding.setCategories(productCategories)
        binding.setSelectedCategory(selectedCategory)
        binding.executePendingBindings()
    }

}
