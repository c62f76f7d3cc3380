/*
 * Loads reviews page by page for the Paging library through a suspend use case launched in the
 * given scope. The use case's first argument is a page counter: 0 for the initial load, then each
 * next key handed back. hasMore is shared across loads and blocks further use case calls once a
 * page reports false or null. Failures are rethrown inside the coroutine, so the callback is not
 * invoked for them.
 */
package com.kakao.beauty.taldanor.ui.review

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import result.PagedResult as Page
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewDataSource(
    private val getReviewsUseCase: suspend (offset: Int, size: Int) -> Result<Page<Review>>,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, Review>() {

    private var page = 0
    private var hasMore = true

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Review>) {
        coroutineScope.launch {
            when (val result = getReviewsUseCase(page, params.requestedLoadSize)) {
                is Result.Success -> {
                    val page = result.value
                    hasMore = page.hasMore ?: false
                    // The local page shadows the field, so the qualifier is needed; after the
                    // first load the counter is 1, which becomes the next key.
                    this@ReviewDataSource.page += 1
                    // A null previous key means no pages are requested before the first one.
                    callback.onResult(result.value.items, null, this@ReviewDataSource.page)
                }
                is Result.Failure -> throw result.error
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {
        if (hasMore) {
            coroutineScope.launch {
                when (val result = getReviewsUseCase(params.key, params.requestedLoadSize)) {
                    is Result.Success -> {
                        val page = result.value
                        hasMore = page.hasMore ?: false
                        callback.onResult(result.value.items, params.key + 1)
                    }
                    is Result.Failure -> throw result.error
                }
            }
        } else {
            // The callback still gets an empty page, so the request completes.
            callback.onResult(emptyList(), params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Review>) {

    }

    class ReviewFactory(
        private val coroutineScope: CoroutineScope,
        private val getStylePhotosUseCase: suspend (offset: Int, size: Int) -> Result<Page<Review>>
    ) : DataSource.Factory<Int, Review>() {

        /**
         * Each call builds a new source that starts at page 0 with hasMore true.
         */
        override fun create(): DataSource<Int, Review> {
            return ReviewDataSource(
                getStylePhotosUseCase,
                coroutineScope
            )
        }
    }
}
