/*
 * Wraps a ReviewApi as repository; nothing else is declared here.
 */
package review

import app.api.ReviewApi

class ReviewHandler(private val repository: ReviewApi)
