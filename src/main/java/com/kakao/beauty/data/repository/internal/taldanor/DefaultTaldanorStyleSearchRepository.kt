/*
 * Serves style search and style-filter options through StyleTagApi, reading from BeautyApi and
 * ConfigApi. searchStyles remembers the filters of the last call and clears its per-page cache
 * when they change. It then serves an already cached page in place of a freshly fetched one, so
 * repeated requests for one page keep returning the items first seen. Nail color tags are held in
 * memory after the first successful load until a forced refresh. The remaining methods pass calls
 * through or build fixed lists locally.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import result.PagedResult
import result.Result2
import app.model2.StyleItem
import app.api.BeautyApi
import app.api.ConfigApi
import app.api.StyleTagApi

/**
 * Keeps cache state in its fields, so cached pages and nail color tags live exactly as long as
 * this instance.
 */
class DefaultTaldanorStyleSearchRepository(
    private val taldanorRepository: BeautyApi,
    private val remoteConfigRepository: ConfigApi
) : StyleTagApi {

    /**
     * Pages of search results keyed by SearchParams.cacheKey(); since that key includes page and
     * pageSize, each page of the current filters gets its own entry.
     */
    private val styleCache = mutableMapOf<String, List<StyleItem>>()
    /**
     * Parameters of the most recent searchStyles call; null until the first call, so the first
     * call never clears the cache.
     */
    private var cachedParams: SearchParams? = null

    @Suppress("KotlinConstantConditions")
    override suspend fun searchStyles(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?,
    ): Result2<PagedResult<StyleItem>> {
        // Blank tags are dropped before both the comparison and the request, so tags ["", "perm"]
        // and ["perm"] count as the same filter.
        val params = SearchParams(
            category = category,
            page = page,
            pageSize = pageSize,
            gender = gender,
            hairLength = hairLength,
            nailShapeCode = nailShapeCode,
            nailColorCode = nailColorCode,
            tags = tags?.filterNot { it.isBlank() },
            simpleLocation = simpleLocation,
            radius = radius
        )

        // A change of search filters invalidates all cached pages
        val preParams = cachedParams
        // Only a filter change clears the cache; going from page 1 to page 2 with the same filters
        // keeps page 1 cached.
        if (preParams != null && params.differsFrom(preParams)) {
            styleCache.clear()
        }
        // Stored whether or not the fetch below succeeds, so a failed search still becomes the
        // baseline for the next comparison.
        cachedParams = params
        // The request is sent even when the page is already cached; its outcome decides success or
        // failure and supplies every PagedResult field except, on a cache hit, the items.
        val result = taldanorRepository.getStyleSearchPage(
            category = category,
            page = page,
            pageSize = pageSize,
            gender = gender,
            hairLength = hairLength,
            nailShapeCode = nailShapeCode,
            nailColorCode = nailColorCode,
            tags = tags?.filterNot { it.isBlank() },
            simpleLocation = simpleLocation,
            radius = radius
        )

        // Items already cached for the same request replace the freshly loaded ones
        return when (result) {
            is Result2.Success -> {
                // Failures skip this branch and are returned untouched, leaving the cache as it
                // was.
                val cacheItems = styleCache[params.cacheKey()] ?: emptyList()
                if (cacheItems.isEmpty()) {
                    // An empty page is stored here but reads back as a miss, so the next call for
                    // that key stores whatever the server returns then.
                    styleCache[params.cacheKey()] = result.value.items
                    result
                } else {
                    // Only the items are swapped; every other PagedResult field comes from the new
                    // response.
                    Result2.Success(result.value.copy(items = cacheItems))
                }
            }
            else -> result
        }
    }

    /**
     * Forwards to BeautyApi with no caching or filter tracking, unlike searchStyles.
     */
    override suspend fun getStylesByService(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>> {
        return taldanorRepository.getShopStylePage(
            shopId = shopId,
            serviceType = serviceType,
            page = page,
            pageSize = pageSize,
            gender = gender,
            category = category,
        )
    }

    override suspend fun getStylesByDesigner(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?
    ): Result2<PagedResult<StyleItem>> {
        return taldanorRepository.getDesignerStylePage(
            shopId = shopId,
            designerId = designerId,
            page = page,
            pageSize = pageSize,
            gender = gender
        )
    }

    override suspend fun getStyleCount(): Result2<Int> {
        return remoteConfigRepository.getLocationSearchDefaultRadius()
    }

    override suspend fun getProductCategoriesByGender(gender: Gender): Result2<List<ProductCategory>> {
        return taldanorRepository.getProductCategories(gender)
    }

    /**
     * Built locally with no network call: MALE gets three lengths, FEMALE five, each list starting
     * with ALL. The when has no else branch, so a new Gender constant needs its own branch here.
     */
    override suspend fun getHairLengths(gender: Gender): Result2<List<HairLength>> {
        return when (gender) {
            Gender.MALE -> {
                Result2.Success(
                    listOf(
                        HairLength.ALL,
                        HairLength.MEDIUM,
                        HairLength.SHORT
                    )
                )
            }

            Gender.FEMALE -> {
                Result2.Success(
                    listOf(
                        HairLength.ALL,
                        HairLength.LONG,
                        HairLength.MEDIUM,
                        HairLength.BOB,
                        HairLength.SHORT
                    )
                )
            }
        }
    }

    /**
     * All Gender constants in declaration order, built locally.
     */
    override suspend fun getGenders(): Result2<List<Gender>> {
        return Result2.Success(Gender.values().toList())
    }

    override suspend fun getTagIds(): Result2<List<Int>> {
        return remoteConfigRepository.getLocationSearchRadiusList()
    }

    override suspend fun getStyleTags(
        category: ProductCategory,
        gender: Gender?,
        hairLength: HairLength?
    ): Result2<List<StyleTagV2>> {
        return taldanorRepository.getStyleTags(category, gender, hairLength)
    }

    override suspend fun getNailShapeStyleTags(category: ProductCategory): Result2<List<StyleTagV2.NailShape>> {
        return taldanorRepository.getNailShapeTags(category)
    }

    /**
     * In-memory copy of the nail color tags; an empty list means not loaded, so a server reply
     * with no tags is fetched again on the next call.
     */
    private var nailColorStyleTags = emptyList<StyleTagV2.NailColor>()

    @Suppress("KotlinConstantConditions")
    override suspend fun getNailColorStyleTags(forceUpdate: Boolean): Result2<List<StyleTagV2.NailColor>> {
        // forceUpdate true always refetches; otherwise the network is used only while the cached
        // list is empty.
        if (forceUpdate || nailColorStyleTags.isEmpty()) {
            when (val result =
                taldanorRepository.getNailColorTags()) {
                is Result2.Success -> {
                    nailColorStyleTags = result.value
                }

                else -> {
                    // A failed fetch returns that failure and keeps any earlier list, so a later
                    // non-forced call still serves the old tags.
                    return result
                }
            }
        }

        return try {
            Result2.Success(nailColorStyleTags)
        } catch (e: Exception) {
            when (e) {
                is InvalidKakaoAccessTokenException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                            e.cause,
                            e.url
                        )
                    )

                is TaldanorAccountNotFoundException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is DesignerAccountNotFoundException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is BadRequestException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.BadRequestException(
                            e.cause,
                            e.url
                        )
                    )

                is InternalServerErrorException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.InternalServerErrorException(
                            e.cause,
                            e.url
                        )
                    )

                is ServerNotFoundException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.ServerNotFoundException(
                            e.cause,
                            e.url
                        )
                    )

                is DesignerException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status,
                            e.code,
                            e.message,
                            e.developerMessage,
                            e.url
                        )
                    )

                is SocketException ->
                    Result2.Failure(
                        com.kakao.beauty.model.exception.SocketException(
                            e.cause,
                            e.url
                        )
                    )

                else -> Result2.Failure(e)
            }
        }
    }

    /**
     * Snapshot of one search request, used both to detect filter changes and to build the cache
     * key.
     */
    private data class SearchParams(
        val category: ProductCategory,
        val page: Int,
        val pageSize: Int,
        val gender: Gender?,
        val hairLength: HairLength?,
        val nailShapeCode: String?,
        val nailColorCode: String?,
        val tags: List<String>?,
        val simpleLocation: SimpleLocation?,
        val radius: Int?,
    ) {
        /**
         * Built from the data class toString, so it covers every field, page and pageSize
         * included, with all spaces removed.
         */
        fun cacheKey(): String {
            return toString().replace(" ", "").trim()
        }

        // Compares the filters only; page and pageSize are ignored
        fun differsFrom(other: SearchParams?): Boolean {
            // A null baseline always counts as different.
            if (other == null) return true
            // Tags are compared by size and membership, so order is ignored: ["a","b"] matches
            // ["b","a"]. Both null counts as equal, while null against an empty list differs
            // because the sizes are null and 0.
            return !(category == other.category &&
                    gender == other.gender &&
                    hairLength == other.hairLength &&
                    nailShapeCode == other.nailShapeCode &&
                    nailColorCode == other.nailColorCode &&
                    tags?.size == other.tags?.size &&
                    (tags?.containsAll(other.tags.orEmpty()) ?: true) &&
                    simpleLocation == other.simpleLocation &&
                    radius == other.radius)
        }
    }

}
