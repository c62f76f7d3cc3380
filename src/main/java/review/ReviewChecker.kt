/*
 * Holds a ReviewApi as repository and declares no other members.
 */
package review

import app.api.ReviewApi

class ReviewChecker(private val repository: ReviewApi)
