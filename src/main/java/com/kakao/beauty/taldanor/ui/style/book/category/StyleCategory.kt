/*
 * Holds one style category as a value combining gender, service type and product category.
 */
package com.kakao.beauty.taldanor.ui.style.book.category

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

data class StyleCategory(
    val gender: Gender,
    val serviceType: ServiceType,
    val productCategory: ProductCategory
)
