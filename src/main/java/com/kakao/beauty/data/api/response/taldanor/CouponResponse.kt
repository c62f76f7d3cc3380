package com.kakao.beauty.data.api.response.taldanor

interface CouponResponse {
    val id: Long

    val name: String // 쿠폰 명

    val serviceType: String // 서비스 이용순서 타입 LINK
    /**
     * Nullable, so code handling the listed states also needs a branch for null.
     */
    val status: String? // 쿠폰 상태 REDEEMED: 사용 됨, OPENED: 열렸으나 사용 되지 않음, NOT_OPENED: 아직 열리지 않음

    val discountAmount: Int // 할인금액

    val mustPayAmount: Int // 결제금액

    val endDateTimeOfValidity: String // 쿠폰 만료일
    val appLink: String? // 앱 링크

    val couponTypeId: Long

    /**
     * Both exclusive fields may be null, while adoptable is always present.
     */
    val exclusiveCouponType: String?
    val exclusiveCouponLink: String?
    val adoptable: Boolean
}
