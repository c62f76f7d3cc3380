package com.kakao.beauty.data.source.internal.taldanor

import com.kakao.beauty.data.api.internal.response.taldanor.StyleSearchListResponseImpl
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toProductCategoryGroups
import com.kakao.beauty.data.repository.taldanor.mapper.toShopDetail
import com.kakao.beauty.model.exception.BadRequestException as ModelBadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException as ModelDesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException as ModelDesignerException
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException as ModelTaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException as ModelInternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException as ModelInvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException as ModelServerNotFoundException
import com.kakao.beauty.model.exception.SocketException as ModelSocketException
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2 as Result
import app.taldanor.api.TaldanorApi
import app.model2.MenuContents
import app.model2.ShopDetail
import app.model2.StyleItem
import app.taldanor.api2.TaldaNorApi
import toStyleSearchPage
import java.util.Locale

/**
 * Wraps TaldaNorApi as TaldanorApi. Each call returns Result, and exceptions come back as
 * Result.Failure instead of being thrown.
 */
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {

    override suspend fun getShopDetail(
        id: Long
    ): Result<ShopDetail> = try {
        val response = api.getShopDetail(shopId = id)
        Result.Success(response.toShopDetail())
    } catch (e: Exception) {
        // Data-layer exceptions become their model counterparts, keeping cause and url. The first
        // matching branch wins, so a subtype must stay above its supertype. Any other exception is
        // passed through unchanged.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    // DesignerException keeps status, code, message and developerMessage, not
                    // cause.
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }

    override suspend fun searchStyle(
        category: ProductCategory,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        hairLength: HairLength?,
        nailShapeCode: String?,
        nailColorCode: String?,
        tags: List<String>?,
        simpleLocation: SimpleLocation?,
        radius: Int?
    ): Result<PagedResult<StyleItem>> = try {
        // Blank tags are dropped, and a list left empty becomes null, so no tag filter is sent:
        // ["", "bob"] sends ["bob"], ["", " "] sends null.
        val homeRequestCategoryTags = tags?.filter { !it.isBlank() }?.takeUnless { it.isEmpty() }
        // HairLength.ALL means no length filter, so it sends null. Any other value is sent as its
        // upper-cased enum name.
        val requestHairLength = hairLength?.takeUnless { it == HairLength.ALL }?.name?.uppercase(Locale.US)
        // Location is sent as "x,y" and the radius in kilometres.
        val requestSimpleLocation = simpleLocation?.takeIf { it.isPositive() }?.let { "${it.x},${it.y}" }
        // Zero or negative radius sends no distance. 3 becomes "3km".
        val requestDistance = radius?.takeIf { it > 0 }?.let { "${it}km" }
        // A category not listed below throws the data-layer BadRequestException, which the catch
        // turns into ModelBadRequestException.
        val response =
            when (
                category
            ) {
                // Hair categories go to getHairStyles. The enum name, upper-cased, is sent as
                // hairPartCode, so renaming a constant changes the request.
                ProductCategory.SPECIAL,
                ProductCategory.CUT,
                ProductCategory.PERM,
                ProductCategory.COLOR,
                ProductCategory.CLINIC,
                ProductCategory.STYLING,
                ProductCategory.MAKEUP,
                ProductCategory.EXTENSION,
                ProductCategory.HEAT,
                ProductCategory.CONSULTING,
                -> {
                    // Locale.US keeps upper-casing independent of the device locale, so a Turkish
                    // locale cannot turn "i" into a dotted capital. A null gender sends no gender
                    // filter.
                    val requestGender = gender?.name?.uppercase(Locale.US)
                    val requestHairPart = category.name.uppercase(Locale.US)
                    api.getHairStyles(
                        tags = homeRequestCategoryTags,
                        genderCode = requestGender,
                        lengthCode = requestHairLength,
                        hairPartCode = requestHairPart,
                        pageNumber = page,
                        pageSize = pageSize,
                        gender = null,
                        length = null,
                        coord = requestSimpleLocation,
                        distance = requestDistance,
                        rcode = null
                    )
                }

                // Nail, lash and waxing categories go to getNailStyles. Gender and hair length are
                // not sent for these.
                ProductCategory.NAILSPECIAL,
                ProductCategory.NAILCARE,
                ProductCategory.PEDICURE,
                ProductCategory.EYELASHES,
                ProductCategory.WAXING,
                -> {
                    // Blank codes are sent as null rather than as empty filters.
                    val requestNailShapeCodeString = nailShapeCode?.takeIf { it.isNotBlank() }
                    val requestNailColorString = nailColorCode?.takeIf { it.isNotBlank() }
                    val requestHandPart = category.name.uppercase(Locale.US)
                    api.getNailStyles(
                        tags = homeRequestCategoryTags,
                        nailShapeCodeStr = requestNailShapeCodeString,
                        nailColorStr = requestNailColorString,
                        nailPartCode = requestHandPart,
                        pageNumber = page,
                        pageSize = pageSize,
                        coord = requestSimpleLocation,
                        distance = requestDistance,
                        rcode = null
                    )
                }

                else -> throw BadRequestException(Throwable("invalid product category"))
            }
        // Any other response type throws ClassCastException here, which the catch returns
        // unchanged inside Result.Failure.
        val styles = (response as StyleSearchListResponseImpl).toStyleSearchPage(page, pageSize)
        Result.Success(styles)
    } catch (e: Exception) {
        // Same exception mapping as getShopDetail. Keep the three copies in step.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }

    override suspend fun getDesignerMenus(
        shopId: Long,
        designerId: Long
    ): Result<List<MenuContents>> = try {
        // designerId is sent as the API's stylerId.
        val response = api.getStylerProducts(
            shopId = shopId,
            stylerId = designerId
        )
        Result.Success(response.toProductCategoryGroups())
    } catch (e: Exception) {
        // Same exception mapping as getShopDetail. Keep the three copies in step.
        Result.Failure(
            when (e) {
                is InvalidKakaoAccessTokenException -> {
                    ModelInvalidKakaoAccessTokenException(e.cause, e.url)
                }

                is TaldanorAccountNotFoundException -> {
                    ModelTaldanorAccountNotFoundException(e.cause, e.url)
                }

                is DesignerAccountNotFoundException -> {
                    ModelDesignerAccountNotFoundException(e.cause, e.url)
                }

                is BadRequestException -> {
                    ModelBadRequestException(e.cause, e.url)
                }

                is InternalServerErrorException -> {
                    ModelInternalServerErrorException(e.cause, e.url)
                }

                is ServerNotFoundException -> {
                    ModelServerNotFoundException(e.cause, e.url)
                }

                is DesignerException -> {
                    ModelDesignerException(
                        e.status,
                        e.code,
                        e.message,
                        e.developerMessage,
                        e.url
                    )
                }

                is SocketException -> {
                    ModelSocketException(e.cause, e.url)
                }

                else -> e
            }
        )
    }

}
