/*
 * Stores a private BeautyApi from its constructor; the body is empty.
 */
package theme

import app.api.BeautyApi

class GetThemeTagsUseCase(private val repository: BeautyApi)
