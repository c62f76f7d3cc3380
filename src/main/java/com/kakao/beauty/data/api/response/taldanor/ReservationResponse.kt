package com.kakao.beauty.data.api.response.taldanor

/**
 * Reservation summary that shares most fields of ReservationDetailResponse but lacks its coupon,
 * refund, cancel-info and payment details. Here productImage, kakaoChargedPrice,
 * hairLengthExtraPrice and userRequestImage are nullable, while the detail record declares them
 * non-null.
 */
interface ReservationResponse {
    val id: Long
    val shopId: Long
    val shopName: String
    val productId: Long
    val progress: String?
    val statusName: String
    val refundable: Boolean
    val rebookable: Boolean
    val cancelable: Boolean // 예약취소 가능여부를 담은 플래그
    val reviewable: Boolean
    val treatmentDate: String
    val scheduledAt: String
    val startTime: String
    val endTime: String
    val stylerId: Long
    val hasReview: Boolean
    val productCategory: String
    val productCategoryName: String
    val productName: String
    val productImage: String?
    val editable: Boolean
    val editableTimes: Int
    val firstVisit: Boolean
    val requestable: Boolean // 요청사항 수정/입력 가능여부를 담은 플래그
    val hairLengthExtra: Boolean
    /**
     * Nullable here; the detail record declares it as a plain Int.
     */
    val hairLengthExtraPrice: Int?
    val productHairLengthTypeId: Long?
    val productHairLengthType: String
    val salesPrice: Int
    val normalPrice: Int
    val chargedPrice: Int
    val discountRate: Float
    val userChargedPrice: Int
    val kakaoChargedPrice: Int?
    val serviceType: String
    /**
     * These policy fields may each be null on their own; cancelPercent, which the detail record
     * has, is absent here.
     */
    val beforeTimes: Int?
    val cancelPolicyType: String?
    val cancelTodayPolicy: String?
    val stylerDisplayLevel: String?
    val stylerNickName: String?
    val userName: String
    val userPhoneNumber: String
    val userRequestImage: String?
    val userRequestThumbnailImage: String?
    val userRequestMessage: String?
    val surveyable : Boolean
}
