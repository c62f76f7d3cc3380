/*
 * Reports a menu, by id, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportMenuUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(menuId: Long, code: String) = reportRepository.reportMenu(menuId, code)
}
