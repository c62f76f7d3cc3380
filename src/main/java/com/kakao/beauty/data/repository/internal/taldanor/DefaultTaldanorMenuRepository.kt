/*
 * Implements MenuApi by forwarding calls to BeautyApi and ConfigApi and returning their Result2
 * values unchanged, except for the two menu-detail reads. getMenu and getMenuByOldCrmId fetch a
 * menu and stop on any non-success result. They then request that menu's coupons by its shopId and
 * id and store the sum of the coupons' discount amounts in couponTotalPrice. An exception thrown
 * while building that result is wrapped in Result2.Failure after its data-layer type is translated
 * into the model-layer type. The URL getters read only from ConfigApi.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.ConfigApi
import app.api.MenuApi
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.model.taldanor.Coupon
import app.model2.CancelPolicy
import app.model2.MenuDetail
import result.Result2

/**
 * Keeps no mutable state of its own, so each call is independent and the methods can be called in
 * any order.
 */
internal class DefaultTaldanorMenuRepository(
    private val taldanorRepository: BeautyApi,
    private val taldanorRemoteConfigRepository: ConfigApi,
) : MenuApi {

    /**
     * The menu detail's favourite button adds the menu through this (MenuRemovalUseCase); deleteMenu
     * below removes it.
     */
    override suspend fun disableMenu(menuId: Long): Result2<Unit> =
        taldanorRepository.likeMenu(menuId)

    override suspend fun getMenu(menuId: Long): Result2<MenuDetail> {
        val menuResult = taldanorRepository.getMenuDetail(menuId)
        // A non-success detail result is returned as it is and the coupon request is skipped, so
        // callers see the detail error, never a coupon error.
        if (menuResult !is Result2.Success) {
            return menuResult
        }
        // Coupons are keyed by the shopId and id of the fetched detail rather than by the menuId
        // argument, so they belong to the menu actually returned.
        val couponResult = taldanorRepository.getMenuCoupons(
            shopId = menuResult.value.shopId,
            menuId = menuResult.value.id,
        )
        // A failed coupon lookup counts as no coupons
        val coupons = (couponResult as? Result2.Success<List<Coupon>>)?.value ?: emptyList()
        // couponTotalPrice is the sum of discountAmount over all coupons: two coupons of 1000 and
        // 500 give 1500, and an empty list gives 0. If the value is not a MenuDetail, it is
        // returned without the total.
        return try {
            Result2.Success(
                (menuResult.value as? MenuDetail)?.copy(couponTotalPrice = coupons.sumOf { it.discountAmount })
                    ?: menuResult.value
            )
        } catch (exception: Exception) {
            // Each listed data-layer exception becomes the model exception of the same name and
            // keeps its cause and url. DesignerException also keeps status, message, code and
            // developerMessage, and any other exception passes through unchanged. Branches are
            // tried from top to bottom, so if one listed type extends another, it must stay above
            // it.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        exception.cause,
                        exception.url,
                    )

                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        exception.cause,
                        exception.url,
                    )

                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        exception.cause,
                        exception.url,
                    )

                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        message = exception.message,
                        code = exception.code,
                        developerMessage = exception.developerMessage,
                        url = exception.url,
                    )

                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url,
                    )
                    else -> exception
                }
            )
        }
    }

    /**
     * Returns BeautyApi's result directly, with none of the exception translation that getMenu
     * applies.
     */
    override suspend fun deleteMenu(menuId: Long): Result2<Unit> =
        taldanorRepository.unlikeMenu(menuId)

    /**
     * The cancel-policy result from BeautyApi is passed back as it is, and a failure is not
     * translated.
     */
    override suspend fun getProduct(shopId: Long, productId: Long): Result2<CancelPolicy> =
        taldanorRepository.getCancelPolicyByShopId(shopId, productId)

    /**
     * Reads from the config API rather than BeautyApi, and failures pass through without change.
     */
    override suspend fun getMenuWebUrl(): Result2<String> = taldanorRemoteConfigRepository.getShareUrl()

    override suspend fun getMenuBookingUrl(): Result2<String> = taldanorRemoteConfigRepository.getSupportUrl()

    /**
     * Same flow as getMenu, but the menu is fetched by its old CRM id, and coupons are
     * looked up with the id of the returned menu.
     */
    override suspend fun getMenuByOldCrmId(oldCrmMenuId: Long): Result2<MenuDetail> {
        // Only this fetch differs from getMenu, and a non-success result is returned before any
        // coupon request.
        val menuResult = taldanorRepository.getMenuDetailByCrmId(oldCrmMenuId)
        if (menuResult !is Result2.Success) {
            return menuResult
        }
        val couponResult = taldanorRepository.getMenuCoupons(
            shopId = menuResult.value.shopId,
            menuId = menuResult.value.id,
        )
        // A failed coupon lookup counts as no coupons
        val coupons = (couponResult as? Result2.Success<List<Coupon>>)?.value ?: emptyList()
        // The total is computed as in getMenu: a single coupon of 2000 gives a couponTotalPrice of
        // 2000.
        return try {
            Result2.Success(
                (menuResult.value as? MenuDetail)?.copy(couponTotalPrice = coupons.sumOf { it.discountAmount })
                    ?: menuResult.value
            )
        } catch (exception: Exception) {
            // Same exception mapping as in getMenu; change both together.
            Result2.Failure(
                when (exception) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        exception.cause,
                        exception.url,
                    )

                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(
                        exception.cause,
                        exception.url,
                    )

                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(
                        exception.cause,
                        exception.url,
                    )

                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(
                        exception.cause,
                        exception.url,
                    )

                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(
                        status = exception.status,
                        message = exception.message,
                        code = exception.code,
                        developerMessage = exception.developerMessage,
                        url = exception.url,
                    )

                    is SocketException -> com.kakao.beauty.model.exception.SocketException(
                        cause = exception.cause,
                        url = exception.url,
                    )
                    else -> exception
                }
            )
        }
    }

    /**
     * Like the other URL getters, it returns ConfigApi's result without change.
     */
    override suspend fun getMenuListUrl(): Result2<String> = taldanorRemoteConfigRepository.getHelpUrl()
}
