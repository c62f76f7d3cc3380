/*
 * Reports a designer, by id, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportDesignerUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(designerId: Long, code: String) = reportRepository.reportDesigner(designerId, code)
}
