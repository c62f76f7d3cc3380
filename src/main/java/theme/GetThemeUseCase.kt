/*
 * Holds a ThemeApi reference as its only state, without methods.
 */
package theme

import app.api.ThemeApi

class GetThemeUseCase(private val repository: ThemeApi)
