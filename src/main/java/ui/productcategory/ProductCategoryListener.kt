/*
 * Receives a chosen product category or designer name from the tab UI.
 */
package ui.productcategory

import com.kakao.beauty.model.taldanor.ProductCategory

interface ProductCategoryListener {
  fun onProductCategorySelected(productCategory: ProductCategory)
  fun onDesignerNameSelected(name: String)
}
