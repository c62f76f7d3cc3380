/*
 * Class whose only state is the ThemeApi passed to its constructor.
 */
package theme

import app.api.ThemeApi

class GetThemeShopsUseCase(private val repository: ThemeApi)
