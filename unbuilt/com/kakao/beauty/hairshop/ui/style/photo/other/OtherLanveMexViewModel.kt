/*
 * Holds the state for the other-photos list: setUiData stores one UiData, and the view type and
 * the photos-with-image-type stream are both mapped from it. create turns an AdditionalInfo into
 * that UiData, choosing the view type and the image shape. Clicks and total requests become
 * one-shot Event values on separate streams: a clicked photo, a shop and designer id pair, or a
 * shop id with a fixed count value. updateShowTotal reads the current view type, so it emits
 * nothing until UiData has been set and mapped.
 */
package com.kakao.beauty.hairshop.ui.style.photo.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.AdditionalInfo
import com.kakao.beauty.model.taldanor.Photo
import com.kakao.beauty.util.currentValue

class OtherLanveMexViewModel : BaseViewModel(), OtherLanveMexViewModelDelegate {

    companion object {
        fun create(
            additionalInfo: AdditionalInfo,
            stylePhotos: List<Photo>,
        ): UiData {
            // The when has no else branch, so ByDesigner and ByShop are the only cases. For
            // example, ByDesigner with shopId 5 and designerId 7 gives OtherStyleByDesigner(5, 7,
            // title) with RECTANGLE images, and ByShop with shopId 5 gives OtherStyleByShop(5)
            // with SQUARE images.
            return when (additionalInfo) {
                is AdditionalInfo.ByDesigner -> UiData(
                    stylePhotos = stylePhotos,
                    viewType = OtherLanveMexViewModelDelegate.ViewType.OtherStyleByDesigner(
                        shopId = additionalInfo.shopId,
                        designerId = additionalInfo.designerId,
                        title = additionalInfo.title,
                    ),
                    imageType = OtherLanveMexViewModelDelegate.ImageType.RECTANGLE,
                )
                is AdditionalInfo.ByShop -> UiData(
                    stylePhotos = stylePhotos,
                    viewType = OtherLanveMexViewModelDelegate.ViewType.OtherStyleByShop(
                        shopId = additionalInfo.shopId,
                    ),
                    imageType = OtherLanveMexViewModelDelegate.ImageType.SQUARE,
                )
            }
        }
    }

    class UiData(
        val stylePhotos: List<Photo>,
        val viewType: OtherLanveMexViewModelDelegate.ViewType,
        val imageType: OtherLanveMexViewModelDelegate.ImageType,
    ) {
        /**
         * Uses value equality over all three fields; the viewType comparison relies on the equals
         * overrides in ViewType's subclasses.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UiData) return false

            if (stylePhotos != other.stylePhotos) return false
            if (viewType != other.viewType) return false
            if (imageType != other.imageType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stylePhotos.hashCode()
            result = 31 * result + viewType.hashCode()
            result = 31 * result + imageType.hashCode()
            return result
        }

        override fun toString(): String {
            return "UiData(stylePhotos=$stylePhotos, viewType=$viewType, imageType=$imageType)"
        }
    }

    /**
     * Only setUiData writes here, and every derived stream reads from it.
     */
    private val mutableUiData = MutableLiveData<UiData>()
    private val uiData: LiveData<UiData> = mutableUiData
    private val viewTypeData: LiveData<OtherLanveMexViewModelDelegate.ViewType> =
        Transformations.map(uiData, UiData::viewType)
    /**
     * Transformations.map recomputes on each uiData change, so setting new UiData makes the
     * fragment rebuild its adapter.
     */
    val stylePhotosAndType: LiveData<Pair<List<Photo>, OtherLanveMexViewModelDelegate.ImageType>> =
        Transformations.map(uiData) { uiData -> Pair(uiData.stylePhotos, uiData.imageType) }
    override val viewType: LiveData<OtherLanveMexViewModelDelegate.ViewType> get() = viewTypeData
    /**
     * The liveData builder emits true once it becomes active, and the value never changes after
     * that.
     */
    override val showTotalTextVisible: LiveData<Boolean> = liveData { emit(true) }
    private val mutableShowTotal = MutableLiveData<Event<Pair<Long, Int>>>()
    private val showTotal: LiveData<Event<Pair<Long, Int>>> = mutableShowTotal
    val totalCount: LiveData<Event<Pair<Long, Int>>> get() = showTotal

    private val mutableSelectedPhoto = MutableLiveData<Event<Photo>>()
    val selectedPhoto: LiveData<Event<Photo>> = mutableSelectedPhoto

    private val mutableEventIds = MutableLiveData<Event<Pair<Long, Long>>>()
    val eventIds: LiveData<Event<Pair<Long, Long>>> = mutableEventIds
    private fun hasUiData(): Boolean = uiData.value != null

    /**
     * setValue must be called on the main thread.
     */
    fun setUiData(uiData: UiData) {
        mutableUiData.value = uiData
    }

    override fun refreshShowTotal() {
        this.updateShowTotal()
    }

    override fun updateShowTotal() {
        hasUiData()
        // viewType is a Transformations.map result, which only updates while it has an active
        // observer; if currentValue() gives null, the call ends without emitting.
        val viewType = viewType.currentValue() ?: return
        // Designer views emit (shopId, designerId) on eventIds, shop views emit (shopId, 2) on
        // totalCount, and Empty emits nothing.
        when (viewType) {
            is OtherLanveMexViewModelDelegate.ViewType.OtherStyleByDesigner -> {
                mutableEventIds.value = Event(Pair(viewType.shopId, viewType.designerId))
            }
            is OtherLanveMexViewModelDelegate.ViewType.OtherStyleByShop -> mutableShowTotal.value =
                Event(Pair(viewType.shopId, 2))
            else -> {}
        }
    }

    override fun onLanveMexShown(lanveMex: Photo, position: Int) {
    }

    override fun onClickLanveMex(lanveMex: Photo) {
        // A new Event wraps each click, so repeated clicks on the same photo still emit.
        mutableSelectedPhoto.value = Event(lanveMex)
    }
}
