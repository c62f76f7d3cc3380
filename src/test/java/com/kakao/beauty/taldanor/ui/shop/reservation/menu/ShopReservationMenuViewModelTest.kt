/*
 * Drives ShopReservationMenuViewModel through its selection calls: designer, then menu, then an
 * optional extra-charge option. It reads canProceed, totalPrice and the ScheduleRequired
 * requirement held by paymentResult. ShopApi is a proxy that answers only getDesignerMenus. The
 * SavedStateHandle carries shop id 7 and the shop name. Both mediators are observed forever right
 * after construction, and the main looper is idled before values are read.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import androidx.lifecycle.SavedStateHandle
import app.api.ShopApi
import app.model2.DesignerSummary
import app.model2.MenuEntry2
import app.model2.ReservationRequirement
import com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignerServicesUseCase
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.MenuType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import result.Result2
import java.lang.reflect.Proxy

/** When the reservation menu page lets the booking proceed, and what it hands to the schedule page. */
@RunWith(RobolectricTestRunner::class)
class ShopReservationMenuViewModelTest {

    /**
     * Designer id 3, which the requirement must carry as designerId.
     */
    private val designer = DesignerSummary.ReservationSummary(3L, "Kim", "", 7L, 5, "", 4.5f, 10, true)
    /**
     * Option id 11 costing 5000, so the 30000 menu with it totals 35000.
     */
    private val option = ExtraChargeOption(11L, ExtraChargeOption.Type.HairShoulder, "Shoulder", 5000)

    /**
     * Menu id 21 for designer 3 at shop 7, priced 30000; the options list decides whether an
     * extra-charge choice is required.
     */
    private fun menu(options: List<ExtraChargeOption>) = MenuEntry2.Reservation2(
        21L, 7L, 3L, MenuType.Normal, "Cut", "Shop", "", "", 30000, 30000, 0,
        emptyList(), emptyList(), options
    )

    /**
     * By default the menu call succeeds with an empty list; passing a Failure exercises the error
     * path.
     */
    private fun viewModel(menus: Result2<Any> = Result2.Success(emptyList<Any>())): ShopReservationMenuViewModel {
        val shopApi = Proxy.newProxyInstance(ShopApi::class.java.classLoader, arrayOf(ShopApi::class.java)) { _, m, _ ->
            when (m.name) {
                "getDesignerMenus" -> menus
                else -> throw UnsupportedOperationException(m.name)
            }
        } as ShopApi
        val handle = SavedStateHandle(mapOf("EXTRA_SHOP_ID" to 7L, "EXTRA_SEARCHED_SHOP_NAME" to "Shop"))
        return ShopReservationMenuViewModel(
            handle, GetReservationAvailabilityUseCase(shopApi), GetShopDesignerServicesUseCase(shopApi)
        ).apply {
            // The mediators only follow their sources while observed. The screen's binding observes
            // the total before the fragment observes the payment result, so the total is current
            // when the requirement is built.
            totalPrice.observeForever { }
            paymentResult.observeForever { }
        }
    }

    @Test
    fun menuWithOptionsNeedsAnOptionBeforeTheScheduleStep() {
        val vm = viewModel()
        vm.onDesignerSelected(designer)
        vm.onMenuSelected(menu(listOf(option)))
        ShadowLooper.idleMainLooper()
        // A menu with an option but none chosen: canProceed may be false or still null, and either
        // passes this check.
        assertFalse(vm.canProceed.value == true)

        vm.onExtraOptionSelected(option)
        ShadowLooper.idleMainLooper()
        assertTrue(vm.canProceed.value == true)
        // The cast fails if paymentResult holds any other kind of requirement or is null.
        val required = vm.paymentResult.value?.peekContent() as ReservationRequirement.ScheduleRequired
        // 30000 for the menu plus 5000 for the option.
        assertEquals(35000, required.totalPrice)
        assertEquals(11L, required.extraChargeOptionId)
        assertEquals(21L, required.menuId)
        assertEquals(3L, required.designerId)
    }

    @Test
    fun menuWithoutOptionsProceedsAtOnceAndANewMenuDropsTheOldOption() {
        val vm = viewModel()
        vm.onDesignerSelected(designer)
        vm.onMenuSelected(menu(listOf(option)))
        vm.onExtraOptionSelected(option)
        // Switching to a menu without options drops the option chosen for the previous menu.
        vm.onMenuSelected(menu(emptyList()))
        ShadowLooper.idleMainLooper()
        assertTrue(vm.canProceed.value == true)
        // The total falls back to the bare menu price, without the earlier 5000.
        assertEquals(30000, vm.totalPrice.value)
        val required = vm.paymentResult.value?.peekContent() as ReservationRequirement.ScheduleRequired
        // The dropped option shows as id 0, not 11.
        assertEquals(0L, required.extraChargeOptionId)
    }

    @Test
    fun aFailedMenuLoadIsReportedAsAnErrorInsteadOfCrashing() {
        // The menus call fails with an IOException, which must come out as the cause of the
        // published error.
        val vm = viewModel(menus = Result2.Failure(java.io.IOException("offline")))
        vm.loadDesignerMenus(3L)
        ShadowLooper.idleMainLooper()
        // The failure is published through errors rather than thrown; the check holds only if the
        // original IOException is the error's cause.
        assertTrue(vm.errors.value?.peekContent()?.cause is java.io.IOException)
    }
}
