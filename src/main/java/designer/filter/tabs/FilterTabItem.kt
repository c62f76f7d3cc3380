/*
 * Holds the state of one product filter tab row: the categories shown as tabs and the selected
 * one. Equality and hash cover both fields. The adapter takes its item ids from hashCode.
 */
package designer.filter.tabs

import com.kakao.beauty.model.taldanor.ProductCategory

internal class FilterTabItem(
    val productCategories: List<ProductCategory>,
    val selectedProductCategory: ProductCategory?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterTabItem) return false

        if (productCategories != other.productCategories) return false
        if (selectedProductCategory != other.selectedProductCategory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productCategories.hashCode()
        // A null selection adds 0, so the hash is then just the list hash times 31.
        result = 31 * result + (selectedProductCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DesignerReviewFilterTabItem(productCategories=$productCategories, selectedProductCategory=$selectedProductCategory)"
    }
}
