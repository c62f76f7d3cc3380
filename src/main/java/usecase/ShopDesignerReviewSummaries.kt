/*
 * Fetches review summaries for one designer within one shop; both ids go positionally to
 * getDesignerReviewSummary in shopId, designerId order.
 */
package usecase

import app.model2.ReviewSummary
import app.api.ReviewApi
import result.Result2

class ShopDesignerReviewSummaries(private val taldanorReviewRepository: ReviewApi) {
    suspend fun fetchShopDesignerReviewSummaries(shopId: Long, designerId: Long): Result2<List<ReviewSummary>> {
        return taldanorReviewRepository.getDesignerReviewSummary(shopId, designerId)
    }
}
