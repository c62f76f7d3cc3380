package usecase

import kotlinx.coroutines.flow.Flow
import app.api.ReviewApi

/**
 * Not suspend; the caller collects the returned repository flow directly.
 */
class ObserveReviewIds(private val taldanorReviewRepository: ReviewApi) {
    operator fun invoke(): Flow<List<Long>> {
        return taldanorReviewRepository.watchReviewedIds()
    }
}
