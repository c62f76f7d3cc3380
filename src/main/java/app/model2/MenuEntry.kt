/*
 * Two immutable MenuEntry cases, a priced option and a shop date period; the sealed parent allows
 * exhaustive when-checks.
 */
package app.model2

sealed class MenuEntry {

    data class MenuOption(
        val salesPrice: Int,
        val extraPrice: Int,
        val optionId: Long,
        val optionName: String
    ) : MenuEntry() {
        /**
         * A zero or negative extraPrice counts as none.
         */
        val hasExtraPrice: Boolean get() = extraPrice > 0
    }

    data class ShopPeriod(
        val dayType: String,
        val startDate: String,
        val endDate: String,
        val removeHoliday: Boolean
    ) : MenuEntry()
}
