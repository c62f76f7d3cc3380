/*
 * Passes the active flag and both identifiers straight to updateMarketingAttribution on the policy
 * service and returns its Result2 as is.
 */
package taldanor.account.usecase

import app.api.PolicyService
import result.Result2

class AnalyticsTrackingUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(active: Boolean, appsFlyerId: String, propertyId: String): Result2<Unit> =
        taldanorAccountRepository.updateMarketingAttribution(active, appsFlyerId, propertyId)
}
