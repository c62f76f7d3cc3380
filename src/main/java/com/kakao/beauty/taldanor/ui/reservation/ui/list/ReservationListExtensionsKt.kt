/*
 * Turns a SimpleReservation into what a reservation list card shows: button labels, title and
 * subtitle colors, background, icon, title, date and extra text, each chosen from the
 * reservation's flags, status or review status. Label helpers return an empty string when a button
 * or line does not apply. Most helpers are @Composable because they read string, color or painter
 * resources. Two file-level SimpleDateFormat instances are shared: scheduledAtFormat parses
 * scheduledAt strings, both for the countdown in getMillisUntil and before reservationDateFormat
 * re-renders them for display.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.ui.reservation.ReservationColors
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import com.kakao.beauty.model.taldanor.Reservation.Status.*
import com.kakao.beauty.model.taldanor.ReviewStatus
import com.kakao.beauty.model.taldanor.SimpleReservation
import com.kakao.beauty.util.millisBetween
import theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@Composable
fun getChangeButtonLabel(reservation: SimpleReservation): String =
    when {
        reservation.editable -> stringResource(ReservationStrings.reservation_change)
        else -> ""
    }

@Composable
fun getDetailButtonLabel(reservation: SimpleReservation): String =
    when (reservation.status) {
        // Only these three statuses get a detail label; every other status yields an empty string.
        REQUEST ->  stringResource(ReservationStrings.reservation_detail)
        CANCELED_NON_REFUNDABLE -> stringResource(ReservationStrings.reservation_detail)
        SUSPEND -> stringResource(ReservationStrings.reservation_detail)
        else -> ""
    }

@Composable
fun getCancelButtonLabel(reservation: SimpleReservation): String =
    when {
        // The cancel label shows when either flag is true.
        reservation.cancelable || reservation.cancelRequests -> stringResource(ReservationStrings.reservation_cancel)
        else -> ""
    }

@Composable
fun getReviewButtonLabel(reservation: SimpleReservation): String =
    when (reservation.reviewStatus) {
        // Any review status other than these two leaves the review label empty.
        ReviewStatus.WRITE_COMPLETE -> stringResource(ReservationStrings.review_write_complete)
        ReviewStatus.WRITABLE -> stringResource(ReservationStrings.review_write)
        else -> ""
    }

@Composable
fun getRebookButtonLabel(reservation: SimpleReservation): String =
    when {
        reservation.rebookable -> stringResource(ReservationStrings.reservation_rebook)
        else -> ""
    }

/**
 * Formats a duration in milliseconds as HH:mm:ss.
 */
fun formatRemainingTime(ms: Long): String {
    // Hours are not wrapped, but minutes and seconds are reduced mod 60. For example, 90061000 ms
    // gives 25 h, 1 min, 1 s, which formats as "25:01:01".
    val hours: Long = TimeUnit.MILLISECONDS.toHours(ms)
    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(ms) % TimeUnit.HOURS.toMinutes(1)
    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(ms) % TimeUnit.MINUTES.toSeconds(1)

    return "%02d:%02d:%02d".format(hours, minutes, seconds)
}

/**
 * Has no explicit zone or locale, so parsing uses the device defaults. It is shared by
 * getMillisUntil and getReservationDate.
 */
private val scheduledAtFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

/**
 * Milliseconds from now until [scheduledAt], or 0 if that time has already passed.
 */
fun getMillisUntil(scheduledAt: String): Long {
    val now = Date().apply { time = System.currentTimeMillis() }
    // SimpleDateFormat.parse(String) throws ParseException when the start of the text does not
    // match the pattern, so only a null result is handled below.
    val scheduledDate = scheduledAtFormat.parse(scheduledAt)
    var millis = 0L
    if (scheduledDate != null) {
        val diff = scheduledDate.millisBetween(now)
        // A difference of zero or less leaves millis at 0, so past times clamp to 0 instead of
        // going negative.
        if (diff > 0L) millis = diff
    }

    return millis
}

/**
 * Renders month/day, weekday, AM/PM marker and 12-hour time. Weekday and marker text follow the
 * default locale.
 */
private val reservationDateFormat = SimpleDateFormat("M/d(E) a h:mm")

@Composable
fun getReservationCardSubtitleTextColor(reservation: SimpleReservation): Color =
    when (reservation.status) {
        // These four statuses count as active here and in getReservationCardTitleColor, so change
        // both lists together.
        SCHEDULED,
        D_DAY,
        REQUEST,
        IN_PROGRESS -> colorResource(ReservationColors.card_subtitle_active)
        else -> colorResource(ReservationColors.card_subtitle_inactive)
    }

@Composable
fun getReservationCardTitleColor(reservation: SimpleReservation): Color =
    when (reservation.status) {
        SCHEDULED,
        D_DAY,
        REQUEST,
        IN_PROGRESS -> colorResource(ReservationColors.card_title_active)
        else -> colorResource(ReservationColors.card_title_inactive)
    }


@Composable
fun getReservationCardBackground(reservation: SimpleReservation): Color =
    when (reservation.status) {
        SCHEDULED -> AppColors.lightGreen
        D_DAY, IN_PROGRESS -> AppColors.gray
        REQUEST -> AppColors.offWhite
        else -> AppColors.amber
    }


@Composable
fun getReservationDataAdditional(reservation: SimpleReservation): String =
    when (reservation.status) {
        // Each of these statuses has its own extra line; every other status shows nothing.
        CANCELED_NON_REFUNDABLE -> stringResource(ReservationStrings.reservation_non_refundable_additional)
        SUSPEND -> stringResource(ReservationStrings.reservation_suspend_additional)
        REQUEST -> stringResource(ReservationStrings.reservation_request_additional)
        else -> ""
    }

@Composable
fun getReservationDate(reservation: SimpleReservation): String {
    // If parsing returns null, control falls through to the empty string.
    scheduledAtFormat.parse(reservation.scheduledAt)?.run {
        return reservationDateFormat.format(this)
    }
    return ""
}

fun getReservationTitle(reservation: SimpleReservation): String {
    // The dot appears only when both parts are non-blank. A blank shop name, for example, gives
    // just the designer text with no trailing separator.
    val separator = if (reservation.designerNameWithLevel.isBlank()
        || reservation.shopName.isBlank()) "" else "・"
    return "${reservation.designerNameWithLevel}$separator${reservation.shopName}"
}

@Composable
fun getReservationStateIcon(reservation: SimpleReservation): Painter =
    when (reservation.status) {
        // SCHEDULED and D_DAY share one icon, while the three problem or pending statuses share
        // the alert icon.
        SCHEDULED, D_DAY -> painterResource(ReservationDrawables.icon_card_scheduled)
        SUSPEND,
        REQUEST,
        CANCELED_NON_REFUNDABLE -> painterResource(ReservationDrawables.icon_card_alert)
        else -> painterResource(ReservationDrawables.icon_card_default)
    }

fun getReservationSummary(reservation: SimpleReservation): String = reservation.menuName
