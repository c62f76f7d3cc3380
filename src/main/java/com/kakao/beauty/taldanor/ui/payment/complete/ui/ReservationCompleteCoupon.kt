/*
 * Renders a tappable cross-coupon card, or nothing at all when the coupon is null. The coupon's
 * service type picks the title and description strings. A tinted background image and an untinted
 * frame are stacked in a centered Box. A text column is laid over them and forced to the
 * background image's measured pixel size, which it gets from remembered state written once the
 * image is positioned. A tap anywhere in the padded card hands the coupon's service type to the
 * caller.
 */
package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.payment.PaymentIcons
import com.kakao.beauty.taldanor.ui.payment.PaymentStringIds
import com.kakao.beauty.model.taldanor.ServiceType
import theme.AppColors
import app.model2.CrossCoupon

@Composable
fun ReservationCompleteCoupon(
    coupon: CrossCoupon?,
    onCouponClicked: ((ServiceType) -> Unit)
) {
    // Returning here, before any remember call, means no state is created while there is no
    // coupon.
    if (coupon == null) return

    // Only hair, nail and esthetic have titles; any other service type gets an empty title while
    // the card still renders.
    val type = when (coupon.serviceType) {
        ServiceType.HAIR -> stringResource(PaymentStringIds.hairCouponTitle)
        ServiceType.NAIL -> stringResource(PaymentStringIds.nailCouponTitle)
        ServiceType.ESTHETIC -> stringResource(PaymentStringIds.estheticCouponTitle)
        else -> ""
    }

    // Mirrors the title choice above, so any other service type also gets an empty description.
    val desc = when (coupon.serviceType) {
        ServiceType.HAIR -> stringResource(PaymentStringIds.hairCouponDescription)
        ServiceType.NAIL -> stringResource(PaymentStringIds.nailCouponDescription)
        ServiceType.ESTHETIC -> stringResource(PaymentStringIds.estheticCouponDescription)
        else -> ""
    }

    // Sizes are in pixels, not dp, and start at 0, so the first measurement of the text column is
    // 0x0. They are read inside the layout block below, so the write from onGloballyPositioned
    // makes the column re-measure at the real size.
    var couponImageHeight by remember { mutableStateOf(0) }
    var couponImageWidth by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clickableSingle {
                // The raw service type is passed even when it fell into the empty-string branch
                // above.
                onCouponClicked.invoke(coupon.serviceType)
            },

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(24)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.white, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 40.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is centered across the card's full inner width, inside the 40dp horizontal
            // padding.
            TaldanorBoldText(
                text = type,
                fontSize = 18,
                color = AppColors.deepPurple,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalDivider(16)

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

                // The coupon's hexCode must be a string android.graphics.Color.parseColor accepts,
                // such as "#RRGGBB". The result tints this shape with the coupon's colour.
                Image(
                    painter = painterResource(PaymentIcons.couponBackground),
                    contentDescription = "쿠폰 이미지",
                    modifier = Modifier
                        .width(284.dp)
                        .height(134.dp)
                        .onGloballyPositioned {
                            couponImageWidth = it.size.width
                            couponImageHeight = it.size.height
                        },

                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(color = Color(android.graphics.Color.parseColor(coupon.hexCode)))
                )

                // Declared after the background, so it draws on top of it at the same 284x134 dp
                // size and stays untinted.
                Image(
                    painter = painterResource(PaymentIcons.couponFrame),
                    contentDescription = "쿠폰 이미지",
                    modifier = Modifier
                        .width(284.dp)
                        .height(134.dp),
                    contentScale = ContentScale.FillWidth
                )


                // The text column is sized exactly to the measured coupon image.
                Column(
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(
                                constraints.copy(
                                    minWidth = couponImageWidth,
                                    maxWidth = couponImageWidth,
                                    minHeight = couponImageHeight,
                                    maxHeight = couponImageHeight
                                )
                            )
                            // Because min and max are equal, the placeable takes exactly the image
                            // size. At density 2.0 that is 568x268 px, and this column reports
                            // that size so the Box centers it over the images. The padding comes
                            // after this modifier, so it shrinks the content area inside that
                            // fixed box instead of enlarging it.
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                        .padding(start = 18.dp, top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With SpaceEvenly, the amount and description share the height left after the
                    // 16dp top and bottom padding. discountAmount is the format argument of the
                    // amount string.
                    TaldanorBoldText(
                        text = stringResource(PaymentStringIds.couponDiscountAmount, coupon.discountAmount),
                        fontSize = 32,
                        color = AppColors.white
                    )
                    // This text is empty for service types without a description.
                    TaldanorRegularText(
                        text = desc,
                        fontSize = 11,
                        color = Color(0xFF2B2B2B)
                    )
                }
            }
        }
    }
}
