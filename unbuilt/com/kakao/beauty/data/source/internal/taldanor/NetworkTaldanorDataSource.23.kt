package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.HomeSearchParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReportParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toPopularShopGroups
import com.kakao.beauty.data.repository.taldanor.mapper.toReviewPage
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2
import app.taldanor.api.TaldanorApi
import app.model2.Account2
import app.model2.PopularShops
import mapper.toAccountInfo

/**
 * Taldanor data source backed by the network API.
 * Each call maps API results and failures into Result2 values.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    // 찜하기 삭제
    override suspend fun deleteFavoriteDesigner(designerId: Long): Result2<Unit> {
        // Success is returned only when removeFavoriteStyler returns without throwing. Any
        // Exception it throws comes back as a Failure instead of propagating.
        return try {
            api.removeFavoriteStyler(designerId)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // Branches are checked top to bottom and the first matching type wins, so a listed
            // type that extends another listed type must stay above it. Each data-layer exception
            // is rebuilt as the model-layer class of the same name from its cause and url, and the
            // data-layer object itself is not kept as the cause. DesignerException is instead
            // rebuilt from status, code, message, developerMessage and url, with no cause.
            // Anything unmatched falls to else and is returned unchanged, so callers can still
            // receive exceptions from outside the model package.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    // 메뉴 신고하기
    override suspend fun reportMenu(menuId: Long, code: String): Result2<Unit> {
        return try {
            // The body is built inside the try, so an exception from constructing ReportParameter
            // is returned as a Failure, the same way as an API error.
            val requestBody = ReportParameter(code = code)
            api.reportProduct(menuId, requestBody)
            Result2.Success(Unit)
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    // 위치 기반 예약 가능 매장 조회
    override suspend fun getAroundBookableShops(location: SimpleLocation): Result2<List<PopularShops>> {
        // Both the request and toPopularShopGroups run inside the try, so a mapping exception goes
        // through the same when as an API error.
        return try {
            val response = api.getBookableShopsAround(
                HomeSearchParameter(
                    longitude = location.longitude,
                    latitude = location.latitude
                )
            )

            // Groups with an empty shops list are dropped after mapping. For example, three groups
            // where one has no shops give a two-item list. If every group is empty, the result is
            // an empty list wrapped in Success, not a Failure.
            val result = response
                .toPopularShopGroups()
                .filter { it.shops.isNotEmpty() }   // 매장 리스트가 비어 있는 경우 제외

            Result2.Success(result)
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    // 미용실 리뷰 조회
    override suspend fun getReviewsByShop(
        shopId: Long,
        sort: String?,
        photoReviewOnly: Boolean?,
        designerId: Long?,
        category: ProductCategory?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<Review>> {
        return try {
            // Null arguments are passed through unchanged. The category is sent as its enum
            // constant name, or as null when absent.
            val response = api.getShopReviews(
                shopId = shopId,
                sort = sort,
                photoReviewOnly = photoReviewOnly,
                designerId = designerId,
                category = category?.name,
                page = page,
                pageSize = pageSize
            )
            // toReviewPage runs inside the try, so an exception while building the page becomes a
            // Failure rather than escaping to the caller.
            Result2.Success(response.toReviewPage())
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

    // 내 계정 정보 조회
    override suspend fun getAccount(): Result2<Account2> {
        return try {
            val response = api.getMyAccount()
            // toAccountInfo runs inside the try, so a mapping exception is returned as a Failure
            // along with API errors.
            Result2.Success(response.toAccountInfo())
        } catch (e: Exception) {
            // This uses the same mapping and ordering as deleteFavoriteDesigner.
            when (e) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                )
                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                )
                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                )
                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                )
                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                )
                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                )
                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                )
                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                )
                else -> Result2.Failure(e)
            }
        }
    }

}
