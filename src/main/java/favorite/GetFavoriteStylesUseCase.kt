/*
 * Holds a StyleApi, unlike the FavoriteApi its package neighbours keep; it declares nothing else.
 */
package favorite

import app.api.StyleApi

class GetFavoriteStylesUseCase(private val repository: StyleApi)
