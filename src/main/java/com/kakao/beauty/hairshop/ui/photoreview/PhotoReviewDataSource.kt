/*
 * Pages photo reviews into a paged list keyed by an integer page index. The nested factory returns
 * a new source on each create call, sharing the same coroutine scope and use case. loadInitial
 * fetches page 0 and sets the next key, and each loadAfter fetches the keyed page and moves the
 * key forward by one. Both loads run in the given scope and update hasMore, which decides whether
 * a later loadAfter fetches anything.
 */
package com.kakao.beauty.hairshop.ui.photoreview

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.PagedResult as Page
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PhotoReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoReviewDataSource(
    private val coroutineScope: CoroutineScope,
    private val getPhotoReviewsUseCase: suspend (pageIndex: Int, pageSize: Int) -> Result<Page<PhotoReview>>,
) : PageKeyedDataSource<Int, PhotoReview>() {

    class ReviewPageFactory(
        private val coroutineScope: CoroutineScope,
        private val getPhotoReviewsUseCase: suspend (pageIndex: Int, pageSize: Int) -> Result<Page<PhotoReview>>,
    ) : DataSource.Factory<Int, PhotoReview>() {
        override fun create(): DataSource<Int, PhotoReview> {
            return PhotoReviewDataSource(coroutineScope, getPhotoReviewsUseCase)
        }
    }

    /**
     * Starts true and is set from the latest page's hasNext, with null counted as false; once
     * false, loadAfter makes no request.
     */
    private var hasMore: Boolean = true

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PhotoReview>) {
        coroutineScope.launch {
            // For requestedLoadSize 60 the next key becomes 3. A Loading result never reaches the
            // callback, and a Failure rethrows its exception inside the coroutine without calling
            // it.
            when (val photoReviews = getPhotoReviewsUseCase(0, params.requestedLoadSize)) {
                is Result.Success -> {
                    hasMore = photoReviews.data.hasNext ?: false
                    // Next page index counts the pages of 20 already covered by the initial load
                    callback.onResult(photoReviews.data.items, -1, params.requestedLoadSize / 20)
                }
                is Result.Failure -> {
                    throw photoReviews.exception
                }
                Result.Loading -> Unit
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PhotoReview>) {
        if (hasMore) {
            coroutineScope.launch {
                when (val photoReviews = getPhotoReviewsUseCase(params.key, params.requestedLoadSize)) {
                    is Result.Success -> {
                        hasMore = photoReviews.data.hasNext ?: false
                        // Each page moves the key forward by one, so key 3 yields next key 4.
                        callback.onResult(photoReviews.data.items, params.key + 1)
                    }
                    is Result.Failure -> {
                        throw photoReviews.exception
                    }
                    Result.Loading -> Unit
                }
            }
        }
    }

    /**
     * Left empty, so no page is ever loaded before the initial one.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PhotoReview>) {}
}
