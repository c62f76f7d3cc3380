/*
 * Fetches the report reasons from ReportApi, called through the invoke operator.
 */
package usecase

import app.api.ReportApi

class GetContentsReportCodesUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke() = reportRepository.getReportReasons()
}
