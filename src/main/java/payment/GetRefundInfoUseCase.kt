/*
 * Keeps the history API passed in as a private field and declares nothing else.
 */
package payment

import app.api.HistoryApi

class GetRefundInfoUseCase(private val repository: HistoryApi)
