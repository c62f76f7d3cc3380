/*
 * Compose pieces for a home screen menu list: an empty-list placeholder, a plain divider block,
 * and a clickable row for one menu item. Each piece draws a line-colored divider first, so
 * stacking them in a list puts one line between neighbours. The row reads the item's accessors and
 * formats its prices through LocalizedTextFormatter with the current Android context. The item's
 * discount rate decides whether a discount label and a struck-through original price appear around
 * the sale price. Clicks pass the same item back to the caller, and none of these functions keep
 * state of their own.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorPriceText
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.component.TaldanorDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalSpacer
import com.kakao.beauty.taldanor.compose.component.VerticalSpacer
import com.kakao.beauty.taldanor.compose.component.WeightSpacer
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.LocalizedTextFormatter

import model.MenuItem

import theme.TaldanorColors

/**
 * 빈 리스트 메시지
 */
@Composable
fun emptyMenuItems() {
    // The fixed 144dp height bounds the column, so the weight spacers above and below the icon and
    // message share a set amount of space. The uneven 0.45f and 0.55f values give the lower spacer
    // the larger share.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(144.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top divider matches the one that starts each menu row, so a placeholder under a
        // header lines up with the rows it stands in for.
        TaldanorDivider(TaldanorColors.lineColor())
        WeightSpacer(0.45f)

        Image(
            painter = painterResource(id = HomeIcons.emptyListIcon),
            contentDescription = "빈 리스트 아이콘",
            modifier = Modifier.size(16.dp)
        )

        VerticalSpacer(8)

        TaldanorText(
            text = stringResource(id = HomeStrings.emptyMenuMessage),
            fontSize = 14,
            color = TaldanorColors.emptyMessageColor(),
            textAlign = TextAlign.Center
        )

        WeightSpacer(0.55f)
    }
}

/**
 * 메뉴 구분선
 */
@Composable
fun menuDivider() {
    // This block has no fixed height, so its size comes from the divider plus the spacer below it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TaldanorDivider(TaldanorColors.lineColor())
        // 72 is the same figure as a menu row's fixed height, so the gap below the line sits where
        // one more row would be.
        VerticalSpacer(72)
    }
}

/**
 * 메뉴 아이템
 *
 * @param item 메뉴 아이템 데이터
 * @param onMenuClicked 메뉴 클릭 콜백
 */
@Composable
fun menuItem(
    item: MenuItem,
    onMenuClicked: (MenuItem) -> Unit
) {
    // The click modifier is on the whole 72dp column, divider included, so a tap anywhere in the
    // row calls the callback. It passes the item this row was composed with.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .onSingleClick {
                onMenuClicked(item)  // 메뉴 클릭 콜백 호출
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaldanorDivider(TaldanorColors.lineColor())

        // The spacer takes whatever height the divider and the padded content row leave inside the
        // fixed 72dp.
        WeightSpacer(1f)

        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 썸네일 이미지 (48dp, 원형)
            Surface(shape = CircleShape) {
                // The circular Surface clips this 48dp image into a circle.
                TaldanorImage(
                    imageUrl = item.imageUrl(),
                    modifier = Modifier.size(48.dp)
                )
            }

            HorizontalSpacer(12)

            // 메뉴 텍스트 Column
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // 메뉴명
                TaldanorText(
                    text = item.name(),
                    fontSize = 13,
                    color = TaldanorColors.primaryTextColor(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                )

                VerticalSpacer(6)

                // 가격 Row
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 할인율 (할인이 있을 때만)
                    if (item.discountRate() > 0) {
                        // The rate check runs before both the label and its 4-unit gap, so an item
                        // with a rate of 0 or less shows only the sale price. A positive rate
                        // shows the rate, then the sale price, then the original price.
                        TaldanorPriceText(
                            text = LocalizedTextFormatter.formatDiscountRate(LocalContext.current, item.discountRate()),
                            fontSize = 13,
                            color = TaldanorColors.discountColor()
                        )
                        HorizontalSpacer(4)
                    }

                    // 판매가
                    TaldanorPriceText(
                        text = LocalizedTextFormatter.formatPrice(LocalContext.current, item.price()),
                        fontSize = 13,
                        color = TaldanorColors.primaryTextColor()
                    )

                    // 원가 (취소선, 할인이 있을 때만)
                    if (item.discountRate() > 0) {
                        // This repeats the same rate check, so the gap and the struck-through
                        // original price appear only together with the discount label.
                        HorizontalSpacer(4)
                        TaldanorText(
                            text = LocalizedTextFormatter.formatPrice(LocalContext.current, item.originalPrice()),
                            fontSize = 13,
                            color = TaldanorColors.originalPriceColor(),
                            textDecoration = TextDecoration.LineThrough
                        )
                    }
                }
            }
        }
    }
}
