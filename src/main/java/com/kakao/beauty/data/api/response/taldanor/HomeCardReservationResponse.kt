package com.kakao.beauty.data.api.response.taldanor

interface HomeCardReservationResponse {
    val id: Long

    val shopName: String

    val imageUrl: String?

    val treatmentDate: String

    val treatmentDateTime: String

    /**
     * Whole seconds as a Long: 3600 is one hour and 86400 one day.
     */
    val remainingSeconds: Long

    val stylerId: Long?

    val stylerNickName: String?

    val level: String?

    val productName: String

    val serviceType: String

    /**
     * A nullable Boolean, so null is distinct from false.
     */
    val isStylerDesignated: Boolean?

    val hasReview: Boolean // 리뷰 미작성 (QUICK, HAIR 만 사용)
    val reviewId: Long? // 리뷰 미작성한 ID (hasReview: false면 null, QUICK, HAIR만 사용)
}
