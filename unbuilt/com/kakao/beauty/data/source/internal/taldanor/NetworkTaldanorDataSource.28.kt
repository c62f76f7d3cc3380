package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api.TaldanorApi
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.PhotoReviewMapper
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServicePolicy
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.StyleTagV2
import datasource.HairshopDataSource
import mapping.toServicePolicies
import result.PagedResult
import result.Result2 as Result
import unnamed.toNailShapes

// Each call maps the API response into a result and turns any thrown exception
// into a failure result carrying the matching model exception.
class NetworkTaldanorDataSource(
    private val api: TaldanorApi,
) : HairshopDataSource {
    /**
     * The sort, page and pageSize values are forwarded exactly as given, null included. No
     * defaults or range checks are applied here.
     */
    override suspend fun getPhotoReviewsByShop(
        shopId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> = try {
        // A null category is sent as null, otherwise as the enum constant's name. Renaming a
        // ProductCategory constant therefore changes the value the API receives.
        val response = api.getShopPhotoReviews(
            id = shopId,
            sort = sort,
            page = page,
            pageSize = pageSize,
            category = category?.name
        )
        // Mapping runs inside the try, so an exception thrown while building the page also becomes
        // a failure rather than escaping.
        Result.Success(PhotoReviewMapper.toPhotoReviewPage(response))
    } catch (exception: Exception) {
        // The first matching branch wins, so a more specific exception type must stay above any
        // supertype it extends. Each data-layer exception is rebuilt as the model exception of the
        // same simple name, carrying its cause and url.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

    /**
     * Only whether the call threw is reported. The success value carries no data from the
     * response.
     */
    override suspend fun recommendRemove(reviewId: Long): Result<Unit> = try {
        // Any value this call returns is ignored. Only a thrown exception turns into a failure.
        api.hideReview(reviewId)
        Result.Success(Unit)
    } catch (exception: Exception) {
        // This mapping is the same as in getPhotoReviewsByShop. A branch added or reordered there
        // has to be repeated here and in the other methods to keep their failures consistent.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

    /**
     * 네일 모양 태그 목록을 가져옵니다.
     */
    override suspend fun getNailShapeStyleTags(
        category: ProductCategory,
    ): Result<List<StyleTagV2.NailShape>> = try {
        // The category goes to the API as its enum name, and the same category is also handed to
        // toNailShapes along with the response.
        val response = api.getNailShapes(
            category.name,
        ).toNailShapes(category)
        // An exception from the request or from toNailShapes is caught below and wrapped as a
        // failure.
        Result.Success(response)
    } catch (exception: Exception) {
        // For DesignerException, the model exception gets status, code, message, developerMessage
        // and url. The cause is not passed on in that case, unlike the other branches.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

    /**
     * This takes no arguments, so every call requests the full policy list.
     */
    override suspend fun getServicePolicyList(): Result<List<ServicePolicy>> = try {
        // Any exception thrown by this call is caught below and returned as a failure, not
        // rethrown.
        val response = api.getPolicies()
        // An exception thrown by toServicePolicies is handled the same way as a failed request.
        Result.Success(response.toServicePolicies())
    } catch (exception: Exception) {
        // Exceptions not listed here pass through the else branch unchanged, so callers can
        // receive types outside the model exception package.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

    /**
     * No network call is made here. The list is fixed, and callers get HAIR, NAIL and ESTHETIC in
     * exactly this order.
     */
    override suspend fun getServiceTypes(): Result<List<ServiceType>> = try {
        // Adding a ServiceType constant does not add it to this list. It has to be listed here to
        // be returned.
        Result.Success(
            listOf(
                ServiceType.HAIR,
                ServiceType.NAIL,
                ServiceType.ESTHETIC,
            )
        )
    } catch (exception: Exception) {
        // This is the same exception mapping used by the network-backed methods in this class.
        Result.Failure(
            when (val ex = exception) {
                is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                    ex.cause,
                    ex.url,
                )

                is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                    ex.cause,
                    ex.url,
                )

                is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                    ex.cause,
                    ex.url,
                )

                is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                    ex.cause,
                    ex.url,
                )

                is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                    status = ex.status,
                    code = ex.code,
                    message = ex.message,
                    developerMessage = ex.developerMessage,
                    url = ex.url,
                )

                is SocketException -> com.kakao.beauty.model.exception.SocketException(
                    ex.cause,
                    ex.url,
                )

                else -> ex
            }
        )
    }

}
