/*
 * Receives the category the user picked in a product filter tab.
 */
package designer.filter.tabs

import com.kakao.beauty.model.taldanor.ProductCategory

internal interface ProductCategoryListener {

    fun onCategorySelected(productCategory: ProductCategory)

}
