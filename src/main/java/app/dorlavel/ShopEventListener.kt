/*
 * Callbacks for shop row interactions. Only onShopItemClick and onShopDetailClick must be
 * implemented; the other five default to doing nothing.
 */
package app.dorlavel

import app.model2.Around

interface ShopEventListener {

  fun onShopItemClick(shop: Around.DetailedAround)
  fun onShopCallClick(shop: Around.DetailedAround) {}
  fun onShopMapClick(shop: Around.DetailedAround) {}
  fun onShopReviewClick(shop: Around.DetailedAround) {}
  fun onShopBookmarkClick(shop: Around.DetailedAround) {}

  fun onShopDetailClick(shop: Around.DetailedAround)
  fun onShopOperationBoardClick(shop: Around.SimpleAround) {}

}
