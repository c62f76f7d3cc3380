/*
 * Text helpers that all draw through one private TaldanorFaceText, which takes the font family
 * from the theme and turns dp sizes into sp. Each public wrapper fixes a weight (bold, medium or
 * normal) and chooses which options it exposes. Options a wrapper leaves out go down as null or as
 * the clip and no-line-limit defaults. TaldanorEmphasizedText and TaldanorPlainText are the only
 * ones that pass a layout callback, for tab rows that measure their text.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTheme

/**
 * Text in the app font at one of its three faces. fontSize and lineHeight are dp values turned into
 * sp by AppTheme.dpToSp, so the text keeps its on-screen size whatever the system font scale; a
 * null lineHeight keeps the font's own.
 */
@Composable
private fun TaldanorFaceText(
    text: String,
    fontWeight: FontWeight,
    fontSize: Int,
    color: Color,
    modifier: Modifier,
    textAlign: TextAlign?,
    lineHeight: Int?,
    textDecoration: TextDecoration?,
    overflow: TextOverflow,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Every face gets the font family of the theme's button style; only the weight changes.
    // onTextLayout defaults to a no-op, so among the callers here only the two tab variants
    // receive layout results.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = AppTheme.dpToSp(fontSize.dp),
        fontWeight = fontWeight,
        fontFamily = AppTheme.typography.button.fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight?.let { AppTheme.dpToSp(it.dp) } ?: TextUnit.Unspecified,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Bold face with every option exposed; the defaults are 14 dp, white, clipped and no line limit.
 */
@Composable
fun TaldanorBoldText(
    text: String,
    fontSize: Int = 14,
    color: Color = AppColors.white,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    lineHeight: Int? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TaldanorFaceText(text, FontWeight.Bold, fontSize, color, modifier, textAlign, lineHeight, textDecoration, overflow, maxLines)

/**
 * Medium face without textAlign or lineHeight. Both go down as null, so alignment falls back to
 * Text's default and the line height to the font's own.
 */
@Composable
fun TaldanorMediumText(
    text: String,
    fontSize: Int = 14,
    color: Color = AppColors.white,
    modifier: Modifier = Modifier,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TaldanorFaceText(text, FontWeight.Medium, fontSize, color, modifier, null, null, textDecoration, overflow, maxLines)

/**
 * Normal face with the same parameters as TaldanorBoldText, so changing the weight only means
 * changing the function name.
 */
@Composable
fun TaldanorRegularText(
    text: String,
    fontSize: Int = 14,
    color: Color = AppColors.white,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    lineHeight: Int? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TaldanorFaceText(text, FontWeight.Normal, fontSize, color, modifier, textAlign, lineHeight, textDecoration, overflow, maxLines)

/**
 * Regular-face text, as TaldanorRegularText.
 */
@Composable
fun TaldanorText(
    text: String,
    fontSize: Int = 14,
    color: Color = AppColors.white,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TaldanorFaceText(text, FontWeight.Normal, fontSize, color, modifier, textAlign, null, textDecoration, overflow, maxLines)

/**
 * Bold text that reports its layout, for the selected tab of a tab row.
 */
@Composable
fun TaldanorEmphasizedText(
    text: String,
    fontSize: Int,
    color: Color,
    onTextLayout: (TextLayoutResult) -> Unit,
) = TaldanorFaceText(text, FontWeight.Bold, fontSize, color, Modifier, null, null, null, TextOverflow.Clip, Int.MAX_VALUE, onTextLayout)

/**
 * Regular text that reports its layout, for the other tabs of a tab row.
 */
@Composable
fun TaldanorPlainText(
    text: String,
    fontSize: Int,
    color: Color,
    onTextLayout: (TextLayoutResult) -> Unit,
) = TaldanorFaceText(text, FontWeight.Normal, fontSize, color, Modifier, null, null, null, TextOverflow.Clip, Int.MAX_VALUE, onTextLayout)
