/*
 * Loads photo reviews page by page for the Paging library by calling the supplied suspend use case
 * with a zero-based page number and the requested size, inside the given coroutine scope.
 * loadInitial fetches page 0 and gives the pager key 1. Each loadAfter fetches the page it is
 * given and passes on the key plus one. The shared hasNextPage flag is set from every successful
 * result, and once it is false, later loadAfter calls do nothing. The nested factory builds a new
 * source with the same scope and use case each time the pager asks for one.
 */
package com.kakao.beauty.hairshop.ui.photoreview

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.PagedResult as Page
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PhotoReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoReviewListDataSource(
    private val coroutineScope: CoroutineScope,
    private val getPhotoReviewsUseCase: suspend (Int, Int) -> Result<Page<PhotoReview>>
) : PageKeyedDataSource<Int, PhotoReview>() {
    /**
     * Starts true so the first loadAfter runs. After that, only successful results change it.
     */
    private var hasNextPage: Boolean = true

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PhotoReview>) {
        if (hasNextPage) {
            coroutineScope.launch {
                val loadResult = getPhotoReviewsUseCase(params.key, params.requestedLoadSize)
                if (loadResult is Result.Success) {
                    val page = loadResult.data
                    // A null hasNext counts as false, so paging stops.
                    hasNextPage = page.hasNext == true
                    // For example, loading key 1 hands key 2 to the next loadAfter call.
                    callback.onResult(page.items, params.key + 1)
                }
                if (loadResult is Result.Error) {
                    // The callback is not called for a failed page, and the exception is thrown
                    // inside the launched coroutine.
                    throw loadResult.exception
                }
            }
        }
    }

    /**
     * Loads run forward only, and no earlier keys are produced.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PhotoReview>) {
        // do nothing
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PhotoReview>
    ) {
        coroutineScope.launch {
            val loadResult = getPhotoReviewsUseCase(0, params.requestedLoadSize)
            if (loadResult is Result.Success) {
                val page = loadResult.data
                hasNextPage = page.hasNext == true
                // No previous key and next key 1, because page 0 has just been loaded.
                callback.onResult(page.items, 0, 1)
            }
            if (loadResult is Result.Error) {
                throw loadResult.exception
            }
        }
    }

    class PhotoReviewListDataSourceFactory(
        private val coroutineScope: CoroutineScope,
        private val getPhotoReviewsUseCase: suspend (page: Int, size: Int) -> Result<Page<PhotoReview>>
    ) : DataSource.Factory<Int, PhotoReview>() {
        override fun create(): DataSource<Int, PhotoReview> {
            return PhotoReviewListDataSource(coroutineScope, getPhotoReviewsUseCase)
        }
    }
}
