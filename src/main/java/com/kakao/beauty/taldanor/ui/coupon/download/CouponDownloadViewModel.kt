/*
 * Lists the coupons a user can download for a shop, designer or menu, and registers one the user
 * taps. The ids come from the saved state, and they decide which list query runs.
 * loadDownloadableCoupons posts either the list or an error text. onCouponUseClick goes through
 * requestCoupon, which fetches the owner's detail, logs two analytics clicks from it, then calls
 * the matching register use case and posts completion or an error. onDownloadConfirmed only posts
 * its own event. The UI observes each result through a read-only LiveData holding an Event.
 */
package com.kakao.beauty.taldanor.ui.coupon.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toCouponEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Coupon
import coupon.GetCouponDetailByDesigner
import coupon.GetCouponDetailByMenu
import coupon.GetCouponDetailByShop
import coupon.GetCouponsByShop
import coupon.GetCouponsByShopAndDesigner
import coupon.GetCouponsByShopAndMenu
import app.coupon.ui.CouponEventListener
import app.model2.Coupon2
import app.model2.DesignerDetail
import app.model2.MenuDetail
import app.model2.ShopDetail
import app.analytics2.ShopTabEvents
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class CouponDownloadViewModel(
    handle: SavedStateHandle,
    private val getDownloadableShopCouponsUseCase: GetCouponsByShop,
    private val getDownloadableDesignerCouponsUseCase: GetCouponsByShopAndDesigner,
    private val getDownloadableMenuCouponsUseCase: GetCouponsByShopAndMenu,
    private val getShopDetailUseCase: GetShopDetailUseCase,
    private val getDesignerDetailUseCase: GetDesignerDetailUseCase,
    private val getMenuDetailUseCase: MenuDetailUseCase,
    private val registerShopCouponUseCase: GetCouponDetailByShop,
    private val registerDesignerCouponUseCase: GetCouponDetailByDesigner,
    private val registerMenuCouponUseCase: GetCouponDetailByMenu
) : BaseViewModel(), CouponEventListener, CouponDownloadConfirmListener {

    /**
     * A missing id becomes 0, which fails the "> 0" tests below. For example, with only shopId=5
     * saved, the shop-only query runs with 5.
     */
    private val shopId = handle.get<Long>("shopId") ?: 0L
    private val designerId = handle.get<Long>("designerId") ?: 0L
    private val menuId = handle.get<Long>("menuId") ?: 0L

    /**
     * Each public LiveData is a read-only view of a private mutable holder, so only this class
     * posts values.
     */
    private val mutableDownloadableCoupons = MutableLiveData<Event<List<Coupon>>>()
    val downloadableCoupons: LiveData<Event<List<Coupon>>> = mutableDownloadableCoupons

    private val mutableDownloadCompleted = MutableLiveData<Event<Unit>>()
    val downloadCompleted: LiveData<Event<Unit>> = mutableDownloadCompleted

    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = mutableErrorMessage

    private val mutableRegisterCompleted = MutableLiveData<Event<Unit>>()
    val registerCompleted: LiveData<Event<Unit>> = mutableRegisterCompleted

    /**
     * viewModelScope runs on the main thread, so assigning .value directly here is allowed.
     */
    fun loadDownloadableCoupons() = viewModelScope.launch {
        // The designer takes precedence over the menu. With designerId=3 and menuId=7, only the
        // designer query runs and the menu id is ignored.
        when (val result = when {
            designerId > 0 -> getDownloadableDesignerCouponsUseCase.invoke(shopId, designerId)
            // A Failure posts the message of the exception's cause rather than of the exception
            // itself. It falls back to an empty string when there is no cause or no message.
            menuId > 0 -> getDownloadableMenuCouponsUseCase.invoke(shopId, menuId)
            else -> getDownloadableShopCouponsUseCase.invoke(shopId)
        }) {
            is Result2.Success -> mutableDownloadableCoupons.value = Event(result.value)
            is Result2.Failure -> mutableErrorMessage.value = Event(result.exception.cause?.message ?: "")
            else -> {}
        }
    }

    /**
     * Called through CouponEventListener when a coupon's use button is clicked.
     */
    override fun onCouponUseClick(coupon: Coupon) {
        requestCoupon(coupon)
    }

    /**
     * Makes no network call; it only tells observers that the user confirmed.
     */
    override fun onDownloadConfirmed() {
        mutableDownloadCompleted.value = Event(Unit)
    }

    // Logs the selection and registers the coupon for its shop, designer or menu.
    // Stops without any message when the detail lookup gives no result.
    private fun requestCoupon(coupon: Coupon) = viewModelScope.launch {
        // The inner when produces the register result. In each branch, `as?` turns any non-Success
        // lookup into null, and `return@launch` then ends the coroutine, so no LiveData is set.
        when (val result = when (coupon.type) {
            Coupon.Type.SHOP_EXCLUSIVE -> {
                (getShopDetailUseCase.execute(shopId) as? Result2.Success<ShopDetail>)?.value?.let {
                    // The analytics event pairs the shop's fullName with the coupon's id, name,
                    // discountAmount and end of validity.
                    val couponEvent = Coupon2.ShopCoupon(shopId, it.fullName, couponId = coupon.id, couponName = coupon.name, couponPrice = coupon.discountAmount, expireDate = coupon.endDateTimeOfValidity).toCouponEvent()
                    // The same selection is logged twice under one event key: once with kind and a
                    // false flag, once with meta.
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents.shopHomeCouponSelection, couponEvent, false)
                    TaldanorAnalytics.logClickWithMeta(ShopTabEvents.shopHomeCouponSelection, couponEvent)
                    // The value of let, and so of this branch, is the register call's result,
                    // which the outer when inspects.
                    registerShopCouponUseCase.invoke(shopId, coupon.id)
                } ?: return@launch
            }
            // The designer id comes from the saved state, not from the coupon.
            Coupon.Type.STYLER_EXCLUSIVE -> {
                (getDesignerDetailUseCase.invoke(designerId) as? Result2.Success<DesignerDetail>)?.value?.let {
                    val couponEvent = Coupon2.StylerCoupon(designerId, it.nickName, couponId = coupon.id, couponName = coupon.name, couponPrice = coupon.discountAmount, expireDate = coupon.endDateTimeOfValidity).toCouponEvent()
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents.designerHomeTopCouponSelection, couponEvent)
                    TaldanorAnalytics.logClickWithMeta(ShopTabEvents.designerHomeTopCouponSelection, couponEvent)
                    registerDesignerCouponUseCase.invoke(shopId, designerId, coupon.id)
                } ?: return@launch
            }
            // Product coupons use the saved menuId and the menu's name for the event.
            Coupon.Type.PRODUCT_EXCLUSIVE -> {
                (getMenuDetailUseCase.invoke(menuId) as? Result2.Success<MenuDetail>)?.value?.let {
                    val couponEvent = Coupon2.ProductCoupon(menuId, it.name, couponId = coupon.id, couponName = coupon.name, couponPrice = coupon.discountAmount, expireDate = coupon.endDateTimeOfValidity).toCouponEvent()
                    TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents.menuTopCouponSelection, couponEvent, false)
                    TaldanorAnalytics.logClickWithMeta(ShopTabEvents.menuTopCouponSelection, couponEvent)
                    registerMenuCouponUseCase.invoke(shopId, menuId, coupon.id)
                } ?: return@launch
            }
            else -> null
        }
        ) {
            is Result2.Success<*> -> mutableRegisterCompleted.value = Event(Unit)
            is Result2.Failure -> mutableErrorMessage.value = Event(result.exception.cause?.message ?: "")
            // Null comes only from coupon types other than the three handled above, and posts an
            // empty error text.
            null -> mutableErrorMessage.value = Event("")
            else -> {}
        }
    }
}
