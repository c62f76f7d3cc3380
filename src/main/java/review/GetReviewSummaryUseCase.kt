/*
 * Holds a ReviewApi as repository and declares no other members.
 */
package review

import app.api.ReviewApi

class GetReviewSummaryUseCase(private val repository: ReviewApi)
