package com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister

import app.api.SearchApi
import app.model2.Around
import app.model2.ShopRegister
import app.model2.UnRegisterShop
import app.shop.cache.ShopDetailFetcher
import app.shop.cache.ShopInfoFetcher
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.Result2
import java.lang.reflect.Proxy

/** What the unregistered-shop buttons of the my-around list and map lead to. */
class UnRegisterShopDelegateTest {

    private val api = Proxy.newProxyInstance(
        SearchApi::class.java.classLoader, arrayOf(SearchApi::class.java)
    ) { _, method, _ ->
        if (method.name == "getShopSummary") Result2.Success(UnRegisterShop(7L))
        else throw UnsupportedOperationException(method.name)
    } as SearchApi

    private fun shop(requested: Boolean) = Around.DetailedAround(
        id = 11L, name = "Shop", imageUrl = "", benefits = emptyList(), newOpen = false, rating = 0f,
        reviewCount = 0, businessHours = "", closedDays = "", representativePriceLabel = "",
        styleImageUrls = emptyList(), locationDescription = "", location = SimpleLocation(),
        distance = "", unRegisterShop = true, isRegisterRequest = requested, phoneNumber = "021234"
    )

    private fun events(count: Int, click: UnRegisterShopViewModelDelegate.() -> Unit): List<UnRegisterShopEvent> =
        runBlocking {
            val delegate = UnRegisterShopViewModelDelegateFactory().create(
                ShopDetailFetcher(api), ShopInfoFetcher(api), this, coroutineContext[CoroutineDispatcher]!!
            )
            val collected = async(start = CoroutineStart.UNDISPATCHED) { delegate.getEvents().take(count).toList() }
            delegate.click()
            collected.await()
        }

    @Test
    fun requestButtonAsksForARequestOrShowsTheResultOfAnEarlierOne() {
        val ask = events(1) { onShopMapClick(shop(requested = false)) }.single()
        assertTrue(ask is UnRegisterShopEvent.RegisterRequest)
        assertEquals(ShopRegister(11L, "Shop", 7L), (ask as UnRegisterShopEvent.RegisterRequest).shopRegister)

        val earlier = events(1) { onShopMapClick(shop(requested = true)) }.single() as UnRegisterShopEvent.RegisterResult
        assertTrue(earlier.alreadyRequested)
        assertEquals(7L, earlier.shopRegister.requestCount)
    }

    @Test
    fun callButtonDialsTheShopAndRegisterButtonReportsANewRequest() {
        val call = events(1) { onShopItemClick(shop(requested = false)) }.single() as UnRegisterShopEvent.CallPhone
        assertEquals("021234", call.phoneNumber)

        val result = events(1) { onShopRegisterClick(ShopRegister(11L, "Shop", 0L)) }.single()
            as UnRegisterShopEvent.RegisterResult
        assertEquals(false, result.alreadyRequested)
        assertEquals(7L, result.shopRegister.requestCount)
    }
}
