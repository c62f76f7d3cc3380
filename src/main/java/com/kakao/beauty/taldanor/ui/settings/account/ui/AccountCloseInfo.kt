/*
 * Builds an account-closing info screen from three separate pieces: a pager of full-width images
 * with a dot indicator, a centered headline, and a bottom bar with two actions. The bottom bar
 * reports the choice through one callback, passing true for the close link and false for the stop
 * button, so the caller decides what each means. The pager's position lives in a PagerState that
 * the caller owns.
 */
package com.kakao.beauty.taldanor.ui.settings.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.component.DotsIndicator
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.settings.AccountCloseStrings

import theme.AppColors

/**
 * The caller controls isEnabled. While it is false, the link is still drawn but its taps are
 * ignored, so only the stop button can fire the callback.
 */
@Composable
fun AccountCloseInfoBottom(
    stopText: String = "혜택 확인하기",
    isEnabled: Boolean = false,
    onCloseClick: (Boolean) -> Unit = {},
) {
    val linkText = stringResource(AccountCloseStrings.linkText)
    // The link is lime while disabled and white once enabled, so its colour tracks whether a tap
    // will do anything.
    val linkColor = if (isEnabled) AppColors.white else AppColors.lime

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.deepPurple)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // link only reacts while enabled
        TaldanorBoldText(
            text = linkText,
            fontSize = 14,
            color = linkColor,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable {
                if (isEnabled) onCloseClick(true)
            }
        )
        HorizontalDivider(40)
        // The stop button fires onCloseClick(false) whatever isEnabled is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.white, RoundedCornerShape(3.dp))
                .padding(vertical = 12.dp).clickable { onCloseClick(false) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TaldanorBoldText(
                text = stopText,
                fontSize = 15,
                color = AppColors.deepPurple
            )
        }
    }
}

/**
 * Each page draws images[page], so the pagerState's page count must not exceed images.size. With
 * the default empty list, the pager must have zero pages. The indicator shows images.size dots and
 * highlights pagerState.currentPage: with 3 images on page 1, the middle dot is selected.
 */
@Composable
fun AccountCloseInfoContent(
    images: List<Int> = emptyList(),
    pagerState: PagerState
) {
    //본문
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //이미지 슬라이더
        HorizontalPager(
            state = pagerState
        ) { page ->
            Image(
                painter = painterResource(images[page]),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp)
            )
        }
        VerticalDivider(26)

        //pager indicator
        DotsIndicator(totalDots = images.size, selectedIndex = pagerState.currentPage)
    }
}

@Preview
@Composable
fun AccountCloseInfoDescription() {
    TaldanorBoldText(
        text = stringResource(AccountCloseStrings.descriptionText),
        fontSize = 24,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp),
        textAlign = TextAlign.Center,
        color = AppColors.white
    )
}
