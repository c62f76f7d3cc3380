/*
 * Fetches the report codes from ReportApi, called through the invoke operator.
 */
package usecase

import app.api.ReportApi

class GetReportCodesUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke() = reportRepository.getReportCodes()
}
