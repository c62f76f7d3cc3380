package com.kakao.beauty.data.api.response.taldanor

interface ExhibitionMetaResponse {

    /**
     * Nullable, so an exhibition may carry no coupon; shareLink is the only required share field.
     */
    val coupon: ExhibitionCouponResponse?

    val imageUrls: List<String>

    // 시안 공유 타이틀(노출형태 미정)
    val shareTitle: String?

    // 시안 공유 이미지(노출형태 미정)
    val shareImageUrl: String?

    // 시안 공유 설명(노출형태 미정)
    val shareDescription: String?

    // 시안 공유 링크(노출형태 미정)
    val shareLink: String
}
