package com.kakao.beauty.data.api.response.taldanor

/**
 * Review record with non-null text, point, photo count and photo list, but optional reviewer,
 * styler, reply and reservation fields. Retreatment is held as a String even though a Retreatment
 * enum exists.
 */
interface ReviewResponse {
    val id: Long
    val stylerId: Long?
    val serviceUserId: Long?
    val shopId: Long
    val shopName: String
    val reviewerName: String?
    val productId: Long
    val retreatment: String
    val productName: String
    val stylerName: String?
    val stylerLevel: String?
    val stylerActive: Boolean
    val updateDate: String
    val comment: String
    val replyable: Boolean
    val photoCount: Int
    val totalPoint: Float
    val recommendCount: Int?
    val recommended: Boolean?
    val reply: ReplyResponse?
    val completedReservationCountAtShop: Int?
    val userChargedPrice: Int?
    val complianceStatus : String
    val blindAt : String
    val reviewPhotos : List<PhotoDetailResponse>
    val reservationId: Long?
}
