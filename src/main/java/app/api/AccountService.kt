/*
 * Declares the account operations as suspending calls that each wrap their outcome in Result2: the
 * two list queries yield SimpleDesigner items, while every state-changing action yields
 * Result2<Unit>.
 */
package app.api

import result.Result2
import app.model2.SimpleDesigner

interface AccountService {
    /**
     * Both paging arguments are nullable, so callers may leave either one out.
     */
    suspend fun fetchPagedList(page: Int?, pageSize: Int?): Result2<List<SimpleDesigner>>
    suspend fun fetchFavoriteDesigners(): Result2<List<SimpleDesigner>>
    suspend fun submitReview(
            designerId: Long,
            reservationId: Long,
            designerSatisfaction: Boolean,
            designerRecommendation: Boolean
    ): Result2<Unit>

    suspend fun unfavoriteDesigners(designers: List<Long>): Result2<Unit>
    suspend fun deletePersonalCard(personalCardId: Long): Result2<Unit>

    suspend fun withdrawAccount(etcReason: String, withdrawalReason: String): Result2<Unit>
    suspend fun blockDesigner(designerId: Long): Result2<Unit>
}
