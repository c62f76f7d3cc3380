/*
 * Drives TaldaNorRepositoryImpl and NetworkTaldanorDataSource over HTTP against a BackendServer
 * that serves the default Store. Each assertion therefore covers the request, Moshi parsing and
 * the mapping to models. The server starts when the test instance is built and stops after each
 * test. JUnit builds a fresh instance for each test method, so each test gets its own server and
 * Store. Server and test hold the same Store object, so edits made by the test show in the next
 * response.
 */
package com.kakao.beauty.data.source.internal.taldanor

import app.taldanor.api2.TaldaNorApi
import backend.BackendServer
import backend.Store
import com.kakao.beauty.data.api.util.ApiErrorInterceptor
import com.kakao.beauty.data.repository.internal.taldanor.TaldaNorRepositoryImpl
import com.kakao.beauty.model.exception.ServerNotFoundException
import com.kakao.beauty.model.taldanor.ProductCategory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The repository through the network data source against the backend stand-in on a loopback port:
 * responses come back mapped to models and server errors as the model exceptions.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTaldanorDataSourceBackendTest {

    private val store = Store.loadDefault()
    /**
     * Port 0 is passed and the address is read back through baseUrl() below, so no fixed port is
     * assumed.
     */
    private val server = BackendServer(store).start(0)

    /**
     * ApiErrorInterceptor on the client is what the missing-shop assertion relies on to surface
     * ServerNotFoundException. KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin
     * classes by reflection.
     */
    private val repository = TaldaNorRepositoryImpl(
        NetworkTaldanorDataSource(
            Retrofit.Builder()
                .client(OkHttpClient.Builder().addInterceptor(ApiErrorInterceptor()).build())
                .baseUrl(server.baseUrl())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(TaldaNorApi::class.java)
        )
    )

    @After
    fun stop() = server.stop()

    @Test
    fun shopMenusAreGroupedByCategoryAndAMissingShopIsAModelFailure() = runBlocking {
        val menus = (repository.getShopMenus(1) as Result2.Success).data
        assertEquals(listOf(ProductCategory.CUT, ProductCategory.PERM), menus.map { it.category })
        assertEquals(listOf(1L, 3L), menus[0].menus.map { it.id })

        val missing = repository.getShopById(999)
        // The result's toString is the assertion message, so a wrong outcome is printed.
        assertTrue(missing.toString(), (missing as Result2.Failure).exception is ServerNotFoundException)
    }

    @Test
    fun aFavouriteMenuShowsTheServersFavouriteCount() = runBlocking {
        val before = (repository.getMenuDetail(2) as Result2.Success).data
        // Marks product 2 as a favourite in the server's data only; the app makes no favourite
        // call.
        store.addId("favorites", "products", 2)
        val after = (repository.getMenuDetail(2) as Result2.Success).data

        assertTrue(after.favorite && !before.favorite)
        assertEquals(before.favoriteCount + 1, after.favoriteCount)
    }
}
