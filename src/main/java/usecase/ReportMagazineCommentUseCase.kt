/*
 * Reports a comment on a magazine, by both ids, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportMagazineCommentUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(magazineId: Long, commentId: Long, code: String) = reportRepository.reportMagazineComment(magazineId, commentId, code)
}
