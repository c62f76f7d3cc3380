package app.reservation.usecase

import app.api.ConfigApi
import kakao.model.PaymentItem
import result.Result2

/**
 * Fetches the list of payment gateway information.
 */
class PgPaymentsInfoUseCase(private val repository: ConfigApi) {

    /**
     * Nothing is unwrapped here; callers inspect the Result2 from the config API.
     */
    suspend fun fetchPgPaymentsInfo(): Result2<List<PaymentItem>> {
        return repository.getPgPaymentsInfoList()
    }
}
