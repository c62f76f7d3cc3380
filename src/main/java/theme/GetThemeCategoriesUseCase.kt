/*
 * Keeps a private BeautyApi passed at construction, with an empty body.
 */
package theme

import app.api.BeautyApi

class GetThemeCategoriesUseCase(private val repository: BeautyApi)
