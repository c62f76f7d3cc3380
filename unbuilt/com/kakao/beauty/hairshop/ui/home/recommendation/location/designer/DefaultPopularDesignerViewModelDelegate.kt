/*
 * Loads popular designers for an optional query and publishes both the list and whether it is
 * empty. Selections and impressions are reported to analytics, and a selection also emits the
 * chosen designer as an event. LiveData values are set directly, so these methods must run on the
 * main thread.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.HairDesigner
import domain.core.beauty.hairshop.usecase.home.GetPopularDesignersUseCase

class DefaultPopularDesignerViewModelDelegate(
    private val getPopularDesignersUseCase: GetPopularDesignersUseCase
) : DesignerViewModelDelegate {

    private val mutableDesigners = MutableLiveData<Event<List<HairDesigner>>>()
    override val designers: LiveData<Event<List<HairDesigner>>> = mutableDesigners

    private val mutableIsEmpty = MutableLiveData<Event<Boolean>>()
    override val isEmpty: LiveData<Event<Boolean>> = mutableIsEmpty

    private val mutableSelectedDesigner = MutableLiveData<Event<HairDesigner>>()
    override val selectedDesigner: LiveData<Event<HairDesigner>> = mutableSelectedDesigner

    /**
     * The index only feeds the analytics mapping; the emitted event carries just the designer.
     */
    override fun onDesignerSelected(designer: HairDesigner, index: Int) {
        AnalyticsTracker.track(
            AnalyticsEvents.MagazineEvents.designerSelect(),
            AnalyticsMapper.mapDesigner(designer, index)
        )

        mutableSelectedDesigner.value = Event(designer)
    }

    override fun onDesignerImpressed(designer: HairDesigner, index: Int) {
        AnalyticsTracker.log(
            AnalyticsEvents.MagazineEvents.designerSelect(),
            AnalyticsMapper.mapDesigner(designer, index)
        )
    }

    override suspend fun loadPopularDesignersInternal(query: String?) {
        val result = getPopularDesignersUseCase.execute(query)

        // Any non-Success result becomes an empty list, so a failed load reports isEmpty as true.
        // A success with three designers gives isEmpty false.
        val data = when (result) {
            is Result.Success -> result.data
            else -> emptyList()
        }

        mutableDesigners.value = Event(data)
        // Set after the list, so observers of isEmpty can already read the updated designers
        // value.
        mutableIsEmpty.value = Event(data.isEmpty())
    }
}
