/*
 * Declares how the home personalization section exposes state and events: state flows for
 * nickname, designer id, message and cards; shared flows for navigation, deletions and card taps;
 * suspend calls for deletions and message loading; and click handlers that feed those events.
 */
package com.kakao.beauty.taldanor.ui.home.v2.personalization

import app.model2.MyPageItem
import app.model2.PromoMessage
import com.kakao.beauty.taldanor.ui.home.v2.ScreenRoute
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface HomePersonalizationViewModelDelegate {

    val nickName: StateFlow<String>
    val uiState: SharedFlow<ScreenRoute>
    val designerId: StateFlow<Long>
    val onDesignerDeleted: SharedFlow<Long>

    fun observeMessage(): StateFlow<Pair<PromoMessage, String>>
    fun observeCards(): StateFlow<List<MyPageItem>>

    val interestMenuDeleted: SharedFlow<Unit>
    val onCardDeleteClick: SharedFlow<MyPageItem.Designer2>
    val onCardClick: SharedFlow<MyPageItem.Review2>
    val onCardEventClick: SharedFlow<MyPageItem.InterestMenu>

    /**
     * These suspend methods must run inside a coroutine, while the click handlers below are plain
     * calls.
     */
    suspend fun deleteQuickReservationDesignerInternal(designerId: Long)
    suspend fun deleteInterestMenuInternal(personalCardId: Long)
    suspend fun loadWelcomeMessagesInternal(forceUpdate: Boolean)

    fun onWelcomeMessageClicked(message: PromoMessage)
    fun onPersonalCardClicked(card: MyPageItem)
    fun onDesignerDeleteButtonClicked(card: MyPageItem.Designer2)
    fun onInterestMenuDeleteButtonClicked(card: MyPageItem.InterestMenu)
    fun onReviewCommonButtonClicked(card: MyPageItem.Review2)
    fun onCardScrolled(position: Int)
}
