/*
 * Shows the user's nickname and a formatted welcome message in one clickable row, only when
 * hasPersonalCards is true. AnimatedContent re-runs its transition each time the welcomeMessage
 * value changes. A click reports the message shown in that content instance to
 * onWelcomeMessageClicked.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings

import theme.AppColors

import app.model2.PromoMessage

/**
 * WelcomeMessages - 닉네임과 환영 메시지를 애니메이션으로 보여주는 행
 */
@Composable
fun WelcomeMessages(
    hasPersonalCards: Boolean,
    nickName: String,
    welcomeMessage: PromoMessage,
    onWelcomeMessageClicked: (PromoMessage) -> Unit,
) {
    // When false, nothing is composed here, so the row takes no space and no click handler exists.
    if (hasPersonalCards) {
        // A new welcomeMessage that is not equal to the previous one fades in and slides up from
        // 40 px below its final position, both over 1500 ms, while the old content vanishes at
        // once through a zero-length fade-out. The click lambda captures msg from this content
        // scope rather than the outer parameter, so each animated instance reports its own
        // message.
        AnimatedContent(
            targetState = welcomeMessage,
            transitionSpec = {
                (
                    fadeIn(
                        animationSpec = tween(durationMillis = 1500),
                    ) + slideInVertically(
                        animationSpec = tween(durationMillis = 1500),
                    ) { 40 }
                ) togetherWith (
                    fadeOut(
                        animationSpec = tween(0),
                    )
                )
            },
            label = "",
        ) { msg ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 12.dp)
                    .clickableSingle { onWelcomeMessageClicked(msg) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The nickname uses the same size and color as the message text, differing only in
                // weight.
                TaldanorBoldText(
                    text = nickName,
                    fontSize = 16,
                    color = AppColors.white,
                )
                // Placed between the nickname and the message text.
                HorizontalDivider(width = 2)
                // The format resource takes firstSentence and secondSentence as its first and
                // second arguments, in that order.
                TaldanorRegularText(
                    text = stringResource(
                        HomeStrings.welcomeMessageFormat,
                        msg.firstSentence,
                        msg.secondSentence,
                    ),
                    fontSize = 16,
                    color = AppColors.white,
                )
            }
        }
    }
}
