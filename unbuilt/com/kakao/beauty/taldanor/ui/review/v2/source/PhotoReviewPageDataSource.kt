/*
 * Loads the photo reviews of one menu in one shop, a page at a time, into the Paging library, with
 * page numbers as keys. loadInitial fetches startPage, reports its first item to
 * initialLoadedCallback, and hands on startPage + 1 as the next key. loadAfter then fetches each
 * later key in turn. Both run on the given coroutine scope and share the hasNextPage flag, which
 * the latest successful response sets. The nested Factory builds a fresh source with the same
 * arguments on every create call.
 */
package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PhotoReview
import domain.usecase.menu.GetMenuPhotoReviewsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoReviewPageDataSource(
    private val getMenuPhotoReviewsUseCase: GetMenuPhotoReviewsUseCase,
    private val shopId: Long,
    private val menuId: Long,
    private val startPage: Int,
    private val coroutineScope: CoroutineScope,
    private val initialLoadedCallback: InitialLoadedCallback
) : PageKeyedDataSource<Int, PhotoReview>() {
    /**
     * Starts true so the first loadAfter may fetch. Each successful response overwrites it, and a
     * null hasNext counts as false.
     */
    private var hasNextPage: Boolean = true

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PhotoReview>
    ) {
        // Once the last response said there are no more pages, this answers at once with an empty
        // page and does not call the use case.
        if (!hasNextPage) {
            callback.onResult(emptyList(), params.key + 1)
        } else {
            coroutineScope.launch {
                val result = getMenuPhotoReviewsUseCase(
                    shopId,
                    menuId,
                    params.key,
                    params.requestedLoadSize
                )

                if (result is Result.Success) {
                    val successResult = result.value
                    hasNextPage = successResult.hasNext ?: false
                    // The key handed on is one more than the page just loaded, so key 4 hands on
                    // 5.
                    callback.onResult(successResult.items, params.key + 1)
                }

                if (result is Result.Failure) {
                    throw result.exception
                }
            }
        }
    }

    /**
     * The initial load passes a null previous key, so no earlier pages are requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PhotoReview>
    ) {
        // NO OP
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PhotoReview>
    ) {
        coroutineScope.launch {
            // With startPage 3, page 3 is loaded here and loadAfter is first called with key 4.
            val nextPage = startPage + 1
            val result = getMenuPhotoReviewsUseCase(
                shopId,
                menuId,
                startPage,
                params.requestedLoadSize
            )

            if (result is Result.Success) {
                val successResult = result.value
                hasNextPage = successResult.hasNext ?: false
                // Reports the first item, if any, and its position before the list receives data; a
                // missing position becomes 0.
                successResult.items.firstOrNull()?.let { firstItem ->
                    initialLoadedCallback.onInitialLoaded(
                        firstItem,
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
        private val getMenuPhotoReviewsUseCase: GetMenuPhotoReviewsUseCase,
        private val shopId: Long,
        private val menuId: Long,
        private val startPage: Int,
        private val coroutineScope: CoroutineScope,
        private val initialLoadedCallback: InitialLoadedCallback
    ) : DataSource.Factory<Int, PhotoReview>() {
        /**
         * Each call returns a new source, so after invalidation loading restarts at startPage with
         * hasNextPage back to true.
         */
        override fun create(): DataSource<Int, PhotoReview> = PhotoReviewPageDataSource(
            getMenuPhotoReviewsUseCase = getMenuPhotoReviewsUseCase,
            shopId = shopId,
            menuId = menuId,
            startPage = startPage,
            coroutineScope = coroutineScope,
            initialLoadedCallback = initialLoadedCallback
        )
    }
}
