/*
 * Loads pages of nearby shop or designer search results for Paging by passing fixed filters, the
 * page index and the load size to AroundUseCase.searchAround. Keys are page numbers: a null key
 * means startPageIndex, and neighbouring pages are the key plus or minus one. The first load of
 * startPageIndex also reports the first item and the total count through the callback. For the
 * STYLER service type, detailed results are converted into summary models with nested designer
 * summaries; other types pass through unchanged.
 */
package com.kakao.beauty.taldanor.ui.myaround.source.shop

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model2.Around.DetailedAround
import app.model2.Around.SimpleAround
import app.model2.DesignerSummary
import callbacks.ItemCountListener
import com.kakao.beauty.model.taldanor.LordeRel
import com.kakao.beauty.model.taldanor.ShopBenefit
import result.Result2
import usecase.AroundUseCase

/**
 * 내 근처 Shop, Designer 검색 PagingSource 구현
 */
internal class AroundItemSearchPagingSource(
    private val aroundUseCase: AroundUseCase,
    private val filters: AroundItemSearchFilters,
    private val startPageIndex: Int,
    private val initialLoadedCallback: ItemCountListener<DetailedAround?>
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key falls back to startPageIndex.
        val pageIndex = params.key ?: startPageIndex
        // Backward paging treats page 1 as the first page whatever startPageIndex is; for example
        // page 3 gets prevKey 2, while page 1 gets null.
        val isFirstPage = (pageIndex == 1)

        // Failure becomes LoadResult.Error; Loading becomes LoadResult.Invalid, which makes Paging
        // drop this source and ask the Pager factory for a fresh one.
        return when (val result = aroundUseCase.searchAround(
            filters.aroundServiceType,
            filters.codes,
            filters.hasCoupon,
            filters.latitude,
            filters.longitude,
            filters.radius,
            pageIndex,
            params.loadSize,
            filters.maxPrice,
            filters.minPrice,
            filters.priceType,
            filters.reservationDateTimeMs,
            filters.sortType,
            filters.regionId,
        )) {
            is Result2.Success -> {
                // Only a load of the start page reports; the callback receives the first item, or
                // null when the page is empty, plus the total count.
                if (pageIndex == startPageIndex) {
                    initialLoadedCallback.accept(
                        result.data.items.firstOrNull(), result.data.totalCount
                    )
                }

                // The result type differs by service type, which is why the source is typed
                // PagingSource<Int, Any>.
                val data = when (filters.aroundServiceType) {
                    "STYLER" -> (result.data.items as List<DetailedAround>).map { it.toShopModel() }
                    else -> result.data.items
                }
                LoadResult.Page(
                    data = data,
                    prevKey = when {
                        isFirstPage -> null
                        else -> pageIndex - 1
                    },
                    nextKey = when {
                        // hasNext is compared with true, so both false and null end forward
                        // paging.
                        result.data.hasNext == true -> pageIndex + 1
                        else -> null
                    }
                )
            }

            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
        }
    }

    /**
     * Recovers the page index of the page nearest the anchor position: prevKey 2 gives 3, and a
     * first page with prevKey null and nextKey 2 gives 1; null when there is no anchor or neither
     * key.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(
                1
            )
        }
    }

    /**
     * Copies fields one to one, maps each benefit to a LordeRel by name and attaches this shop's
     * name to every designer in operationBoardShopInfo.
     */
    private fun DetailedAround.toShopModel(): DesignerSummary.AroundSummary {
        return DesignerSummary.AroundSummary(
            id,
            name,
            imageUrl,
            careerYears,
            benefits.map { it.toLordeRel() },
            rating,
            reviewCount,
            businessHours,
            closedDays,
            representativePriceLabel,
            styleImageUrls,
            stylerImageCount,
            shopName,
            operationBoardShopInfo.toDesignerModels(shopName),
            customProps
        )
    }

    /**
     * Maps by constant name; valueOf throws if LordeRel has no constant of that name.
     */
    private fun ShopBenefit.toLordeRel() = LordeRel.valueOf(name)

    /**
     * Keeps the pair's first string and converts each SimpleAround in the second list, preserving
     * order.
     */
    private fun Pair<String, List<SimpleAround>>.toDesignerModels(shopName: String): Pair<String, List<DesignerSummary.SimpleSummary>> {
        return first to second.map { it.toDesignerModel(shopName) }
    }

    /**
     * The shop name is passed in because SimpleAround alone does not supply it to the summary.
     */
    private fun SimpleAround.toDesignerModel(shopName: String) =
        DesignerSummary.SimpleSummary(
            id,
            name,
            imageUrl,
            customProps,
            shopName
        )
}
