/*
 * Reports a shop, by id, with a reason code through ReportApi.
 */
package usecase

import app.api.ReportApi

class ReportShopUseCase(private val reportRepository: ReportApi) {
    suspend operator fun invoke(shopId: Long, code: String) = reportRepository.reportShop(shopId, code)
}
