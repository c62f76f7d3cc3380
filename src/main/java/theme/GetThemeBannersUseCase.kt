/*
 * Holds the ThemeApi it is built with and declares no methods.
 */
package theme

import app.api.ThemeApi

class GetThemeBannersUseCase(private val repository: ThemeApi)
