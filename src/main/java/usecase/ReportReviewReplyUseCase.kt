/*
 * Reports a reply on a review, by both ids, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportReviewReplyUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(reviewId: Long, reviewReplyId: Long, code: String) = reportRepository.reportReviewReply(reviewId, reviewReplyId, code)
}
