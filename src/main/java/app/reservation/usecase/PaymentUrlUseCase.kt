package app.reservation.usecase

import app.api.ConfigApi
import result.Result2

/**
 * Obtains the payment URL for the provided reservation.
 */
class PaymentUrlUseCase(private val repository: ConfigApi) {

    suspend fun fetchPaymentUrl(host: String, reservationId: Long): Result2<String?> {
        // The config API takes the reservation id as a string, so it is converted here.
        return repository.getPaymentUrl(host, reservationId.toString())
    }
}
