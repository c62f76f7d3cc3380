/*
 * Keeps the favorite API passed in as a private field and declares nothing else.
 */
package favorite

import app.api.FavoriteApi

class GetFavoritesUseCase(private val repository: FavoriteApi)
