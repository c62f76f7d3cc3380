/*
 * Fetches agreement statuses for the given policy types by passing the array unchanged to
 * getServiceAgreements, adding no filtering or mapping of its own.
 */
package taldanor.account.usecase

import app.api.PolicyService
import result.Result2
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServicePolicyStatus

class ServicePolicyTypeUseCase(private val taldanorAccountRepository: PolicyService) {
    suspend fun execute(types: Array<ServicePolicy.Type>): Result2<List<ServicePolicyStatus>> =
        taldanorAccountRepository.getServiceAgreements(types)
}
