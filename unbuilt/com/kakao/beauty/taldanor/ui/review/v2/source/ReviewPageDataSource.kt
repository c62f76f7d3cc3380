/*
 * Loads the reviews of one menu in one shop, filtered by categoryId, a page at a time, into the
 * Paging library, with page numbers as keys. loadInitial requests startPage, passes its first
 * review to initialLoadedCallback, and gives startPage + 1 as the next key. loadAfter then
 * requests each following key. Both run on the given coroutine scope and read or write the shared
 * hasNextPage flag. The nested Factory repeats the same arguments into a new source for each
 * create call.
 */
package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Review
import domain.usecase.menu.GetMenuReviewsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewPageDataSource(
    private val getMenuReviewsUseCase: GetMenuReviewsUseCase,
    private val shopId: Long,
    private val menuId: Long,
    private val categoryId: Long,
    private val startPage: Int,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: InitialLoadedCallback
) : PageKeyedDataSource<Int, Review>() {
    /**
     * True until a successful response says otherwise. A null hasNext is treated as false, which
     * also stops further requests.
     */
    private var hasNextPage: Boolean = true

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Review>
    ) {
        // After the last page has been seen, this replies with an empty page and makes no use case
        // call.
        if (!hasNextPage) {
            callback.onResult(emptyList(), params.key + 1)
        } else {
            coroutineScope.launch {
                val result = getMenuReviewsUseCase(
                    shopId,
                    menuId,
                    categoryId,
                    params.key,
                    params.requestedLoadSize
                )

                if (result is Result.Success) {
                    val successResult = result.value
                    hasNextPage = successResult.hasNext ?: false
                    // The next key is the requested page plus one, so key 2 leads to 3.
                    callback.onResult(successResult.items, params.key + 1)
                }

                if (result is Result.Failure) {
                    throw result.exception
                }
            }
        }
    }

    /**
     * No earlier pages are loaded, since the initial load gives a null previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Review>
    ) {
        // NO OP
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Review>
    ) {
        coroutineScope.launch {
            // With startPage 0, page 0 is fetched here and the first loadAfter asks for page 1.
            val nextPage = startPage + 1
            val result = getMenuReviewsUseCase(
                shopId,
                menuId,
                categoryId,
                startPage,
                params.requestedLoadSize
            )

            if (result is Result.Success) {
                val successResult = result.value
                hasNextPage = successResult.hasNext ?: false
                // The first item, if any, and its position go out before the list gets data; a
                // missing position becomes 0.
                successResult.items.firstOrNull()?.let { firstReview ->
                    initialLoadedCallback.onInitialReviewLoaded(
                        firstReview,
                        successResult.position ?: 0
                    )
                }
                callback.onResult(successResult.items, null, nextPage)
            }

            if (result is Result.Failure) {
                throw result.exception
            }
        }
    }

    class Factory(
        private val getMenuReviewsUseCase: GetMenuReviewsUseCase,
        private val shopId: Long,
        private val menuId: Long,
        private val categoryId: Long,
        private val startPage: Int,
        private val coroutineScope: CoroutineScope,
        private val initialLoadedCallback: InitialLoadedCallback
    ) : DataSource.Factory<Int, Review>() {
        /**
         * Each call returns a new source, so a new data source after invalidation starts again at
         * startPage with hasNextPage reset to true.
         */
        override fun create(): DataSource<Int, Review> = ReviewPageDataSource(
            getMenuReviewsUseCase = getMenuReviewsUseCase,
            shopId = shopId,
            menuId = menuId,
            categoryId = categoryId,
            startPage = startPage,
            coroutineScope = coroutineScope,
            initialLoadedCallback = initialLoadedCallback
        )
    }
}
