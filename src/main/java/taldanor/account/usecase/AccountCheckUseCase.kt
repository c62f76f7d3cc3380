/*
 * Asks the policy service whether the phone is verified and returns its Result2 unchanged.
 */
package taldanor.account.usecase

import app.api.PolicyService
import result.Result2

class AccountCheckUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(): Result2<Boolean> = taldanorAccountRepository.isPhoneVerified()
}
