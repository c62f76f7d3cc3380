/*
 * Forwards a mobile number to the policy service's certification-code request and returns its Int
 * result unchanged.
 */
package app.account

import app.api.PolicyService
import result.Result2

class MobileAccountCounter(private val accountRepository: PolicyService) {
    suspend fun countAccountsByMobile(mobile: String): Result2<Int> {
        return accountRepository.requestCertificationCode(mobile)
    }
}
