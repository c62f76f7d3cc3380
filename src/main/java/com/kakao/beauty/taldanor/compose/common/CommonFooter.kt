/*
 * Draws a page footer as a full-width colored column holding a row of tappable policy links,
 * centered description paragraphs ending in a tappable crawling notice, and a tinted logo.
 * CommonFooter stacks the other three composables in that order and passes its callbacks down. A
 * link tap hands the URL of the matching AppLink to onContentsClicked, while the notice tap calls
 * onIllegalCrawlingClicked with no argument.
 */
package com.kakao.beauty.taldanor.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.model.taldanor.AppLink
import theme.AppColors
import theme.AppTheme
import resources.AppDrawables
import resources.AppStrings

/**
 * backgroundColor is applied only to the outer column, so every child draws on top of it.
 */
@Composable
fun CommonFooter(
    appLinks: List<AppLink>,
    onContentsClicked: (String) -> Unit,
    onIllegalCrawlingClicked: () -> Unit,
    backgroundColor: Color = AppColors.orange,
) {

    // With an empty list nothing is emitted, not even the description or logo. A non-empty list
    // need not hold all three link types, because a tap on a label whose type is missing just does
    // nothing.
    if (appLinks.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = 0.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalDivider(8)
            FooterAppLinks(appLinks = appLinks, onAppLinkClicked = onContentsClicked)
            FooterDescription(onIllegalCrawlingClicked)
            WyattLogo()
        }
    }
}

/**
 * The three labels are joined into one annotated string with no separator. Each label sits inside
 * a string annotation whose tag is the label text itself and whose value is empty, and a tap is
 * resolved by asking which tag covers the tapped character.
 */
@Composable
fun FooterAppLinks(
    appLinks: List<AppLink>,
    onAppLinkClicked: (String) -> Unit,
) {
    val policy = stringResource(id = AppStrings.policy)
    val highlightPrivacy = stringResource(id = AppStrings.highlightPrivacy)
    val fairTradeCommision = stringResource(id = AppStrings.fairTradeCommission)
    val annotatedString = buildAnnotatedString {
        // pop closes this annotation range, while withStyle closes only its own style. Without
        // each pop the next label would also fall inside the earlier annotation and match its tag
        // too.
        pushStringAnnotation(policy, "")
        withStyle(style = SpanStyle(color = AppColors.green)) {
            append(policy)
        }
        pop()
        pushStringAnnotation(highlightPrivacy, "")
        withStyle(
            style = SpanStyle(color = AppColors.gray, fontWeight = FontWeight.Bold)
        ) {
            append(highlightPrivacy)
        }
        pop()
        pushStringAnnotation(fairTradeCommision, "")
        withStyle(style = SpanStyle(color = AppColors.green)) {
            append(fairTradeCommision)
        }
        pop()
    }
    // The onClick lambda receives the character offset under the tap, not a position in pixels.
    ClickableText(
        modifier = Modifier.wrapContentWidth(),
        text = annotatedString,
        style = AppTheme.typography.button.copy(
            lineHeight = AppTheme.dpToSp(16.dp),
            fontSize = AppTheme.dpToSp(13.dp)
        ),
        // Each link text is tagged with its own string; open the link of the matching type.
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                policy, start = offset, end = offset
            ).firstOrNull()
                ?.also {
                    // Querying with start and end both set to the offset returns only annotations
                    // covering that one character. For example, with labels of lengths 5, 6 and 7,
                    // offsets 0–4 hit this policy tag, 5–10 the privacy tag and 11–17 the
                    // commission tag. find takes the first POLICY link in list order.
                    val appLink = appLinks.find { appLink ->
                        appLink.type == AppLink.Type.POLICY
                    }
                    appLink?.run {
                        onAppLinkClicked(appLinkUrl)
                    }
                }

            annotatedString.getStringAnnotations(
                highlightPrivacy, start = offset, end = offset
            ).firstOrNull()
                ?.also {
                    // Same lookup for the privacy label, which is styled bold gray instead of
                    // green; only the first PRIVACY link is opened.
                    val appLink = appLinks.find { appLink ->
                        appLink.type == AppLink.Type.PRIVACY
                    }
                    appLink?.run {
                        onAppLinkClicked(appLinkUrl)
                    }
                }

            annotatedString.getStringAnnotations(
                fairTradeCommision, start = offset, end = offset
            ).firstOrNull()
                ?.also {
                    // Same lookup for the last label; each of the three checks runs on every tap,
                    // but at most one covers a given offset.
                    val appLink = appLinks.find { appLink ->
                        appLink.type == AppLink.Type.FAIR_TRADE_COMMISSION
                    }
                    appLink?.run {
                        onAppLinkClicked(appLinkUrl)
                    }
                }
        }
    )
}

@Composable
fun FooterDescription(onIllegalCrawlingClicked: () -> Unit) {
    // The column aligns its children to the start, but each text fills the width and centers its
    // own lines.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(16)
        // The first paragraph is inset 8dp per side, while the next two use 16dp.
        TaldanorRegularText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp),
            text = stringResource(id = AppStrings.footerDescriptionFirst),
            fontSize = 10,
            lineHeight = 16,
            color = AppColors.lime,
            textAlign = TextAlign.Center
        )

        VerticalDivider(16)
        TaldanorRegularText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            text = stringResource(id = AppStrings.footerDescriptionSecond),
            fontSize = 10,
            lineHeight = 16,
            color = AppColors.lime,
            textAlign = TextAlign.Center
        )
        VerticalDivider(8)
        TaldanorRegularText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            text = stringResource(id = AppStrings.footerDescriptionThird),
            fontSize = 10,
            lineHeight = 16,
            color = AppColors.lime,
            textAlign = TextAlign.Center
        )

        // Only 4dp separates the last paragraph from the underlined white notice line.
        VerticalDivider(4)
        // Because fillMaxWidth comes before the click modifier, the whole row width responds to
        // taps, not just the text.
        TaldanorRegularText(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    onIllegalCrawlingClicked()
                },
            text = stringResource(id = AppStrings.illegalCrawling),
            fontSize = 10,
            color = AppColors.white,
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun WyattLogo() {
    // ColorFilter.tint draws the drawable in a single lime color. wrapContentSize keeps the image
    // at its own size, and the top padding spaces it from the notice above.
    Image(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 16.dp),
        painter = painterResource(id = AppDrawables.footerLogo),
        contentDescription = "예시회사 로고",
        colorFilter = ColorFilter.tint(AppColors.lime)
    )
}
