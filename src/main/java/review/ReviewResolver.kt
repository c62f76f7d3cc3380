/*
 * Wraps a ReviewApi as repository; nothing else is declared here.
 */
package review

import app.api.ReviewApi

class ReviewResolver(private val repository: ReviewApi)
