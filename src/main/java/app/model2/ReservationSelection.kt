package app.model2

/**
 * Each subtype carries the same selection fields plus its own schedule data, so a `when` over all
 * four needs no else branch.
 */
sealed class ReservationSelection {
    abstract val menu: SimpleMenu
    abstract val dates: List<ReservationDate>
    abstract val shopAdditionalInfoInfo: MenuEntry.Shop?
    abstract val menuAdditionalInfoInfo: MenuEntry.Menu?
    abstract val selectedDesignerId: Long
    abstract val selectedDate: ReservationDate?
    abstract val selectedTime: ReservationTime?

    val hasAdditionalInfo: Boolean
        get() {
            // Only the shop period's dayType counts here; menuAdditionalInfoInfo has no effect on
            // this flag.
            val dayType = shopAdditionalInfoInfo?.dayType
            // A null period, null dayType, empty or whitespace-only dayType all give false.
            return !dayType.isNullOrBlank()
        }

    data class EstheticShop(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.Shop?,
        override val menuAdditionalInfoInfo: MenuEntry.Menu?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val designerSchedules: List<DesignerSchedule>,
        val hasUnDesignatedSchedules: Boolean,
    ) : ReservationSelection()

    data class TaldaNor(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.Shop?,
        override val menuAdditionalInfoInfo: MenuEntry.Menu?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val designerSchedules: List<DesignerSchedule>,
    ) : ReservationSelection()

    /**
     * The shop schedule type is written with its package because this nested class, also named
     * NailShop, shadows it inside the sealed class.
     */
    data class NailShop(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.Shop?,
        override val menuAdditionalInfoInfo: MenuEntry.Menu?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?,
        val shopSchedule: ScheduleState.NailShop
    ) : ReservationSelection()

    /**
     * Carries no schedule data, only the shared fields.
     */
    data class Default(
        override val menu: SimpleMenu,
        override val dates: List<ReservationDate>,
        override val shopAdditionalInfoInfo: MenuEntry.Shop?,
        override val menuAdditionalInfoInfo: MenuEntry.Menu?,
        override val selectedDesignerId: Long,
        override val selectedDate: ReservationDate?,
        override val selectedTime: ReservationTime?
    ) : ReservationSelection()
}
