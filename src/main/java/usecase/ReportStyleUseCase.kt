/*
 * Reports a style, by id, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportStyleUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(styleId: Long, code: String) = reportRepository.reportStyle(styleId, code)
}
