/*
 * Holds the state of a menu detail screen. A load call fetches one menu through one of two use
 * cases and stores it in `_menuDetail`. Mediators set up in `init` derive the coupon total and a
 * menu event from that stored menu. Header behaviour comes from the injected delegate through
 * Kotlin class delegation, which supplies `favoriteCount`, `bindMenuDetail` and the favourite save
 * and remove calls. Click handlers act on whatever menu is currently stored and do nothing before
 * a load succeeds.
 */
package com.kakao.beauty.taldanor.ui.menu.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.MenuDetailEvents
import app.model2.MenuDetail
import com.kakao.beauty.domain.taldanor.menu.CrmMenuUseCase
import com.kakao.beauty.domain.taldanor.menu.MenuDetailUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.menu.detail.header.FavoriteEvent
import com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderViewModelDelegate
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.History
import kotlinx.coroutines.launch
import menuhistory.AddMenuHistoryUseCase
import resources2.Event
import result.Result2

/**
 * Menu Detail ViewModel
 */
class MenuDetailViewModel(
    private val getMenuDetailUseCase: MenuDetailUseCase,
    private val getCrmMenuDetailV2UseCase: CrmMenuUseCase,
    private val setRecentMenuUseCase: AddMenuHistoryUseCase,
    private val menuDetailHeaderViewModelDelegate: MenuDetailHeaderViewModelDelegate, // 헤더 관련 위임
) : BaseViewModel(), MenuDetailHeaderViewModelDelegate by menuDetailHeaderViewModelDelegate {

    /**
     * Single source for the screen: the load methods write it, the click handlers read it, and two
     * mediators in init observe it.
     */
    private val _menuDetail = MutableLiveData<MenuDetail>()
    val menuDetail: LiveData<MenuDetail> = _menuDetail

    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> get() = _reviewCount

    private val _reviewItems = MutableLiveData<List<MenuDetailReviewState>>()
    val reviewItems: LiveData<List<MenuDetailReviewState>> = _reviewItems

    private val _couponTotalPrice = MediatorLiveData<Int>()
    val couponTotalPrice: LiveData<Int> get() = _couponTotalPrice

    /**
     * Overrides the delegate's member and is fed from two paths: every menuDetail change through
     * the mediator, and explicit re-emission from onShareClick.
     */
    private val _menuDetailEvent = MediatorLiveData<Event<MenuDetail>>()
    override val menuDetailEvent: LiveData<Event<MenuDetail>> get() = _menuDetailEvent

    private val _priceRangeInfo = MutableLiveData<Event<Pair<Long, Long>>>()
    val priceRange: LiveData<Event<Pair<Long, Long>>> = _priceRangeInfo

    private val _extraChargeOptions = MutableLiveData<Event<List<ExtraChargeOption>>>()
    val extraChargeOptions: LiveData<Event<List<ExtraChargeOption>>> = _extraChargeOptions

    private val _menuId = MutableLiveData<Event<Long>>()
    val menuId: LiveData<Event<Long>> get() = _menuId

    private val _loginEvent = MutableLiveData<Event<Unit>>()
    val loginEvent: LiveData<Event<Unit>> = _loginEvent

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = _toastMessage

    private val _favoriteEvent = MediatorLiveData<Event<Pair<Long, Int?>>>()
    val favoriteEvent: LiveData<Event<Pair<Long, Int?>>> get() = _favoriteEvent

    /**
     * Init Block
     */
    init {
        // menuDetail is the same object as _menuDetail, so every successful load also refreshes
        // the coupon total.
        _couponTotalPrice.addSource(menuDetail) { menu ->
            _couponTotalPrice.value = menu.couponTotalPrice
        }

        _menuDetailEvent.addSource(menuDetail) { details ->
            _menuDetailEvent.value = Event(details)
        }

        // favoriteCount comes from the delegate, and a change that arrives before any menu is
        // loaded is dropped rather than queued.
        _favoriteEvent.addSource(favoriteCount) { favoriteCount ->
            _menuDetail.value?.let { menuDetail ->
                _favoriteEvent.value = Event(menuDetail.id to favoriteCount)
            }
        }
    }

    /**
     * 최근 본 메뉴에 추가
     */
    private fun setRecentMenu(menuId: Long) = scope.launch {
        // The visit time is taken from the system clock when this coroutine runs, not when the
        // screen opened.
        setRecentMenuUseCase.invoke(
            History.Menu2(
                id = menuId,
                visitTime = System.currentTimeMillis(),
            )
        )
    }

    private fun updateReviewItems(count: Int) {
        // The list always has exactly two items, in this order: Empty first, then Review carrying
        // the count.
        _reviewItems.value = listOf(
            MenuDetailReviewState.Empty,
            MenuDetailReviewState.Review(count),
        )
    }

    /**
     * Load Menu Data
     */
    fun loadCrmMenuData(crmMenuId: Long) = scope.launch {
        // A Failure is rethrown inside the launched coroutine, so how the error surfaces depends
        // on the scope; Loading is ignored.
        when (val result = getCrmMenuDetailV2UseCase.invoke(crmMenuId)) {
            is Result2.Success -> {
                _menuDetail.value = result.value
                _reviewCount.value = result.value.salePrice
                // Reading the value back right after assigning it yields the menu just stored, so
                // bindMenuDetail and the review items use the freshly loaded data.
                _menuDetail.value?.also {
                    bindMenuDetail(menuDetail = it)
                    updateReviewItems(it.reviewCount)
                }
            }
            is Result2.Failure -> throw result.throwable
            Result2.Loading -> Unit
        }
    }

    fun loadMenuData(menuId: Long) = scope.launch {
        // Recording history is launched as its own coroutine, so it neither waits for nor depends
        // on the detail load succeeding; the CRM path records no history.
        setRecentMenu(menuId = menuId)
        when (val result = getMenuDetailUseCase.invoke(menuId)) {
            is Result2.Success -> {
                _menuDetail.value = result.value
                _reviewCount.value = result.value.salePrice
                _menuDetail.value?.also {
                    bindMenuDetail(menuDetail = it)
                    updateReviewItems(it.reviewCount)
                }
            }
            is Result2.Failure -> throw result.throwable
            Result2.Loading -> Unit
        }
    }

    /**
     * 샵 ID와 메뉴 ID 이벤트 전달
     */
    fun onFavoriteClick() {
        // No-op until a menu has loaded.
        _menuDetail.value?.let {
            _priceRangeInfo.value = Event(
                it.shopId to it.id
            )
        }
    }

    /**
     * 메뉴 예약 버튼 클릭
     */
    fun onReserveClick() {
        _menuDetail.value?.let { menuDetail ->
            TaldanorAnalytics.logClickWithMeta(MenuDetailEvents.reservationPick, null)
            // A null list and an empty list both count as having no extra charge options.
            if (menuDetail.extraChargeOptions.isNullOrEmpty()) {
                _menuId.value = Event(0)
            } else {
                // 추가 요금 옵션이 있으면 옵션 목록 전달
                _extraChargeOptions.value =
                    Event(menuDetail.extraChargeOptions)
            }
        }
    }

    fun onShareClick() {
        // Wrapping the menu in a new Event lets observers handle it again even if the earlier
        // event was already consumed.
        _menuDetail.value?.let { data ->
            _menuDetailEvent.value = Event(data)
        }
    }

    /**
     * saveFavoriteMenu is reached through the delegate and runs in this ViewModel's scope.
     */
    fun addFavoriteMenu(menuId: Long) = scope.launch {
        saveFavoriteMenu(menuId)
    }

    fun deleteFavoriteMenu(menuId: Long) = scope.launch {
        removeFavoriteMenu(menuId)
    }
}
