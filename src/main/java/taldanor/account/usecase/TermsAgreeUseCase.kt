package taldanor.account.usecase

import app.api.PolicyService
import result.Result2

/**
 * Sends the agree flag to setAdAgreement and returns its result unchanged.
 */
class TermsAgreeUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(agree: Boolean): Result2<Unit> = taldanorAccountRepository.setAdAgreement(agree)
}
