package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.internal.response.taldanor.StyleSearchListResponseImpl
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.PhotoReviewMapper
import com.kakao.beauty.data.repository.taldanor.mapper.toShopDetail
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import app.taldanor.api.TaldanorApi
import java.util.Locale
import mapper.ResponseMapper
import app.model2.BrazeAccount
import app.model2.ShopDetail
import app.model2.StyleItem
import result.PagedResult
import result.Result2
import unnamed.toStyleSearchPage

// Taldanor data source that calls the taldanor API and maps its responses and errors to Result2.
class NetworkTaldanorDataSource(private val api: TaldaNorApi) : TaldanorApi {

    /**
     * Loads one page of a shop's styles for the given service type. Errors are returned as
     * Result2.Failure rather than thrown. For HAIR only gender is used, and for NAIL only
     * category.
     */
    override suspend fun getShopStyles(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>> {
        return try {
            val response = when (serviceType) {
                ServiceType.HAIR -> {
                    api.getShopHairStyles(
                        taldanorId = shopId,
                        page = page,
                        pageSize = pageSize,
                        gender = gender?.name?.uppercase(Locale.US)
                    )
                }

                ServiceType.NAIL -> {
                    api.getShopNailStyles(
                        taldanorId = shopId,
                        page = page,
                        pageSize = pageSize,
                        category = category?.name?.uppercase(Locale.US)
                    )
                }

                // No request is made for this type. An empty page with hasMore false is returned,
                // so a pager stops after the first page.
                ServiceType.ESTHETIC -> {
                    StyleSearchListResponseImpl(
                        topCount = 0,
                        hasMore = false,
                        styles = emptyList()
                    )
                }

                ServiceType.UNKNOWN -> {
                    // This is thrown inside the try, so the catch below turns it into a Failure
                    // holding the model-layer BadRequestException instead of letting it escape.
                    throw BadRequestException(Throwable("invalid service type"))
                }
            }

            // The requested page and pageSize are passed with the response to build the paged
            // result. Mapping runs inside the try, so a mapping error also becomes a Failure.
            val styleSearchList = toStyleSearchPage(response, page, pageSize)
            Result2.Success(styleSearchList)
        } catch (exception: Exception) {
            // Each data-layer exception is rewrapped as the model-layer class of the same simple
            // name, keeping cause and url, so callers never see the data-layer types. A `when`
            // takes the first matching branch, so any subclass listed here must stay above its
            // parent. DesignerException copies status, code, message and developerMessage instead
            // of cause. Anything unmatched is returned as it was thrown.
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * Fetches the Braze account and maps it through ResponseMapper. Failures come back through the
     * same exception mapping as the other calls.
     */
    override suspend fun getBrazeAccount(): Result2<BrazeAccount> {
        return try {
            val response = api.getBrazeAccount()
            // The mapper call is inside the try, so its errors are returned as Failure too.
            Result2.Success(ResponseMapper.toBrazeAccount(response))
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * Looks up a shop by its old CRM id and maps the response to ShopDetail. Errors are returned
     * as Failure, never thrown.
     */
    override suspend fun getShopDetailUsingOldCrmId(oldCrmShopId: Long): Result2<ShopDetail> {
        return try {
            val response = api.getShopByOldCrmId(oldCrmShopId = oldCrmShopId)
            // A conversion failure here falls to the else branch and is returned unchanged inside
            // Failure.
            val shopDetail = toShopDetail(response)
            Result2.Success(shopDetail)
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }

    /**
     * Loads photo reviews for one menu item of a shop. Null sort, page or pageSize are forwarded
     * unchanged, which leaves the choice to the API.
     */
    override suspend fun getPhotoReviewsByMenu(
        shopId: Long,
        menuId: Long,
        sort: String?,
        page: Int?,
        pageSize: Int?
    ): Result2<PagedResult<PhotoReview>> {
        return try {
            val response = api.getProductPhotoReviews(
                shopId = shopId,
                productId = menuId,
                sort = sort,
                page = page,
                pageSize = pageSize
            )
            // The paged result is built from the response alone; the requested page and pageSize
            // are not passed to the mapper.
            Result2.Success(PhotoReviewMapper.toPhotoReviewPage(response))
        } catch (exception: Exception) {
            when (exception) {
                is InvalidKakaoAccessTokenException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(exception.cause, exception.url)
                )

                is TaldanorAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(exception.cause, exception.url)
                )

                is DesignerAccountNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(exception.cause, exception.url)
                )

                is BadRequestException -> Result2.Failure(
                    com.kakao.beauty.model.exception.BadRequestException(exception.cause, exception.url)
                )

                is InternalServerErrorException -> Result2.Failure(
                    com.kakao.beauty.model.exception.InternalServerErrorException(exception.cause, exception.url)
                )

                is ServerNotFoundException -> Result2.Failure(
                    com.kakao.beauty.model.exception.ServerNotFoundException(exception.cause, exception.url)
                )

                is DesignerException -> Result2.Failure(
                    com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        code = exception.code,
                        message = exception.message,
                        developerMessage = exception.developerMessage,
                        url = exception.url
                    )
                )

                is SocketException -> Result2.Failure(
                    com.kakao.beauty.model.exception.SocketException(exception.cause, exception.url)
                )

                else -> Result2.Failure(exception)
            }
        }
    }
}
