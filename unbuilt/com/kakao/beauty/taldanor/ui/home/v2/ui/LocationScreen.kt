/*
 * Renders the home screen's location row, which shows the current region and calls a callback when
 * tapped so the user can change it. LocationScreen is the entry point: it emits nothing without a
 * region, and otherwise wraps one of two row variants between dividers. It picks LocationEmpty
 * when there are no recommendations and Location otherwise. Both variants share the same layout of
 * icon, text column, flexible spacer and trailing bordered surface, and both receive the region's
 * display name as plain text. locationHint and locationNote are standalone small labels built from
 * the header and footer label strings.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import design.HairshopColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorAnnotatedText
import com.kakao.beauty.taldanor.compose.common.TaldanorSubText
import com.kakao.beauty.taldanor.compose.component.DividerSpacer
import com.kakao.beauty.taldanor.compose.component.HorizontalSpacer
import com.kakao.beauty.taldanor.compose.component.VerticalSpacer
import com.kakao.beauty.taldanor.compose.component.WeightSpacer
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import dg.Address
import x8.TaldanorColors

/**
 * Small 11sp label with 12dp horizontal and 8dp vertical padding in the label colour; locationNote
 * below is identical except for its string resource.
 */
val locationHint: @Composable () -> Unit = {
    TaldanorText(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        stringResource(HomeStrings.locationHeaderLabel),
        11,
        color = HairshopColors.labelColor(),
    )
}

val locationNote: @Composable () -> Unit = {
    TaldanorText(
        Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        stringResource(HomeStrings.locationFooterLabel),
        11,
        color = HairshopColors.labelColor(),
    )
}

@Composable
fun LocationScreen(
    isRecommendedEmpty: Boolean,
    region: Address?,
    onChangeClicked: () -> Unit,
) {
    // A null region skips the whole block, so not even the dividers are drawn.
    if (region != null) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            DividerSpacer()

            // The flag only selects the row variant; both variants get the same display name and
            // callback.
            if (isRecommendedEmpty) {
                LocationEmpty(region.displayName(), onChangeClicked)
            } else {
                Location(region.displayName(), onChangeClicked)
            }

            DividerSpacer()
        }
    }
}

@Composable
fun LocationEmpty(
    locationName: String,
    onChangeClicked: () -> Unit,
) {
    // onSingleClick comes before padding in the modifier chain, so the tappable area includes the
    // 16dp padding around the content.
    Row(
        modifier = Modifier
            .onSingleClick {
                onChangeClicked()
            }
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(painter = painterResource(id = HomeIcons.icLocationEmpty), contentDescription = "위치 아이콘")
        HorizontalSpacer(width = 12)
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The region name is substituted into the formatted title resource as its only format
            // argument.
            val description =
                stringResource(id = HomeStrings.locationEmptyTitle, locationName)
            TaldanorText(text = description, fontSize = 14, color = TaldanorColors.textColor())

            // Only the middle part takes the highlight colour; prefix and suffix keep the text
            // colour passed to TaldanorAnnotatedText.
            val annotatedString = buildAnnotatedString {
                append(stringResource(HomeStrings.locationEmptyPrefix))

                withStyle(style = SpanStyle(color = TaldanorColors.highlightColor())) {
                    append(stringResource(HomeStrings.locationEmptyHighlight))
                }

                append(stringResource(HomeStrings.locationEmptySuffix))
            }

            TaldanorAnnotatedText(text = annotatedString, fontSize = 14, color = TaldanorColors.textColor())
        }
        // Takes all leftover width so the bordered surface sits at the row's end whatever the text
        // length.
        WeightSpacer(1.0f)
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = TaldanorColors.surfaceColor(),
            border = BorderStroke(1.dp, Color.Black),
        ) {
        }
    }
}

@Composable
fun Location(
    locationName: String,
    onChangeClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .onSingleClick {
                onChangeClicked()
            }
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Same structure as LocationEmpty, but with a different icon and an underlined name plus
        // subtitle instead of a title and highlighted sentence.
        Image(painter = painterResource(id = HomeIcons.icLocation), contentDescription = "위치 아이콘")
        HorizontalSpacer(width = 12)
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // spacingSize is the underline's stroke width in dp and lineHeightSize its offset from
            // the bottom in sp; both are converted to pixels with the current density inside
            // drawBehind.
            val spacingSize = 8
            val lineHeightSize = 2
            // drawBehind paints the line before the text, so the glyphs sit on top of it. The
            // stroke is centred on y = height - 2sp. At density 2 and font scale 1 that is height
            // - 4px with a 16px stroke, covering from 12px above the bottom edge to 4px below it.
            TaldanorText(
                text = locationName,
                fontSize = 14,
                color = TaldanorColors.textColor(),
                modifier = Modifier.drawBehind {
                    // underline drawn just above the bottom edge of the text
                    drawLine(
                        TaldanorColors.underlineColor(),
                        start = Offset(
                            0f,
                            size.height - lineHeightSize.sp.toPx(),
                        ),
                        end = Offset(
                            size.width,
                            size.height - lineHeightSize.sp.toPx(),
                        ),
                        strokeWidth = spacingSize.dp.toPx(),
                    )
                },
            )
            VerticalSpacer(height = 4)
            TaldanorSubText(
                text = stringResource(id = HomeStrings.locationSubtitle),
                fontSize = 14,
                color = TaldanorColors.textColor(),
            )
        }
        WeightSpacer(1.0f)
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = TaldanorColors.surfaceColor(),
            border = BorderStroke(1.dp, Color.Black),
        ) {
        }
    }
}
