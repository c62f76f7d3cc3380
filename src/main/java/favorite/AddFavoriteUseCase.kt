/*
 * Keeps the favorite API passed in as a private field and declares nothing else.
 */
package favorite

import app.api.FavoriteApi

class AddFavoriteUseCase(private val repository: FavoriteApi)
