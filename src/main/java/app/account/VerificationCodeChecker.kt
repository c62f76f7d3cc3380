/*
 * Passes a code to the policy service's certification-code verification and returns its Boolean
 * result unchanged.
 */
package app.account

import app.api.PolicyService
import result.Result2

class VerificationCodeChecker(private val accountRepository: PolicyService) {

    suspend fun checkVerificationCode(code: String): Result2<Boolean> {
        return accountRepository.verifyCertificationCode(code)
    }
}
