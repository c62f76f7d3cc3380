/*
 * Models a reservation's payment as a sealed hierarchy of exactly three cases: normal payment,
 * refund or cancellation, so a `when` over it can be exhaustive. Normal derives its coupon and
 * benefit flags from its own constructor values on each access, so they never go stale.
 */
package com.kakao.beauty.model.taldanor

sealed class ReservationPayment {

    /**
     * 정상결제
     */
    data class Normal(
            val normalPrice: Int,

            val salesPrice: Int,

            val chargedPrice: Int,

            val paymentPrice: Int,

            val discountPrice: Int,

            /** 기장 추가비용 */
            val hairLengthExtraPrice: Int,

            /** 사용한 쿠폰들 */
            val usedCoupons: List<Coupon>,

            val shopEventType: ShopEventType
    ) : ReservationPayment() {

        /**
         * `getOrNull` returns null for an empty list instead of throwing. Only indexes 0 and 1 are
         * read, so any coupons after the second are ignored by these getters and by
         * `hasAnyBenefit`.
         */
        val firstCoupon: Coupon? get() = usedCoupons.getOrNull(0)

        val secondCoupon: Coupon? get() = usedCoupons.getOrNull(1)

        val hasHairLengthExtra: Boolean
            get() = hairLengthExtraPrice > 0

        val hasFirstCoupon: Boolean
            get() = firstCoupon != null

        val hasSecondCoupon: Boolean
            get() = secondCoupon != null

        /**
         * True if there is a positive hair-length extra or at least one coupon. For example, extra
         * 0 with one coupon gives true. `discountPrice` and the shop event are not counted.
         */
        val hasAnyBenefit: Boolean
            get() = hasHairLengthExtra || hasFirstCoupon || hasSecondCoupon

        val hasShopEvent: Boolean
            get() = shopEventType != ShopEventType.NONE
    }

    /**
     * 환불
     */
    data class Refund(
            val refundId: String,

            val status: Status,

            val refundAccountNumberInputUri: String
    ) : ReservationPayment() {
        enum class Status {
            OK, // 성공
            REFUND_REQUESTED, // 요청
            FAIL, // 실패
            ERROR,
            UNKNOWN
        }
    }

    /**
     *  취소
     */
    data class Cancel(
            /** 취소결제금액 */
            val cancelAmount: Int,

            /** 위약금 */
            val cancelFee: Int,

            val cancelDate: String,

            val paymentId: Long,

            val paymentMethod: String,

            val paymentMethodName: String
    ) : ReservationPayment()
}
