/*
 * Each test gets its own BackendServer built from the default store, and @After stops it. api()
 * wraps the app's TaldaNorApi in a client with two interceptors. A network interceptor adds a
 * bearer header, and ApiErrorInterceptor turns error statuses into typed exceptions, which the
 * local assertThrows checks. Each test runs one user flow (reservations, reviews, favorites and
 * profile, coupons, account lifecycle) and checks that later reads reflect the earlier writes.
 */
package app.taldanor.api2

import backend.BackendServer
import backend.Store
import com.kakao.beauty.data.api.parameter.taldanor.AgreementParameter
import com.kakao.beauty.data.api.parameter.taldanor.CouponRegisterParameter
import com.kakao.beauty.data.api.parameter.taldanor.ProfileUpdateParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReservationCreateParameter
import com.kakao.beauty.data.api.parameter.taldanor.ReviewWriteParameter
import com.kakao.beauty.data.api.parameter.taldanor.SignUpParameter
import com.kakao.beauty.data.api.parameter.taldanor.WithdrawalParameter
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.util.ApiErrorInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.UUID

/**
 * The app's own Retrofit calls, with its error interceptor, against the backend stand-in started on
 * a loopback port; the base URL is the stand-in's address, as the app's API-URL setting would give.
 * Robolectric runs it because a failing suspend call makes kotlinx.coroutines look up android.os.Build,
 * which outside Robolectric's sandbox breaks that class for the rest of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class TaldaNorApiBackendTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts from the unchanged
     * default store.
     */
    private val server = BackendServer(Store.loadDefault()).start(0)

    // The sign-in stand-in hands the local account a random token.
    private fun api(token: String? = UUID.randomUUID().toString()): TaldaNorApi {
        // ApiErrorInterceptor is an application interceptor, so it sees the final response after
        // the network interceptor has added the header.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val request = chain.request().newBuilder()
                // A null token sends no Authorization header, which the account test uses to reach
                // the invalid-token exception.
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .addInterceptor(ApiErrorInterceptor())
            .build()
        return Retrofit.Builder()
            .client(client)
            .baseUrl(server.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(TaldaNorApi::class.java)
    }

    @After
    fun stop() = server.stop()

    /**
     * The AssertionError from fail() is not T unless T is AssertionError, so it is rethrown like
     * any other wrong exception type.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
            fail("expected " + T::class.simpleName)
        } catch (e: Throwable) {
            if (e !is T) throw e
        }
    }

    @Test
    fun reservingTakesTheTimeAndCancellingDropsItFromTheNormalList() = runBlocking {
        val api = api()
        // A day after today: on the day itself a reservation can only be asked to be cancelled.
        val day = api.getProductSchedule(3).dates.drop(1).first { !it.closed }
        val time = api.getProductScheduleByDate(3, day.year, day.month, day.day)
            .stylers.single { it.stylerId == 2L }.times.first().time
        // Times are "HH:mm" strings, for example "14:30", which gives hour 14 and minute 30.
        val (hour, minute) = time.split(":").map { it.toInt() }

        val id = api.createReservation(
            ReservationCreateParameter(false, day.day, false, hour, minute, day.month, 1, 3, null, 2, day.year)
        )

        val again = api.getProductScheduleByDate(3, day.year, day.month, day.day)
        // The booked time is no longer offered for styler 2 on that day.
        assertFalse(again.stylers.single { it.stylerId == 2L }.times.any { it.time == time })
        val mine = api.getUserReservations(0, 10).body()!!.contents!!.single { it.id == id }
        assertEquals(3L, mine.productId)
        assertTrue(mine.cancelable)
        // Sending the identical reservation again is refused as a bad request.
        assertThrows<BadRequestException> {
            api.createReservation(
                ReservationCreateParameter(false, day.day, false, hour, minute, day.month, 1, 3, null, 2, day.year)
            )
        }

        api.cancelReservation(id)
        assertFalse(api.getNormalReservations(0, 10).body()!!.contents!!.any { it.id == id })
        // The user list keeps reporting a total of 4 after the cancellation, while the normal list
        // has already dropped the reservation.
        assertEquals(4, api.getUserReservations(0, 10).body()!!.totalCount)
        // Id 999 is not in the default store, so the server's not-found status maps to
        // ServerNotFoundException.
        assertThrows<ServerNotFoundException> { api.getReservationDetail(999) }
    }

    @Test
    fun aReviewOfAFinishedReservationIsListedOnceAndGoesWhenDeleted() = runBlocking {
        val api = api()
        api.writeReview(2, ReviewWriteParameter("좋았어요", 5f))

        // The new review is listed first under "LATEST". With 4 reviews in total and a smaller
        // first page, hasNext is true.
        val first = api.getShopReviews(1, "LATEST", null, null, null, 0, 2)
        assertEquals("좋았어요", first.contents!!.first().comment)
        assertEquals(4, first.totalCount)
        assertTrue(first.hasNext)
        assertTrue(api.getUserReservations(0, 10).body()!!.contents!!.single { it.id == 2L }.hasReview)
        // A second review for the same reservation is refused.
        assertThrows<BadRequestException> { api.writeReview(2, ReviewWriteParameter("또", 4f)) }

        api.deleteReview(api.getReservationReview(2).id)
        assertThrows<ServerNotFoundException> { api.getReservationReview(2) }
        // Deleting review 1 is rejected as a bad request, not as not-found.
        assertThrows<BadRequestException> { api.deleteReview(1) }
    }

    @Test
    fun favoritesAndProfileChangesShowInLaterReads() = runBlocking {
        val api = api()
        val before = api.getShopDetail(1)
        api.addFavoriteShop(1)

        // Shop 2 is already a favorite in the default store, so adding shop 1 gives [1, 2].
        assertEquals(listOf(1L, 2L), api.getFavoriteShops("HAIR").map { it.shopId })
        val after = api.getShopDetail(1)
        assertTrue(after.favorite)
        assertEquals(before.favoriteCount + 1, after.favoriteCount)
        api.removeFavoriteShop(1)
        // A second removal of the same shop reports not-found.
        assertThrows<ServerNotFoundException> { api.removeFavoriteShop(1) }

        // Both patchProfile and updateProfile leave fields they are not given unchanged, so
        // bornYear stays 1995 after each.
        api.patchProfile(ProfileUpdateParameter(name = "새 이름", offerToShop = true))
        assertEquals("새 이름", api.getUserProfile()!!.name)
        assertEquals(1995, api.getUserProfile()!!.bornYear)
        api.updateProfile(ProfileUpdateParameter(name = "다시"))
        assertEquals("다시", api.getUserProfile()!!.name)
        assertEquals(1995, api.getUserProfile()!!.bornYear)
    }

    @Test
    fun couponsAreGivenOncePerTypeAndCounted() = runBlocking {
        val api = api()
        val usable = api.getMyHomeInfo().numberOfCoupon

        // The code "welcome10" registers once. Redeeming "WELCOME10" afterwards is refused, so
        // codes match regardless of case.
        assertEquals("코드 쿠폰 1만원", api.registerCoupon(CouponRegisterParameter("welcome10")).name)
        assertThrows<BadRequestException> { api.redeemCoupon("WELCOME10") }
        assertEquals(listOf(1L, 2L), api.getShopCouponTypes(1).couponTypes.map { it.id })
        api.issueShopCouponType(1, 1)

        // Issuing coupon type 1 removes it from the shop's offer. Together with the code coupon,
        // the user's count rises by 2.
        assertEquals(listOf(2L), api.getShopCouponTypes(1).couponTypes.map { it.id })
        assertEquals(usable + 2, api.getMyHomeInfo().numberOfCoupon)
        // The home count and the full coupon list agree.
        assertEquals(api.getMyHomeInfo().numberOfCoupon, api.getCoupons().size)
    }

    @Test
    fun theAccountNeedsATokenAndIsGoneAfterWithdrawalUntilSignUp() = runBlocking {
        assertThrows<InvalidKakaoAccessTokenException> { api(token = null).getMyAccount() }
        val api = api()
        assertEquals(1L, api.getMyAccount().id)

        // Withdrawal alone keeps the account readable; only deleteUser makes account calls fail
        // with TaldanorAccountNotFoundException.
        api.withdraw(WithdrawalParameter("", "NOT_USED"))
        assertEquals(1L, api.getMyAccount().id)
        api.deleteUser()
        assertThrows<TaldanorAccountNotFoundException> { api.getMyAccount() }
        assertThrows<TaldanorAccountNotFoundException> { api.getFavoriteShops("HAIR") }

        // Signing up again restores id 1, but with no favorites and no reservations.
        api.signUp(SignUpParameter(listOf(AgreementParameter("SERVICE", true))))
        assertEquals(1L, api.login().id)
        assertTrue(api.getFavoriteShops("HAIR").isEmpty())
        assertEquals(0, api.getUserReservations(0, 10).body()!!.totalCount)
    }
}
