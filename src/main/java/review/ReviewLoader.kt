/*
 * Holds a ReviewApi as repository and declares no other members.
 */
package review

import app.api.ReviewApi

class ReviewLoader(private val repository: ReviewApi)
