/*
 * Implements ShopApi by handing each call to one injected BeautyApi, mostly as one-line forwards
 * whose results are returned unchanged. The two shop-detail lookups are the exceptions: one looks
 * the shop up by id, the other by old CRM id. Each fetches the shop first, then fetches coupons
 * using the id from the fetched record, and stores the sum of their discount amounts in
 * couponTotalPrice on a copy of the detail. A failed shop fetch is returned directly, while a
 * failed coupon fetch counts as no coupons. Exceptions thrown while building that result go
 * through toFailure, which rewraps data-layer exceptions as the model-package exceptions of the
 * same names.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ShopApi
import app.model2.ShopDetail
import result.Result2
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * The injected BeautyApi is the only state, so every call stands alone and no call order is
 * required.
 */
internal class DefaultTaldanorShopRepository(
    private val taldanorRepository: BeautyApi,
) : ShopApi {

    // The designer's bookable menus (the shop reservation's menu page books them): the quick
    // reservation products, each a reservation menu with its extra-charge options.
    override suspend fun getDesignerMenus(shopId: Long, designerId: Long) =
        taldanorRepository.getDesignerRepresentativeMenus(shopId, designerId)

    /**
     * Forwards the shop id to getRepresentativeMenuInfos and returns that result as is. Like the
     * other expression-bodied overrides, its return type is inferred from the delegate call.
     */
    override suspend fun getShopStaffs(shopId: Long) =
        taldanorRepository.getRepresentativeMenuInfos(shopId)

    override suspend fun getShopCategories(shopId: Long) =
        taldanorRepository.getRepresentativePickMenus(shopId)

    override suspend fun getShopProfile(shopId: Long) =
        taldanorRepository.getShopYoutubeContents(shopId)

    /**
     * The reservation time in milliseconds and the shop name are passed to
     * getBookableShopDesigners untouched.
     */
    override suspend fun getAvailableSlots(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String
    ) =
        taldanorRepository.getBookableShopDesigners(shopId, reservationDateTimeMs, shopName)

    override suspend fun addFavoriteShop(shopId: Long) =
        taldanorRepository.likeShop(shopId)

    override suspend fun getShopMeta(shopId: Long) =
        taldanorRepository.getRepresentativeDesignerByShop(shopId)

    override suspend fun getShopMenuGroups(shopId: Long) =
        taldanorRepository.getShopMenus(shopId)

    override suspend fun getShopMagazines(shopId: Long) =
        taldanorRepository.getShopMagazines(shopId)

    /**
     * All six arguments go to getShopStylePage in the same order, and a null gender or category
     * stays null.
     */
    override suspend fun getShopsByService(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ) =
        taldanorRepository.getShopStylePage(shopId, serviceType, page, pageSize, gender, category)

    /**
     * The two calls run in sequence because the coupon request needs the resolved shop's own id,
     * not oldCrmShopId.
     */
    override suspend fun getShopInfoByOldCrmId(oldCrmShopId: Long): Result2<ShopDetail> {
        val shopResult = taldanorRepository.getShopByOldCrmId(oldCrmShopId)
        // Any non-Success result is returned unchanged, so a failure from getShopByOldCrmId never
        // passes through toFailure. After this line the smart cast makes shopResult.data readable.
        if (shopResult !is Result2.Success) return shopResult
        // A failed coupon lookup still yields the shop, with no coupons counted
        val coupons = (taldanorRepository.getShopCoupons(shopResult.data.id) as? Result2.Success)?.data
            ?: emptyList()
        // For example, coupons with discount amounts 3000 and 1500 give couponTotalPrice 4500, and
        // an empty list gives 0. copy keeps every other field of the fetched detail.
        return try {
            Result2.Success(
                shopResult.data.copy(
                    couponTotalPrice = coupons.sumOf { it.discountAmount },
                )
            )
        } catch (e: Exception) {
            // Only exceptions from summing or copying reach here. The coupon request sits outside
            // the try, so anything it throws propagates to the caller.
            toFailure(e)
        }
    }

    override suspend fun getShopDesigners(shopId: Long) =
        taldanorRepository.getShopDesigners(shopId)

    /**
     * Follows the same steps as getShopInfoByOldCrmId, except that the shop is fetched with
     * getShopById.
     */
    override suspend fun getShopInfo(id: Long): Result2<ShopDetail> {
        val shopResult = taldanorRepository.getShopById(id)
        if (shopResult !is Result2.Success) return shopResult
        // A failed coupon lookup still yields the shop, with no coupons counted
        val coupons = (taldanorRepository.getShopCoupons(shopResult.data.id) as? Result2.Success)?.data
            ?: emptyList()
        return try {
            Result2.Success(
                shopResult.data.copy(
                    couponTotalPrice = coupons.sumOf {
                        it.discountAmount
                    },
                )
            )
        } catch (e: Exception) {
            toFailure(e)
        }
    }

    /**
     * Forwards to unlikeShop, the counterpart of addFavoriteShop, which forwards to likeShop.
     */
    override suspend fun removeFavoriteShop(shopId: Long) =
        taldanorRepository.unlikeShop(shopId)

    // Maps data-layer exceptions to their model counterparts
    private fun toFailure(e: Exception): Result2<Nothing> = when (e) {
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
                e.status,
                e.code,
                e.message,
                e.developerMessage,
                e.url
            )
        )
        is SocketException -> Result2.Failure(
            com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
        )
        else -> Result2.Failure(e)
    }
}
