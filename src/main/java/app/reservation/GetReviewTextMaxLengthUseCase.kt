/*
 * Reads the maximum review text length from ConfigApi and returns it unchanged.
 */
package app.reservation

import app.api.ConfigApi

class GetReviewTextMaxLengthUseCase(
    private val repository: ConfigApi
) {
    suspend fun getMaxTextLength() = repository.getReviewWriteTextMaxLength()
}
