/*
 * Describes a reservation being made: the chosen menu, the offered dates, optional shop-period and
 * menu-option entries, the selected designer id, and a selected date and time that may be null.
 * Four subclasses share these fields, and three of them add schedule data, either per-designer
 * schedules or one nail-shop schedule state. hasAdditionalInfo is derived from the shop period's
 * dayType alone.
 */
package app.model2

sealed class ReservationSelection {
    abstract val menu: SimpleMenu
    abstract val dates: List<ReservationDate>
    abstract val shopAdditionalInfoInfo: MenuEntry.ShopPeriod?
    abstract val menuAdditionalInfoInfo: MenuEntry.MenuOption?
    abstract val selectedDesignerId: Long
    abstract val selectedDate: ReservationDate?
    abstract val selectedTime: ReservationTime?

    val hasAdditionalInfo: Boolean
        get() {
            // True only when shopAdditionalInfoInfo is present and its dayType is neither null nor
            // blank; for example, a dayType of only spaces gives false. menuAdditionalInfoInfo
            // plays no part in the result.
            val dayType = shopAdditionalInfoInfo?.dayType
            return !dayType.isNullOrBlank()
        }

    /**
     * Adds designer schedules and a flag for undesignated schedules; it is the only subclass that
     * carries that flag.
     */
    data class EstheticShopReservationSelection(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.ShopPeriod?,
        override val menuAdditionalInfoInfo: MenuEntry.MenuOption?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val designerSchedules: List<DesignerSchedule>,
        val hasUnDesignatedSchedules: Boolean,
    ) : ReservationSelection()

    /**
     * Like the esthetic variant, but it has designer schedules only and no undesignated-schedule
     * flag.
     */
    data class TaldaNorReservationSelection(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.ShopPeriod?,
        override val menuAdditionalInfoInfo: MenuEntry.MenuOption?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val designerSchedules: List<DesignerSchedule>,
    ) : ReservationSelection()

    /**
     * Carries one ScheduleState.NailShop instead of per-designer schedules.
     */
    data class NailShopReservationSelection(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.ShopPeriod?,
        override val menuAdditionalInfoInfo: MenuEntry.MenuOption?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val shopSchedule: ScheduleState.NailShop
    ) : ReservationSelection()

    /**
     * Holds only the shared fields, with no extra schedule data.
     */
    data class DefaultReservationSelection(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.ShopPeriod?,
        override val menuAdditionalInfoInfo: MenuEntry.MenuOption?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?
    ) : ReservationSelection()
}
