/*
 * Shows the details of one reservation, identified by an id read from the launching intent, and
 * the action buttons that fit its state. onCreate hides the optional view groups and asks the
 * injected presenter to load the reservation; the presenter answers through the
 * ReservationDetailView callbacks showReservation and showCancelResult. showReservation fills
 * every field and calls updateButtons, which picks the bottom button layout from the pay-completed
 * flag, the reservation status and the editable, reviewable and hasReview flags. Screens opened
 * for a result trigger a reload in onActivityResult, and a high review score can lead to an app
 * store rating prompt. A back press and a confirmed cancellation both finish with result code 4.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.kakao.beauty.hairshop.TaldanorIds.ViewIds
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_CANCEL
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_CHANGE
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_INFO
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_REMAKE
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_REVIEW
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click.RESERVATION_DETAIL_WRITE
import com.kakao.beauty.hairshop.data.RefundReason
import com.kakao.beauty.hairshop.data.Reservation
import com.kakao.beauty.hairshop.data.ReservationSimple
import com.kakao.beauty.hairshop.data.ReservationStatus
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.DimenUtils
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.helper.ViewUtils
import com.kakao.beauty.hairshop.mvp.ReservationDetailPresenter
import com.kakao.beauty.hairshop.mvp.ReservationDetailView
import com.kakao.beauty.hairshop.preference.AppPrefs
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.ClearStackIntentBuilder
import com.kakao.beauty.hairshop.ui.dialog.RatingDialog
import com.kakao.beauty.hairshop.ui.dialog.ReservationCancelDialog
import com.squareup.phrase.Phrase
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the view half of a presenter pair: the presenter is injected into the field below,
 * onCreate and onActivityResult ask it to load, and it replies through showReservation and
 * showCancelResult.
 */
class MyReservationDetailActivity : BaseActivity(), ReservationDetailView {

    companion object {
        /**
         * Writes the id and the flag under the same extra keys that the lazy reservationId and
         * payCompleted properties read back. payCompleted defaults to false, so callers outside
         * the payment flow get the status-based buttons.
         */
        fun newIntent(context: Context, reservationId: Long, payCompleted: Boolean = false) =
                Intent(context, MyReservationDetailActivity::class.java)
                        .putExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", reservationId)
                        .putExtra("com.kakao.beauty.intent.extra.PAY_COMPLETED", payCompleted)
    }

    /**
     * This screen constant is also passed to ShopActivity in showReservation, so that screen is
     * told where it was opened from.
     */
    override fun getScreen(): AnalyticsEvent.Screen {
        return AnalyticsEvent.Screen.RESERVATION_DETAIL
    }

    /**
     * Each request code matches a startActivityForResult call in updateButtons: 16 comes from the
     * change-reservation dialog, 17 from view review and 19 from write review. Only the result
     * code listed under each one reloads; any other result code or request code leaves the screen
     * as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            16 -> {
                when (resultCode) {
                    5 -> {
                        // Reloading asks the presenter again, which calls showReservation, and
                        // that redraws every field and button from the new data.
                        presenter.load(reservationId)
                    }
                }
            }
            17 -> {
                when (resultCode) {
                    6 -> {
                        presenter.load(reservationId)
                    }
                }
            }
            19 -> {
                when (resultCode) {
                    7 -> {
                        presenter.load(reservationId)
                        // A missing extra falls back to 1, which is below the threshold, and a
                        // null data intent gives a null point, which is skipped. For example, a
                        // score of 4.0 opens the rating prompt and 3.5 does not.
                        val point = data?.getFloatExtra("com.kakao.beauty.intent.extra.REVIEW_POINT", 1f)
                        if (point != null && point >= 4f) {
                            openStoreRating()
                        }
                    }
                }
            }
        }
    }

    /**
     * super is not called. The result is set to 4 before finishing, the same code used after a
     * confirmed cancellation, so the calling screen gets one result code for both exits.
     */
    override fun onBackPressed() {
        setResult(4)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout through the helper. Every findViewById call below depends on this
        // running first.
        ActivityLayoutHelper.configure(this, R.layout.activity_my_reservation_detail, true, true)

        // When the screen is opened right after payment, the home menu icon is also shown.
        if (payCompleted) {
            ActivityLayoutHelper.setToolbarTitle(this, "")
            ViewUtils.show(findViewById<ImageView>(ViewIds.menu_home))
        } else {
            ActivityLayoutHelper.setToolbarTitle(this, "")
        }

        // Each block is gathered into a list once so that later code can hide or show it as a
        // unit. All three start hidden, and showReservation or updateButtons reveal them when the
        // data calls for it.
        salePriceGroup = listOf<View>(findViewById(ViewIds.tv_sale_price_label),
                findViewById(ViewIds.tv_sale_price),
                findViewById(ViewIds.tv_coupon_name),
                findViewById(ViewIds.v_divider_23))
        ViewUtils.hideAll(salePriceGroup)
        requestMemoGroup = listOf<View>(findViewById(ViewIds.v_divider_13),
                findViewById(ViewIds.tv_request_memo_label),
                findViewById(ViewIds.tv_request_memo))
        ViewUtils.hideAll(requestMemoGroup)
        twoButtonsGroup = listOf<View>(findViewById(ViewIds.tv_left_button),
                findViewById(ViewIds.v_button_divider),
                findViewById(ViewIds.tv_right_button))
        ViewUtils.hideAll(twoButtonsGroup)

        // The load comes last so that the lateinit groups above are assigned before any presenter
        // callback reads them.
        presenter.load(reservationId)
    }

    /**
     * This is lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ReservationDetailPresenter

    /**
     * These three groups are assigned in onCreate and read in showReservation and updateButtons.
     */
    private lateinit var salePriceGroup: List<View>
    private lateinit var requestMemoGroup: List<View>
    private lateinit var twoButtonsGroup: List<View>

    /**
     * The id is read from the intent on first use and then cached. If the extra is absent, it is
     * -1 and is passed to presenter.load unchanged.
     */
    private val reservationId: Long by lazy {
        intent.getLongExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", -1L)
    }

    /**
     * Read lazily and defaults to false. When true, it overrides the status-based buttons in
     * updateButtons and adds the home icon in onCreate.
     */
    private val payCompleted: Boolean by lazy {
        intent.getBooleanExtra("com.kakao.beauty.intent.extra.PAY_COMPLETED", false)
    }

    /**
     * Logs a button click with the reservation id as the content id, the product name, and the
     * shop and styler ids and names. Every bottom-button handler calls this before it acts.
     */
    private fun sendClickAnalytics(view: AnalyticsEvent.Click, reservation: Reservation) {
        AnalyticsTracker.logEvent(this@MyReservationDetailActivity,
                view,
                reservation.id.toString(),
                AnalyticsEvent.ContentType.RESERVATION_ID,
                reservation.productName,
                shopId = reservation.shopId.toString(),
                shopName = reservation.shopName,
                designerName = reservation.stylerNickName,
                designerId = reservation.stylerId.toString())
    }

    /**
     * Two cancel paths are chosen by cancelable. When true, a confirm warning dialog calls
     * presenter.cancel, and dismissing it does nothing. When false, a refund reason is picked
     * first and passed to cancelWithRefundReason. Either way the outcome returns through
     * showCancelResult.
     */
    private fun showCancelDialog(cancelable: Boolean, id: Long) {
        if (cancelable) {
            DialogUtils.show(this@MyReservationDetailActivity,
                    getString(R.string.cancel_warning_message),
                    getString(R.string.cancel_warning_title),
                    onConfirmClickListener = {
                        presenter.cancel(id)
                    },
                    cancelCallback = {})
        } else {
            // 환불 사유를 선택받은 뒤 취소 요청
            ReservationCancelDialog.show(this) { reason: RefundReason ->
                presenter.cancelWithRefundReason(id, reason)
            }
        }
    }

    /**
     * Books the same product, hair length type and styler again as a designer reservation. No
     * reservationId is passed, unlike the change flow under request 16. It uses plain
     * startActivity, so nothing reloads when that screen returns.
     */
    private fun startReservation(reservation: Reservation) {
        startActivity(ReservationActivity.createIntent(this,
                reservation.productId,
                reservation.productHairLengthTypeId,
                stylerId = reservation.stylerId,
                reservationType = ReservationType.DESIGNER_RESERVATION))
    }

    /**
     * Shows the bottom bar and pads the scroll content by 46dp so the last rows stay above it. The
     * cancelled path without a refund request removes both again. The bar holds either the single
     * wide tv_match_button or the left and right pair in twoButtonsGroup.
     */
    private fun updateButtons(reservation: Reservation) {
        val buttonsLayout = findViewById<ConstraintLayout>(ViewIds.cl_buttons)
        ViewUtils.show(buttonsLayout)
        findViewById<ScrollView>(ViewIds.sv_content).setPadding(0, 0, 0, DimenUtils.dpToPx(46))

        // After payment, the status is ignored: a reservation view is logged once per load, and
        // only the single go-to-my button is shown.
        if (payCompleted) {
            // 결제 완료 후 진입한 경우
            AnalyticsTracker.logReservationView(this@MyReservationDetailActivity,
                    reservation.id.toString(),
                    reservation.productId.toString(),
                    reservation.productName,
                    reservation.productCategory.toString(),
                    reservation.chargedPrice,
                    reservation.shopId.toString(),
                    reservation.shopName,
                    reservation.stylerId.toString(),
                    reservation.stylerNickName,
                    reservation.scheduledAt
            )

            ViewUtils.hideAll(twoButtonsGroup)
            val matchButton: TextView = findViewById(ViewIds.tv_match_button)
            ViewUtils.show(matchButton)

            matchButton.text = getString(R.string.go_to_my)
            // Builds a stack of MainActivity followed by MyActivity, so MyActivity ends up on top.
            ViewUtils.onClickDelayed(matchButton) {
                val intent = ClearStackIntentBuilder()
                        .addNextIntent(MainActivity.createIntent(this, true))
                        .addNextIntent(MyActivity.newIntent(this))
                        .build()
                startActivity(intent)
            }
        } else {
            // Without a status, no case applies, and the method returns before any click handler
            // is attached.
            val reservationStatus = reservation.status ?: return
            // Every case below that does not return assigns both action and listener. Kotlin
            // requires this before the shared onClickDelayed call at the end. Left buttons get
            // their handlers inside each case, and only the right or single button goes through
            // these two variables.
            var action: View
            var listener: () -> Unit
            when (reservationStatus) {
                // For OK: editable gives change plus cancel; otherwise reviewable gives write
                // review plus cancel; otherwise hasReview gives a single view-review button;
                // otherwise a single cancel button.
                ReservationStatus.OK -> {
                    if (reservation.editable) {
                        val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                        ViewUtils.hide(rightButton)
                        ViewUtils.setAllVisible(twoButtonsGroup, true)

                        val leftButton: TextView = findViewById(ViewIds.tv_left_button)
                        leftButton.text = getString(R.string.change_reservation)

                        ViewUtils.onClickDelayed(leftButton) {
                            sendClickAnalytics(RESERVATION_DETAIL_CHANGE, reservation)
                            // A positive editableTimes is put into the alert text under the Phrase
                            // key time, and confirming opens ReservationActivity with this
                            // reservation's id under request 16. For example, 2 shows a message
                            // with 2 remaining changes, while 0 shows the limit message with only
                            // an OK action.
                            if (reservation.editableTimes > 0) {
                                val message = Phrase.from(this@MyReservationDetailActivity,
                                        R.string.alert_for_changing_reservation_times)
                                        .put("time", reservation.editableTimes)
                                        .format()
                                DialogUtils.show(this@MyReservationDetailActivity,
                                        message,
                                        confirmStringRes = R.string.change,
                                        onConfirmClickListener = {
                                            val intent = ReservationActivity.createIntent(
                                                    this@MyReservationDetailActivity,
                                                    reservation.productId,
                                                    reservation.productHairLengthTypeId,
                                                    reservationId = reservation.id
                                            )
                                            startActivityForResult(intent, 16)
                                        },
                                        cancelCallback = {})
                            } else {
                                val message = getString(R.string.alert_for_changing_reservation_limit_max_count)
                                DialogUtils.show(this@MyReservationDetailActivity,
                                        message,
                                        onConfirmClickListener = {})
                            }
                        }

                        action = findViewById(ViewIds.tv_right_button)
                        (action as TextView).text = getString(R.string.cancel_reservation)
                        listener = {
                            sendClickAnalytics(RESERVATION_DETAIL_CANCEL, reservation)
                            showCancelDialog(reservation.cancelable, reservationId)
                        }
                    } else {
                        // Not editable: whether the review is open or already written picks
                        // between the pair and the single button.
                        if (reservation.reviewable) {
                            val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                            ViewUtils.hide(rightButton)
                            ViewUtils.setAllVisible(twoButtonsGroup, true)

                            val leftButton: TextView = findViewById(ViewIds.tv_left_button)
                            ViewUtils.show(leftButton)

                            leftButton.text = getString(R.string.write_review)
                            ViewUtils.onClickDelayed(leftButton) {
                                sendClickAnalytics(RESERVATION_DETAIL_WRITE, reservation)
                                val intent = WriteReviewActivity.newIntent(this@MyReservationDetailActivity,
                                        reservation.id)

                                startActivityForResult(intent, 19)
                            }

                            action = findViewById(ViewIds.tv_right_button)
                            ViewUtils.show(action)
                            (action as TextView).text = getString(R.string.cancel_reservation)
                            listener = {
                                sendClickAnalytics(RESERVATION_DETAIL_CANCEL, reservation)
                                showCancelDialog(reservation.cancelable, reservation.id)
                            }
                        } else {
                            if (reservation.hasReview) {
                                ViewUtils.hideAll(twoButtonsGroup)
                                val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                                ViewUtils.show(rightButton)
                                rightButton.text = getString(R.string.view_review)

                                action = rightButton
                                listener = {
                                    sendClickAnalytics(RESERVATION_DETAIL_REVIEW, reservation)
                                    val intent = ReviewDetailActivity.newIntent(this@MyReservationDetailActivity,
                                            reservation.id)
                                    startActivityForResult(intent, 17)
                                }
                            } else {
                                ViewUtils.hideAll(twoButtonsGroup)
                                val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                                ViewUtils.show(rightButton)
                                rightButton.text = getString(R.string.cancel_reservation)
                                action = rightButton
                                listener = {
                                    sendClickAnalytics(RESERVATION_DETAIL_CANCEL, reservation)
                                    showCancelDialog(reservation.cancelable, reservationId)
                                }
                            }
                        }
                    }
                }
                // For COMPLETED: reviewable gives write review plus rebook; otherwise hasReview
                // gives view review plus rebook; otherwise a single rebook button. Rebook always
                // goes through startReservation.
                ReservationStatus.COMPLETED -> {
                    if (reservation.reviewable) {
                        val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                        ViewUtils.hide(rightButton)
                        ViewUtils.setAllVisible(twoButtonsGroup, true)

                        val leftButton: TextView = findViewById(ViewIds.tv_left_button)
                        leftButton.text = getString(R.string.write_review)
                        ViewUtils.onClickDelayed(leftButton) {
                            sendClickAnalytics(RESERVATION_DETAIL_WRITE, reservation)
                            val intent = WriteReviewActivity.newIntent(this@MyReservationDetailActivity,
                                    reservation.id)

                            startActivityForResult(intent, 19)
                        }

                        val rightBottom: TextView = findViewById(ViewIds.tv_right_button)
                        rightBottom.text = getString(R.string.remake_reservation)
                        action = rightBottom
                        listener = {
                            sendClickAnalytics(RESERVATION_DETAIL_REMAKE, reservation)
                            startReservation(reservation)
                        }
                    } else {
                        if (reservation.hasReview) {
                            val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                            ViewUtils.hide(rightButton)
                            ViewUtils.setAllVisible(twoButtonsGroup, true)

                            val leftButton: TextView = findViewById(ViewIds.tv_left_button)
                            leftButton.text = getString(R.string.view_review)
                            ViewUtils.onClickDelayed(leftButton) {
                                sendClickAnalytics(RESERVATION_DETAIL_REVIEW, reservation)
                                val intent = ReviewDetailActivity.newIntent(this@MyReservationDetailActivity,
                                        reservation.id)

                                startActivityForResult(intent, 17)
                            }

                            val rightButton2: TextView = findViewById(ViewIds.tv_right_button)
                            rightButton2.text = getString(R.string.remake_reservation)
                            action = rightButton2
                            listener = {
                                sendClickAnalytics(RESERVATION_DETAIL_REMAKE, reservation)
                                startReservation(reservation)
                            }
                        } else {
                            ViewUtils.hideAll(twoButtonsGroup)
                            val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                            ViewUtils.show(rightButton)

                            rightButton.text = getString(R.string.remake_reservation)
                            action = rightButton
                            listener = {
                                sendClickAnalytics(RESERVATION_DETAIL_REMAKE, reservation)
                                startReservation(reservation)
                            }
                        }
                    }
                }
                // Both cancel states share one rule. If a refund has been requested, a single
                // button opens a web view at the URI built from the refund info. Otherwise the
                // whole bar is hidden, the padding is undone, and the method returns before
                // anything is wired.
                ReservationStatus.WAIT_CANCEL, ReservationStatus.CANCELED -> {
                    val refundInfo = reservation.refundInfo
                    if (refundInfo != null && refundInfo.isRefundRequested) {
                        ViewUtils.hideAll(twoButtonsGroup)
                        val rightButton: TextView = findViewById(ViewIds.tv_match_button)
                        ViewUtils.show(rightButton)

                        rightButton.text = getString(R.string.input_refund_account)
                        action = rightButton

                        listener = {
                            val url = reservation.refundInfo.createUri().toString()
                            startActivity(CommonWebViewActivity.newIntent(this, url, ""))
                        }
                    } else {
                        ViewUtils.hide(buttonsLayout)
                        findViewById<ScrollView>(ViewIds.sv_content).setPadding(0, 0, 0, 0)
                        return
                    }
                }
                else -> {
                    // Any other status, NO_SHOW included, returns here without attaching a handler
                    // to the bottom buttons.
                    return
                }
            }

            // 버튼 클릭
            ViewUtils.onClickDelayed(action) {
                // The listener chosen above runs through onClickDelayed, the same click wrapper
                // the left buttons use.
                listener.invoke()
            }
        }
    }

    /**
     * Called only from onActivityResult after a review score of at least 4. Once the saved flag is
     * set, it returns at once. The flag is set only inside the dialog's main-button callback, so
     * closing the dialog another way lets it appear again after the next high score.
     */
    private fun openStoreRating() {
        if (AppPrefs.isRatingDone()) {
            // 이미 별점을 준 경우
            return
        }

        RatingDialog.show(this) {
            // 별점 다이얼로그에서 메인 버튼 선택
            AppPrefs.setRatingDone(true)
            val name = packageName
            // Builds a market URI carrying this app's own package name. Locale.US keeps the
            // formatting independent of the device locale.
            val url = String.format(Locale.US, "market://details?id=%s", name)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    /**
     * Fills each section in screen order and hides optional rows whose data is missing.
     * updateButtons runs partway through, after the status badge.
     */
    override fun showReservation(reservation: Reservation) {
        // True only for CANCELED and NO_SHOW. It decides the toolbar title outside the payment
        // flow, and it picks the m2 colour instead of red for the total payment price.
        val isCancelable = reservation.status in listOf(ReservationStatus.CANCELED, ReservationStatus.NO_SHOW)

        if (!payCompleted && isCancelable) {
            ActivityLayoutHelper.setToolbarTitle(this, "")
        }

        // ====== 예약번호 ======
        findViewById<TextView>(ViewIds.tv_reservation_id).text = reservation.id.toString()

        // ====== 예약 상태 ======
        val reservationStatus = reservation.status
        // A null status hides the badge. Otherwise the badge takes its text from desc and its
        // background colour from colorRes.
        if (reservationStatus != null) {
            val dateAndTime: TextView = findViewById(ViewIds.tv_reservation_status)
            ViewUtils.show(dateAndTime)

            dateAndTime.text = reservationStatus.desc

            (findViewById<TextView>(ViewIds.tv_reservation_status)).setBackgroundColor(
                    ContextCompat.getColor(this, reservationStatus.colorRes)
            )
        } else {
            ViewUtils.hide(findViewById<TextView>(ViewIds.tv_reservation_status))
        }

        // ====== 버튼 그룹 ======
        updateButtons(reservation)

        // ====== 예약 일시 ======
        (findViewById<TextView>(ViewIds.tv_date_and_time)).text =
                ToastUtils.dateFormat().format(reservation.scheduledAt)

        // ====== 시술/제품 ======
        (findViewById<TextView>(ViewIds.tv_menu)).text = reservation.productName

        // onClickEach gives the menu name and its arrow one shared handler that ignores the view
        // and index arguments. The handler logs the click and opens the shop menu for this
        // product.
        ViewUtils.onClickEach(listOf<View>(findViewById(ViewIds.tv_menu), findViewById(ViewIds.iv_arrow_3))) { _: View, _: Int ->
            val click = RESERVATION_DETAIL_INFO
            // The same RESERVATION_DETAIL_INFO constant serves the menu, shop and designer rows.
            // Its layer2 value is set just before each log call to tell them apart.
            click.setLayer2("menu")
            AnalyticsTracker.logEvent(this@MyReservationDetailActivity,
                    click,
                    reservation.productId.toString(),
                    AnalyticsEvent.ContentType.MENU,
                    reservation.productName)

            startActivity(ShopMenuActivity.createIntent(this, reservation.shopId,
                    reservation.productId))
        }

        // ====== 샵 ======
        (findViewById<TextView>(ViewIds.tv_shop)).text = reservation.shopName
        // Tapping the shop name or its arrow logs the click and opens the shop page.
        ViewUtils.onClickEach(listOf<View>(findViewById(ViewIds.tv_shop), findViewById(ViewIds.iv_arrow_1))) { _: View, _: Int ->
            val click = RESERVATION_DETAIL_INFO
            click.setLayer2("shop")
            AnalyticsTracker.logEvent(this@MyReservationDetailActivity,
                    click,
                    reservation.shopId.toString(),
                    AnalyticsEvent.ContentType.SHOP,
                    reservation.shopName)
            startActivity(ShopActivity.newIntent(this@MyReservationDetailActivity,
                    reservation.shopId, AnalyticsEvent.Screen.RESERVATION_DETAIL))
        }

        // ====== 스타일리스트 ======
        val stylerNickName = reservation.stylerDisplayLevel + " " + reservation.stylerNickName
        (findViewById<TextView>(ViewIds.tv_styler)).text = stylerNickName.trim()
        // The styler text joins the display level and nickname with a space, and trim removes the
        // space at the edges when either part is blank. The arrow shows only for a designated
        // styler.
        ViewUtils.setVisible(findViewById<ImageView>(ViewIds.iv_arrow_2), reservation.stylerDesignated)
        if (reservation.stylerDesignated) {
            // The click handler is attached only when stylerDesignated is true. Otherwise the
            // styler row stays plain text.
            ViewUtils.onClickEach(listOf<View>(findViewById(ViewIds.tv_styler), findViewById(ViewIds.iv_arrow_2))) { _: View, _: Int ->
                val click = RESERVATION_DETAIL_INFO
                click.setLayer2("designer")
                AnalyticsTracker.logEvent(this@MyReservationDetailActivity,
                        click,
                        reservation.stylerId.toString(),
                        AnalyticsEvent.ContentType.DESIGNER,
                        reservation.stylerNickName)
                startActivity(ShopDesignerActivity.newIntent(this@MyReservationDetailActivity,
                        reservation.shopId, reservation.stylerId))
            }
        }

        // ====== 예약자 ======
        (findViewById<TextView>(ViewIds.tv_customer)).text = reservation.userName

        // ====== 연락처 ======
        (findViewById<TextView>(ViewIds.tv_contact)).text = reservation.userPhoneNumber

        // ====== 요청사항 ======
        val hasThumbnail = !reservation.userRequestThumbnailImage.isNullOrEmpty()
        // The request block is hidden only when both the message and the thumbnail are null or
        // empty. For example, with no message but a thumbnail, the block shows with empty memo
        // text and the photo loaded through DimenUtils.loadImage.
        if (reservation.userRequestMessage.isNullOrEmpty() && !hasThumbnail) {
            ViewUtils.hide(findViewById<ImageView>(ViewIds.iv_my_photo))
            ViewUtils.hideAll(requestMemoGroup)
        } else {
            ViewUtils.setAllVisible(requestMemoGroup, true)

            (findViewById<TextView>(ViewIds.tv_request_memo)).text = reservation.userRequestMessage
            ViewUtils.setVisible(findViewById<ImageView>(ViewIds.iv_my_photo), hasThumbnail)
            if (hasThumbnail) {
                DimenUtils.loadImage(findViewById<ImageView>(ViewIds.iv_my_photo), reservation.userRequestThumbnailImage)
            }
        }

        // ====== 시술/제품 가격 = 이용가격 + 추가금 ======
        (findViewById<TextView>(ViewIds.tv_menu_price)).text = ViewUtils.formatPrice(reservation.salesPrice)

        // The long-hair surcharge row needs both the flag and a positive price. For example, the
        // flag set with a price of 0 still hides the row and its label.
        if (reservation.hairLengthExtra && reservation.hairLengthExtraPrice > 0) {
            ViewUtils.show(findViewById<TextView>(ViewIds.tv_menu_extra_price))
            ViewUtils.show(findViewById<TextView>(ViewIds.tv_menu_extra_price_label))
            (findViewById<TextView>(ViewIds.tv_menu_extra_price)).text =
                    "+" + ViewUtils.formatPrice(reservation.hairLengthExtraPrice)
        } else {
            // 장발 추가 요금이 없을 경우
            ViewUtils.hide(findViewById<TextView>(ViewIds.tv_menu_extra_price))
            ViewUtils.hide(findViewById<TextView>(ViewIds.tv_menu_extra_price_label))
        }

        // ====== 할인 ======
        if (reservation.kakaoChargedPrice > 0) {
            // The discount rows appear only for a positive kakaoChargedPrice, shown with a leading
            // minus sign and the coupon text from discountDesc. Otherwise the whole group stays
            // hidden.
            ViewUtils.setAllVisible(salePriceGroup, true)
            (findViewById<TextView>(ViewIds.tv_sale_price)).text =
                    "-" + ViewUtils.formatPrice(reservation.kakaoChargedPrice)
            (findViewById<TextView>(ViewIds.tv_coupon_name)).text = reservation.discountDesc
        } else {
            ViewUtils.hideAll(salePriceGroup)
        }

        // ====== 결제 금액 ======
        (findViewById<TextView>(ViewIds.tv_total_payment_price)).setTextColor(
                ContextCompat.getColor(this@MyReservationDetailActivity,
                        if (isCancelable) R.color.m2 else R.color.red))
        (findViewById<TextView>(ViewIds.tv_total_payment_price)).text =
                ViewUtils.formatPrice(reservation.userChargedPrice)

        // When the cancel info is valid, its block shows the request date, userChargedPrice as the
        // cancelled total, the payment method, the fee and the refund amount.
        val cancelInfo = reservation.cancelInfo
        if (cancelInfo.isValid) {
            ViewUtils.show(findViewById<ConstraintLayout>(ViewIds.cl_cancel_payment_info))

            (findViewById<TextView>(ViewIds.tv_pay_request_date)).text = cancelInfo.created
            (findViewById<TextView>(ViewIds.tv_total_cancel_payment_price)).text =
                    ViewUtils.formatPrice(reservation.userChargedPrice)
            (findViewById<TextView>(ViewIds.tv_credit_card_cancel)).text = cancelInfo.paymentMethodName
            (findViewById<TextView>(ViewIds.tv_cancel_fee)).text = ViewUtils.formatPrice(cancelInfo.cancelFee)
            (findViewById<TextView>(ViewIds.tv_total_refund_payment_price)).text =
                    ViewUtils.formatPrice(cancelInfo.cancelAmount)
        } else {
            ViewUtils.hide(findViewById<ConstraintLayout>(ViewIds.cl_cancel_payment_info))
            // Without cancel info, the block is hidden and the spacer below it is collapsed to
            // zero height. requestLayout applies the new height.
            findViewById<View>(ViewIds.v_space_3).layoutParams.height = 0
            findViewById<View>(ViewIds.v_space_3).requestLayout()
        }

        // Requests a layout pass for the cancel payment block after either branch.
        findViewById<ConstraintLayout>(ViewIds.cl_cancel_payment_info).requestLayout()
    }

    /**
     * Cancellation analytics are logged only when a reservation summary comes back, with the menu
     * category name in lower case. The message dialog is shown in every case.
     */
    override fun showCancelResult(message: String, reservation: ReservationSimple?) {
        if (reservation != null) {
            AnalyticsTracker.logCancelResult(this@MyReservationDetailActivity,
                    reservation.id.toString(),
                    reservation.chargedPrice,
                    reservation.productId.toString(),
                    reservation.productName,
                    reservation.menuCategory.name.toLowerCase(),
                    reservation.shopId.toString(),
                    reservation.shopName,
                    reservation.stylerId.toString(),
                    reservation.stylerNickName)
        }

        // Confirming the dialog sets result 4 and finishes, matching the back-press exit.
        DialogUtils.show(this@MyReservationDetailActivity, message,
                onConfirmClickListener = {
                    setResult(4)
                    finish()
                })
    }

}
