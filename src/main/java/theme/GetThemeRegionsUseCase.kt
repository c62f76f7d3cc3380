/*
 * Keeps the BeautyApi it receives privately and defines nothing else.
 */
package theme

import app.api.BeautyApi

class GetThemeRegionsUseCase(private val repository: BeautyApi)
