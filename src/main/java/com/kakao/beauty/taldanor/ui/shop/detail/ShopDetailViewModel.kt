/*
 * Holds the state of a shop detail screen: use cases run in coroutines on scope, and their results
 * are published through read-only LiveData backed by private mutable holders. Loading a shop
 * stores the ShopDetail in shopInfo and then builds the review tab states from its review count,
 * its service type and the designer list, so designers must be set before buildServiceTabs runs.
 * Later actions such as blocking an author, deleting a review or tapping a photo read the current
 * shopInfo and do nothing visible while it is null. One-shot signals for navigation, selection,
 * refresh and photo viewing are wrapped in Event.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.ShopDetail
import com.kakao.beauty.domain.taldanor.shop.GetShopByOldCrmIdUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignersUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import usecase.AuthorHasReview
import usecase.AuthorReviewStatus
import usecase.ReviewRemover
import kotlinx.coroutines.launch
import shopinfo.ShopInfoItem
import resources2.Event
import result.Result2
import com.kakao.beauty.model.flatMap as flatMapResult

/**
 * Also acts as the ShopInfoItem callback, receiving photo taps through onPhotoClick.
 */
class ShopDetailViewModel(
    private val getShopDetailUseCase: GetShopDetailUseCase,
    private val getShopDetailUsingOldCrmIdUseCase: GetShopByOldCrmIdUseCase,
    private val blockReviewAuthorUseCase: AuthorHasReview,
    private val unblockReviewAuthorUseCase: AuthorReviewStatus,
    private val deleteReviewUseCase: ReviewRemover,
    private val getDesignersUseCase: GetShopDesignersUseCase
) : BaseViewModel(), ShopInfoItem {

    private val mutableShopInfo = MutableLiveData<ShopDetail>()
    val shopInfo: LiveData<ShopDetail> = mutableShopInfo

    /**
     * Pairs the service type with the ordered tab states built by buildServiceTabs.
     */
    private val mutableServiceTabs = MutableLiveData<Pair<ServiceType, List<ReviewState>>>()
    val serviceTabs: LiveData<Pair<ServiceType, List<ReviewState>>> = mutableServiceTabs

    /**
     * Carries the full thumbnail URL list together with the tapped index, so the viewer gets both
     * the photos and the starting position.
     */
    private val mutablePhotoPosition = MutableLiveData<Event<Pair<List<String>, Int>>>()
    val photoPosition: LiveData<Event<Pair<List<String>, Int>>> = mutablePhotoPosition

    private val mutableShopSelected = MutableLiveData<Event<ShopDetail>>()
    val shopSelected: LiveData<Event<ShopDetail>> = mutableShopSelected

    private val mutableShopRefresh = MutableLiveData<Event<ShopDetail>>()
    val shopRefresh: LiveData<Event<ShopDetail>> = mutableShopRefresh

    /**
     * Pairs an author id with true after a block and false after an unblock.
     */
    private val mutableReviewAuthorBlocked = MutableLiveData<Event<Pair<Long, Boolean>>>()
    val reviewAuthorBlocked: LiveData<Event<Pair<Long, Boolean>>> = mutableReviewAuthorBlocked

    private val mutableNavigation = MutableLiveData<Event<ShopDetailAction>>()
    val navigation: LiveData<Event<ShopDetailAction>> = mutableNavigation

    /**
     * Set only by a successful designer request in loadShopData and left as it was on failure;
     * loadCrmShopData never sets it, so tabs built there use whatever list was last loaded.
     */
    private var designers: List<Designer> = emptyList()

    fun getDesigners() = designers

    /**
     * Looks the shop up by its CRM id; a failure is rethrown inside the coroutine, leaving it to
     * the scope's handling while shopInfo keeps its previous value.
     */
    fun loadCrmShopData(crmShopId: Long) = scope.launch {
        val result = getShopDetailUsingOldCrmIdUseCase.execute(crmShopId)
        if (result is Result2.Success) {
            mutableShopInfo.value = result.value
            // Reading the stored value back gives a non-null shop to build the tabs from.
            mutableShopInfo.value?.also { buildServiceTabs(it.reviewCount, it.serviceType) }
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    fun loadShopData(shopId: Long) = scope.launch {
        // Designers are fetched first so that buildServiceTabs below already sees them when
        // deciding whether EmptyState stays.
        val designerResult = getDesignersUseCase.execute(shopId)
        if (designerResult is Result2.Success) {
            designers = designerResult.value
        }
        // The shop detail request runs whatever the designer result was, since designers are
        // optional.
        val result = getShopDetailUseCase.execute(shopId)

        if (result is Result2.Success) {
            mutableShopInfo.value = result.value
            mutableShopInfo.value?.also { buildServiceTabs(it.reviewCount, it.serviceType) }
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    /**
     * Emits a navigation event with the shop id and name, using an empty name when fullName is
     * null; nothing is emitted before a shop is loaded.
     */
    fun navigateToShopWriteReview(){
        mutableShopInfo.value?.run {
            mutableNavigation.value = Event(ShopDetailAction.ShopNameDetail(this.id, mutableShopInfo.value?.fullName?: ""))
        }
    }

    /**
     * Fires both the selected and the refresh event for the current shop, whereas block and
     * unblock fire only the selected one.
     */
    fun emitShopSelected() {
        mutableShopInfo.value?.run {
            mutableShopSelected.value = Event(this)
            mutableShopRefresh.value = Event(this)
        }
    }

    /**
     * On success re-emits the current shop as selected and reports authorId paired with true; a
     * failure is rethrown inside the coroutine.
     */
    fun blockReviewAuthor(authorId: Long) = scope.launch {
        val result = blockReviewAuthorUseCase.hasReview(authorId)
        if (result is Result2.Success) {
            result.value
            mutableShopInfo.value?.run {
                mutableShopSelected.value = Event(this)
            }
            mutableReviewAuthorBlocked.value = Event(authorId to true)
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    /**
     * After a successful removal both the selected and the refresh events fire for the current
     * shop; a failure is rethrown.
     */
    fun deleteReview(review: Review) = scope.launch {
        val result = deleteReviewUseCase.removeReview(review.id)
        if (result is Result2.Success) {
            result.value
            mutableShopInfo.value?.run {
                mutableShopSelected.value = Event(this)
                mutableShopRefresh.value = Event(this)
            }
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    /**
     * Mirrors blockReviewAuthor but reports authorId paired with false.
     */
    fun unblockReviewAuthor(authorId: Long) = scope.launch {
        val result = unblockReviewAuthorUseCase.checkAuthorReviewStatus(authorId)
        if (result is Result2.Success) {
            result.value
            mutableShopInfo.value?.run {
                mutableShopSelected.value = Event(this)
            }
            mutableReviewAuthorBlocked.value = Event(authorId to false)
        }
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    /**
     * Ignored when no shop or no thumbnail list is loaded; position is passed on without a range
     * check.
     */
    override fun onPhotoClick(position: Int) {
        mutableShopInfo.value?.also { shopInfo ->
            shopInfo.thumbnailImageUrls?.also { images ->
                mutablePhotoPosition.value = Event(images to position)
            }
        }
    }

    // Entries are inserted or dropped depending on the service type and on whether any designers were loaded.
    private fun buildServiceTabs(reviewCount: Int, serviceType: ServiceType) {
        // Starts as Loading, Error, Hidden, ReviewCount(n). HAIR inserts EmptyState at index 2,
        // giving Loading, Error, Empty, Hidden, ReviewCount; ESTHETIC also drops Hidden, giving
        // Loading, Error, Empty, ReviewCount; other types keep the four starting entries.
        val list = mutableListOf(
            ReviewState.LoadingState,
            ReviewState.ErrorState,
            ReviewState.HiddenState,
            ReviewState.ReviewCount(reviewCount)
        )
        if (serviceType == ServiceType.HAIR || serviceType == ServiceType.ESTHETIC) {
            list.add(2, ReviewState.EmptyState)
        }
        if (serviceType == ServiceType.ESTHETIC) {
            list.remove(ReviewState.HiddenState)
        }
        // With no designers EmptyState is taken out again, so HAIR ends as Loading, Error, Hidden,
        // ReviewCount; for other types the entry is absent and the list is unchanged.
        if (designers.isEmpty()) {
            list.remove(ReviewState.EmptyState)
        }
        mutableServiceTabs.value = serviceType to list
    }
}
