/*
 * Serves style-list data by forwarding each fetch to a TaldanorRepository and returning its Result
 * unchanged, except for style regions, which are kept in memory after a successful load. It also
 * holds an in-memory map from category id to a selected flag, which callers read, set and clear
 * through this class. Both pieces of state live as long as this instance.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.NailFilter
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.StyleDetailRequest
import app.model2.LanveMex
import com.kakao.beauty.model.taldanor.LanveMexSearchRequest
import com.kakao.beauty.model.taldanor.StyleRegion
import com.kakao.beauty.model.taldanor.StyleTag
import result.PagedResult as Page
import app.beauty.domain.data.repository.taldanor.TaldanorRepository
import app.beauty.domain.data.repository.taldanor.StyleListRepository

import java.util.HashMap

internal class DefaultTaldanorStyleListRepository(
    private val taldanorRepository: TaldanorRepository
) : StyleListRepository {

    /**
     * Like the other fetch methods except getStyleRegions, this passes the call straight through
     * and keeps no copy of the result.
     */
    override suspend fun fetchStyleItems(): Result<List<StyleTag>> {
        return taldanorRepository.loadStyleTags()
    }

    override suspend fun fetchNailFilters(): Result<List<NailFilter>> {
        return taldanorRepository.loadNailFilters()
    }

    override suspend fun fetchStyleDetail(request: LanveMexSearchRequest): Result<Page<LanveMex>> {
        return taldanorRepository.loadStylePhotos(request)
    }

    /**
     * An empty list means the regions are not loaded. If a successful load returns an empty list,
     * the cache stays empty and the next call loads again.
     */
    private var styleRegions = listOf<StyleRegion>()

    // Uses the cached regions unless a refresh is requested or nothing is cached yet.
    override suspend fun getStyleRegions(shouldFetch: Boolean): Result<List<StyleRegion>> {
        // For example, the first call with false finds the cache empty and loads. A second call
        // with false returns the cached list without calling the repository. A call with true
        // always reloads.
        if (shouldFetch || styleRegions.isEmpty()) {
            val result = taldanorRepository.loadStyleRegions()
            // Only a Success replaces the cache. On a Failure the earlier regions are kept and the
            // failure is still returned to the caller.
            if (result is Result.Success) {
                styleRegions = result.data
            }
            return result
        }

        return try {
            // Wraps the cached list itself, so the caller gets the same list object that later
            // calls return until a reload replaces it.
            Result.Success(styleRegions)
        } catch (cause: Exception) {
            when (cause) {
                is InvalidKakaoAccessTokenException -> {
                    Result.Failure(com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(cause.cause, cause.url))
                }

                is TaldanorAccountNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(cause.cause, cause.url))
                }

                is DesignerAccountNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.DesignerAccountNotFoundException(cause.cause, cause.url))
                }

                is BadRequestException -> {
                    Result.Failure(com.kakao.beauty.model.exception.BadRequestException(cause.cause, cause.url))
                }

                is InternalServerErrorException -> {
                    Result.Failure(com.kakao.beauty.model.exception.InternalServerErrorException(cause.cause, cause.url))
                }

                is ServerNotFoundException -> {
                    Result.Failure(com.kakao.beauty.model.exception.ServerNotFoundException(cause.cause, cause.url))
                }

                is DesignerException -> {
                    Result.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            cause.status,
                            cause.code,
                            cause.message,
                            cause.developerMessage,
                            cause.url
                        )
                    )
                }

                else -> {
                    Result.Failure(cause)
                }
            }
        }
    }

    override suspend fun fetchStyleDetailByRequest(request: StyleDetailRequest): Result<Page<LanveMex>> {
        return taldanorRepository.loadLanveMexDetails(request)
    }

    override suspend fun fetchNailFiltersByCategory(category: ProductCategory): Result<List<NailFilter>> {
        return taldanorRepository.loadNailFiltersByCategory(category)
    }

    override suspend fun fetchStyleMenus(): Result<List<StyleTag>> {
        return taldanorRepository.loadStyleMenus()
    }

    /**
     * Keyed by category id. An id that is absent has no recorded state, which is different from an
     * id mapped to false.
     */
    private val stateMap = hashMapOf<Long, Boolean>()

    /**
     * Returns the live map, not a copy. A caller holding it sees later putState and clearStates
     * changes, and any edits the caller makes act on this repository's own state.
     */
    override fun getStateMap(): HashMap<Long, Boolean> {
        return stateMap
    }

    override fun putState(categoryId: Long, selected: Boolean) {
        // Overwrites any earlier flag stored for the same id.
        stateMap[categoryId] = selected
    }

    /**
     * Empties the same map object, so references already handed out by getStateMap become empty
     * too.
     */
    override fun clearStates() {
        stateMap.clear()
    }
}
