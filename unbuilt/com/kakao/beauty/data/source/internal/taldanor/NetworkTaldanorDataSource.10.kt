package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import com.kakao.beauty.data.api.parameter.taldanor.PushTokenUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.RegionParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.repository.taldanor.mapper.toCouponIssue
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SimpleLocation
import java.util.Locale
import mapper.toRegion
import app.model2.Region
import app.model2.RegisterCoupon
import result.Result2
import app.taldanor.api.TaldanorApi
import unnamed.TaldanorMapper
import unnamed.toProductCategories

// Coupon, region, product category and push token calls. Each call goes through the
// TaldaNorApi and maps the response, or turns a failure into a Result2.Failure that
// carries the matching model exception.
class NetworkTaldanorDataSource(
    private val api: TaldaNorApi
) : TaldanorApi {
    // 쿠폰 목록 조회
    override suspend fun getCoupons(): Result2<List<Coupon>> = try {
        // Mapping runs inside the try, so an exception thrown by TaldanorMapper also ends up as a
        // Failure, through the else branch.
        Result2.Success(
            data = TaldanorMapper.toCoupons(
                couponDtos = api.getCoupons()
            )
        )
    } catch (e: Exception) {
        // The first matching branch wins, so if any listed type extends another one, its place in
        // this list decides which model exception it becomes. The data-layer names are imported,
        // so the model exceptions must stay fully qualified. Any exception not listed passes
        // through unchanged.
        Result2.Failure(
            exception = when (e) {
                is InvalidKakaoAccessTokenException ->
                    com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                is TaldanorAccountNotFoundException ->
                    com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                is DesignerAccountNotFoundException ->
                    com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                is BadRequestException ->
                    com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                is InternalServerErrorException ->
                    com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                is ServerNotFoundException ->
                    com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                is DesignerException ->
                    com.kakao.beauty.model.exception.DesignerException(
                        e.status, e.code, e.message, e.developerMessage, e.url
                    )
                is SocketException ->
                    com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                else -> e
            }
        )
    }

    // 좌표로 지역 정보 조회
    override suspend fun getRegion(
        simpleLocation: SimpleLocation
    ): Result2<Region> =
        try {
            // Only latitude and longitude are sent. The full SimpleLocation is kept for the
            // mapping step below.
            val response = api.getRegions(
                regionParameter = RegionParameter(
                    latitude = simpleLocation.latitude,
                    longitude = simpleLocation.longitude
                )
            )
            // The requested location is handed to toRegion together with the response, so the
            // Region is built from both.
            Result2.Success(
                data = response.toRegion(
                    simpleLocation = simpleLocation
                )
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. DesignerException is rebuilt from status, code,
            // message, developerMessage and url but not its cause. Every other listed type keeps
            // only cause and url.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }

    // 쿠폰 발행
    override suspend fun registerCouponByMenu(
        shopId: Long,
        menuId: Long,
        couponId: Long
    ): Result2<RegisterCoupon> =
        try {
            // All three ids are Longs, and the api takes menuId before shopId. Named arguments
            // keep the values from being swapped if either parameter list is reordered. couponId
            // is sent as styleCouponTypeId.
            Result2.Success(
                data = api.issueProductCouponType(
                    menuId = menuId,
                    shopId = shopId,
                    styleCouponTypeId = couponId
                ).toCouponIssue()
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. A failure in toCouponIssue is also caught here.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }

    // 상품 카테고리 조회
    override suspend fun getProductCategories(
        gender: Gender
    ): Result2<List<ProductCategory>> =
        try {
            // Locale.US keeps the uppercasing independent of the device locale. Under a Turkish
            // default locale, "i" would become "İ" and the server would get a different gender
            // value.
            Result2.Success(
                data = api.getStyleCategoryOrder(
                    productGenderType = gender.name.uppercase(Locale.US)
                ).toProductCategories()
            )
        } catch (e: Exception) {
            // Same mapping as in getCoupons. An exception from toProductCategories falls to the
            // else branch.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }

    // 푸시 토큰 갱신
    override suspend fun updatePushToken(token: String): Result2<Unit> =
        try {
            // Whatever the call returns is ignored. Only whether it throws matters here.
            api.registerPushToken(
                pushTokenUpdateParameter = PushTokenUpdateParameter(token)
            )
            // Success is reached only after registerPushToken returns without throwing.
            Result2.Success(data = Unit)
        } catch (e: Exception) {
            // Same mapping as in getCoupons. A failed token update is reported as a Failure and
            // never thrown to the caller.
            Result2.Failure(
                exception = when (e) {
                    is InvalidKakaoAccessTokenException ->
                        com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(e.cause, e.url)
                    is TaldanorAccountNotFoundException ->
                        com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(e.cause, e.url)
                    is DesignerAccountNotFoundException ->
                        com.kakao.beauty.model.exception.DesignerAccountNotFoundException(e.cause, e.url)
                    is BadRequestException ->
                        com.kakao.beauty.model.exception.BadRequestException(e.cause, e.url)
                    is InternalServerErrorException ->
                        com.kakao.beauty.model.exception.InternalServerErrorException(e.cause, e.url)
                    is ServerNotFoundException ->
                        com.kakao.beauty.model.exception.ServerNotFoundException(e.cause, e.url)
                    is DesignerException ->
                        com.kakao.beauty.model.exception.DesignerException(
                            e.status, e.code, e.message, e.developerMessage, e.url
                        )
                    is SocketException ->
                        com.kakao.beauty.model.exception.SocketException(e.cause, e.url)
                    else -> e
                }
            )
        }
}
