/*
 * Returns the payment history list exactly as the history API supplies it, with no filtering or
 * error handling.
 */
package app.reservation.usecase

import app.api.HistoryApi
import com.kakao.beauty.model.taldanor.History

/**
 * Retrieves the payment history.
 */
class FetchHistoryUseCase(private val repository: HistoryApi) {

    suspend fun fetchHistory(): List<History.Payment> {
        return repository.getHistories()
    }
}
