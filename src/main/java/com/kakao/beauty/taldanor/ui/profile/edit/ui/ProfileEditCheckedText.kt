package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import theme.AppTheme
import theme.Purple
import theme.Violet
import theme.White
import theme.dpToSp

/**
 * Stateless toggle: onCheckedChange carries no value, so the caller must flip the flag itself.
 */
@Composable
fun ProfileEditCheckedText(
    text: String,
    isChecked: Boolean,
    onCheckedChange: () -> Unit,
) {
    // Checked shows a white pill with DeepPurple text; unchecked shows a pink pill with white
    // text. These are the pill's own colours (theme2's), not the page's AppColors: DeepPurple is
    // the palette's Purple and Pink its Violet, so the white words read on it. A purple edge keeps the
    // white pill's shape on the white page.
    Text(
        text = text,
        modifier = Modifier
            .height(38.dp)
            .noRippleClickable(onClick = { onCheckedChange() })
            .border(1.dp, Purple, RoundedCornerShape(22.dp))
            .background(
                color = if (isChecked) White else Violet,
                shape = RoundedCornerShape(22.dp),
            )
            .padding(
                horizontal = 12.dp,
                vertical = 10.dp,
            ),
        color = if (isChecked) Purple else White,
        fontSize = 15.dp.dpToSp(),
        lineHeight = 19.dp.dpToSp(),
        style = if (isChecked) AppTheme.typography.h5 else AppTheme.typography.button
    )
}
