/*
 * Overload of TaldanorRegularText that is picked when text is an AnnotatedString. It renders in
 * the app font at the normal weight.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTheme

/**
 * Regular-face text for styled (annotated) strings; spans keep their own colours over [color].
 */
@Composable
fun TaldanorRegularText(
    text: AnnotatedString,
    fontSize: Int = 14,
    color: Color = AppColors.white,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // fontSize is a dp count passed through AppTheme.dpToSp, as in the plain-string helpers. No
    // lineHeight, overflow or maxLines is set here, so Text's own defaults apply.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = AppTheme.dpToSp(fontSize.dp),
        fontWeight = FontWeight.Normal,
        fontFamily = AppTheme.typography.button.fontFamily,
        textAlign = textAlign,
    )
}
