/*
 * Drives the personalized part of the home screen. It loads the user's nickname and welcome
 * messages into state flows, along with the current message card, the personal card list and a
 * designer id. Clicks become analytics logs plus ScreenRoute or card events on shared flows. Click
 * handlers launch on externalScope with mainDispatcher, while the load and delete functions are
 * suspend and run in the caller's coroutine. onCardScrolled has nothing to index until a load has
 * filled welcomeMessages, and the delete methods report success only, emitting nothing on failure.
 */
package com.kakao.beauty.taldanor.ui.home.v2.personalization

import account.usecase.AccountInfoUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toPromoMessageEvent
import com.kakao.beauty.taldanor.ui.home.v2.ScreenRoute
import result.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.analytics2.HomeSelectionKeys
import app.model2.MyPageItem
import app.model2.PromoMessage
import app.navigation.AppPage
import app.designer.usecase.DeleteDesignerUseCase
import app.designer.usecase.DeletePersonalCardUseCase
import welcome.GetWelcomeMessagesUseCase

internal class DefaultHomePersonalizationViewModelDelegate(
    private val getKakaoProfileUseCase: AccountInfoUseCase,
    private val getWelcomeMessagesUseCase: GetWelcomeMessagesUseCase,
    private val deleteQuickReservationDesignerUseCase: DeleteDesignerUseCase,
    private val deleteInterestMenuUseCase: DeletePersonalCardUseCase,
    private val externalScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) : HomePersonalizationViewModelDelegate {
    private var _nickName = MutableStateFlow("")
    override val nickName: StateFlow<String> = _nickName.asStateFlow()

    /**
     * Five-character variant of the nickname, paired with every message pushed to _messageCard. It
     * changes only inside loadWelcomeMessagesInternal, so pairs built earlier keep the older text.
     */
    var nickNameText: String = ""

    /**
     * Holds the message currently on screen together with the short nickname. It starts as an
     * empty default message and an empty name.
     */
    private val _messageCard = MutableStateFlow<Pair<PromoMessage, String>>(
        PromoMessage.Default("", "", "") to ""
    )
    override fun observeMessage(): StateFlow<Pair<PromoMessage, String>> = _messageCard.asStateFlow()

    private val _personalCards = MutableStateFlow<List<MyPageItem>>(emptyList())
    override fun observeCards(): StateFlow<List<MyPageItem>> = _personalCards.asStateFlow()

    private val _designerId = MutableStateFlow(0L)
    override val designerId: StateFlow<Long> = _designerId.asStateFlow()

    /**
     * These shared flows use the default settings: no replay and no extra buffer. emit suspends
     * until every current subscriber takes the value, and a value emitted with no subscriber is
     * dropped.
     */
    private val _onDesignerDeleted = MutableSharedFlow<Long>()
    override val onDesignerDeleted: SharedFlow<Long> = _onDesignerDeleted.asSharedFlow()

    private val _interestMenuDeleted = MutableSharedFlow<Unit>()
    override val interestMenuDeleted: SharedFlow<Unit> = _interestMenuDeleted.asSharedFlow()

    private val _uiState = MutableSharedFlow<ScreenRoute>()
    override val uiState: SharedFlow<ScreenRoute> = _uiState.asSharedFlow()

    private val _onCardClick = MutableSharedFlow<MyPageItem.Review2>()
    override val onCardClick: SharedFlow<MyPageItem.Review2> = _onCardClick.asSharedFlow()

    private val _onCardDeleteClick = MutableSharedFlow<MyPageItem.Designer2>()
    override val onCardDeleteClick: SharedFlow<MyPageItem.Designer2> = _onCardDeleteClick.asSharedFlow()

    private val _onCardEventClick = MutableSharedFlow<MyPageItem.InterestMenu>()
    override val onCardEventClick: SharedFlow<MyPageItem.InterestMenu> = _onCardEventClick.asSharedFlow()

    /**
     * The last list that was shown. onCardScrolled indexes into it, and hasSameCardIds compares a
     * new load against it to skip republishing.
     */
    private var welcomeMessages: List<PromoMessage> = emptyList()

    private val defaultWelcomeMessage = PromoMessage.Default("", "", "")

    override fun onWelcomeMessageClicked(message: PromoMessage) {
        externalScope.launch(mainDispatcher) {
            TaldanorAnalytics.logClickWithMeta(
                click = HomeSelectionKeys.welcomeMessage,
                meta = message.toPromoMessageEvent(),
            )

            // A blank link still gets its click logged but emits no route.
            if (message.appLinkUrl.isNotBlank()) {
                _uiState.emit(ScreenRoute.OpenLink(message.appLinkUrl))
            }
        }
    }

    override fun onPersonalCardClicked(card: MyPageItem) {
        externalScope.launch(mainDispatcher) {
            // Each subtype maps to one route. Coupon2 is the only branch that logs nothing.
            // Reservation2 and Review2 open the same reservation detail but log different click
            // keys.
            when (card) {
                is MyPageItem.Coupon2 -> {
                    _uiState.emit(ScreenRoute.OpenLink(card.appLinkUrl))
                }

                is MyPageItem.Reservation2 -> {
                    TaldanorAnalytics.logClickWithScreen(
                        click = HomeSelectionKeys.reservationDetail,
                        screenInfo = AppPage.AppHomePage,
                    )
                    _uiState.emit(ScreenRoute.OpenReservationDetail(card.reservationId))
                }

                is MyPageItem.Review2 -> {
                    TaldanorAnalytics.logClickWithScreen(
                        click = HomeSelectionKeys.reviewReservationDetail,
                        screenInfo = AppPage.AppHomePage,
                    )
                    _uiState.emit(ScreenRoute.OpenReservationDetail(card.reservationId))
                }

                is MyPageItem.Menu2 -> {
                    TaldanorAnalytics.logClickWithScreen(
                        click = HomeSelectionKeys.rebook,
                        screenInfo = AppPage.AppHomePage,
                    )
                    _uiState.emit(ScreenRoute.OpenMenuDetail(card.menuId))
                }

                is MyPageItem.Designer2 -> {
                    TaldanorAnalytics.logClickWithScreen(
                        click = HomeSelectionKeys.favoriteStyler,
                        screenInfo = AppPage.AppHomePage,
                    )
                    _uiState.emit(ScreenRoute.OpenDesignerProfile(card.designerId))
                }

                is MyPageItem.InterestMenu -> {
                    TaldanorAnalytics.logClickWithScreen(
                        click = HomeSelectionKeys.interestedMenu,
                        screenInfo = AppPage.AppHomePage,
                    )
                    _uiState.emit(ScreenRoute.BookingTarget(card.shopId, card.productId, card.stylerId))
                }
            }
        }
    }

    override suspend fun loadWelcomeMessagesInternal(forceUpdate: Boolean) {
        runCatching {
            val profile = getKakaoProfileUseCase()
            val rawName = profile?.nickName.orEmpty()
            // A failed profile lookup is swallowed by runCatching, so both nickname values keep
            // whatever they held before. A name longer than 7 characters keeps its first 7 and
            // gains "...", so "abcdefghij" becomes "abcdefg..." while a name of exactly 7 stays
            // as is.
            _nickName.value = if (rawName.length > 7) {
                rawName.substring(0, 7) + "..."
            } else {
                rawName
            }
            // The card text is cut shorter than the header name, so "abcdefghij" becomes
            // "abcde..." here but "abcdefg..." above.
            nickNameText = if (rawName.length > 5) {
                rawName.substring(0, 5) + "..."
            } else {
                rawName
            }
        }
        // Any non-success result counts as an empty list, which leads to the local default message
        // below.
        val messages = (getWelcomeMessagesUseCase() as? Result2.Success)?.value ?: emptyList()

        val defaultCard = messages.find { it is PromoMessage.Default }
        val hasDifferentCardIds = !hasSameCardIds(welcomeMessages, messages)
        // The branch order decides the outcome. An empty list shows the local default, and a list
        // holding a Default shows that entry. Otherwise, the list is published only if its card
        // ids changed or forceUpdate is set. For example, a reload with the same card ids and
        // forceUpdate false leaves every flow untouched.
        when {
            messages.isEmpty() -> {
                showWelcomeMessage(welcomeMessage = defaultWelcomeMessage)
            }

            defaultCard != null -> {
                showWelcomeMessage(welcomeMessage = defaultCard)
            }

            hasDifferentCardIds || forceUpdate -> {
                publishMessages(messages)
            }
        }
    }

    /**
     * Only forwards the card to onCardDeleteClick. The deletion itself happens in
     * deleteQuickReservationDesignerInternal.
     */
    override fun onDesignerDeleteButtonClicked(card: MyPageItem.Designer2) {
        externalScope.launch(mainDispatcher) {
            _onCardDeleteClick.emit(card)
        }
    }

    /**
     * Only forwards the card to onCardEventClick. The deletion itself happens in
     * deleteInterestMenuInternal.
     */
    override fun onInterestMenuDeleteButtonClicked(card: MyPageItem.InterestMenu) {
        externalScope.launch(mainDispatcher) {
            _onCardEventClick.emit(card)
        }
    }

    /**
     * A position outside welcomeMessages is ignored through getOrNull rather than throwing.
     */
    override fun onCardScrolled(position: Int) {
        welcomeMessages.getOrNull(position)
            ?.let { _messageCard.value = it to nickNameText }
    }

    /**
     * The writable flag picks the create or read analytics key and travels with the reservation id
     * inside the route.
     */
    override fun onReviewCommonButtonClicked(card: MyPageItem.Review2) {
        externalScope.launch(mainDispatcher) {
            TaldanorAnalytics.logClickWithScreen(
                click = if (card.writable) HomeSelectionKeys.createReview else HomeSelectionKeys.readReview,
                screenInfo = AppPage.AppHomePage,
            )
            _uiState.emit(ScreenRoute.OpenReview(card.reservationId to card.writable))
        }
    }


    /**
     * Compares the lists position by position using cardKey of Card entries. Non-Card entries give
     * null, so two non-Card entries at the same index count as equal. For example, [Card(a),
     * Card(b)] against [Card(a), Card(c)] returns false at index 1.
     */
    private fun hasSameCardIds(
        old: List<PromoMessage>,
        list: List<PromoMessage>
    ): Boolean {
        if (old.size != list.size) return false

        old.forEachIndexed { index, promoMessage ->
            val currentId = (promoMessage as? PromoMessage.Card)?.card?.cardKey()
            val newId = (list[index] as? PromoMessage.Card)?.card?.cardKey()
            if (currentId != newId) return false
        }
        return true
    }

    /**
     * Reached only with a non-empty list that contains no Default, because of the branch order in
     * loadWelcomeMessagesInternal, so first() has an element. The designer id comes from the first
     * Reservation2 card, or 0 when there is none.
     */
    private fun publishMessages(messages: List<PromoMessage>) {
        val cardPromoMessages = messages.filterIsInstance<PromoMessage.Card>()
        val cards = cardPromoMessages.map { it.card }
        val reservationDesignerId =
            (cards.find { it is MyPageItem.Reservation2 } as? MyPageItem.Reservation2)?.designerId ?: 0L
        welcomeMessages = messages
        _messageCard.value = messages.first() to nickNameText
        _personalCards.value = cards
        _designerId.value = reservationDesignerId
    }

    // Replaces the shown messages only while no default message is among them yet.
    private fun showWelcomeMessage(welcomeMessage: PromoMessage) {
        // Once a Default is stored, later empty loads or Default messages change nothing. This
        // lasts until publishMessages replaces welcomeMessages with a list that holds no Default.
        val hasWelcomeMessage = welcomeMessages.any { it is PromoMessage.Default }
        if (!hasWelcomeMessage) {
            welcomeMessages = listOf(welcomeMessage)
            _messageCard.value = welcomeMessage to nickNameText
            _personalCards.value = emptyList()
            _designerId.value = 0L
        }
    }

    /**
     * Emits the designer id only on Result2.Success. The card list in _personalCards is not
     * changed here.
     */
    override suspend fun deleteQuickReservationDesignerInternal(designerId: Long) {
        val result = deleteQuickReservationDesignerUseCase(designerId)
        if (result is Result2.Success) {
            _onDesignerDeleted.emit(designerId)
        }
    }

    /**
     * Signals success with Unit only; other results emit nothing, and _personalCards is left as it
     * was.
     */
    override suspend fun deleteInterestMenuInternal(personalCardId: Long) {
        val result = deleteInterestMenuUseCase(personalCardId)
        if (result is Result2.Success) {
            _interestMenuDeleted.emit(Unit)
        }
    }
}
