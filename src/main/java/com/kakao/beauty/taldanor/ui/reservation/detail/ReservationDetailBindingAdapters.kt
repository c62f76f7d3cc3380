/*
 * Data binding adapters for the reservation detail screen turn a Reservation, a CancelTodayState,
 * a coupon or a raw value into text, text color, background and visibility on views. Each adapter
 * is a static extension function that the binding layer calls with one bound value, and it writes
 * straight to its receiver view; none of the adapters calls another. The only shared state is the
 * single dateFormat parser, which reads timestamp strings before an adapter reformats them with a
 * pattern from string resources. Button adapters set the text first and then derive visibility
 * from whether that text is blank.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.model2.CancelTodayState
import com.kakao.beauty.taldanor.ui.reservation.ReservationColors
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ReviewStatus
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.ShopEventType
import com.kakao.beauty.util.highlight
import java.text.SimpleDateFormat

@Suppress("unused")
object ReservationDetailBindingAdapters {
    /**
     * Parses timestamps of the form year-month-dayThour:minute:second with no zone, so they are
     * read in the device's default time zone; parse throws ParseException on text that does not
     * match.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    @JvmStatic
    @BindingAdapter("cancelFeeText")
    fun TextView.setCancelFeeText(fee: Int?) {
        // Only positive fees get a minus sign and grouping: 12000 becomes -12,000 under a
        // comma-grouping locale, while null, 0 or -5 all show a plain 0.
        text = fee?.takeIf { it > 0 }?.let {
            String.format("-%,d", it)
        } ?: "0"
    }

    @JvmStatic
    @BindingAdapter("cancelPolicyDescription")
    fun TextView.setCancelPolicyDescription(reservation: Reservation?) {
        // A null reservation leaves whatever text the view already had instead of clearing it.
        reservation?.let {
            text = context.getString(ReservationStrings.cancel_policy_description, it.shopName)
        }
    }

    @JvmStatic
    @BindingAdapter("cancelPolicyInfoVisibility")
    fun View.setCancelPolicyInfoVisibility(reservation: Reservation?) {
        // The view shows only for esthetic services that are cancelable or have cancel requests;
        // every other service type, and a null reservation, collapses the view.
        visibility = if (reservation != null &&
            reservation.serviceType == ServiceType.ESTHETIC &&
            (reservation.cancelable || reservation.cancelRequests)
        ) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("detailCancelButtonVisibility")
    fun TextView.setDetailCancelButtonVisibility(reservation: Reservation?) {
        if (reservation?.cancelable == true || reservation?.cancelRequests == true) {
            setText(ReservationStrings.reservation_detail_cancel)
        } else {
            text = null
        }

        // Visibility follows the text just set, so a null reservation, or one that is neither
        // cancelable nor has cancel requests, hides the button, and a blank string resource would
        // hide it too.
        visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("detailCancelPolicyDescriptionHighlight")
    fun TextView.setDetailCancelPolicyDescriptionHighlight(cancelPolicyType: CancelTodayState) {
        // The policy sentence depends on the state: second-stage today-cancel has one text,
        // first-stage splits on whether the policy is DENY, and any other state yields an empty
        // string, which matches no key below.
        var cancelPolicyText: CharSequence = when (cancelPolicyType) {
            is CancelTodayState.CancelTodaySecond -> {
                context.getString(ReservationStrings.cancel_policy_description_today_second)
            }
            is CancelTodayState.CancelTodayFirst -> {
                if (cancelPolicyType.cancelTodayPolicy == CancelTodayPolicy.DENY) {
                    context.getString(ReservationStrings.cancel_policy_description_today_first_deny)
                } else {
                    context.getString(ReservationStrings.cancel_policy_description_today_first)
                }
            }
            else -> {
                ""
            }
        }
        val keyPrice = context.getString(ReservationStrings.detail_not_change_highlight)
        val keyCancelFee = context.getString(ReservationStrings.cancel_and_change_highlight)

        // The cancel-fee key is checked before the price key, so when a sentence contains both,
        // only the cancel-fee phrase is passed to highlight.
        if (cancelPolicyText.contains(keyCancelFee)) {
            cancelPolicyText = cancelPolicyText.highlight(
                keyCancelFee,
                ContextCompat.getColor(context, ReservationColors.highlight),
            )
        } else if (cancelPolicyText.contains(keyPrice)) {
            cancelPolicyText = cancelPolicyText.highlight(
                keyPrice,
                ContextCompat.getColor(context, ReservationColors.highlight),
            )
        }

        text = cancelPolicyText
    }

    @JvmStatic
    @BindingAdapter("detailChangeButtonVisibility")
    fun TextView.setDetailChangeButtonVisibility(reservation: Reservation?) {
        if (reservation?.editable == true) {
            setText(ReservationStrings.reservation_detail_change)
        } else {
            text = null
        }

        // This uses the same text-then-visibility rule as the cancel button: editable reservations
        // show the change label, and null or non-editable ones hide it.
        visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("detailDesignerArrowVisibility")
    fun ImageView.setDetailDesignerArrowVisibility(reservation: Reservation?) {
        // INVISIBLE keeps the arrow's layout space for hair and esthetic reservations without a
        // designated designer; GONE, used for null reservations and all other service types,
        // removes that space.
        visibility = if (reservation == null) {
            View.GONE
        } else {
            when (reservation.serviceType) {
                ServiceType.HAIR,
                ServiceType.ESTHETIC,
                -> {
                    if (reservation.designerDesignated) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }
                else -> View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("detailRebookButtonVisibility")
    fun TextView.setDetailRebookButtonVisibility(reservation: Reservation?) {
        if (reservation?.rebookable == true) {
            setText(ReservationStrings.reservation_detail_rebook)
        } else {
            text = null
        }

        // The button shows only when rebookable is true; null and false both clear the text and
        // hide it.
        visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("detailReviewButtonVisibility")
    fun TextView.setDetailReviewButtonVisibility(reservation: Reservation?) {
        // A null reservation, a null reviewStatus and any status other than WRITABLE or
        // WRITE_COMPLETE all reach else, which clears the text and so hides the button.
        when (reservation?.reviewStatus) {
            ReviewStatus.WRITABLE -> {
                setText(ReservationStrings.reservation_detail_write_review)
            }
            ReviewStatus.WRITE_COMPLETE -> {
                setText(ReservationStrings.reservation_detail_review_written)
            }
            else -> {
                text = null
            }
        }

        visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("couponDiscountText")
    fun TextView.setCouponDiscountText(coupon: Coupon?) {
        // Unlike the fee adapters, any discountAmount is formatted, so 0 shows as -0, and a null
        // coupon gives an empty string rather than 0.
        text = coupon?.let {
            String.format("-%,d", it.discountAmount)
        } ?: ""
    }

    @JvmStatic
    @BindingAdapter("reservationDetailCancelPolicyLabel")
    @SuppressLint("SimpleDateFormat")
    fun TextView.setReservationDetailCancelPolicyLabel(cancelPolicyType: CancelTodayState) {
        val dateFormatDate = context.getString(ReservationStrings.format_date_type3)
        val dateFormatDateTime = context.getString(ReservationStrings.format_date_type4)

        // Each branch parses a fresh Date from the state's date and then moves it with the
        // deprecated Date setters, which normalize out-of-range fields; the ?: fallback gives an
        // empty label if the parse yields null.
        text = when (cancelPolicyType) {
            is CancelTodayState.CancelTodaySecond -> {
                dateFormat.parse(cancelPolicyType.date)?.let { date ->
                    when (cancelPolicyType.cancelTodayPolicy) {
                        CancelTodayPolicy.DENY -> {
                            // These lines set the deadline to 23:59:59 of the previous day; on the
                            // first of a month, day 0 rolls back to the last day of the prior
                            // month.
                            date.date -= 1
                            date.hours = 23
                            date.minutes = 59
                            date.seconds = 59

                            SimpleDateFormat(dateFormatDateTime).format(date) +
                                context.getString(ReservationStrings.cancel_policy_label_deny)
                        }
                        else -> {
                            // This moves the time back by submitTime hours: 14:00 with submitTime
                            // 3 becomes 11:00, and 02:00 with 3 becomes 23:00 on the day before.
                            date.hours -= cancelPolicyType.submitTime

                            SimpleDateFormat(dateFormatDate).format(date) +
                                context.getString(ReservationStrings.cancel_policy_label_second)
                        }
                    }
                } ?: ""
            }
            is CancelTodayState.CancelTodayFirst -> {
                dateFormat.parse(cancelPolicyType.date)?.let { date ->
                    when (cancelPolicyType.cancelTodayPolicy) {
                        CancelTodayPolicy.DENY -> {
                            // Hour and minute are reset to midnight of the same day, while the
                            // seconds stay as parsed.
                            date.hours = 0
                            date.minutes = 0

                            SimpleDateFormat(dateFormatDate).format(date) +
                                context.getString(ReservationStrings.cancel_policy_label_first)
                        }
                        else -> {
                            // The submitTime shift matches the second-stage branch, but the suffix
                            // is the first-stage label, as in the DENY case above.
                            date.hours -= cancelPolicyType.submitTime

                            SimpleDateFormat(dateFormatDate).format(date) +
                                context.getString(ReservationStrings.cancel_policy_label_first)
                        }
                    }
                } ?: ""
            }
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter("reservationDetailDateText")
    fun TextView.setReservationDetailDateText(dateString: String?) {
        val dateFormatDate = context.getString(ReservationStrings.format_date_type2)

        val date = dateString?.let {
            dateFormat.parse(it)
        }

        // A null string gives empty text, while a non-null one that does not match dateFormat
        // throws from parse instead.
        text = if (date == null) {
            ""
        } else {
            SimpleDateFormat(dateFormatDate).format(date)
        }
    }

    @JvmStatic
    @BindingAdapter("reservationDetailDiscountPrice")
    fun TextView.setReservationDetailDiscountPrice(discountPrice: Int?) {
        // Zero passes the check, so 0 shows as -0 and only null or negative values show a plain 0;
        // 3500 becomes -3,500 with comma grouping.
        text = discountPrice?.takeIf { it >= 0 }?.let {
            String.format("-%,d", it)
        } ?: "0"
    }

    @JvmStatic
    @BindingAdapter("reservationDetailHeaderBackground")
    fun View.setReservationDetailHeaderBackground(reservation: Reservation?) {
        // D_DAY and IN_PROGRESS share one background, and null or any unlisted status, such as END
        // or the canceled ones, uses the default.
        setBackgroundResource(
            when (reservation?.status) {
                Reservation.Status.SCHEDULED -> {
                    ReservationDrawables.bg_header_scheduled
                }
                Reservation.Status.D_DAY,
                Reservation.Status.IN_PROGRESS,
                -> {
                    ReservationDrawables.bg_header_in_progress
                }
                Reservation.Status.REQUEST -> {
                    ReservationDrawables.bg_header_request
                }
                else -> {
                    ReservationDrawables.bg_header_default
                }
            },
        )
    }

    @JvmStatic
    @BindingAdapter("reservationDetailHeaderEmoji")
    fun TextView.setReservationDetailHeaderEmoji(reservation: Reservation?) {
        // SUSPEND and CANCELED_NON_REFUNDABLE share the canceled emoji; a null reservation or an
        // unlisted status clears the text.
        when (reservation?.status) {
            Reservation.Status.SCHEDULED -> {
                setText(ReservationStrings.reservation_emoji_scheduled)
            }
            Reservation.Status.D_DAY -> {
                setText(ReservationStrings.reservation_emoji_d_day)
            }
            Reservation.Status.IN_PROGRESS -> {
                setText(ReservationStrings.reservation_emoji_in_progress)
            }
            Reservation.Status.END -> {
                setText(ReservationStrings.reservation_emoji_end)
            }
            Reservation.Status.REQUEST -> {
                setText(ReservationStrings.reservation_emoji_request)
            }
            Reservation.Status.SUSPEND,
            Reservation.Status.CANCELED_NON_REFUNDABLE,
            -> {
                setText(ReservationStrings.reservation_emoji_canceled)
            }
            else -> {
                text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter("reservationDetailHeaderText")
    fun TextView.setReservationDetailHeaderText(reservation: Reservation?) {
        val status = reservation?.status

        // SCHEDULED and D_DAY share the scheduled wording here, unlike the emoji adapter, which
        // gives D_DAY its own.
        when (status) {
            Reservation.Status.SCHEDULED,
            Reservation.Status.D_DAY,
            -> {
                setText(ReservationStrings.reservation_status_scheduled)
            }
            Reservation.Status.IN_PROGRESS -> {
                setText(ReservationStrings.reservation_status_in_progress)
            }
            Reservation.Status.END -> {
                setText(ReservationStrings.reservation_status_end)
            }
            Reservation.Status.REQUEST -> {
                setText(ReservationStrings.reservation_status_request)
            }
            Reservation.Status.SUSPEND -> {
                setText(ReservationStrings.reservation_status_suspend)
            }
            Reservation.Status.CANCELED_NON_REFUNDABLE -> {
                setText(ReservationStrings.reservation_status_canceled_non_refundable)
            }
            else -> {
                text = ""
            }
        }

        // Color is chosen separately from text: only END and the two canceled statuses differ from
        // the default, and a null status also gets the default.
        val textColor = when (status) {
            Reservation.Status.END -> {
                ReservationColors.status_end
            }
            Reservation.Status.SUSPEND,
            Reservation.Status.CANCELED_NON_REFUNDABLE,
            -> {
                ReservationColors.status_canceled
            }
            else -> {
                ReservationColors.status_default
            }
        }

        setTextColor(ContextCompat.getColor(context, textColor))
    }

    @JvmStatic
    @BindingAdapter("reservationDetailTitle")
    fun TextView.setReservationDetailTitle(status: Reservation.Status?) {
        // The mapping matches the header text, except that null and unlisted statuses fall back to
        // the generic detail title instead of empty text.
        when (status) {
            Reservation.Status.SCHEDULED,
            Reservation.Status.D_DAY,
            -> {
                setText(ReservationStrings.reservation_status_scheduled)
            }
            Reservation.Status.IN_PROGRESS -> {
                setText(ReservationStrings.reservation_status_in_progress)
            }
            Reservation.Status.END -> {
                setText(ReservationStrings.reservation_status_end)
            }
            Reservation.Status.REQUEST -> {
                setText(ReservationStrings.reservation_status_request)
            }
            Reservation.Status.SUSPEND -> {
                setText(ReservationStrings.reservation_status_suspend)
            }
            Reservation.Status.CANCELED_NON_REFUNDABLE -> {
                setText(ReservationStrings.reservation_status_canceled_non_refundable)
            }
            else -> {
                setText(ReservationStrings.reservation_detail_title)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("shopEventType")
    fun TextView.setShopEventType(shopEventType: ShopEventType?) {
        // Null leaves the current text as it is, while a non-null type other than MENU or TIME
        // clears it.
        shopEventType?.let {
            text = when (it) {
                ShopEventType.MENU -> {
                    context.getString(ReservationStrings.shop_event_menu)
                }
                ShopEventType.TIME -> {
                    context.getString(ReservationStrings.shop_event_time)
                }
                else -> {
                    ""
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("usedCouponName")
    fun TextView.setUsedCouponName(couponName: String?) {
        // Null leaves the existing text; otherwise the name is inserted into the used-coupon
        // format string.
        couponName?.let {
            setText(context.getString(ReservationStrings.used_coupon_name, couponName))
        }
    }
}
