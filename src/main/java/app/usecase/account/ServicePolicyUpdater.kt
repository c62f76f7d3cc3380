/*
 * Passes the ServicePolicy-to-Boolean map as given to PolicyService.updateServicePolicies and
 * returns its Result2; an empty map is forwarded too.
 */
package app.usecase.account

import com.kakao.beauty.model.taldanor.ServicePolicy
import app.api.PolicyService
import result.Result2

/** 서비스 약관 업데이트 */
class ServicePolicyUpdater(private val accountRepository: PolicyService) {
    suspend fun execute(servicePolicyMap: Map<ServicePolicy, Boolean>): Result2<Unit> {
        return accountRepository.updateServicePolicies(servicePolicyMap)
    }
}
