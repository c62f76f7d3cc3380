/*
 * Fetches the around-screen reservation times from TaldanorApi as a suspend call.
 */
package usecase

import app.taldanor.api.TaldanorApi

class GetAroundReservationTimesUseCase(private val taldanorRepository: TaldanorApi) {
    suspend fun execute() = taldanorRepository.getAroundReservationTimes()
}
