/*
 * Contract for reacting to a photo tap, identified by its list position.
 */
package shopinfo

interface ShopInfoItem {
    fun onPhotoClick(position: Int)
}
