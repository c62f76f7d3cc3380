/*
 * Keeps the ThemeApi handed to its constructor and declares no members.
 */
package theme

import app.api.ThemeApi

class GetThemesUseCase(private val repository: ThemeApi)
