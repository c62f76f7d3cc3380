package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.CouponRegisterParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toPhotoReviewPage
import com.kakao.beauty.data.repository.taldanor.mapper.toStylerDetail
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import app.taldanor.api.TaldanorApi
import mapper.toCoupon
import mapper.toHomeInfo
import app.model2.DesignerDetail
import app.model2.MyHomeInfo
import result.PagedResult
import result.Result2 as Result

// Each call maps the API response to a model, and API exceptions to their model counterparts.
internal class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

    /**
     * Failures reach the caller as Result.Failure rather than being thrown. This only covers
     * Exception subclasses; a Throwable that is not an Exception still propagates.
     */
    override suspend fun registerCoupon(couponNumber: String): Result<Coupon> =
        try {
            val response = api.registerCoupon(CouponRegisterParameter(couponNumber))
            // toCoupon runs inside the try, so an exception thrown while mapping also becomes a
            // Failure instead of escaping.
            Result.Success(response.toCoupon())
        } catch (e: Exception) {
            // Branches are tested top to bottom and the first match wins, so if one of these API
            // exceptions extends another, the subtype must come first. Most branches carry only
            // cause and url across. DesignerException instead carries status, code, message,
            // developerMessage and url, and drops the cause. Any other Exception is returned as
            // the Failure unchanged.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }

    override suspend fun getPhotoReviewsByDesigner(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?,
        category: ProductCategory?
    ): Result<PagedResult<PhotoReview>> =
        try {
            // sort, page and pageSize are forwarded as given, null included. category is sent as
            // its enum constant name, so renaming a ProductCategory constant changes the value in
            // the request. A null category sends null.
            val response = api.getStylerPhotoReviews(
                shopId, designerId, sort, page, pageSize, category?.name
            )
            // The page mapping runs inside the try, so an exception thrown while mapping is
            // returned as a Failure.
            Result.Success(response.toPhotoReviewPage())
        } catch (e: Exception) {
            // This is the same mapping as in registerCoupon. When a new API exception type is
            // added, all five methods need the same new branch.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }

    override suspend fun getMyHomeInfo(): Result<MyHomeInfo> =
        try {
            val response = api.getMyHomeInfo()
            // The home info mapping also runs inside the try, so its exceptions are returned as a
            // Failure.
            Result.Success(response.toHomeInfo())
        } catch (e: Exception) {
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }

    override suspend fun getDesignerDetailUsingOldCrmId(oldCrmDesignerId: Long): Result<DesignerDetail> =
        try {
            // The designer is looked up by oldCrmDesignerId instead of designerId. The response
            // still goes through toStylerDetail, so the result type matches getDesignerDetail.
            val response = api.getStylerByOldCrmId(oldCrmDesignerId)
            Result.Success(response.toStylerDetail())
        } catch (e: Exception) {
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }

    override suspend fun getDesignerDetail(designerId: Long): Result<DesignerDetail> =
        try {
            // the first parameter keeps its default value
            val response = api.getStylerDetail(designerId = designerId)
            // toStylerDetail runs inside the try, so an exception thrown while mapping becomes a
            // Failure.
            Result.Success(response.toStylerDetail())
        } catch (e: Exception) {
            // Keep these branches identical to the other methods so callers see the same model
            // exceptions whichever call failed.
            Result.Failure(
                when (e) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        e.cause,
                        e.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        e.cause,
                        e.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        e.cause,
                        e.url
                    )
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        e.cause,
                        e.url
                    )
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        e.cause,
                        e.url
                    )
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        e.cause,
                        e.url
                    )
                    else -> e
                }
            )
        }
}
