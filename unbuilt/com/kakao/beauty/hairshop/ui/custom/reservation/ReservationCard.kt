/*
 * A card view that shows one reservation summary and wires up its click targets. bindReservation
 * fills in the status badge, thumbnail, date, names and colors, then hands the button setup to
 * configureActionButtons. That method picks labels and handlers from the status and the
 * reservation's editable, reviewable and hasReview flags. Most handlers first log through
 * trackClick, with an event chosen by ref. They then start an activity for result with a
 * ref-dependent request code, open the shop menu, or pass the cancel request out through
 * onCancelReservation. ref must be assigned before the first click, and the owner must set
 * onCancelReservation for cancel buttons to act.
 */
package com.kakao.beauty.hairshop.ui.custom.reservation

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.ReservationSimple
import com.kakao.beauty.hairshop.data.ReservationStatus
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.dateFormat
import com.kakao.beauty.hairshop.helper.getString
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.pt
import com.kakao.beauty.hairshop.helper.setThrottledClick
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.ui.activity.MyReservationDetailActivity
import com.kakao.beauty.hairshop.ui.activity.ReservationActivity
import com.kakao.beauty.hairshop.ui.activity.ReviewDetailActivity
import com.kakao.beauty.hairshop.ui.activity.ShopMenuActivity
import com.kakao.beauty.hairshop.ui.activity.ShopMenuEntry
import com.kakao.beauty.hairshop.ui.activity.WriteReviewActivity
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper
import com.kakao.beauty.hairshop.ui.custom.BaseCardView
import com.squareup.phrase.Phrase
import kotlinx.android.synthetic.main.reservation_card.view.*

class ReservationCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseCardView(context, attrs, R.layout.reservation_card) {

    // Read only inside click handlers, to pick the analytics event and the request code. Because
    // it is lateinit, any click made before it is assigned throws.
    lateinit var ref: Origin
    // Receives a pair of the reservation's cancelable flag and its id when any cancel button is
    // pressed. While it is null, cancel buttons only log the click.
    var onCancelReservation: ((Pair<Boolean, Long>) -> Unit)? = null
    // Product name top margin from the layout, taken at the first bind before any change.
    private var productNameTopMargin: Int? = null

    // My selects the MY_RESERVATION_* events and the larger request codes, such as 4864.
    // ReservationList selects the MY_RESERVATION_LIST_* events and the smaller codes, such as 304.
    enum class Origin {
        My,
        ReservationList
    }


    // Rebinds the whole card from reservation, so a reused card can simply be bound again with new
    // data. maybeShowDate controls the date line and, through it, the product name's top margin.
    fun bindReservation(reservation: ReservationSimple, maybeShowDate: Boolean = true) {
        reservation.status?.let { reservationStatus ->
            tv_status.show()
            tv_status.text = reservationStatus.desc
            tv_status.setBackgroundColor(ContextCompat.getColor(context, reservationStatus.colorRes))
        } ?: run {
            // A null status hides the badge. It also skips the button and name-color setup further
            // down, so those keep whatever an earlier bind left on this card.
            tv_status.hide()
        }

        // A click on the whole card opens the reservation detail screen with request code 4864
        // from My or 304 from the list. The detail button for canceled states uses the same pair.
        setThrottledClick {
            trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_CARD
            else AnalyticsEvent.Click.MY_RESERVATION_LIST_CARD, reservation)
            (context as? ActivityLayoutHelper)?.startActivityForResult(MyReservationDetailActivity.newIntent(context,
                    reservation.id),
                    if (ref == Origin.My) 4864 else 304)
        }

        // With no product image the thumbnail is only hidden, so an image loaded by an earlier
        // bind stays out of sight instead of being cleared.
        iv_thumbnail.setVisible(reservation.hasProductImage())
        if (reservation.hasProductImage()) iv_thumbnail.loadImage(reservation.productImage)

        reservation.status?.let { reservationStatus ->
            configureActionButtons(reservationStatus, reservation)
            tv_product_name.setTextColor(ContextCompat.getColor(context, R.color.m1))
            // Shop and styler names use m4 for OK and m5 for every other status, while the product
            // name always gets m1.
            val color = if (reservationStatus == ReservationStatus.OK) R.color.m4
            else R.color.m5
            tv_shop_name.setTextColor(ContextCompat.getColor(context, color))
            tv_styler_name.setTextColor(ContextCompat.getColor(context, color))
        }

        tv_date.text = dateFormat()
                .format(reservation.scheduledAt)

        tv_date.setVisible(maybeShowDate)

        // The margin is captured only while still null, and before the branch below can overwrite
        // it. Later binds can then always restore the layout's value.
        if (productNameTopMargin == null) {
            productNameTopMargin = (tv_product_name.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin
        }
        // 날짜가 안보이면 제품명 높이 다시
        if (!maybeShowDate) {
            // Without the date line, the product name moves up to a fixed 10.pt() top margin.
            val params = tv_product_name.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 10.pt()
            tv_product_name.layoutParams = params
        } else {
            // With the date shown, the captured margin is put back. For example, binding the same
            // card with false and then true takes the margin from M to 10pt and back to M. If no
            // margin was captured, the params are left as they are.
            val params = tv_product_name.layoutParams as? ConstraintLayout.LayoutParams
            val margin = productNameTopMargin
            if (params != null && margin != null) {
                params.topMargin = margin
                tv_product_name.layoutParams = params
            }
        }

        tv_product_name.text = reservation.productName
        tv_shop_name.text = reservation.shopName
        // Level and nickname are joined by one space. A Kotlin string template prints a null on
        // either side as the text null.
        tv_styler_name.text = "${reservation.stylerDisplayLevel} ${reservation.stylerNickName}"
    }

    // In OK, the flags are checked in this order: editable, reviewable, hasReview, then plain
    // cancel. In COMPLETED the order is reviewable, hasReview, then remake only.
    private fun configureActionButtons(status: ReservationStatus, reservation: ReservationSimple) {
        // Both colors are reset first because the remake buttons switch to purple_1, and a reused
        // card would otherwise keep that color.
        bt_action_1.setTextColor(ContextCompat.getColor(context, R.color.m2))
        bt_action_2.setTextColor(ContextCompat.getColor(context, R.color.m2))

        when (status) {
            ReservationStatus.OK -> {
                // An editable reservation offers a change on the first button and a cancel on the
                // second.
                if (reservation.editable) {
                    // 예약변경 버튼
                    bt_action_1.text = getString(R.string.change_reservation)
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_CHANGE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_CHANGE, reservation)
                        // A positive remaining count asks for confirmation and fills the time
                        // placeholder with it; for example, editableTimes 2 puts 2 there. Only the
                        // positive button then starts the change flow, with request code 4096 or
                        // 256. Zero or less shows the limit message with a do-nothing OK.
                        if (reservation.editableTimes > 0) {
                            val alertTitle = Phrase.from(this, R.string.alert_for_changing_reservation_times)
                                    .put("time", reservation.editableTimes).format()
                            DialogUtils.showDialog(context, alertTitle, positiveCallback = {
                                (context as? ActivityLayoutHelper)?.startActivityForResult(ReservationActivity.createIntent(context,
                                        productId = reservation.productId,
                                        productHairLengthTypeId = reservation.productHairLengthTypeId,
                                        reservationId = reservation.id),
                                        if (ref == Origin.My) 4096 else 256)
                            }, positiveButtonTextRes = R.string.change, negativeCallback = {})
                        } else {
                            DialogUtils.showDialog(context, getString(R.string.alert_for_changing_reservation_limit_max_count),
                                    positiveCallback = {})
                        }
                    }
                    // 예약취소 버튼
                    bt_action_2.text = getString(R.string.cancel_reservation)
                    // Shown explicitly because other branches hide the second button on a card
                    // that may be reused.
                    bt_action_2.show()
                    bt_action_2.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_CANCEL
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_CANCEL, reservation)
                        // The reservation's cancelable flag travels as the pair's first element,
                        // and the owner of the callback decides what follows.
                        invokeCancelCallback(reservation.cancelable, reservation.id)
                    }
                } else if (reservation.reviewable) {
                    // 리뷰쓰기 버튼
                    bt_action_1.text = getString(R.string.write_review)
                    // Opens the review editor for this reservation with request code 4608 from My
                    // or 288 from the list.
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_WRITE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_WRITE, reservation)
                        (context as? ActivityLayoutHelper)?.startActivityForResult(WriteReviewActivity.createIntent(context, reservation.id),
                                if (ref == Origin.My) 4608 else 288)
                    }
                    bt_action_2.text = getString(R.string.cancel_reservation)
                    bt_action_2.show()
                    bt_action_2.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_CANCEL
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_CANCEL, reservation)
                        invokeCancelCallback(reservation.cancelable, reservation.id)
                    }
                } else if (reservation.hasReview) {
                    // When a review already exists and the reservation can neither be edited nor
                    // reviewed, the card offers only a way to view that review.
                    bt_action_2.hide()
                    // 리뷰보기 버튼
                    bt_action_1.text = getString(R.string.view_review)
                    // Opens the review detail with request code 4352 from My or 272 from the list.
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_REVIEW
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_REVIEW, reservation)
                        (context as? ActivityLayoutHelper)?.startActivityForResult(ReviewDetailActivity.createIntent(context, reservation.id),
                                if (ref == Origin.My) 4352 else 272)
                    }
                } else {
                    // 예약취소 버튼
                    bt_action_2.hide()
                    // The fallback for OK puts cancel on the first button, the only one left
                    // visible.
                    bt_action_1.text = getString(R.string.cancel_reservation)
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_CANCEL
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_CANCEL, reservation)
                        invokeCancelCallback(reservation.cancelable, reservation.id)
                    }
                }
            }
            // Both waiting-cancel and canceled states show only a detail button, and that click
            // logs no analytics event.
            ReservationStatus.WAIT_CANCEL,
            ReservationStatus.CANCELED -> {
                bt_action_2.hide()
                // 상세보기 버튼
                bt_action_1.text = getString(R.string.show_detail)
                bt_action_1.setThrottledClick {
                    (context as? ActivityLayoutHelper)?.startActivityForResult(MyReservationDetailActivity.newIntent(context,
                            reservation.id),
                            if (ref == Origin.My) 4864 else 304)
                }
            }
            // Completed reservations pair a review action with a remake button when one applies,
            // and otherwise show remake alone.
            ReservationStatus.COMPLETED -> {
                if (reservation.reviewable) {
                    // 리뷰쓰기 버튼
                    bt_action_1.text = getString(R.string.write_review)
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_WRITE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_WRITE, reservation)
                        (context as? ActivityLayoutHelper)?.startActivityForResult(WriteReviewActivity.createIntent(context,
                                reservation.id), if (ref == Origin.My) 4608 else 288)
                    }
                    // Remake opens the shop menu preselected with the same shop, product and
                    // styler, tagged DESIGNER_RESERVATION. It uses startActivity, so no result
                    // comes back.
                    bt_action_2.text = getString(R.string.remake_reservation)
                    bt_action_2.setTextColor(ContextCompat.getColor(context, R.color.purple_1))
                    bt_action_2.show()
                    bt_action_2.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_REMAKE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_REMAKE, reservation)
                        context.startActivity(ShopMenuActivity.createIntent(context,
                                shopId = reservation.shopId,
                                selectedProductId = reservation.productId,
                                stylerId = reservation.stylerId,
                                source = ShopMenuEntry.DESIGNER_RESERVATION))
                    }
                } else if (reservation.hasReview) {
                    bt_action_1.text = getString(R.string.view_review)
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_REVIEW
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_REVIEW, reservation)
                        (context as? ActivityLayoutHelper)?.startActivityForResult(ReviewDetailActivity.createIntent(context, reservation.id),
                                if (ref == Origin.My) 4352 else 272)
                    }
                    bt_action_2.text = getString(R.string.remake_reservation)
                    bt_action_2.setTextColor(ContextCompat.getColor(context, R.color.purple_1))
                    bt_action_2.show()
                    bt_action_2.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_REMAKE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_REMAKE, reservation)
                        context.startActivity(ShopMenuActivity.createIntent(context,
                                shopId = reservation.shopId,
                                selectedProductId = reservation.productId,
                                stylerId = reservation.stylerId,
                                source = ShopMenuEntry.DESIGNER_RESERVATION))
                    }
                } else {
                    // With no review to write or view, remake moves onto the first button and the
                    // second is hidden.
                    bt_action_2.hide()
                    bt_action_1.text = getString(R.string.remake_reservation)
                    bt_action_1.setTextColor(ContextCompat.getColor(context, R.color.purple_1))
                    bt_action_1.setThrottledClick {
                        trackClick(if (ref == Origin.My) AnalyticsEvent.Click.MY_RESERVATION_REMAKE
                        else AnalyticsEvent.Click.MY_RESERVATION_LIST_REMAKE, reservation)
                        context.startActivity(ShopMenuActivity.createIntent(context,
                                shopId = reservation.shopId,
                                selectedProductId = reservation.productId,
                                stylerId = reservation.stylerId,
                                source = ShopMenuEntry.DESIGNER_RESERVATION))
                    }
                }
            }
        }
    }

    // Packs the flag and the id into one Pair, the single argument that onCancelReservation takes.
    private fun invokeCancelCallback(isCancelDirectly: Boolean, reservationId: Long) {
        onCancelReservation?.invoke(Pair(isCancelDirectly, reservationId))
    }

    private fun trackClick(click: AnalyticsEvent.Click, reservation: ReservationSimple) {
        // Logs the reservation id as the content id, tagged RESERVATION_ID, together with product,
        // shop and styler details. Numeric ids are converted to strings for the tracker.
        AnalyticsTracker.logClick(context, click, reservation.id.toString(), AnalyticsEvent.ContentType.RESERVATION_ID,
                reservation.productName,
                shopId = reservation.shopId.toString(),
                shopName = reservation.shopName,
                stylerName = reservation.stylerNickName,
                stylerId = reservation.stylerId.toString())
    }
}
