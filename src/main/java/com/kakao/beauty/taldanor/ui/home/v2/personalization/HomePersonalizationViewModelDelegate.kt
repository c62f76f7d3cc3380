package com.kakao.beauty.taldanor.ui.home.v2.personalization

import app.model2.MyPageItem
import app.model2.PromoMessage
import com.kakao.beauty.taldanor.ui.home.v2.ScreenRoute
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlow members always hold a latest value for new collectors. SharedFlow members need not
 * replay anything, so a collector may miss values emitted before it subscribed.
 */
interface HomePersonalizationViewModelDelegate {

    val nickName: StateFlow<String>
    fun observeUiState(): SharedFlow<ScreenRoute>
    fun observeDesignerId(): StateFlow<Long>
    fun observeProfileId(): SharedFlow<Long>

    fun observeMessage(): StateFlow<Pair<PromoMessage, String>>
    fun observeCards(): StateFlow<List<MyPageItem>>

    fun observeRefreshed(): SharedFlow<Unit>
    fun observeCardDeletion(): SharedFlow<MyPageItem.Designer2>
    fun observeCardEvents(): SharedFlow<MyPageItem.Review2>
    fun observeCardSelection(): SharedFlow<MyPageItem.InterestMenu>

    /**
     * The delete and refresh members suspend, so they must be called from a coroutine.
     */
    suspend fun deleteQuickReservationDesigner(designerId: Long)
    suspend fun deletePersonalCard(personalCardId: Long)
    suspend fun refresh(forceUpdate: Boolean)

    fun onWelcomeMessageClicked(message: PromoMessage)
    fun onPersonalCardClicked(card: MyPageItem)
    fun onCardDismissed(card: MyPageItem.Designer2)
    fun onCardSelected(card: MyPageItem.InterestMenu)
    fun onCardLinkClicked(card: MyPageItem.Review2)
    fun onCardScrolled(position: Int)
}
