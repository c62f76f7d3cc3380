/*
 * Holds the state of a designer detail screen and turns user actions into LiveData that the screen
 * observes. A load fetches the detail either by shop id or by a CRM id. It then sets the favorite
 * flag, the favorite count, the designer and the review tab list, in that order. Listener
 * callbacks log analytics and post Event-wrapped actions on navigationLiveData. Favorite toggles,
 * author blocking and review deletion run their use cases in scope coroutines; on success they
 * post the current designer again so observers can refresh, and they skip that when no designer is
 * loaded.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.DesignerDetailClickEvents
import app.model2.DesignerDetail
import com.kakao.beauty.domain.taldanor.designer.DeleteDesignerUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerByOldCrmIdUseCase
import com.kakao.beauty.domain.taldanor.designer.GetDesignerDetailUseCase
import com.kakao.beauty.domain.taldanor.designer.RestoreDesignerUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType
import designer.DesignerEventListener
import designer.FavoriteListener
import usecase.AuthorHasReview
import usecase.AuthorReviewStatus
import usecase.ReviewRemover
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2 as Result

/**
 * The view model implements FavoriteListener and DesignerEventListener, so bound views can call it
 * back directly; the override methods below come from those two interfaces.
 */
class DesignerDetailViewModel(
    private val getDesignerDetailUseCase: GetDesignerDetailUseCase,
    private val getDesignerDetailUsingOldCrmIdUseCase: GetDesignerByOldCrmIdUseCase,
    private val deleteFavoriteDesignerUseCase: DeleteDesignerUseCase,
    private val addFavoriteDesignerUseCase: RestoreDesignerUseCase,
    private val blockReviewAuthorUseCase: AuthorHasReview,
    private val unblockReviewAuthorUseCase: AuthorReviewStatus,
    private val deleteReviewUseCase: ReviewRemover
) : BaseViewModel(), FavoriteListener, DesignerEventListener {

    private val designerData: MutableLiveData<DesignerDetail> = MutableLiveData()
    val designerLiveData: LiveData<DesignerDetail> = designerData

    private val favoriteData: MutableLiveData<Boolean> = MutableLiveData()
    val favorite = favoriteData as LiveData<Boolean>

    /**
     * This is a MediatorLiveData so it can react to favorite emissions, while loads still set its
     * value directly.
     */
    private val favoriteCountData: MediatorLiveData<Int> = MediatorLiveData()
    val favoriteCount = favoriteCountData as LiveData<Int>

    private val reviewCountData: MediatorLiveData<Int> = MediatorLiveData()
    val reviewCountLiveData: LiveData<Int> = reviewCountData

    private val reviewTabsData: MutableLiveData<List<DesignerDetailState>> = MutableLiveData()
    val reviewTabsLiveData: LiveData<List<DesignerDetailState>> = reviewTabsData

    private val navigationData = MutableLiveData<Event<DesignerDetailAction>>()
    val navigationLiveData: LiveData<Event<DesignerDetailAction>> = navigationData

    private val designerEventData = MutableLiveData<Event<DesignerDetail>>()
    val designerEventLiveData: LiveData<Event<DesignerDetail>> = designerEventData

    private val reviewEventData = MutableLiveData<Event<DesignerDetail>>()
    val reviewEventLiveData: LiveData<Event<DesignerDetail>> = reviewEventData

    /**
     * Each event holds the author id paired with true after a block and false after an unblock.
     */
    private val authorActionData = MutableLiveData<Event<Pair<Long, Boolean>>>()
    val authorActionLiveData: LiveData<Event<Pair<Long, Boolean>>> = authorActionData

    init {
        // Keeps the shown favorite count in step with favorite toggles, once a count is known
        favoriteCountData.addSource(favorite) {
            // Does nothing while no count is set. Example: a count of 5 with favorite turning true
            // gives 6, and a count of 0 with favorite turning false stays 0 because of
            // coerceAtLeast.
            favoriteCountData.value?.run {
                favoriteCountData.value = if (it) {
                    plus(1)
                } else {
                    minus(1).coerceAtLeast(0)
                }
            }
        }
        reviewCountData.addSource(designerLiveData) {
            reviewCountData.value = it.couponTotalPrice
        }
    }

    fun loadCrmDesignerData(crmDesignerId: Long) = scope.launch {
        when (val result = getDesignerDetailUsingOldCrmIdUseCase(crmDesignerId)) {
            is Result.Success -> {
                // The favorite flag is set before the count. Any mediator adjustment it triggers
                // on a reload is then overwritten by the loaded favoriteCount.
                favoriteData.value = result.value.favorite
                favoriteCountData.value = result.value.favoriteCount
                designerData.value = result.value
                // Reads back the designer just stored to build the review tabs from its
                // serviceType and reviewCount.
                designerData.value?.run {
                    updateReviewTabs(serviceType, reviewCount)
                }
            }
            is Result.Failure -> {
                // A failure is rethrown inside the coroutine launched on scope rather than being
                // posted to any LiveData, so the screen keeps its previous values.
                throw result.exception
            }
            // A Loading result posts nothing.
            Result.Loading -> Unit
        }
    }

    /**
     * Follows the same sequence as loadCrmDesignerData; only the use case and its id argument
     * differ.
     */
    fun loadDesignerData(shopId: Long) = scope.launch {
        when (val result = getDesignerDetailUseCase(shopId)) {
            is Result.Success -> {
                favoriteData.value = result.value.favorite
                favoriteCountData.value = result.value.favoriteCount
                designerData.value = result.value
                designerData.value?.run {
                    updateReviewTabs(serviceType, reviewCount)
                }
            }
            is Result.Failure -> {
                throw result.exception
            }
            Result.Loading -> Unit
        }
    }

    override fun onDetailClicked() {
        TaldanorAnalytics.logClickWithMeta(DesignerDetailClickEvents.topShare, null)
        designerData.value?.run {
            // The whole designer is passed along with the profile action, so the action carries
            // the data shown at click time.
            navigationData.value = Event(DesignerDetailAction.DesignerProfileAction(this))
        }
    }

    fun onShareClicked() {
        designerData.value?.let { data ->
            navigationData.value = Event(DesignerDetailAction.ShopDesignerAction(data.shopId, data.id))
        }
    }

    fun notifyDesignerChanged() {
        designerData.value?.let { data ->
            designerEventData.value = Event(data)
            // Both the designer and review streams get the same snapshot.
            reviewEventData.value = Event(data)
        }
    }

    fun blockReviewAuthor(authorId: Long) = scope.launch {
        when (val result = blockReviewAuthorUseCase.hasReview(authorId)) {
            is Result.Success -> {
                // On success only the designer stream is refreshed, not the review stream. The
                // author action is posted even if no designer is loaded.
                designerData.value?.let { data ->
                    designerEventData.value = Event(data)
                }
                authorActionData.value = Event(Pair(authorId, true))
            }
            is Result.Failure -> {
                throw result.exception
            }
            Result.Loading -> Unit
        }
    }

    fun unblockReviewAuthor(authorId: Long) = scope.launch {
        when (val result = unblockReviewAuthorUseCase.checkAuthorReviewStatus(authorId)) {
            is Result.Success -> {
                // Mirrors blockReviewAuthor, but posts false as the author flag.
                designerData.value?.let { data ->
                    designerEventData.value = Event(data)
                }
                authorActionData.value = Event(Pair(authorId, false))
            }
            is Result.Failure -> {
                throw result.exception
            }
            Result.Loading -> Unit
        }
    }

    fun deleteReview(review: Review) = scope.launch {
        when (val result = deleteReviewUseCase.removeReview(review.id)) {
            is Result.Success -> {
                // A deleted review refreshes both the designer and review streams, unlike a block
                // or unblock.
                designerData.value?.let { data ->
                    designerEventData.value = Event(data)
                    reviewEventData.value = Event(data)
                }
            }
            is Result.Failure -> {
                throw result.exception
            }
            Result.Loading -> Unit
        }
    }

    override fun onDesignerProfileClicked(designer: DesignerDetail) {
        TaldanorAnalytics.logClick(DesignerDetailClickEvents.topProfile, designer.toStylerEvent())
        navigationData.value = Event(DesignerDetailAction.ImageUrlAction(designer.imageUrl))
    }

    override fun onShopClicked(shopId: Long) {
        TaldanorAnalytics.logClickWithMeta(DesignerDetailClickEvents.topShop, null)
        navigationData.value = Event(DesignerDetailAction.ShopEventAction(shopId))
    }

    override fun onDesignerClicked(designer: DesignerDetail) {
        navigationData.value = Event(DesignerDetailAction.DesignerAction(designer.id))
    }

    override fun onFavoriteChanged(favorite: Boolean?) {
        // A null flag is ignored. The callback does not suspend, so the request runs in a
        // coroutine on scope.
        scope.launch { favorite?.let { toggleDesignerFavoriteInternal(it) } }
    }

    // favorite is the state before the click, so the opposite request is sent
    private suspend fun toggleDesignerFavoriteInternal(favorite: Boolean) {
        designerData.value?.let { data ->
            val result = if (favorite) {
                deleteFavoriteDesignerUseCase(data.id)
            } else {
                addFavoriteDesignerUseCase(data.id)
            }
            // On failure the flag stays as it was and no like event is logged. Example: favorite
            // true calls the delete use case, and on success favoriteData becomes false, which
            // lowers favoriteCount by one through the mediator.
            if (result is Result.Success) {
                favoriteData.value = !favorite
                TaldanorAnalytics.logLikeClick(DesignerDetailClickEvents.topFavorite, !favorite, data.toStylerEvent())
            }
        }
    }

    /**
     * Builds the tab states in a fixed order: loading, error, empty, then the review count.
     */
    private fun updateReviewTabs(serviceType: ServiceType, reviewCount: Int) {
        val tabs = mutableListOf(
            DesignerDetailState.LoadingState,
            DesignerDetailState.ErrorState,
            DesignerDetailState.EmptyState,
            DesignerDetailState.ReviewCountState(reviewCount)
        )
        // For ESTHETIC the list shrinks from four to three states; for example, a reviewCount of 7
        // gives loading, error and ReviewCountState(7).
        if (serviceType == ServiceType.ESTHETIC) {
            tabs.remove(DesignerDetailState.EmptyState)
        }
        reviewTabsData.value = tabs
    }
}
