/*
 * Fetches the benefits from BenefitApi, called as the use case itself through invoke.
 */
package usecase

import app.api.BenefitApi

class GetBenefitsUseCase(private val benefitRepository: BenefitApi) {
    suspend operator fun invoke() = benefitRepository.getBenefits()
}
