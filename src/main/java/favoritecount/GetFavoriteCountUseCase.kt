/*
 * Keeps the favorite API passed in as a private field and declares no members.
 */
package favoritecount

import app.api.FavoriteApi

class GetFavoriteCountUseCase(private val repository: FavoriteApi)
