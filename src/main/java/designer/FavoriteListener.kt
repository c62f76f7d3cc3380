/*
 * Callbacks for a favorite flag change, where the flag may be null, and for a detail click.
 */
package designer

interface FavoriteListener {
    fun onFavoriteChanged(favorite: Boolean?)
    fun onDetailClicked()
}
