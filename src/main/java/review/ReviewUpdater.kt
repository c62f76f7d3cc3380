/*
 * Holds a ReviewApi privately, with no methods or other members.
 */
package review

import app.api.ReviewApi

class ReviewUpdater(private val repository: ReviewApi)
