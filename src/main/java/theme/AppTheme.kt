/*
 * Builds the Material Typography that screens read through AppTheme: one font family of three
 * faces, ten text styles drawn from it, and a composable Dp-to-sp conversion. A style's weight
 * picks the matching face, so every weight used here must be one of the three loaded.
 * AppTheme.typography hands out the single shared top-level value. dpToSp, like the extension it
 * forwards to, works only during composition because it reads LocalDensity.
 */
package theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import res.FontRes

/**
 * Bold, Medium and Normal are the only weights loaded; a style asking for another weight would get
 * a face the family does not hold.
 */
private val fontFamily = FontFamily(
    Font(FontRes.bold, FontWeight.Bold),
    Font(FontRes.medium, FontWeight.Medium),
    Font(FontRes.normal, FontWeight.Normal)
)

/**
 * Only the button style sets a colour; the other styles leave it to the caller. Slots not listed
 * keep the Material defaults, and subtitle2 and body1 are identical at 16/20 sp Medium.
 */
val Typography = Typography(
    h1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        lineHeight = 32.sp
    ),
    h2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 26.sp
    ),
    h3 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 24.sp
    ),
    h4 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 22.sp
    ),
    h5 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 20.sp
    ),
    subtitle1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 22.sp
    ),
    subtitle2 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 20.sp
    ),
    // Text fields and clickable texts styled from this take its colour: the page's text colour.
    button = TextStyle(
        color = AppColors.white,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 16.sp
    ),
    caption = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 14.sp
    )
)

/**
 * Divides the dp value by the user's font scale, so the text keeps its dp size on screen whatever
 * the scale. For example, at scale 2.0, 20.dp becomes 10.sp, which renders at 20 dp again.
 */
@Composable
fun Dp.dpToSp(): TextUnit {
    val density = LocalDensity.current
    // Inside with, this means the Density, so the label is needed to convert the Dp receiver.
    return with(density) { this@dpToSp.toSp() }
}

/**
 * Entry point the screens use for the text styles above: typography is the Typography value of
 * this file and dpToSp is the Dp.dpToSp extension.
 */
object AppTheme {
    val typography: Typography
        get() = theme.Typography

    @Composable
    fun dpToSp(dp: Dp): TextUnit = dp.dpToSp()
}
