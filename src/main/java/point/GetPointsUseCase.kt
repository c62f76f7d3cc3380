/*
 * Holds a BenefitApi as repository and declares no other members.
 */
package point

import app.api.BenefitApi

class GetPointsUseCase(private val repository: BenefitApi)
