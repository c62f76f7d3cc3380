/*
 * Drives a shop's reservation menu screen: it loads the designers bookable at a saved date and
 * time, then loads one designer's menus grouped by category, and tracks the menu and extra-charge
 * option the user picks. Selections flow through LiveData. Menu and option changes recompute the
 * total price. Designer, menu and option changes recompute whether booking can proceed, and when
 * it can, a ScheduleRequired requirement is published. Choosing a category publishes its menus and
 * clears the earlier menu and option, and the designer, category, menu and option picks are logged
 * as analytics clicks.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.QuickReservationMenuEvents
import app.contentmeta.ContentMeta
import app.model2.DesignerSummary
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.ReservationRequirement
import com.kakao.beauty.domain.taldanor.shop.GetReservationAvailabilityUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopDesignerServicesUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toProductDetailEvent
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.ProductCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import schedule.ScheduleCallbacks
import resources2.Event
import result.Result2

class ShopReservationMenuViewModel(
    handle: SavedStateHandle,
    private val getBookableShopDesignersUseCase: GetReservationAvailabilityUseCase,
    private val getBookableDesignerMenusUseCase: GetShopDesignerServicesUseCase,
) : BaseViewModel(), MenuEventListener, ScheduleCallbacks, callback.ScheduleCallbacks {

    /**
     * Missing keys fall back to 0L, 0L and an empty string. These values go unchanged to both use
     * cases and into the payment requirement.
     */
    private val shopId: Long = handle["EXTRA_SHOP_ID"] ?: 0L
    private val reservationDateTimeMs: Long = handle["EXTRA_RESERVATION_DATE_TIME_MS"] ?: 0L
    private val searchedShopName: String = handle["EXTRA_SEARCHED_SHOP_NAME"] ?: ""

    /**
     * Each event pairs the loaded designer list with the designer the caller asked to preselect.
     * It is wrapped in Event so it is handled once.
     */
    private val _designersResult = MutableLiveData<Event<Pair<List<DesignerSummary.ReservationSummary>, DesignerSummary.ReservationSummary>>>()
    val designersResult: LiveData<Event<Pair<List<DesignerSummary.ReservationSummary>, DesignerSummary.ReservationSummary>>> =
        _designersResult

    private val _categories = MutableLiveData<List<MenuContents>>()
    val categories: LiveData<List<MenuContents>> = _categories

    /**
     * Rebuilds the category and display-name items whenever categories changes. selectCategory
     * later matches against these items by enum name.
     */
    private val _menuItems = MediatorLiveData<List<MenuCategory>>().apply {
        addSource(categories) { categories -> value = categories.map { MenuCategory(it.category, it.categoryName) } }
    }
    val menuItems: LiveData<List<MenuCategory>> = _menuItems

    private val _menusResult = MutableLiveData<Event<List<MenuEntry2>>>()
    val menusResult: LiveData<Event<List<MenuEntry2>>> = _menusResult

    private val _selectedDesigner = MutableLiveData<DesignerSummary.ReservationSummary>()
    val selectedDesigner: LiveData<DesignerSummary.ReservationSummary> = _selectedDesigner

    private val _selectedMenu = MutableLiveData<MenuEntry2.Reservation2>()

    /**
     * Read only for analytics payloads. It changes only in selectCategory.
     */
    private val selectedCategory = MutableStateFlow(ProductCategory.UNKNOWN)

    private val _selectedExtraOption = MutableLiveData<ExtraChargeOption>()

    /**
     * Holds null when neither a menu nor an option is chosen; updateTotalPrice shows how the sum
     * is formed.
     */
    private val _totalPrice = MediatorLiveData<Int?>().apply {
        addSource(_selectedMenu) { updateTotalPrice() }
        addSource(_selectedExtraOption) { updateTotalPrice() }
    }
    override val totalPrice = _totalPrice

    private var paymentJob: Job? = null
    /**
     * This has no sources of its own. It changes only inside updatePaymentStatus, so it updates
     * only while paymentResult has an active observer.
     */
    private val _canProceed = MediatorLiveData<Boolean>()
    override val canProceed = _canProceed

    /**
     * A MediatorLiveData listens to its sources only while it is observed. If nothing observes
     * paymentResult, neither it nor canProceed reacts to selections.
     */
    private val _paymentResult = MediatorLiveData<Event<ReservationRequirement>>().apply {
        addSource(selectedDesigner) { updatePaymentStatus() }
        addSource(_selectedMenu) { updatePaymentStatus() }
        addSource(_selectedExtraOption) { updatePaymentStatus() }
    }
    val paymentResult: LiveData<Event<ReservationRequirement>> = _paymentResult

    private val _navigationEvent = MutableLiveData<Event<ShopReservationEvent>>()
    val navigationEvent: LiveData<Event<ShopReservationEvent>> = _navigationEvent

    private fun updatePaymentStatus() {
        // Cancelling the previous job leaves only the latest launched run able to publish. That
        // run reads all three selections when it executes.
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val designer = selectedDesigner.value
            val menu = _selectedMenu.value
            val extraOption = _selectedExtraOption.value
            // An extra charge option must be chosen only when the menu offers any
            val canProceed = designer != null && menu != null && (menu.extraChargeOptions.isNullOrEmpty() || extraOption != null)
            // This is set before any event, so clearing a selection turns it false. A false result
            // publishes no requirement.
            _canProceed.value = canProceed

            if (canProceed) {
                // Once canProceed holds, designer and menu are non-null, so their fallbacks are
                // not reached. extraChargeOptionId is 0L when the menu offers no options and none
                // was picked.
                _paymentResult.value = Event(
                    ReservationRequirement.ScheduleRequired(
                        designerId = designer?.id ?: 0L,
                        designerName = designer?.name.orEmpty(),
                        menuId = menu?.id ?: 0L,
                        menuName = menu?.name.orEmpty(),
                        extraChargeOptionId = extraOption?.id ?: 0L,
                        totalPrice = _totalPrice.value ?: 0,
                        shopId = shopId,
                        shopName = searchedShopName,
                    )
                )
            }
        }
    }

    override fun onDesignerSelected(designer: DesignerSummary.ReservationSummary) {
        TaldanorAnalytics.logClickWithMeta(QuickReservationMenuEvents.stylerMenuListSelect, designer.toStylerEvent())
        // Setting the designer re-runs updatePaymentStatus through the mediator. The current menu
        // and option stay selected until selectCategory clears them.
        _selectedDesigner.value = designer
        loadDesignerMenus(designer.id)
    }

    fun loadBookableShopDesigners(selectedDesigner: DesignerSummary.ReservationSummary) = scope.launch {
        // On success, the given designer is published with the list and becomes the selected
        // designer, without a click log and without loading menus. A failure rethrows inside the
        // coroutine, and other result types are ignored.
        when (val result = getBookableShopDesignersUseCase.execute(shopId, reservationDateTimeMs, searchedShopName)) {
            is Result2.Success -> {
                _designersResult.value = Event(result.value to selectedDesigner)
                _selectedDesigner.value = selectedDesigner
            }

            is Result2.Failure -> throw result.exception

            else -> Unit
        }
    }

    fun loadDesignerMenus(designerId: Long) = scope.launch {
        when (val result = getBookableDesignerMenusUseCase.execute(shopId, designerId)) {
            is Result2.Success -> {
                val designerMenus = result.value
                // The whole category list is replaced. Menus reach menusResult only through
                // selectCategory, except that an empty list publishes an empty menu event at once.
                _categories.value = designerMenus
                if (designerMenus.isEmpty()) _menusResult.value = Event(emptyList())
            }

            is Result2.Failure -> throw result.exception

            else -> Unit
        }
    }

    override fun onMenuSelected(menu: MenuEntry2) {
        // The option is reset first, so an old option's price is never added to the new menu. An
        // entry that is not Reservation2 stores null, which keeps canProceed false.
        _selectedExtraOption.value = null
        _selectedMenu.value = menu as? MenuEntry2.Reservation2
        TaldanorAnalytics.logClickWithMeta(
            QuickReservationMenuEvents.productMenuListSelect,
            menu.toProductDetailEvent(selectedDesigner.value, selectedCategory.value),
        )
    }

    override fun onExtraOptionSelected(option: ExtraChargeOption) {
        // Nothing is logged without a selected menu, but the option is still stored. For example,
        // a sale price of 30000 plus an extra of 5000 logs price_amt 35000.
        _selectedMenu.value?.let { menu ->
            TaldanorAnalytics.logClickWithMeta(
                QuickReservationMenuEvents.productMenuListSelect,
                menu.toProductDetailEvent(selectedDesigner.value, selectedCategory.value)
                    .copy(customProps = mapOf("price_amt" to menu.salePrice + option.extraPrice)),
            )
        }
        _selectedExtraOption.value = option
    }

    override fun onBookingRequested() {
        _navigationEvent.value = Event(ShopReservationEvent.Dismissed)
    }

    // The shared request button binding reads these names; they are the same values and action
    // as totalPrice, canProceed and onBookingRequested.
    @Suppress("UNCHECKED_CAST")
    override val price: LiveData<Int> = _totalPrice as LiveData<Int>
    override val canReserve: LiveData<Boolean> = _canProceed

    override fun onNextPageButtonClicked() = onBookingRequested()

    fun selectCategory(category: ProductCategory) {
        // Menus are found by category equality, while the analytics lookup compares enum names.
        // The click is logged only when a matching menu item exists.
        val categoryMenus = _categories.value?.firstOrNull { it.category == category }
            ?.menus ?: emptyList()
        _menuItems.value?.firstOrNull { it.category.name == category.name }
            ?.let {
                TaldanorAnalytics.logClickWithMeta(
                    QuickReservationMenuEvents.categoryMenuListSelect,
                    ContentMeta(
                        name = _selectedDesigner.value?.name,
                        id = _selectedDesigner.value?.id.toString(),
                        type = "product_category",
                        category = category.name,
                        providerId = categoryMenus.firstOrNull()?.shopId.toString(),
                        providerName = categoryMenus.firstOrNull()?.shopName,
                    ),
                )
            }

        selectedCategory.value = category
        _menusResult.value = Event(categoryMenus)
        // Clearing comes after publishing, so the total price becomes null and canProceed turns
        // false for the new category.
        clearSelections()
    }

    private fun updateTotalPrice() {
        // With a menu at 20000 and an option at 3000, the total is 23000. A menu alone gives
        // 20000, and an option alone counts the menu as 0.
        _totalPrice.value = if (_selectedMenu.value == null && _selectedExtraOption.value == null) null
        else (_selectedMenu.value?.salePrice ?: 0) + (_selectedExtraOption.value?.extraPrice ?: 0)
    }

    fun clearSelections() {
        _selectedMenu.value = null
        _selectedExtraOption.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any payment computation still pending when the ViewModel is cleared.
        paymentJob?.cancel()
    }
}
