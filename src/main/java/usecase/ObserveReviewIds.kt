/*
 * Returns the repository's watchReviewedIds flow directly, so collectors get whatever lists it
 * emits.
 */
package usecase

import kotlinx.coroutines.flow.Flow
import app.api.ReviewApi

class ObserveReviewIds(private val taldanorReviewRepository: ReviewApi) {
    fun observeReviewIds(): Flow<List<Long>> {
        return taldanorReviewRepository.watchReviewedIds()
    }
}
