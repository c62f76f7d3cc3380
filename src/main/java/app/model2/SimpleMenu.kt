/*
 * Flat menu-item record with category, sales price, discount rate, service type, same-day cancel
 * policy and its shop's id and name.
 */
package app.model2

import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * The shop appears only as an id and a name, not as a nested object.
 */
data class SimpleMenu(
        val id: Long,
        val name: String,
        val category: ProductCategory,
        val imageUrl: String,
        val salesPrice: Int,
        val discountRate: Int,
        val shopId: Long,
        val shopName: String,
        val serviceType: ServiceType,
        val cancelTodayPolicy: CancelTodayPolicy
)
