package theme

import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB hex. Each Gray name repeats its channel byte, so Gray88 is 0xFF888888.
 */
val White = Color(0xFFFFFFFF)
val Coral = Color(0xFFED724E)
val Blue = Color(0xFF5A62E5)
private val Mint = Color(0xFFA0EAD5)
/**
 * Black here is 0x111111, not pure 0x000000.
 */
val Black = Color(0xFF111111)
val Gray55 = Color(0xFF555555)
val Gray88 = Color(0xFF888888)
val GrayAA = Color(0xFFAAAAAA)
val GrayCC = Color(0xFFCCCCCC)
val GrayDD = Color(0xFFDDDDDD)
val GrayEE = Color(0xFFEEEEEE)
val GrayF3 = Color(0xFFF3F3F3)
val GrayF5 = Color(0xFFF5F5F5)
val GrayF7 = Color(0xFFF7F7F7)
val Purple = Color(0xFF6638B6)
private val LightPurple = Color(0xFF9664FF)
/**
 * Alpha 0x11 is 17/255, about 7% opacity, so this is only a faint tint.
 */
val TranslucentBlack = Color(0x11111111)
/**
 * Alpha 0xE6 is 230/255, about 90% opacity.
 */
val TranslucentWhite = Color(0xE6FFFFFF)
val Yellow = Color(0xFFFFD960)
val Violet = Color(0xFF7C3DFF)
val Red = Color(0xFFEA6062)
private val Pink = Color(0xFFF4B7D2)
private val Brown = Color(0xFF4E1909)
private val SkyBlue = Color(0xFF89BAF9)
private val Teal = Color(0xFF5ECCAE)
private val PaleLavender = Color(0xFFF8F4FF)

/**
 * Colours the Compose screens name by role, as most of the screens' lines pair them: the
 * pages, scaffolds and top bars are deepPurple and light (White), and white is their dark text
 * (settings' black rows, the default Surfaces of the list items, the white style bands and the
 * banner counter's dark badge all carry them). A white fill (a chosen home tab, a button, a coupon
 * box) so carries deepPurple words. The greys are lighter or darker steps of text and lines on the
 * page, at least 3:1 against it (amber is also the designer-style button's words and a past
 * reservation card under white words); purple, pink, red, orange and background are light fills
 * with dark words; indigo and lightGreen are dark fills with deepPurple words; brown, the white
 * round tag and the unavailable overlay, is translucent white.
 */
object AppColors {
    val white = Black
    val primaryText = Black
    val textPrimary = Black
    val defaultTextColor = Black
    val deepPurple = White
    val background = GrayF7
    val green = Gray55
    val teal = Gray88
    val gray = Gray55
    val lime = Gray88
    val amber = Gray88
    val uncheckedTrack = GrayAA
    val orange = GrayEE
    val divider = GrayEE
    val dividerColor = GrayEE
    val shadow = TranslucentBlack
    val offWhite = Red
    val red = GrayEE
    val purple = PaleLavender
    val pink = GrayF7
    val yellow = Gray88
    val gold = Yellow
    val lightBlue = Blue
    val indigo = Violet
    val blue = Blue
    val brown = TranslucentWhite
    val lightGreen = Purple
}
