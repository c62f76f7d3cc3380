/*
 * Reports a review, by id, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportReviewUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(reviewId: Long, code: String) = reportRepository.reportReview(reviewId, code)
}
