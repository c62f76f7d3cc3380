/*
 * Turns a product category into the service type the style search filter uses. The public
 * extension only forwards to the private function, which groups the categories with a single when.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

fun ProductCategory.toServiceType(): ServiceType {
    return mapToServiceType(this)
}
private fun mapToServiceType(productCategory: ProductCategory): ServiceType {
    return when(productCategory) {
        ProductCategory.SPECIAL,
        ProductCategory.CUT,
        ProductCategory.PERM,
        ProductCategory.COLOR,
        ProductCategory.CLINIC,
        ProductCategory.STYLING,
        ProductCategory.MAKEUP,
        ProductCategory.EXTENSION,
        ProductCategory.HEAT,
        ProductCategory.CONSULTING -> ServiceType.HAIR

        // NAIL covers nail care, pedicure, eyelashes and waxing as well. Any category not listed
        // in either branch falls to else and becomes UNKNOWN.
        ProductCategory.NAILSPECIAL,
        ProductCategory.NAILCARE,
        ProductCategory.PEDICURE,
        ProductCategory.EYELASHES,
        ProductCategory.WAXING -> ServiceType.NAIL
        else -> ServiceType.UNKNOWN
    }
}
