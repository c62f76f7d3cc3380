/*
 * Holds the review tab state for one shop and exposes it as read-only LiveData. loadData stores
 * the total review count and a default paging param, then launches a coroutine in scope() that
 * fetches photo reviews, summaries and designers and turns them into point, photo summary and
 * filter UI data. The empty-view flags are mapped from the total count, so they follow every count
 * update. zeroItems is set separately by onItemRangeInserted and onLoadStatusChanged, and
 * createReviewsLoader supplies the function that fetches one page of reviews for a filter param.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.domain.usecase.beauty.hairshop.shop.GetDesignerByShopUseCase
import app.domain.usecase.beauty.hairshop.shop.GetPhotoReviewsByShopUseCase
import app.domain.usecase.beauty.hairshop.shop.GetReviewsByShopUseCase
import app.domain.usecase.beauty.hairshop.shop.StyleCategoryViewModelDelegate
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.photoreview.summery.SummeryPhotoReviewViewModel
import com.kakao.beauty.hairshop.ui.review.filter.ReviewFilterViewModel
import com.kakao.beauty.hairshop.ui.review.point.ReviewPointViewModel
import result.PagedResult as Page
import com.kakao.beauty.model.PagedListLoadedStatus
import result.Result2 as Result
import com.kakao.beauty.model.combineResults
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.util.LiveDataUtils
import kotlinx.coroutines.launch

class ShopDetailReviewViewModel(
    private val getPhotoReviewsByShopUseCase: GetPhotoReviewsByShopUseCase,
    private val getReviewsByShopUseCase: GetReviewsByShopUseCase,
    private val getDesignerByShopUseCase: GetDesignerByShopUseCase,
    private val getReviewSummariesByShopUseCase: StyleCategoryViewModelDelegate
) : BaseViewModel() {

    private val reviewPointData = MutableLiveData<ReviewPointViewModel.UiData>()
    private val reviewPointLiveData: LiveData<ReviewPointViewModel.UiData> get() = reviewPointData

    private val photoSummaryData = MutableLiveData<SummeryPhotoReviewViewModel.UiData>()
    private val photoSummaryLiveData: LiveData<SummeryPhotoReviewViewModel.UiData> get() = photoSummaryData

    private val filterData = MutableLiveData<ReviewFilterViewModel.UiData>()
    val filter: LiveData<ReviewFilterViewModel.UiData> get() = filterData

    /**
     * Default param built from shopId in loadData; the launched coroutine reads it back from here.
     */
    private val filterParamData = MutableLiveData<ReviewFilterViewModel.ReviewPagingParam>()
    private val filterParamLiveData: LiveData<ReviewFilterViewModel.ReviewPagingParam> get() = filterParamData

    /**
     * reviewTotalCount가 변화하면 emptyViewVisible, emptyViewGone도 자동으로 변화함.
     */
    private val reviewTotalCountData = MutableLiveData<Int>()

    private val reviewTotalCountLiveData: LiveData<Int> get() = reviewTotalCountData

    /**
     * Each read builds a new lambda that forwards the param's shopId, designerId and
     * productCategory, with pn and pageSize passed through unchanged.
     */
    val createReviewsLoader: suspend (ReviewFilterViewModel.ReviewPagingParam, Int, Int) -> Result<Page<Review>>
        get() = { param, pn, pageSize ->
            getReviewsByShopUseCase.execute(param.shopId, param.designerId, param.productCategory, pn, pageSize)
        }

    val reviewPoint: LiveData<ReviewPointViewModel.UiData> get() = reviewPointLiveData

    val reviewTotalCount: LiveData<Int> get() = reviewTotalCountLiveData

    val photoSummary: LiveData<SummeryPhotoReviewViewModel.UiData> get() = photoSummaryLiveData

    /**
     * Recomputed on each count emission while observed, for example a count of 0 gives true and 5
     * gives false.
     */
    private val emptyViewVisible: LiveData<Boolean> =
        Transformations.map(reviewTotalCountLiveData, ZeroCountFunction)

    val emptyViewVisibleData: LiveData<Boolean> get() = emptyViewVisible

    /**
     * Chained off emptyViewVisible, so a count of 0 gives true there and false here.
     */
    private val emptyViewGone: LiveData<Boolean> =
        Transformations.map(emptyViewVisible, InvertBooleanFunction)

    val emptyViewGoneData: LiveData<Boolean> get() = emptyViewGone

    /**
     * Stays unset until one of the list callbacks below writes to it.
     */
    private val zeroItemsData = MutableLiveData<Boolean>()
    private val zeroItemsLiveData: LiveData<Boolean> get() = zeroItemsData

    val zeroItems: LiveData<Boolean> get() = zeroItemsLiveData

    /**
     * Returns once the coroutine is launched, before any use case result arrives; the value writes
     * below use setValue, which needs the main thread.
     */
    suspend fun loadData(
        shopId: Long,
        totalReviewCount: Int,
        totalAveragePoint: Float,
        serviceType: ServiceType
    ) {
        reviewTotalCountData.value = totalReviewCount
        // Must be stored before the launch, because the coroutine requires this value to be
        // present.
        filterParamData.value = ReviewFilterViewModel.ReviewPagingParam.create(shopId)

        scope().launch {
            val param = LiveDataUtils.requireValue(filterParamLiveData)
            loadUiDataResult(shopId, totalReviewCount, totalAveragePoint, param, serviceType)
        }
    }

    private suspend fun loadUiDataResult(
        shopId: Long,
        totalReviewCount: Int,
        totalAveragePoint: Float,
        param: ReviewFilterViewModel.ReviewPagingParam,
        serviceType: ServiceType
    ) {
        // The three calls run one after another, each starting only after the previous one
        // returns.
        val photoReviewResult = getPhotoReviewsByShopUseCase.execute(shopId)
        val summariesResult = getReviewSummariesByShopUseCase.execute(shopId)
        val designerResult = getDesignerByShopUseCase.execute(shopId)
        // The second lambda rethrows whatever error it receives inside the launched coroutine.
        Triple(photoReviewResult, summariesResult, designerResult).combineResults({ results ->
            val (result1, result2, result3) = results
            reviewPointData.value = ReviewPointViewModel.UiData(
                result2,
                totalReviewCount,
                totalAveragePoint
            )
            photoSummaryData.value = SummeryPhotoReviewViewModel.UiData(result1)
            filterData.value = ReviewFilterViewModel.UiData.create(
                when (serviceType) {
                    ServiceType.NAIL -> ReviewFilterViewModel.Type.NAIL_SHOP
                    else -> ReviewFilterViewModel.Type.HAIR_SHOP
                },
                totalReviewCount,
                result3,
                result2,
                param
            )
        }, { throw it })
    }

    fun onItemRangeInserted(positionStart: Int) {
        // Only an insert at position 0 clears the flag; an insert starting at 20, for example,
        // leaves it as it was.
        if (positionStart == 0) {
            zeroItemsData.value = false
        }
    }

    fun onLoadStatusChanged(status: PagedListLoadedStatus) {
        // Only ZeroItems sets the flag; every other status leaves it unchanged, so it is cleared
        // only by onItemRangeInserted.
        when (status) {
            PagedListLoadedStatus.ZeroItems -> zeroItemsData.value = true
            else -> {
            }
        }
    }
}
