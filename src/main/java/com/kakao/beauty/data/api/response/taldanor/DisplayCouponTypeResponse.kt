package com.kakao.beauty.data.api.response.taldanor

interface DisplayCouponTypeResponse {
    val name: String

    // 쿠폰 발급 다운로드 가능일자 `yyyy.mm.dd (HH:mm:ss)` or "" ( 빈값 => 항상 다운로드 가능 )
    val downloadableDate: String

    // 쿠폰번호
    val redeemCode: String

    // 쿠폰 할인금액
    val discountAmount: Int

    // 썸네일 이미지
    val thumbnail: String

    // 배너 이미지
    val bannerImage: String

    val desc: String

    /**
     * linkUrl stays nullable even when this is true, as nothing here ties the two together.
     */
    val hasLinkUrl: Boolean

    // 이동할 주소
    val linkUrl: String?

    val displayStarDate: String

    val displayEndDate: String

    val couponTypeId: Long

    val ruleType: String
}
