/*
 * Only stores a ReviewApi; no methods or other members are declared.
 */
package review

import app.api.ReviewApi

class ReviewReader(private val repository: ReviewApi)
