/*
 * Maps each MyPageItem variant of a home personalization card to its background color, text color,
 * title, description, image URL and review button label, and draws the shared parts of a card from
 * them. PersonalCardInfo gets its title, description and text color through the getter functions.
 * PersonalCardImage draws either the avatar or a fixed-height gap. Reservation cards show a "D-n"
 * label while days remain, or on the day itself a live hours:minutes:seconds countdown. That
 * countdown runs on a CountDownTimer whose length comes from millisUntil and whose ticks are
 * formatted by formatCountdown.
 */
package com.kakao.beauty.taldanor.ui.home.v2.personalization

import android.os.CountDownTimer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.util.millisBetween
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import app.model2.MyPageItem
import theme.AppColors

@Composable
fun getPersonalCardBackgroundColor(card: MyPageItem): Color {
    // The when has no else branch, so it must cover every MyPageItem subtype, and a new subtype
    // needs a color here before this compiles; the same holds for the title and description
    // mappings.
    return when (card) {
        is MyPageItem.Coupon2 -> colorResource(R.color.atb_point_color)
        is MyPageItem.Reservation2 -> {
            // Reservations still days away get one color, and a remainDays of 0 or below gets
            // another, matching the split made in PersonalCardTimeInfo.
            if (card.remainDays > 0) {
                colorResource(R.color.full_point_color)
            } else {
                colorResource(R.color.near_brand_point_color)
            }
        }

        is MyPageItem.Review2 -> colorResource(R.color.bright_blue_color)
        is MyPageItem.Menu2 -> colorResource(R.color.deep_purple_color)
        is MyPageItem.Designer2 -> colorResource(R.color.brownish_color)
        is MyPageItem.InterestMenu -> colorResource(R.color.near_atb_point_color)
    }
}

@Composable
fun getPersonalCardTextColor(card: MyPageItem): Color {
    // Only Menu2 cards use white text; every other variant shares deepPurple.
    return when (card) {
        is MyPageItem.Menu2 -> AppColors.white
        else -> AppColors.deepPurple
    }
}

@Composable
fun getPersonalCardTitle(card: MyPageItem): String {
    // Four variants show their own coupon or menu name, while Menu2 and Designer2 show fixed
    // string resources instead.
    return when (card) {
        is MyPageItem.Coupon2 -> card.name
        is MyPageItem.Reservation2 -> card.menuName
        is MyPageItem.Review2 -> card.menuName
        is MyPageItem.Menu2 -> stringResource(id = R.string.home_personalization_menu_title)
        is MyPageItem.Designer2 -> stringResource(id = R.string.home_personalization_designer_title)
        is MyPageItem.InterestMenu -> card.menuName
    }
}

@Composable
fun getPersonalCardDescription(card: MyPageItem): String {
    return when (card) {
        is MyPageItem.Coupon2 -> {
            // discountAmount fills the format argument of the coupon discount string resource.
            stringResource(id = R.string.home_personalization_coupon_discount, card.discountAmount)
        }

        is MyPageItem.Reservation2 -> {
            // A blank designer name drops the "designer・" prefix, so designer "" and shop "A" give
            // "A" rather than "・A".
            if (card.designerName.isNotBlank()) {
                "${card.designerName}・${card.shopName}"
            } else {
                card.shopName
            }
        }

        is MyPageItem.Review2 -> {
            if (card.designerName.isNotBlank()) {
                "${card.designerName}・${card.shopName}"
            } else {
                card.shopName
            }
        }

        is MyPageItem.Menu2 -> {
            "${card.menuName}・${card.shopName}"
        }

        is MyPageItem.Designer2 -> {
            "${card.designerName}・${card.shopName}"
        }

        is MyPageItem.InterestMenu -> {
            // unDesignated items show only the shop, even when designerName is filled in.
            if (card.unDesignated) {
                card.shopName
            } else {
                "${card.designerName}・${card.shopName}"
            }
        }
    }
}

@Composable
fun getPersonalCardReviewButtonLabel(card: MyPageItem.Review2): String {
    // writable picks the write label, and otherwise the card offers to check the existing review.
    return if (card.writable) {
        stringResource(id = R.string.home_personalization_review_write_button_label)
    } else {
        stringResource(id = R.string.home_personalization_review_check_button_label)
    }
}

@Composable
fun getPersonalCardImage(card: MyPageItem): String {
    // Coupon2 falls to the else branch and gets an empty URL, which PersonalCardImage treats as no
    // image.
    return when (card) {
        is MyPageItem.Reservation2 -> card.imageUrl
        is MyPageItem.Review2 -> card.imageUrl
        is MyPageItem.Menu2 -> card.imageUrl
        is MyPageItem.Designer2 -> card.profilePictureUrl
        is MyPageItem.InterestMenu -> card.imageUrl
        else -> ""
    }
}

@Composable
fun PersonalCardImage(imageUrl: String) {
    // Because this uses isNotBlank, a whitespace-only URL also counts as missing.
    if (imageUrl.isNotBlank()) {
        TaldanorImage(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            imageUrl = imageUrl
        )
        HorizontalDivider(width = 12)
    } else {
        // Without an image, a VerticalDivider of height 56 keeps the row as tall as the 56dp
        // avatar would make it.
        VerticalDivider(height = 56)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PersonalCardInfo(modifier: Modifier = Modifier, personalCard: MyPageItem) {
    val title: String = getPersonalCardTitle(personalCard)
    val description: String = getPersonalCardDescription(personalCard)
    val color: Color = getPersonalCardTextColor(personalCard)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        TaldanorBoldText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            fontSize = 15,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        VerticalDivider(height = 2)
        // basicMarquee scrolls the one-line description sideways when it is wider than the card,
        // instead of cutting it with an ellipsis as the title is.
        TaldanorRegularText(
            modifier = Modifier
                .basicMarquee()
                .fillMaxWidth(),
            text = description,
            fontSize = 13,
            color = color,
            maxLines = 1,
        )
    }
}

@Composable
fun PersonalCardTimeInfo(personalCard: MyPageItem.Reservation2) {
    // For example, remainDays 3 shows "D-3", and remainDays 0 switches to the live countdown.
    if (personalCard.remainDays > 0) {
        RemainDaysTimeInfo(personalCard)
    } else {
        ToDayTimeInfo(personalCard)
    }
}

@Composable
fun RemainDaysTimeInfo(personalCard: MyPageItem.Reservation2) {
    val text: String = "D-${personalCard.remainDays}"
    TaldanorBoldText(
        modifier = Modifier.padding(start = 12.dp),
        text = text,
        fontSize = 16,
        color = AppColors.deepPurple,
        textAlign = TextAlign.End,
    )
}

@Composable
fun ToDayTimeInfo(personalCard: MyPageItem.Reservation2) {
    // The timer and the text both live in remembered state, so they survive recomposition, and
    // each write to timeText recomposes the text below.
    var timer: CountDownTimer? by remember { mutableStateOf(null) }
    var timeText: String by remember { mutableStateOf("") }

    // The effect is keyed on personalCard. When a different reservation arrives, onDispose cancels
    // the old timer and this block starts a new one. Leaving composition also cancels it, so ticks
    // stop writing state.
    DisposableEffect(personalCard) {
        timer?.cancel()

        // A time that has already passed yields 0. A CountDownTimer of length 0 calls onFinish at
        // once on start, so the text stays empty.
        val millis: Long = millisUntil(personalCard.treatmentDateTime)
        // The timer ticks every 1000 ms, and each tick receives the milliseconds still remaining.
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(untilMillis: Long) {
                timeText = formatCountdown(untilMillis)
            }

            override fun onFinish() {
                // At the end the text is cleared rather than left showing 00:00:00.
                timeText = ""
            }
        }
        timer?.start()

        onDispose {
            timer?.cancel()
        }
    }

    TaldanorBoldText(
        modifier = Modifier.width(80.dp),
        text = timeText,
        fontSize = 16,
        color = AppColors.deepPurple,
        textAlign = TextAlign.End,
    )
}

/**
 * The pattern has no zone part, so times are read in the device's default time zone.
 */
private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

// Milliseconds from now until the given time, or 0 when it has already passed.
fun millisUntil(scheduledAt: String): Long {
    val today: Date = Date().apply { time = System.currentTimeMillis() }
    // Text that does not match the pattern makes parse throw ParseException, so the caller gets an
    // exception rather than 0.
    val scheduledDate: Date? = dateFormat.parse(scheduledAt)
    var millis: Long = 0
    if (scheduledDate != null) {
        millis = scheduledDate.millisBetween(today)
        // Any non-positive difference is clamped to 0, so the timer is never given a negative
        // length.
        if (millis <= 0) {
            millis = 0
        }
    }
    return millis
}

/**
 * For example, 3,723,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3, so
 * "01:02:03". Hours are not wrapped, so 90,000,000 ms shows "25:00:00".
 */
fun formatCountdown(millis: Long): String {
    val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)
    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}
