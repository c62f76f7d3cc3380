package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.payment.PaymentStringIds

/**
 * Shows the completion animation once, then the title below it. The composition loads from the
 * asset, so the first frames may have nothing to draw. After one pass the animation stays on its
 * final frame, because iterations is 1.
 */
@Composable
internal fun ReservationCompleteHeader() {
    // 예약 완료 Lottie 애니메이션을 초기화
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie_reservation_complete.json"))

    // Lottie 애니메이션 재생 상태 설정
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true, // 애니메이션을 항상 재생
        iterations = 1, // 한 번만 재생
    )

    // The animation keeps a fixed 54.dp size even before it loads, so the title below never
    // shifts. The title fills the full width and is centered, so a long translation wraps centered
    // instead of hugging the left edge.
    Column(
        modifier = Modifier.fillMaxWidth(), // 너비를 최대로 채우도록 설정
        verticalArrangement = Arrangement.Top, // 상단 정렬로 배치
        horizontalAlignment = Alignment.CenterHorizontally, // 수평 중앙 정렬
    ) {
        // 예약 완료 애니메이션 표시
        LottieAnimation(
            composition = composition, // Lottie 애니메이션 구성
            progress = progress, // 애니메이션 진행 상태
            modifier = Modifier.size(54.dp), // 애니메이션 크기 설정
        )

        // 수직 간격 추가
        VerticalDivider(16)

        // 예약 완료 텍스트 표시
        TaldanorBoldText(
            modifier = Modifier.fillMaxWidth(), // 텍스트 너비를 최대로 채우도록 설정
            text = stringResource(PaymentStringIds.reservationCompleteTitle), // 예약 완료 문구
            fontSize = 18, // 텍스트 크기 설정
            textAlign = TextAlign.Center, // 텍스트 중앙 정렬
        )
    }
}
