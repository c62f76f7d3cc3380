/*
 * Holds the similar style photo data for one screen and turns adapter callbacks into single-use
 * events. setUiData writes a private LiveData, and viewType and photoListWithImageType are mapped
 * from it, so neither emits until setUiData has been called. Clicks and impressions are posted on
 * separate Event streams that the owner observes.
 */
package com.kakao.beauty.hairshop.ui.style.photo.toros

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import resources2.Event
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.style.photo.other.OtherLanveMexViewModelDelegate
import com.kakao.beauty.model.taldanor.Photo
import com.kakao.beauty.model.taldanor.ServiceType
import core.domain.usecase.hairshop.style.similar.ClickedSimilarStyleUseCase
import core.domain.usecase.hairshop.style.similar.SendSimilarStyleImpressionUseCase
import javax.inject.Inject

class TorosRecommendLanveMexViewModel @Inject constructor(
    clickedSimilarStyleUseCase: ClickedSimilarStyleUseCase,
    sendSimilarStyleImpressionUseCase: SendSimilarStyleImpressionUseCase
) : BaseViewModel(), OtherLanveMexViewModelDelegate {

    data class UiData(
        val styleId: Long,
        val stylePhotos: List<Photo>,
        val viewType: OtherLanveMexViewModelDelegate.ViewType,
        val imageType: OtherLanveMexViewModelDelegate.ImageType
    )

    companion object {

        /**
         * viewType is always Empty; NAIL selects SQUARE and any other service type selects
         * RECTANGLE. For example, NAIL with three photos gives UiData(styleId, those photos,
         * Empty, SQUARE).
         */
        fun createUiData(similarLanveMexList: List<Photo>, styleId: Long, serviceType: ServiceType) =
            UiData(
                styleId, similarLanveMexList,
                OtherLanveMexViewModelDelegate.ViewType.Empty,
                if (serviceType == ServiceType.NAIL)
                    OtherLanveMexViewModelDelegate.ImageType.SQUARE
                else OtherLanveMexViewModelDelegate.ImageType.RECTANGLE
            )
    }

    private val uiData = MutableLiveData<UiData>()

    override val viewType: LiveData<OtherLanveMexViewModelDelegate.ViewType> =
        Transformations.map(uiData, UiData::viewType)

    /**
     * Emits false once while observed, so the total text view stays hidden.
     */
    override val visibleShowTotalTextView: LiveData<Boolean> =
        liveData { emit(false) }

    /**
     * Pairs the photos with the image type so the fragment can destructure them and build an
     * adapter for that type.
     */
    val photoListWithImageType: LiveData<Pair<List<Photo>, OtherLanveMexViewModelDelegate.ImageType>> =
        Transformations.map(uiData) { data -> Pair(data.stylePhotos, data.imageType) }

    private val clickedLanveMex = MutableLiveData<Event<Photo>>()

    val clickedLanveMexLive: LiveData<Event<Photo>>
        get() = clickedLanveMex

    private val impressedLanveMex = MutableLiveData<Event<Photo>>()

    val impressedLanveMexLive: LiveData<Event<Photo>>
        get() = impressedLanveMex

    /**
     * Uses the LiveData value setter, so it must be called on the main thread.
     */
    fun setUiData(uiData: UiData) {
        this.uiData.value = uiData
    }

    override fun refreshShowTotal() {
        super.refreshShowTotal()
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
    }

    override fun onLanveMexClicked(lanveMex: Photo) {
        // Wrapping the photo in a new Event on every call means repeated clicks on the same photo
        // still each reach observers.
        clickedLanveMex.value = Event(lanveMex)
    }

    /**
     * The position is dropped; observers of impressedLanveMexLive only receive the photo.
     */
    override fun onLanveMexImpressed(lanveMex: Photo, position: Int) {
        impressedLanveMex.value = Event(lanveMex)
    }
}
