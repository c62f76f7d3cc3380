/*
 * Renders one entry of the reservation list as a vertical stack: a header row with a status icon
 * and the date, a tappable summary card with a remaining-time label, an optional designer survey
 * banner, a right-aligned row of action labels and a closing divider. ReservationListItem is the
 * entry point that assembles the other composables. Each of them gets the same SimpleReservation
 * and passes it back through the click callback it was handed. Text, colors and icons come from
 * get… helpers, so the reservation status decides what appears. Only ReservationCardTime holds
 * state: a CountDownTimer that it starts and cancels as the reservation changes.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.list

import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.SimpleReservation
import theme.AppColors

/**
 * Banner shown below the card only when reservation.surveys is true. The whole row, both the
 * banner image and the indigo pill with the title and arrow, is one click target that hands the
 * reservation to onDesignerSurveyClicked.
 */
@Composable
fun DesignerReservationSurveyCard(
    reservation: SimpleReservation,
    onDesignerSurveyClicked: (SimpleReservation) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 26.dp, top = 6.dp)
            .clickableSingle {
                onDesignerSurveyClicked(reservation)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = ReservationDrawables.designerSurveyBanner),
            contentDescription = ""
        )
        Row(
            modifier = Modifier
                .background(
                    color = AppColors.indigo,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(start = 12.dp, top = 11.dp, end = 8.dp, bottom = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TaldanorRegularText(
                text = stringResource(id = ReservationStrings.designerSurveyTitle),
                fontSize = 15,
                color = AppColors.deepPurple
            )
            HorizontalDivider(width = 6)
            Icon(
                painter = painterResource(id = ReservationDrawables.arrowIcon),
                contentDescription = "바로가기 이미지",
                tint = AppColors.deepPurple
            )
        }
    }
}

/**
 * Summary card whose background, title color and subtitle color all come from helpers that take
 * the reservation, so its look follows the reservation state. The 36dp start padding equals the
 * 28dp status icon plus the width-8 spacer in ReservationListItem, so the card lines up under the
 * date text.
 */
@Composable
fun ReservationCard(
    reservation: SimpleReservation,
    onCardClicked: (SimpleReservation) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 36.dp, top = 12.dp)
            .clickableSingle {
                onCardClicked(reservation)
            },
        shape = RoundedCornerShape(8.dp),
        color = getReservationCardBackground(reservation)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the text column take only the width left after ReservationCardTime
            // is measured, so a long summary or title is cut to one ellipsized line and never
            // pushes the countdown off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TaldanorBoldText(
                    text = getReservationSummary(reservation),
                    fontSize = 15,
                    color = getReservationCardTitleColor(reservation),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalDivider(height = 3)
                TaldanorRegularText(
                    text = getReservationTitle(reservation),
                    fontSize = 13,
                    color = getReservationCardSubtitleTextColor(reservation),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            ReservationCardTime(reservation)
        }
    }
}

/**
 * Shows the time label at the card's right edge. timer and timeText are remembered so they survive
 * recomposition, and the effect below is the only code that writes them.
 */
@Composable
fun ReservationCardTime(reservation: SimpleReservation) {
    var timer by remember {
        mutableStateOf<CountDownTimer?>(null)
    }
    var timeText by remember {
        mutableStateOf("")
    }
    // Keyed on reservation, so a new reservation object disposes the previous effect and runs this
    // block again. onDispose has already cancelled the old timer by then, and the cancel here runs
    // again before the status is read.
    DisposableEffect(reservation) {
        timer?.cancel()
        when (reservation.status) {
            Reservation.Status.SCHEDULED -> {
                // Example: remainDays = 3 gives "D-3"; zero or a negative count leaves the label
                // empty.
                if (reservation.remainDays > 0) {
                    timeText = "D-${reservation.remainDays}"
                } else {
                    timeText = ""
                }
            }

            Reservation.Status.D_DAY -> {
                // getMillisUntil turns scheduledAt into the countdown length. If the result is
                // zero or negative, CountDownTimer.start calls onFinish at once instead of
                // ticking, so the label stays empty.
                val millis = getMillisUntil(reservation.scheduledAt)
                // Counts down the remaining time, updating every second
                timer = object : CountDownTimer(millis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Each tick replaces the state value, which recomposes only what reads
                        // timeText. For example, 3,725,000 ms left is passed to
                        // formatRemainingTime on one tick and about 3,724,000 ms on the next.
                        timeText = formatRemainingTime(millisUntilFinished)
                    }

                    override fun onFinish() {
                        timeText = ""
                    }
                }
                timer?.start()
            }

            else -> timeText = ""
        }
        // Cancels the running countdown when the item leaves composition or the key changes, so a
        // removed item stops writing to its state.
        onDispose {
            timer?.cancel()
        }
    }
    TaldanorBoldText(
        text = timeText,
        fontSize = 16,
        color = AppColors.deepPurple
    )
}

/**
 * Each label helper returns the text for one action, and a blank string hides that action. The
 * visible labels keep the order review, detail, rebook, change, cancel, sit 28dp apart and are
 * pushed to the right end of the full-width Box. Each label is its own click target and passes the
 * reservation to its matching callback.
 */
@Composable
fun ReservationListButtons(
    reservation: SimpleReservation,
    onReviewClicked: (SimpleReservation) -> Unit,
    onDetailClicked: (SimpleReservation) -> Unit,
    onRebookClicked: (SimpleReservation) -> Unit,
    onChangeClicked: (SimpleReservation) -> Unit,
    onCancelClicked: (SimpleReservation) -> Unit,
) {
    // All five labels are worked out before layout so the Row only needs to test each one with
    // isNotBlank.
    val review = getReviewButtonLabel(reservation = reservation)
    val detail = getDetailButtonLabel(reservation = reservation)
    val rebook = getRebookButtonLabel(reservation = reservation)
    val change = getChangeButtonLabel(reservation = reservation)
    val cancel = getCancelButtonLabel(reservation = reservation)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(28.dp)
        ) {
            if (review.isNotBlank()) {
                TaldanorBoldText(
                    modifier = Modifier.clickableSingle {
                        onReviewClicked(reservation)
                    },
                    text = review,
                    fontSize = 15,
                    color = AppColors.white
                )
            }
            if (detail.isNotBlank()) {
                TaldanorBoldText(
                    modifier = Modifier
                        .padding(vertical = 14.dp)
                        .clickableSingle {
                            onDetailClicked(reservation)
                        },
                    text = detail,
                    fontSize = 15,
                    color = AppColors.white
                )
            }
            if (rebook.isNotBlank()) {
                TaldanorBoldText(
                    modifier = Modifier
                        .padding(vertical = 14.dp)
                        .clickableSingle {
                            onRebookClicked(reservation)
                        },
                    text = rebook,
                    fontSize = 15,
                    color = AppColors.white
                )
            }
            if (change.isNotBlank()) {
                TaldanorBoldText(
                    modifier = Modifier
                        .padding(vertical = 14.dp)
                        .clickableSingle {
                            onChangeClicked(reservation)
                        },
                    text = change,
                    fontSize = 15,
                    color = AppColors.white
                )
            }
            if (cancel.isNotBlank()) {
                TaldanorBoldText(
                    modifier = Modifier
                        .padding(vertical = 14.dp)
                        .clickableSingle {
                            onCancelClicked(reservation)
                        },
                    text = cancel,
                    fontSize = 15,
                    color = AppColors.white
                )
            }
        }
    }
}

/**
 * Date line for the header row. The " ・ " separator and the extra text in offWhite are added only
 * when getReservationDataAdditional returns non-blank text, so a reservation without extra info
 * shows the date alone.
 */
@Composable
fun ReservationListDate(
    reservation: SimpleReservation
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val additional = getReservationDataAdditional(reservation)
        val date = getReservationDate(reservation)
        TaldanorBoldText(
            text = date,
            fontSize = 16,
            color = AppColors.white
        )
        if (additional.isNotBlank()) {
            TaldanorBoldText(
                text = " ・ ",
                fontSize = 16,
                color = AppColors.white
            )
            TaldanorBoldText(
                text = additional,
                fontSize = 16,
                color = AppColors.offWhite
            )
        }
    }
}

/**
 * Lays out one list entry and routes every user action to the matching callback, always passing
 * the same reservation.
 */
@Composable
fun ReservationListItem(
    reservation: SimpleReservation,
    onCardClicked: (SimpleReservation) -> Unit,
    onReviewClicked: (SimpleReservation) -> Unit,
    onDetailClicked: (SimpleReservation) -> Unit,
    onRebookClicked: (SimpleReservation) -> Unit,
    onChangeClicked: (SimpleReservation) -> Unit,
    onCancelClicked: (SimpleReservation) -> Unit,
    onDesignerSurveyClicked: (SimpleReservation) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 24-unit gap above each entry, which separates it from the divider that ends the
        // entry before it.
        VerticalDivider(height = 24)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = getReservationStateIcon(reservation = reservation),
                contentDescription = "예약 상태 아이콘",
                modifier = Modifier.size(28.dp)
            )
            HorizontalDivider(width = 8)
            ReservationListDate(reservation = reservation)
        }
        ReservationCard(reservation = reservation, onCardClicked = onCardClicked)
        // The survey banner is the only optional section; the card, the buttons row and the
        // divider always appear, even when every button label is blank.
        if (reservation.surveys) {
            DesignerReservationSurveyCard(
                reservation = reservation,
                onDesignerSurveyClicked = onDesignerSurveyClicked
            )
        }
        ReservationListButtons(
            reservation = reservation,
            onReviewClicked = onReviewClicked,
            onDetailClicked = onDetailClicked,
            onRebookClicked = onRebookClicked,
            onChangeClicked = onChangeClicked,
            onCancelClicked = onCancelClicked
        )
        ColorLineDivider()
    }
}
