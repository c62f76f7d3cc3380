/*
 * Keeps a ReviewApi in a private field; the class has no methods.
 */
package review

import app.api.ReviewApi

class ReviewFetcher(private val repository: ReviewApi)
