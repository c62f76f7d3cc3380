/*
 * Holds an ImageService as repository and declares no other members.
 */
package rating

import app.api.ImageService

class RatingChecker(private val repository: ImageService)
