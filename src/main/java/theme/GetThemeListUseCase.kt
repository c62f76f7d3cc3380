/*
 * Stores a ThemeApi from its constructor and exposes no members.
 */
package theme

import app.api.ThemeApi

class GetThemeListUseCase(private val repository: ThemeApi)
