package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ReportApi
import com.kakao.beauty.model.taldanor.ReportCode
import result.Result2

/**
 * 리뷰/답글/코멘트 신고 관련 API 구현체 Repository 기능 중 신고/리뷰/답글 류를 분리하여 API 레이어에 제공하며,
 * Repository 자체를 직접 노출하지 않고 API 레이어 계약을 통해 격리
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
internal class ReviewReportDelegate(
    private val repository: BeautyApi,
) : ReportApi {
    // 디자이너 신고
    override suspend fun reportDesigner(
        designerId: Long,
        code: String,
    ): Result2<Unit> = repository.reportDesigner(designerId, code)

    // 리뷰 신고
    override suspend fun reportReview(
        reviewId: Long,
        code: String,
    ): Result2<Unit> = repository.reportReview(reviewId, code)

    // 매장 신고
    override suspend fun reportShop(
        shopId: Long,
        code: String,
    ): Result2<Unit> = repository.reportShop(shopId, code)

    // 스타일 신고
    override suspend fun reportStyle(
        styleId: Long,
        code: String,
    ): Result2<Unit> = repository.reportStyle(styleId, code)

    // 메뉴 신고
    override suspend fun reportMenu(
        menuId: Long,
        code: String,
    ): Result2<Unit> = repository.reportMenu(menuId, code)

    // 신고 사유/코드 목록
    override suspend fun getReportCodes(): Result2<List<ReportCode>> =
        repository.getReportCodes()

    // 신고 코드 옵션
    override suspend fun getReportReasons(): Result2<List<ReportCode>> =
        repository.getWithdrawalReasonReport()

    // 리뷰 답글 신고
    override suspend fun reportReviewReply(
        reviewId: Long,
        reviewReplyId: Long,
        code: String,
    ): Result2<Unit> = repository.reportReviewReply(reviewId, reviewReplyId, code)

    // 매거진 코멘트 신고
    override suspend fun reportMagazineComment(
        magazineId: Long,
        commentId: Long,
        code: String,
    ): Result2<Unit> = repository.reportMagazineComment(magazineId, commentId, code)
}
