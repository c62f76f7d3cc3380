/*
 * Keeps the image service passed in as a private field and declares no members.
 */
package media

import app.api.ImageService

class UploadImageUseCase(private val repository: ImageService)
