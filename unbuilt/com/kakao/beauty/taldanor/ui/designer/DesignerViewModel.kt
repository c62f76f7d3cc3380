/*
 * A designer detail screen's state holder: it loads a designer's detail and coupon list, and it
 * turns user actions into state changes, one-shot events and analytics calls. loadData fetches the
 * detail, then the coupons for the ids in that detail. On success it fills the two source LiveData
 * values, and most view-facing LiveData are derived from them with map. Favorite state and count
 * start from the loaded detail, then change locally after each successful add or delete. The
 * designerId and oldCrmDesignerId getters read the current detail, so actions run before a load
 * succeeds use -1.
 */
package com.kakao.beauty.taldanor.ui.designer

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import resources2.Event
import com.kakao.beauty.domain.taldanor.coupon.RegisterCouponByTypeUseCase
import com.kakao.beauty.domain.taldanor.designer.AddFavoriteDesignerUseCase
import com.kakao.beauty.domain.taldanor.designer.DeleteFavoriteDesignerUseCase
import com.kakao.beauty.domain.taldanor.designer.GetCouponsByDesignerUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailByOldCrmIdUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase
import com.kakao.beauty.taldanor.analytics.AnalyticsEvents
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.analytics.AnalyticsParams
import com.kakao.beauty.taldanor.analytics.AnalyticsTracker
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.coupons.CouponActionListener
import com.kakao.beauty.taldanor.ui.widget.ReadMoreTextView
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.CouponList
import app.model2.DesignerDetail
import com.kakao.beauty.model.then
import kotlinx.coroutines.launch

/**
 * Implements CouponActionListener, so a coupon action raised through that listener arrives at
 * onCouponClicked below.
 */
class DesignerViewModel(
    private val getDesignerDetailUseCase: GetDesignerDetailUseCase,
    private val getCouponsByDesignerUseCase: GetCouponsByDesignerUseCase,
    private val registerCouponByTypeUseCase: RegisterCouponByTypeUseCase,
    private val addFavoriteDesignerUseCase: AddFavoriteDesignerUseCase,
    private val deleteFavoriteDesignerUseCase: DeleteFavoriteDesignerUseCase,
    private val getDesignerDetailUsingOldCrmIdUseCase: GetDesignerDetailByOldCrmIdUseCase
) : BaseViewModel(), CouponActionListener {

    private val _designerDetail = MutableLiveData<DesignerDetail>()
    private val designerDetail: LiveData<DesignerDetail> get() = _designerDetail

    /**
     * Each map-derived LiveData recomputes on every new designerDetail value, but only while it
     * has an active observer.
     */
    private val profileImageUrl = designerDetail.map { it.imageUrl }
    /**
     * For example, name "Kim" and nickName "Rose" give "Kim Rose".
     */
    private val nickName = designerDetail.map { "${it.name} ${it.nickName}" }
    private val introText = designerDetail.map { it.shortIntro }
    /**
     * True when awardImageUrl has any non-whitespace character or hasAward is set; the infix `or`
     * evaluates both operands.
     */
    private val hasProfileImage =
        designerDetail.map { !it.awardImageUrl.isBlank() or it.hasAward }
    private val awardImageUrl = designerDetail.map { it.awardImageUrl }
    private val shopName = designerDetail.map { "@${it.shopName}" }
    private val hasHoliday = designerDetail.map { !it.regularHoliday.isBlank() }
    private val holidayText = designerDetail.map { it.regularHoliday }
    private val longIntroText = designerDetail.map { it.longIntro }
    private val _readMoreState: MutableLiveData<ReadMoreTextView.State> = MutableLiveData()
    /**
     * distinctUntilChanged stops observers being notified again when the same state is set twice
     * in a row.
     */
    private val readMoreState: LiveData<ReadMoreTextView.State> = _readMoreState.distinctUntilChanged()
    /**
     * Bundles both ids with the list that DesignerItem.from builds from reviewCount, so observers
     * get them in one emission.
     */
    private val reviewSummary = designerDetail.map {
        Triple(
            it.designerId,
            it.oldCrmDesignerId,
            DesignerItem.from(
                it.reviewCount
            )
        )
    }
    /**
     * Favorite count and flag are seeded by loadData, then adjusted in place by
     * onFavoriteFrameLayoutClicked without fetching again.
     */
    private val _favoriteCount = MutableLiveData<Int>()
    private val favoriteCount: LiveData<Int> = _favoriteCount
    private val _favorite = MutableLiveData<Boolean>()
    private val favorite: LiveData<Boolean> = _favorite
    private val _couponsList = MutableLiveData<CouponList>()
    private val couponsList: LiveData<CouponList> get() = _couponsList

    /**
     * False only when the total discount is 0 or less and the list is empty; a positive total
     * alone makes it true.
     */
    private val hasCoupons =
        couponsList.map { it.totalDiscountAmount > 0 || it.coupons.isNotEmpty() }
    private val couponTotalDiscountAmount = couponsList.map { it.totalDiscountAmount }
    private val coupons = couponsList.map { it.coupons }

    /**
     * Actions are published wrapped in Event, one new Event per emission.
     */
    private val _unitEvent = MutableLiveData<Event<Unit>>()
    private val unitEvent: LiveData<Event<Unit>> = _unitEvent
    private val _couponClickEvent = MutableLiveData<Event<Coupon>>()
    private val couponClickEvent: LiveData<Event<Coupon>> = _couponClickEvent
    private val _toastMessage = MutableLiveData<Event<String>>()
    private val toastMessage: LiveData<Event<String>> = _toastMessage

    private val _designerClickEvent = MutableLiveData<Event<DesignerDetail>>()
    private val designerClickEvent: LiveData<Event<DesignerDetail>> = _designerClickEvent
    private val _designerIdEvent = MutableLiveData<Event<Long>>()
    private val designerIdEvent: LiveData<Event<Long>> = _designerIdEvent
    private val _copyTextEvent = MutableLiveData<Event<String>>()
    private val copyTextEvent: LiveData<Event<String>> = _copyTextEvent
    private val _scrollEvent = MutableLiveData<Event<Pair<Int, Boolean>>>()
    private val scrollEvent: LiveData<Event<Pair<Int, Boolean>>> = _scrollEvent
    private val _fragmentEvent =
        MutableLiveData<Event<Triple<DesignerDetail, Fragment, AnalyticsParams.ScreenInfo>>>()
    private val fragmentEvent: LiveData<Event<Triple<DesignerDetail, Fragment, AnalyticsParams.ScreenInfo>>> =
        _fragmentEvent

    /**
     * Holds a plain Boolean rather than an Event, so an observer that attaches later still
     * receives the latest collapse state.
     */
    private val _collapseEvent = MutableLiveData<Boolean>()
    private val collapseEvent: LiveData<Boolean> = _collapseEvent

    /**
     * Both id getters fall back to -1 while no detail has been loaded.
     */
    private val designerId: Long
        get() = _designerDetail.value?.designerId ?: -1

    private val oldCrmDesignerId: Long
        get() = _designerDetail.value?.oldCrmDesignerId ?: -1

    // region live data - model
    fun getCouponTotalDiscountAmountLiveData(): LiveData<Int> = couponTotalDiscountAmount
    fun getCouponsLiveData(): LiveData<List<Coupon>> = coupons
    fun getReviewSummary(): LiveData<Triple<Long, Long, List<DesignerItem>>> = reviewSummary
    // endregion

    // region live data - view
    fun getHolidayText(): LiveData<String> = holidayText
    fun getIntroText(): LiveData<String> = introText
    fun getLongIntroText(): LiveData<String> = longIntroText
    fun getNickName(): LiveData<String> = nickName
    fun getProfileImageUrl(): LiveData<String> = profileImageUrl
    fun getAwardImageUrl(): LiveData<String> = awardImageUrl
    fun getShopName(): LiveData<String> = shopName
    fun isHasProfileImage(): LiveData<Boolean> = hasProfileImage
    fun hasHoliday(): LiveData<Boolean> = hasHoliday
    fun getHasCoupons(): LiveData<Boolean> = hasCoupons
    fun getReadMoreState(): LiveData<ReadMoreTextView.State> = readMoreState
    // endregion

    // region live data - only view user action
    fun getFavorite(): LiveData<Boolean> = favorite
    fun getFavoriteCount(): LiveData<Int> = favoriteCount
    // endregion

    // region live data - event or result
    fun getUnitEvent(): LiveData<Event<Unit>> = unitEvent
    fun getCouponClickEvent(): LiveData<Event<Coupon>> = couponClickEvent
    fun getToastMessage(): LiveData<Event<String>> = toastMessage

    fun getDesignerClickEvent(): LiveData<Event<DesignerDetail>> = designerClickEvent
    fun getDesignerIdEvent(): LiveData<Event<Long>> = designerIdEvent
    fun getCopyTextEvent(): LiveData<Event<String>> = copyTextEvent
    fun getScrollEvent(): LiveData<Event<Pair<Int, Boolean>>> = scrollEvent
    fun getFragmentEvent(): LiveData<Event<Triple<DesignerDetail, Fragment, AnalyticsParams.ScreenInfo>>> =
        fragmentEvent

    fun getCollapseEvent(): LiveData<Boolean> = collapseEvent
    // endregion

    suspend fun loadData(oldCrmDesignerId: Long, designerId: Long, position: Int) {
        // The work runs in a new coroutine in viewModelScope, so this call returns before loading
        // finishes, and the exception thrown below goes to that scope rather than to this
        // function's caller.
        viewModelScope.launch {
            // A positive oldCrmDesignerId picks the old-id lookup; otherwise designerId is used.
            // For example, (7, 42) looks up old id 7, and (0, 42) looks up designer 42. The block
            // given to then asks for coupons with the ids from the fetched detail, not the
            // arguments. It pairs the detail with the coupon list, and a coupon Error or Loading
            // replaces the whole result.
            val result =
                if (oldCrmDesignerId > 0) {
                    getDesignerDetailUsingOldCrmIdUseCase(oldCrmDesignerId)
                } else {
                    getDesignerDetailUseCase(designerId)
                }.then { detail ->
                    when (val couponResult = getCouponsByDesignerUseCase(
                        designerId = detail.designerId,
                        oldCrmDesignerId = detail.oldCrmDesignerId
                    )) {
                        is Result.Success -> Result.Success(detail to couponResult.data)
                        is Result.Error -> Result.Error(couponResult.exception)
                        is Result.Loading -> Result.Loading
                    }
                }
            if (result is Result.Success) {
                val (detail, couponList) = result.data
                _couponsList.value = couponList
                _designerDetail.value = detail
                // Scrolls to the requested position without smooth scrolling, because the second
                // value is the smoothScroll flag that scrollTo also uses.
                _scrollEvent.value = Event(position to false)

                // Set default value
                _favoriteCount.value = detail.favoriteCount
                _favorite.value = detail.isFavorite
                // Every successful load resets the long intro to collapsed.
                _readMoreState.value = ReadMoreTextView.State.COLLAPSED
            }
            // A Loading result matches neither branch and leaves all state unchanged.
            if (result is Result.Error) {
                throw result.exception
            }
        }
    }

    fun onDetailEventClicked() {
        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEventRegistry.designer.clickDetailEvent())
        _unitEvent.value = Event.empty()
    }

    /**
     * The current flag picks the call: true deletes, and false or null adds, both keyed by
     * oldCrmDesignerId. On success the flag flips and the count moves with it. For example, true
     * with count 10 gives false with 9, and null gives false. A null count becomes 0. Analytics
     * are sent only when a detail is loaded.
     */
    fun onFavoriteFrameLayoutClicked() = viewModelScope.launch {
        val result = if (favorite.value == true) {
            deleteFavoriteDesignerUseCase(oldCrmDesignerId)
        } else {
            addFavoriteDesignerUseCase(oldCrmDesignerId)
        }
        if (result is Result.Success) {
            val isLiked = favorite.value?.let { !it } ?: false
            _favorite.value = isLiked
            _favoriteCount.value = favoriteCount.value?.let { count ->
                if (isLiked) count + 1 else count - 1
            } ?: 0
            designerDetail.value?.let {
                AnalyticsTracker.trackFavorite(
                    AnalyticsEvents.AnalyticsEventRegistry.designer.clickFavorite(),
                    isLiked,
                    AnalyticsMapper.map(it)
                )
            }
        }
    }

    /**
     * Only expanding is tracked, but every state is stored; repeats are then filtered by
     * readMoreState.
     */
    fun onReadMoreStateChanged(state: ReadMoreTextView.State) {
        if (state == ReadMoreTextView.State.EXPANDED) {
            AnalyticsTracker.track(AnalyticsEvents.AnalyticsEventRegistry.designer.clickReadMore())
        }
        _readMoreState.value = state
    }

    /**
     * Does nothing until a detail has been loaded.
     */
    fun onDesignerInfoClicked() {
        designerDetail.value?.let {
            AnalyticsTracker.trackWithParams(
                AnalyticsEvents.AnalyticsEventRegistry.designer.clickDesignerInfo(),
                AnalyticsMapper.map(it)
            )
            _designerClickEvent.value = Event(it)
        }
    }

    fun onDesignerIdClicked() {
        AnalyticsTracker.track(AnalyticsEvents.AnalyticsEventRegistry.designer.clickDesignerId())
        // Emits -1 when no detail is loaded.
        _designerIdEvent.value = Event(designerId)
    }

    fun openScreen(fragment: Fragment, screenInfo: AnalyticsParams.ScreenInfo) {
        // Silently drops the request until a detail has been loaded.
        val designerDetail = _designerDetail.value ?: return
        _fragmentEvent.value = Event(Triple(designerDetail, fragment, screenInfo))
    }

    fun setCollapsed(collapsed: Boolean) {
        // Need to check duplicate event to avoid redundant event
        if (collapseEvent.value == collapsed) return
        _collapseEvent.value = collapsed
    }

    /**
     * Only records analytics. The `when` is used as an expression without else, so every
     * DesignerItem case needs a branch here.
     */
    fun onItemClicked(item: DesignerItem) {
        AnalyticsTracker.track(
            when (item) {
                DesignerItem.Info -> AnalyticsEvents.AnalyticsEventRegistry.designer.clickInfoTab()
                DesignerItem.Review -> AnalyticsEvents.AnalyticsEventRegistry.designer.clickReviewTab()
                DesignerItem.Holiday -> AnalyticsEvents.AnalyticsEventRegistry.designer.clickHolidayTab()
                is DesignerItem.Coupon -> AnalyticsEvents.AnalyticsEventRegistry.designer.clickCouponTab()
            }
        )
    }

    fun scrollTo(position: Int, smoothScroll: Boolean) {
        _scrollEvent.value = Event(position to smoothScroll)
    }

    // region implement - action
    override fun onCouponClicked(coupon: Coupon) {
        // Registers with the currently loaded ids, so both are -1 before a load. Success emits the
        // clicked coupon. An Error shows only the message of the exception's cause, so nothing
        // appears when the cause or its message is null. Loading is ignored.
        viewModelScope.launch {
            val result = registerCouponByTypeUseCase.register(
                designerId = designerId,
                oldCrmDesignerId = oldCrmDesignerId,
                couponEntireId = coupon.id,
                type = coupon.type
            )
            if (result is Result.Success) {
                _couponClickEvent.value = Event(coupon)
            }
            if (result is Result.Error) {
                result.exception.cause?.message?.let {
                    _toastMessage.value = Event(it)
                }
            }
        }
    }
    // endregion

    fun onShareClicked() {
        // profileImageUrl is map-derived and holds a value only once it has been observed, so
        // nothing is copied if no observer has attached. The copy and the analytics call are
        // independent; either can happen without the other.
        profileImageUrl.value?.let {
            _copyTextEvent.value = Event(it)
        }
        designerDetail.value?.let {
            AnalyticsTracker.track(
                AnalyticsEvents.AnalyticsEventRegistry.designer.clickShare(),
                AnalyticsMapper.map(it)
            )
        }
    }
}
