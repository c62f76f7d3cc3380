/*
 * A closed set of things a report can point at, each holding the ids it needs. A review reply and
 * a magazine comment also carry their parent's id.
 */
package com.kakao.beauty.taldanor.ui.report

sealed class ReportTarget {
    object None : ReportTarget()
    data class Shop(val shopId: Long) : ReportTarget()
    data class Designer(val designerId: Long) : ReportTarget()
    data class Menu(val menuId: Long) : ReportTarget()
    data class Style(val styleId: Long) : ReportTarget()
    data class Review(val reviewId: Long) : ReportTarget()
    data class ReviewReply(val reviewId: Long, val reviewReplyId: Long) : ReportTarget()
    data class MagazineComment(val magazineId: Long, val commentId: Long) : ReportTarget()
}
