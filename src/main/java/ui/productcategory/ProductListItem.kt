/*
 * Row models for the category list; Tab holds the categories plus an optional selection.
 */
package ui.productcategory

import com.kakao.beauty.model.taldanor.ProductCategory

sealed class ProductListItem {

  data class Tab(val productCategories: List<ProductCategory>
                , val selectedProductCategory: ProductCategory?
  ) : ProductListItem()
}
