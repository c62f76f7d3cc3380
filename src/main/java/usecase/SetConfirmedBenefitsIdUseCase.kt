/*
 * Passes a benefit id to BenefitApi's consumeBenefit, called through invoke.
 */
package usecase

import app.api.BenefitApi

class SetConfirmedBenefitsIdUseCase(private val benefitRepository: BenefitApi) {
    suspend operator fun invoke(benefitId: Long) = benefitRepository.consumeBenefit(benefitId)
}
