/*
 * Full reservation record that holds the ReservationResponse fields plus discount, payment,
 * coupon, cancel and refund details. Nullability differs from ReservationResponse in several
 * places, so values can't be moved between the two without handling null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ReservationDetailResponse {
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
    /**
     * Non-null here, while ReservationResponse.productImage is nullable.
     */
    val productImage: String
    val editable: Boolean
    val editableTimes: Int
    val firstVisit: Boolean
    val requestable: Boolean // 요청사항 수정/입력 가능여부를 담은 플래그
    val hairLengthExtra: Boolean
    val productHairLengthType: String
    val salesPrice: Int
    val normalPrice: Int
    val chargedPrice: Int
    val discountRate: Float
    val userChargedPrice: Int
    /**
     * Non-null here, but nullable in ReservationResponse.
     */
    val kakaoChargedPrice: Int
    val serviceType: String
    val discountDesc: String
    /**
     * This field, cancelPolicyType, cancelTodayPolicy and cancelPercent mirror
     * ReservationCancelPolicyResponse and are all nullable.
     */
    val beforeTimes: Int?
    val cancelPolicyType: String?
    val cancelTodayPolicy: String?
    val stylerDesignated: Boolean
    val stylerDisplayLevel: String?
    val stylerNickName: String?
    val discountPrice: Int?
    val userName: String
    val userPhoneNumber: String
    val shopEventType: String?
    val userRequestImage: String
    val userRequestThumbnailImage: String?
    val userRequestMessage: String?
    val partnerCode: String?
    val cancelInfo: CancelInfoResponse?
    val refundInfo : RefundInfoResponse?
    val paymentMethodText: String?
    val surveyable : Boolean
    val hasCashReceipt : Boolean?
    val hairLengthExtraPrice : Int
    val cancelPercent : Int?
    val productHairLengthTypeId: Long?
    val adoptedCoupons: AdoptedCouponsResponse?
}
