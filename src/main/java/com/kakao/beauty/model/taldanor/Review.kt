/*
 * Models one review of a shop menu and designer, together with properties derived from the stored
 * fields. Defaults let callers leave out the blocked-author, self-written, designer-list and
 * reservation values.
 */
package com.kakao.beauty.model.taldanor

import app.model2.ReviewPhoto

data class Review(
    val comment: String,
    val complianceStatus: ComplianceStatus,
    val id: Long,
    val menuName: String,
    val menuId: Long,
    val reply: ReviewReply,
    val reservationState: RetreatmentState,
    val reviewPhotos: List<ReviewPhoto>,
    val reviewerName: String,
    val shopId: Long,
    val shopName: String,
    val designerId: Long,
    val designerLevel: String,
    val designerName: String,
    val totalPoint: Float,
    val updateDateText: String,
    val visitType: VisitType,
    val authorId: Long,
    val recommendCount: Int,
    val isRecommend: Boolean,
    val blockedAuthor: Boolean = false,
    val writtenByMyself: Boolean = false,
    val designerList: Boolean = false,
    val reservationId: Long = 0

) {
    enum class RetreatmentState {
        FRESH, RETREATMENT, UNKNOWN // fresh 신규, retreatment 재시술, 없음
    }

    /**
     * Joins the two fields with a single space, in name-then-level order.
     */
    fun getDesignerNameAndLevel(): String {
        return designerName + " " + designerLevel
    }

    /**
     * Either condition alone hides the review. A non-BLIND compliance status still blinds it when
     * `blockedAuthor` is true.
     */
    val isBlinded: Boolean
        get() = complianceStatus == ComplianceStatus.BLIND || blockedAuthor

    val hasReply: Boolean
        get() = reply.hasId()

    sealed class VisitType {
        object Unspecified : VisitType() // 없음
        // `Number` is the only case that carries data, the visit count. The other cases are
        // singleton objects.
        data class Number(val count: Int) : VisitType() // 4회차
        object Walkin : VisitType() // 당일방문
        object Reserved : VisitType() // 예약손님
    }
}
