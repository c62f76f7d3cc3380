/*
 * Carries one reservation's schedule, people, payment, cancel and refund details as an immutable
 * data class, with derived flags for display decisions. The flags read only constructor fields and
 * recompute on each access, so they always match the instance's data. The cancel and refund blocks
 * are nullable, and the has-flags report whether each is present.
 */
package com.kakao.beauty.model.taldanor

data class Reservation(
        val id: Long,
        val scheduledAt: String,
        val status: Status,
        val menuName: String,
        val shopName: String,
        val designerName: String,
        val designerNameWithLevel: String,
        val designerDesignated: Boolean,
        val reviewStatus: ReviewStatus,
        val editable: Boolean,
        val cancelable: Boolean,
        val cancelRequests: Boolean,
        val changeable: Boolean,
        val changeableTimes: Int,
        val remainTimeMs: Long,
        val remainDays: Int,
        val userName: String,
        val userMobile: String,
        val userRequestMessage: String,
        val userRequestThumbnailImage: String,
        val paymentInfo: ReservationPayment.Normal,
        val cancelInfo: ReservationPayment.Cancel?,
        val refundInfo: ReservationPayment.Refund?,
        val menuId: Long,
        val shopId: Long,
        val designerId: Long,
        val firstVisit: Boolean,
        val serviceType: ServiceType,
        val productCategory: ProductCategory,
        val rebookable: Boolean,
        val surveys: Boolean,
        val hasCashReceipt: Boolean,
        val paymentMethodText: String,
        val beforeTimes: Int,
        val cancelPercent: Int,
        val cancelPolicyType: CancelPolicyType,
        val cancelTodayPolicy: CancelTodayPolicy
) {
    enum class Status {
        SCHEDULED,
        D_DAY,
        IN_PROGRESS,
        END,
        REQUEST,
        SUSPEND,
        CANCELED_NON_REFUNDABLE,
        UNKNOWN,
    }

    val isPaid: Boolean get() = paymentInfo.normalPrice == 0

    /**
     * Needs both a cancel block and SUSPEND status, so a SUSPEND reservation whose cancelInfo is
     * null reads false.
     */
    val isSuspended: Boolean get() = cancelInfo != null && status == Status.SUSPEND

    val isCanceledNonRefundable: Boolean get() = cancelInfo != null && status == Status.CANCELED_NON_REFUNDABLE

    /**
     * isNotBlank treats empty and whitespace-only text as absent, so a name of "  " gives false.
     */
    val hasDesignerNameWithLevel: Boolean get() = designerNameWithLevel.isNotBlank()

    val hasCancelInfo: Boolean get() = cancelInfo != null

    val hasRefundInfo: Boolean get() = refundInfo != null

    /**
     * The thumbnail and message flags use the same blank rule as the designer check.
     */
    val hasUserRequestThumbnailImage: Boolean get() = userRequestThumbnailImage.isNotBlank()

    val hasUserRequestMessage: Boolean get() = userRequestMessage.isNotBlank()
}
