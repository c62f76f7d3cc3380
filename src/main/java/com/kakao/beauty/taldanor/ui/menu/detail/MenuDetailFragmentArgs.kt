/*
 * Rebuilds the menu detail screen's navigation arguments from a Bundle. Each long id falls back to
 * 0 when its key is missing, and layerType falls back to SHOP, which matches the constructor
 * defaults, so an empty bundle gives the same object as MenuDetailFragmentArgs().
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.LayerType
import java.io.Serializable

public data class MenuDetailFragmentArgs(
  public val shopId: Long = 0L,
  public val menuId: Long = 0L,
  public val relatedStyleId: Long = 0L,
  public val designerId: Long = 0L,
  public val oldCrmMenuId: Long = 0L,
  public val layerType: LayerType = LayerType.SHOP,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MenuDetailFragmentArgs {
      // The class loader is set before any reads so the bundle can unmarshal the layerType value
      // with this app's classes.
      bundle.setClassLoader(MenuDetailFragmentArgs::class.java.classLoader)
      val __shopId : Long
      if (bundle.containsKey("shopId")) {
        // A present key is read as stored, so an explicit 0 and a missing key give the same id.
        __shopId = bundle.getLong("shopId")
      } else {
        __shopId = 0L
      }
      val __menuId : Long
      if (bundle.containsKey("menuId")) {
        __menuId = bundle.getLong("menuId")
      } else {
        __menuId = 0L
      }
      val __relatedStyleId : Long
      if (bundle.containsKey("relatedStyleId")) {
        __relatedStyleId = bundle.getLong("relatedStyleId")
      } else {
        __relatedStyleId = 0L
      }
      val __designerId : Long
      if (bundle.containsKey("designerId")) {
        __designerId = bundle.getLong("designerId")
      } else {
        __designerId = 0L
      }
      val __oldCrmMenuId : Long
      if (bundle.containsKey("oldCrmMenuId")) {
        __oldCrmMenuId = bundle.getLong("oldCrmMenuId")
      } else {
        __oldCrmMenuId = 0L
      }
      val __layerType : LayerType?
      if (bundle.containsKey("layerType")) {
        // The value is read only when LayerType is Parcelable or Serializable; otherwise the read
        // throws UnsupportedOperationException even though the key exists.
        if (Parcelable::class.java.isAssignableFrom(LayerType::class.java) ||
            Serializable::class.java.isAssignableFrom(LayerType::class.java)) {
          __layerType = bundle.get("layerType") as LayerType?
        } else {
          throw UnsupportedOperationException(LayerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, unlike a missing key, which gets SHOP.
        if (__layerType == null) {
          throw IllegalArgumentException("Argument \"layerType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __layerType = LayerType.SHOP
      }
      return MenuDetailFragmentArgs(__shopId, __menuId, __relatedStyleId, __designerId, __oldCrmMenuId, __layerType)
    }
  }
}
