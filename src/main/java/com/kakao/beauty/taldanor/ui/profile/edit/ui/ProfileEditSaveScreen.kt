/*
 * Draws the bottom save area of the profile edit screen: a 20dp gradient strip, then a full-width
 * save button. The button accepts taps only while isProfileEditing is true, and each tap is passed
 * straight to onSaveClick. The caller's modifier places the whole block.
 */
package com.kakao.beauty.taldanor.ui.profile.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import theme.AppColors

/**
 * 하단 저장 버튼 영역
 */
@Composable
fun ProfileEditSaveScreen(modifier: Modifier, isProfileEditing: Boolean, onSaveClick: () -> Unit) {
    // Stacks the gradient strip directly above the button; fillMaxWidth is appended after the
    // caller's modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gradient runs from transparent at its top edge to the shadow color at its bottom
        // edge, so the area above blends into the button block.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            AppColors.shadow
                        )
                    )
                )
        )
        // Modifier order matters here: the deep purple background is drawn before the 16dp
        // padding, so purple fills the margin around the 50dp button. The button is white when
        // enabled and yellow when isProfileEditing is false.
        Button(
            onClick = onSaveClick,
            modifier = Modifier
                .background(color = AppColors.deepPurple)
                .padding(16.dp)
                .fillMaxWidth()
                .height(height = 50.dp),
            enabled = isProfileEditing,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.white,
                disabledBackgroundColor = AppColors.yellow
            )
        ) {
            // The label stays deep purple whether or not the button is enabled, and the 5dp
            // padding insets it inside the button.
            TaldanorBoldText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                text = "초간단 자기소개 저장",
                fontSize = 17,
                color = AppColors.deepPurple,
            )
        }
    }
}
