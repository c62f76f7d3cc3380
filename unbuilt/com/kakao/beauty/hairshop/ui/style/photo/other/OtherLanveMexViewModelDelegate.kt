/*
 * Declares the contract the other-photos view model exposes to its layout and adapters, combining
 * LanveMexGridAdapter and MorePhotoDelegate. ViewType tells designer-scoped lists from shop-scoped
 * ones, with Empty as a third case, and ImageType picks the photo shape. Implementations expose
 * the current ViewType, and whether the total text shows, as LiveData.
 */
package com.kakao.beauty.hairshop.ui.style.photo.other

import androidx.lifecycle.LiveData
import com.kakao.beauty.hairshop.ui.widget.morephoto.MorePhotoDelegate

interface OtherLanveMexViewModelDelegate :
    LanveMexGridAdapter,
    MorePhotoDelegate {
    /**
     * Sealed, so a when over ViewType must also handle Empty. OtherLanveMexViewModel.create
     * never produces Empty.
     */
    sealed class ViewType {
        class OtherStyleByDesigner(val shopId: Long, val designerId: Long, val title: String): ViewType() {
            /**
             * Equality covers shopId, designerId and title, so two designer views that differ only
             * by title are unequal; UiData equality depends on this.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OtherStyleByDesigner) return false

                if (shopId != other.shopId) return false
                if (designerId != other.designerId) return false
                if (title != other.title) return false

                return true
            }

            /**
             * Combines the same three fields with a multiplier of 31 so that it stays consistent
             * with equals.
             */
            override fun hashCode(): Int {
                var result = shopId.hashCode()
                result = 31 * result + designerId.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }

            override fun toString(): String {
                return "OtherStyleByDesigner(shopId=$shopId, designerId=$designerId, title=$title)"
            }
        }
        class OtherStyleByShop(val shopId: Long) : ViewType() {
            /**
             * Two views are equal when their shopIds match; for example, OtherStyleByShop(5)
             * equals another OtherStyleByShop(5).
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OtherStyleByShop) return false

                if (shopId != other.shopId) return false

                return true
            }

            override fun hashCode(): Int {
                return shopId.hashCode()
            }

            override fun toString(): String {
                return "OtherStyleByShop(shopId=$shopId)"
            }
        }
        /**
         * Empty is a singleton object, so identity equality is enough for it.
         */
        object Empty : ViewType()
    }

    /**
     * ByDesigner maps to RECTANGLE and ByShop maps to SQUARE in OtherLanveMexViewModel.create.
     */
    enum class ImageType {
        SQUARE,
        RECTANGLE,
    }

    val viewType: LiveData<ViewType>

    /**
     * By default this does nothing. OtherLanveMexViewModel overrides it to rerun
     * updateShowTotal.
     */
    fun refreshShowTotal() {}

    val showTotalTextVisible: LiveData<Boolean>
}
