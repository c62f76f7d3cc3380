/*
 * Fetches a shop's review summary list by calling getShopReviewSummary with the shop id only.
 */
package usecase

import app.model2.ReviewSummary
import app.api.ReviewApi
import result.Result2

class ShopReviewSummaries(private val taldanorReviewRepository: ReviewApi) {
    suspend fun fetchShopReviewSummaries(shopId: Long): Result2<List<ReviewSummary>> =
        taldanorReviewRepository.getShopReviewSummary(shopId)
}
