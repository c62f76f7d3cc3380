/*
 * Serves designer screens by forwarding each DesignerApi call to a BeautyApi instance, mostly
 * one-to-one, with the Result2 passed back untouched. The two designer-detail lookups chain two
 * requests. First they fetch the designer record. Then they fetch that designer's coupons using
 * the shopId and id read from the record, and return a copy whose couponTotalPrice is the coupons'
 * summed discount. A coupon failure does not fail the lookup; it only yields a total of zero, and
 * exceptions raised while building that copy come back as Failure with data-layer exception types
 * translated to model-layer ones.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException
import com.kakao.beauty.model.exception.TaldanorAccountNotFoundException
import com.kakao.beauty.model.exception.InternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException
import com.kakao.beauty.model.exception.SocketException
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.Magazine
import app.model2.DesignerDetail
import app.model2.DesignerTransferHistory
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.StyleItem
import app.model2.YoutubeChannel
import app.api.BeautyApi
import app.api.DesignerApi
import result.PagedResult
import result.Result2

/**
 * Holds no state besides the wrapped BeautyApi, so its methods can be called in any order.
 */
internal class DefaultTaldanorDesignerRepository(
    taldanorRepository: BeautyApi,
) : DesignerApi {

    override suspend fun getPortfolioPage(
        shopId: Long,
        designerId: Long,
        page: Int,
        pageSize: Int,
        gender: Gender?,
    ): Result2<PagedResult<StyleItem>> {
        // The gender filter is forwarded as given, including null.
        return repository.getDesignerStylePage(shopId, designerId, page, pageSize, gender)
    }

    /**
     * Initialized from the constructor argument when the instance is built, so it is set before
     * any method runs, even though it is declared after getPortfolioPage.
     */
    private val repository: BeautyApi = taldanorRepository

    override suspend fun getDesignerDetail(
        shopId: Long, designerId: Long,
    ): Result2<YoutubeChannel> {
        // Despite the method name, the result is the designer's YouTube contents for the shop, not
        // a DesignerDetail.
        return repository.getDesignerYoutubeContents(shopId, designerId)
    }

    override suspend fun unfavoriteDesigner(designerId: Long): Result2<Unit> {
        // Un-favoriting maps to the unlike call, and favoriting below maps to the like call;
        // either outcome is returned as is.
        return repository.unlikeDesigner(designerId)
    }

    override suspend fun favoriteDesigner(designerId: Long): Result2<Unit> {
        return repository.likeDesigner(designerId)
    }

    override suspend fun getDesignerByOldCrmId(oldCrmDesignerId: Long): Result2<DesignerDetail> {
        val designerProfileResponse = repository.getDesignerProfileById(oldCrmDesignerId)
        // A Failure or Loading from the profile call is returned directly and the coupon request
        // is never sent; past this check the smart cast makes value readable.
        if (designerProfileResponse !is Result2.Success) return designerProfileResponse

        val designerProfile = designerProfileResponse.value
        val couponResponse = repository.getDesignerCoupons(
            shopId = designerProfile.shopId,
            designerId = designerProfile.id,
        )
        // Any non-Success coupon result, Failure or Loading, becomes an empty list, so the summed
        // total is zero and the profile is still returned.
        val coupons = when (couponResponse) {
            is Result2.Success -> couponResponse.value
            else -> emptyList()
        }

        // The detail carries the summed discount of the designer's coupons
        return try {
            // Example: coupons with discountAmount 3000 and 2000 give couponTotalPrice 5000, and
            // an empty coupon list gives 0.
            val couponTotalPrice = coupons.sumOf { it.discountAmount }
            Result2.Success(designerProfile.copy(couponTotalPrice = couponTotalPrice))
        } catch (e: Exception) {
            // Each data-layer exception from api.response is rebuilt as the model.exception type
            // of the same name, keeping cause and url. DesignerException also keeps status, code,
            // message and developerMessage. Any other exception is wrapped unchanged.
            Result2.Failure(
                when (e) {
                    is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> TaldanorAccountNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> DesignerAccountNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.BadRequestException -> BadRequestException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> InternalServerErrorException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.ServerNotFoundException -> ServerNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.DesignerException -> DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )

                    is com.kakao.beauty.data.api.response.SocketException -> SocketException(
                        e.cause, e.url
                    )

                    else -> e
                }
            )
        }
    }


    /**
     * Same two-step flow as getDesignerByOldCrmId, except that the first request fetches the
     * designer detail by designerId rather than the profile by old CRM id.
     */
    override suspend fun getDesignerById(designerId: Long): Result2<DesignerDetail> {
        val design = repository.getDesignerDetail(designerId = designerId)
        if (design !is Result2.Success) return design

        val couponsResponse = repository.getDesignerCoupons(
            shopId = design.value.shopId,
            designerId = design.value.id,
        )
        val coupons = when (couponsResponse) {
            is Result2.Success -> couponsResponse.value
            else -> emptyList()
        }
        return try {
            Result2.Success(
                data = design.value.copy(
                    couponTotalPrice = coupons.sumOf { it.discountAmount })
            )
        } catch (e: Exception) {
            // Uses the same exception translation as getDesignerByOldCrmId, so a change to one
            // mapping should be mirrored in the other.
            Result2.Failure(
                when (e) {
                    is com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException -> InvalidKakaoAccessTokenException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException -> TaldanorAccountNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.DesignerAccountNotFoundException -> DesignerAccountNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.BadRequestException -> BadRequestException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.InternalServerErrorException -> InternalServerErrorException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.ServerNotFoundException -> ServerNotFoundException(
                        e.cause, e.url
                    )

                    is com.kakao.beauty.data.api.response.DesignerException -> DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )

                    is com.kakao.beauty.data.api.response.SocketException -> SocketException(
                        e.cause, e.url
                    )

                    else -> e
                }
            )
        }
    }

    override suspend fun getDesignerItems(shopId: Long, designerId: Long): Result2<List<MenuContents>> {
        return repository.getDesignerMenus(
            shopId = shopId,
            designerId = designerId,
        )
    }

    override suspend fun getDesignerMagazines(shopId: Long, designerId: Long): Result2<List<Magazine>> {
        return repository.getDesignerMagazines(
            shopId = shopId,
            designerId = designerId,
        )
    }

    /**
     * Styles come from the recommendation menus call, returned as MenuEntry2 items.
     */
    override suspend fun getDesignerStyles(shopId: Long, designerId: Long): Result2<List<MenuEntry2>> {
        return repository.getDesignerRecommendationMenus(
            shopId = shopId,
            designerId = designerId,
        )
    }

    override suspend fun getDesignerCertificates(
        shopId: Long,
        designerId: Long,
    ): Result2<List<DesignerTransferHistory>> {
        // Certificates are served from the designer's transfer histories for the given shop.
        return repository.getDesignerTransferHistories(
            shopId = shopId,
            designerId = designerId,
        )
    }
}
