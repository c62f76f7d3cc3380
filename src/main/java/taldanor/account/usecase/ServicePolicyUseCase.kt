/*
 * Loads the list of service policies from the policy service and returns the Result2 without
 * changes.
 */
package taldanor.account.usecase

import app.api.PolicyService
import result.Result2
import com.kakao.beauty.model.taldanor.ServicePolicy

class ServicePolicyUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(): Result2<List<ServicePolicy>> = taldanorAccountRepository.getServicePolicies()
}
