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
private val Violet = Color(0xFF7C3DFF)
val Red = Color(0xFFEA6062)
private val Pink = Color(0xFFF4B7D2)
private val Brown = Color(0xFF4E1909)
private val SkyBlue = Color(0xFF89BAF9)
private val Teal = Color(0xFF5ECCAE)
private val PaleLavender = Color(0xFFF8F4FF)

/**
 * Colours the Compose screens name by role, paired as their callers pair them: deepPurple is the
 * page (scaffolds, top bars, tab rows) and white its text; a white fill (a chosen chip or bubble
 * tab, a button) carries deepPurple words; pink and purple are the unchosen chips and the bars that
 * carry white or green words. The other greys are lighter or darker steps of text and lines on the
 * deepPurple page; the light fills (indigo, gray, offWhite, amber, lightGreen) carry dark words,
 * and blue is the words of the magazine cards, which are white.
 */
object AppColors {
    val white = White
    val primaryText = White
    val textPrimary = White
    val defaultTextColor = White
    val deepPurple = Purple
    val background = Black
    val green = GrayEE
    val teal = GrayCC
    val gray = GrayDD
    val lime = GrayAA
    val amber = GrayCC
    val uncheckedTrack = GrayDD
    val orange = Black
    val divider = Black
    val dividerColor = Black
    val shadow = TranslucentBlack
    val offWhite = GrayF3
    val red = Red
    val purple = Violet
    val pink = Violet
    val yellow = Yellow
    val gold = Brown
    val lightBlue = SkyBlue
    val indigo = PaleLavender
    val blue = Blue
    val brown = Brown
    val lightGreen = Teal
}
