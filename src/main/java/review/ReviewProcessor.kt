/*
 * Keeps a ReviewApi in a private field; the class has no methods.
 */
package review

import app.api.ReviewApi

class ReviewProcessor(private val repository: ReviewApi)
