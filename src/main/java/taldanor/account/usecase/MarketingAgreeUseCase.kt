/*
 * Forwards the agree flag to setSmsAgreement on the policy service and returns its Result2.
 */
package taldanor.account.usecase

import app.api.PolicyService
import result.Result2

class MarketingAgreeUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(agree: Boolean): Result2<Unit> = taldanorAccountRepository.setSmsAgreement(agree)
}
