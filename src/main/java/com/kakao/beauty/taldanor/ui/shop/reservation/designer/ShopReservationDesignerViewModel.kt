/*
 * Reads the shop id, reservation time and searched shop name from saved state, then exposes them
 * and loaded data as LiveData for the designer selection screen. The two load methods each launch
 * on scope and post results: one posts the bookable designers and the other posts the user's
 * nickname. A designer click posts a menu-required reservation target and a designer-selected
 * event. Nothing in init calls the load methods, so the screen must call them itself.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.designer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import account.usecase.AccountInfoUseCase
import app.designer.list.DesignerEventListener
import app.model2.DesignerSummary
import app.model2.ReservationRequirement
import com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class ShopReservationDesignerViewModel(
    handle: SavedStateHandle,
    private val getKakaoProfileUseCase: AccountInfoUseCase,
    private val getBookableShopDesignersUseCase: GetReservationAvailabilityUseCase
) : BaseViewModel(), DesignerEventListener {

    /**
     * Missing extras fall back to 0 or an empty string, so the use case is then called with shop
     * id 0.
     */
    private val shopId: Long = handle.get<Long>("EXTRA_SHOP_ID") ?: 0
    private val reservationDateTimeMs: Long = handle.get<Long>("EXTRA_RESERVATION_DATE_TIME_MS") ?: 0
    private val searchedShopName: String = handle.get<String>("EXTRA_SEARCHED_SHOP_NAME") ?: ""

    private val mutableNickname: MutableLiveData<String> = MutableLiveData()
    val nickname: LiveData<String>
        get() = mutableNickname

    private val mutableReservationDateTime: MutableLiveData<Long> = MutableLiveData()
    val reservationDateTime: LiveData<Long>
        get() = mutableReservationDateTime

    private val mutableDesigners: MutableLiveData<Event<List<DesignerSummary.ReservationSummary>>> = MutableLiveData()
    val designers: LiveData<Event<List<DesignerSummary.ReservationSummary>>>
        get() = mutableDesigners

    private val mutableReservationTarget: MutableLiveData<Event<ReservationRequirement>> = MutableLiveData()
    val reservationTarget: LiveData<Event<ReservationRequirement>>
        get() = mutableReservationTarget

    private val mutableDesignerSelected : MutableLiveData<Event<ShopReservationEvent>> = MutableLiveData()
    val designerSelected: LiveData<Event<ShopReservationEvent>>
        get() = mutableDesignerSelected

    init {
        // Only the time is pushed at construction; bindDateInfoMessage formats it only when it is
        // above 0, so a missing extra leaves the text as it was.
        mutableReservationDateTime.value = reservationDateTimeMs
    }

    override fun onDesignerClick(designer: DesignerSummary.ReservationSummary){
        // The target is set before the selection event, so an observer of designerSelected can
        // already read reservationTarget.value.
        mutableReservationTarget.value = Event(
            ReservationRequirement.MenuRequired(
                designer = designer,
                shopName = searchedShopName
            )
        )
        mutableDesignerSelected.value = Event(ShopReservationEvent.DesignerSelected(designer))
    }

    fun loadBookableShopDesigners() =
        scope.launch {
            when (val result =
                getBookableShopDesignersUseCase.execute(
                    shopId = shopId,
                    reservationDateTimeMs = reservationDateTimeMs,
                    shopName = searchedShopName
                )) {
                is Result2.Success -> {
                    mutableDesigners.value = Event(result.data)
                }
                is Result2.Failure -> {
                    // The exception is rethrown inside the coroutine, so scope decides how it is
                    // handled, and designers keeps its previous value.
                    throw result.exception
                }
                // Loading posts nothing.
                Result2.Loading -> Unit
            }
        }

    fun loadProfile() =
        scope.launch {
            // Profile loading failures are ignored; the nickname simply stays unset.
            runCatching {
                val account = getKakaoProfileUseCase()
                // A null account becomes an empty string, which bindHelpMessage treats as blank
                // and replaces with the member fallback text.
                mutableNickname.value = account?.nickName ?: ""
            }
        }
}
