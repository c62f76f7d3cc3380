/*
 * Checks how ShopDetailViewModel builds its review tabs from the shop's service type and from the
 * result of loading its designers. Both APIs are reflective proxies. ShopApi answers only
 * getShopDesigners and getShopInfo, and ReviewApi throws on any call. Each case builds a fresh
 * view model, calls loadShopData for id 7 and idles the main looper. It then reads serviceTabs, a
 * pair of the service type and a list of ReviewState entries.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import app.api.ReviewApi
import app.api.ShopApi
import app.model2.ShopDetail
import com.kakao.beauty.domain.taldanor.shop.GetShopByOldCrmIdUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import result.Result2
import usecase.AuthorHasReview
import usecase.AuthorReviewStatus
import usecase.ReviewRemover
import java.lang.reflect.Proxy

/** Which review tabs the shop detail shows, from the shop's service type and its designers. */
@RunWith(RobolectricTestRunner::class)
class ShopDetailViewModelTest {

    /**
     * Every field is blank, empty, false or zero except the name, the id 7, the 12, the 4.5 and
     * the given service type; every expected tab list ends in ReviewCount(12).
     */
    private fun shop(serviceType: ServiceType) = ShopDetail(
        "", "", false, "", "", "", "", emptyList(), emptyList(), false, 0, "Shop", 7L, "",
        emptyList(), SimpleLocation(), "", "Shop", "", "", 12, 4.5f, "", serviceType, "", "", 0
    )

    /**
     * A single designer tied to shop id 7, used wherever a non-empty designer list is needed.
     */
    private val designer = Designer(
        1L, false, false, 3, "", 0, "Kim", "", 0, "", true, 7L, "", Designer.Type.SHOP, Designer.UnavailableType.NONE
    )

    /**
     * The designers result is returned as is for getShopDesigners, so a Failure reaches the view
     * model unchanged.
     */
    private fun viewModel(designers: Result2<List<Designer>>, serviceType: ServiceType): ShopDetailViewModel {
        val shopApi = Proxy.newProxyInstance(ShopApi::class.java.classLoader, arrayOf(ShopApi::class.java)) { _, m, _ ->
            when (m.name) {
                "getShopDesigners" -> designers
                "getShopInfo" -> Result2.Success(shop(serviceType))
                else -> throw UnsupportedOperationException(m.name)
            }
        } as ShopApi
        val reviewApi = Proxy.newProxyInstance(ReviewApi::class.java.classLoader, arrayOf(ReviewApi::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as ReviewApi
        return ShopDetailViewModel(
            GetShopDetailUseCase(shopApi), GetShopByOldCrmIdUseCase(shopApi), AuthorHasReview(reviewApi),
            AuthorReviewStatus(reviewApi), ReviewRemover(reviewApi), GetShopDesignersUseCase(shopApi)
        )
    }

    /**
     * Gives null if serviceTabs is still unset once the looper is idle.
     */
    private fun tabs(designers: Result2<List<Designer>>, serviceType: ServiceType): Pair<ServiceType, List<ReviewState>>? {
        val vm = viewModel(designers, serviceType)
        vm.loadShopData(7L)
        ShadowLooper.idleMainLooper()
        return vm.serviceTabs.value
    }

    @Test
    fun tabsDependOnServiceTypeAndDesigners() {
        val withDesigners = Result2.Success(listOf(designer))
        // HAIR with one designer gives all five entries: LoadingState, ErrorState, EmptyState,
        // HiddenState, then ReviewCount(12).
        assertEquals(
            ServiceType.HAIR to listOf(ReviewState.LoadingState, ReviewState.ErrorState, ReviewState.EmptyState,
                ReviewState.HiddenState, ReviewState.ReviewCount(12)),
            tabs(withDesigners, ServiceType.HAIR)
        )
        // ESTHETIC with the same designer leaves out HiddenState, so that entry depends on the
        // service type.
        assertEquals(
            listOf(ReviewState.LoadingState, ReviewState.ErrorState, ReviewState.EmptyState, ReviewState.ReviewCount(12)),
            tabs(withDesigners, ServiceType.ESTHETIC)?.second
        )
        // HAIR with an empty designer list leaves out EmptyState instead, so that entry depends on
        // whether the shop has designers.
        assertEquals(
            listOf(ReviewState.LoadingState, ReviewState.ErrorState, ReviewState.HiddenState, ReviewState.ReviewCount(12)),
            tabs(Result2.Success(emptyList()), ServiceType.HAIR)?.second
        )
    }

    @Test
    fun failedDesignerLoadStillLoadsShopWithoutDesignerTab() {
        // A failed designer load gives the same four entries as the empty-list HAIR case above.
        val vm = viewModel(Result2.Failure(IllegalStateException("down")), ServiceType.HAIR)
        vm.loadShopData(7L)
        ShadowLooper.idleMainLooper()
        // The shop itself still loads although the designer call failed.
        assertNotNull(vm.shopInfo.value)
        assertEquals(
            listOf(ReviewState.LoadingState, ReviewState.ErrorState, ReviewState.HiddenState, ReviewState.ReviewCount(12)),
            vm.serviceTabs.value?.second
        )
        // No error is published, so the designer failure never reaches the screen.
        assertNull(vm.errors.value)
    }
}
