package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.component.Divider

import theme.TaldanorColors

@Composable
fun ProfileCardScreen(goneProfileCard: Boolean, onCardClicked: () -> Unit) {
    // Returning early emits nothing, so the divider goes away with the card and leaves no empty
    // space.
    if (goneProfileCard) {
        return
    }

    ProfileCards(onCardClicked = onCardClicked)
}

@Composable
fun ProfileCards(onCardClicked: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(32)

        // Padding comes before the click modifier, so the 16dp side margins get no card background
        // and do not respond to clicks.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .onSingleClick { onCardClicked() },
            shape = RoundedCornerShape(4.dp),
            color = TaldanorColors.cardBackground()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(text = "Header")
            }
        }
    }

}
