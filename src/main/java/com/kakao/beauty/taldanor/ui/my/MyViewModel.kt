/*
 * Backs the My screen by joining profile, list, benefit, SNS, notice and footer delegates into one
 * view model. On creation it starts watching the latest notice, then runs every loader in one
 * coroutine. State leaves through a StateFlow of list rows and SharedFlows for coupon results and
 * scroll requests. Redeeming a coupon calls the use case, emits the outcome, and on success
 * reloads benefits.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.lifecycle.viewModelScope
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.etc.footer.CommonFooterViewModelDelegate
import com.kakao.beauty.taldanor.ui.etc.notice.CommonNoticeViewModelDelegate
import com.kakao.beauty.taldanor.ui.my.benefit.MyBenefitViewModelDelegate
import com.kakao.beauty.taldanor.ui.my.list.MyList
import com.kakao.beauty.taldanor.ui.my.list.MyListViewModel
import com.kakao.beauty.taldanor.ui.my.profile.MyProfileViewModelDelegate
import com.kakao.beauty.taldanor.ui.my.sns.MySnsViewModelDelegate
import com.kakao.beauty.util.isWithinDays
import coupon.GetCouponByCode
import result.Result2 as Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each delegated interface's members are forwarded to the matching constructor argument, so the
 * loaders and click handlers used below come from those delegates.
 */
class MyViewModel(
    private val registerRedeemCouponUseCase: GetCouponByCode,
    profileViewModelDelegate: MyProfileViewModelDelegate,
    listViewModelDelegate: MyListViewModel,
    benefitViewModelDelegate: MyBenefitViewModelDelegate,
    snsViewModelDelegate: MySnsViewModelDelegate,
    noticeViewModelDelegate: CommonNoticeViewModelDelegate,
    footerViewModelDelegate: CommonFooterViewModelDelegate,
) :
    BaseViewModel(),
    MyProfileViewModelDelegate by profileViewModelDelegate,
    MyListViewModel by listViewModelDelegate,
    MyBenefitViewModelDelegate by benefitViewModelDelegate,
    MySnsViewModelDelegate by snsViewModelDelegate,
    CommonNoticeViewModelDelegate by noticeViewModelDelegate,
    CommonFooterViewModelDelegate by footerViewModelDelegate {

    /**
     * No replay and no buffer, so an event emitted while nothing collects is dropped. With a
     * collector present, emit suspends until the collector takes it.
     */
    private val mutableEvents = MutableSharedFlow<CouponResult>()
    val couponResultEvents = mutableEvents.asSharedFlow()

    private val mutableScrollToTop = MutableSharedFlow<Unit>()
    val scrollToTop = mutableScrollToTop.asSharedFlow()

    /**
     * Navigation requests for the follow, hair-style board, partner, favourite-designer,
     * recently-viewed-style and beautymon screens. MyFragment collects them; no element of this
     * screen emits them yet.
     */
    val followEvents: SharedFlow<Unit> = MutableSharedFlow()
    val hairStyleBoardEvents: SharedFlow<Unit> = MutableSharedFlow()
    val partnerEvents: SharedFlow<Unit> = MutableSharedFlow()
    val favoriteDesignerEvents: SharedFlow<Unit> = MutableSharedFlow()
    val latestViewedStyleEvents: SharedFlow<Unit> = MutableSharedFlow()
    val beautymonEvents: SharedFlow<Unit> = MutableSharedFlow()

    /**
     * The loaders run one after another in a single coroutine, so benefits load only after the
     * profile loader returns.
     */
    private fun loadMyData() = scope.launch {
        loadProfileInternal()
        loadBenefitInternal()
        loadAppLinksInternal()
        loadSnsInternal()
        loadNoticeInternal()
        loadFooterInternal()
    }

    /**
     * Click handlers are bound as function references to the delegated members. The Notice row
     * must stay in this list because updateListWithNewNotices looks it up by type.
     */
    private val mutableMyList = MutableStateFlow<List<MyList>>(
        listOf(
            MyList.MyFavorite(),
            MyList.FavoriteShop(onClicked = ::onFavoriteShopClicked),
            MyList.FavoriteDesigner(onClicked = ::onFavoriteDesignerClicked),
            MyList.FavoriteMenu(onClicked = ::onFavoriteMenuClicked),
            MyList.FavoriteStyle(onClicked = ::onFavoriteStyleClicked),
            MyList.FavoriteMagazine(onClicked = ::onFavoriteMagazineClicked),
            MyList.ServiceCenter(),
            MyList.Notice(onClicked = ::onNoticeClicked),
            MyList.ContactUs(onClicked = ::onContactUsClicked),
            MyList.Join(onClicked = ::onJoinClicked),
        ),
    )
    val myList = mutableMyList.asStateFlow()

    /**
     * The notice watcher is launched before the loads, so it is already collecting when the notice
     * loader runs.
     */
    init {
        updateListWithNewNotices()
        loadMyData()
    }

    /**
     * Emits Empty on the same stream that carries coupon results.
     */
    fun onSettingsButtonClicked() = scope.launch {
        mutableEvents.emit(CouponResult.Empty)
    }

    fun refreshBenefitInternal() = scope.launch {
        loadBenefitInternal()
    }

    /**
     * Result2 cases other than Success and Failure fall to the else branch and emit nothing.
     */
    fun registerRedeemCoupon(code: String) = scope.launch {
        when (val result = registerRedeemCouponUseCase(code)) {
            is Result.Success -> {
                val coupon = result.data
                mutableEvents.emit(CouponResult.Success(coupon))
                // Runs after the success event is emitted, so it waits while a collector is
                // receiving that event.
                loadBenefitInternal()
            }

            is Result.Failure -> {
                mutableEvents.emit(CouponResult.Failure(result.exception))
            }

            else -> Unit
        }
    }

    private fun updateListWithNewNotices() {
        scope.launch {
            latestNoticeStateFlow.collect { latestNotice ->
                val currentList = myList.value.toMutableList()
                // indexOfFirst gives -1 when no Notice row exists. The initial list always has
                // one.
                val noticeIndex = currentList.indexOfFirst { it is MyList.Notice }
                val noticeItem = currentList[noticeIndex] as MyList.Notice
                // The flag is true when the latest notice date is within 3 days. copy keeps the
                // row's other fields, including its click handler.
                currentList[noticeIndex] = noticeItem.copy(
                    hasNewNotice = latestNotice.date.isWithinDays(3),
                )
                // Replaces the whole list value. StateFlow skips emitting when the new list equals
                // the current one.
                mutableMyList.value = currentList
            }
        }
    }

    /**
     * Launches in viewModelScope rather than scope.
     */
    fun checkNewBenefits() = viewModelScope.launch{
        checkNewBenefitsInternal()
    }

    /**
     * Each call emits one Unit, which collectors use as a scroll-to-top signal.
     */
    fun onPerformScrollToTop() = scope.launch {
        mutableScrollToTop.emit(Unit)
    }
}
