package com.kakao.beauty.data.api.response.taldanor

/**
 * Product shown on a schedule; productId can be null, though productHairLengthId cannot, and
 * extraPrice and the nail fields are optional.
 */
interface ScheduleProductResponse {
    val shopId: Long
    val shopName: String
    val productId: Long?
    val name: String
    val productCategory: String
    val productHairLengthId: Long
    val productHairLengthType: String?
    val extra: Boolean
    val minSalesPrice: Int
    val extraPrice: Int?
    val serviceType: String
    val nailCategories: List<String>?
    val nailOption: String?
    val cancelTodayPolicy: String?
}
