package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the home screens, named by the role their callers give them and taken from the
 * palette in AppColors.kt: text in black and greys on white surfaces, greys for lines and
 * placeholders, purple for the selected tab and coral for discounts.
 */
object TaldanorColors {
    val primaryColor = Black
    val tagTextColor = Gray55
    val inactiveText = GrayAA
    val pageBackground = White
    val cardBorderColor = GrayDD
    val shimmerBackground = GrayEE

    fun title(): Color = Black
    fun titleColor(): Color = Black
    fun textColor(): Color = Black
    fun textPrimary(): Color = Black
    fun primaryText(): Color = Black
    fun primaryTextColor(): Color = Black
    fun itemText(): Color = Black
    fun bannerText(): Color = Black
    fun subtitle(): Color = Gray88
    fun subtitleColor(): Color = Gray88
    fun secondaryText(): Color = Gray88
    fun secondaryTextColor(): Color = Gray88
    fun labelText(): Color = Gray55
    fun contentColor(): Color = Gray55
    fun emptyMessageColor(): Color = Gray88
    fun deleteAllText(): Color = Gray88
    fun originalPriceColor(): Color = GrayAA
    fun deleteIconTint(): Color = GrayAA
    fun highlight(): Color = Purple
    fun highlightColor(): Color = Purple
    fun discountColor(): Color = Coral
    fun background(): Color = White
    fun backgroundColor(): Color = White
    fun screenBackground(): Color = White
    fun surface(): Color = White
    fun surfaceColor(): Color = White
    fun cardBackground(): Color = White
    fun itemBackground(): Color = White
    fun sectionBackground(): Color = GrayF7
    fun buttonBackground(): Color = GrayF3
    fun buttonColor(): Color = GrayF3
    fun tagColor(): Color = GrayF5
    fun lineColor(): Color = GrayEE
    fun dividerColor(): Color = GrayEE
    fun underlineColor(): Color = GrayDD
    fun borderColor(): Color = GrayDD
    fun shadowColor(): Color = TranslucentBlack
}
