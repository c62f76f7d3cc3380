/*
 * Shows the booking or rebooking screen for one menu item, in which the user picks a date, a
 * designer and a time slot, then submits. Intent extras carry ids, and -1L means absent. onCreate
 * passes those ids to the presenter and then starts it. The presenter calls back through the
 * ReservationView methods to fill in the product, the dates and the stylers. Callbacks set on the
 * adapter in showProduct handle slot and designer taps. A slot tap shows the bottom bar, and
 * tapping that bar logs analytics and submits through the presenter. Whether reservationId is -1L
 * selects the new-booking or change variant of titles, labels, analytics and screen.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SimpleItemAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click
import com.kakao.beauty.hairshop.data.AnalyticsEvent.ContentType
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Param
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Screen
import com.kakao.beauty.hairshop.data.DateInSchedule
import com.kakao.beauty.hairshop.data.ProductInScheduleDate
import com.kakao.beauty.hairshop.data.ShopEventInScheduleResponse
import com.kakao.beauty.hairshop.data.StylerInScheduleResponse
import com.kakao.beauty.hairshop.data.TimeSlot
import com.kakao.beauty.hairshop.data.event.CanceledPaymentEvent
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.dp
import com.kakao.beauty.hairshop.helper.formatPrice
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.setClickListener
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.showToast
import com.kakao.beauty.hairshop.mvp.ReservationPresenter
import com.kakao.beauty.hairshop.mvp.ReservationView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.ScheduleAdapter
import com.kakao.beauty.hairshop.ui.custom.ReservationTimeSlotsLayout
import kotlinx.android.synthetic.main.activity_reservation.*
import java.io.Serializable

class ReservationActivity : BaseActivity(), ReservationView {
   
    /**
     * Falls back to -1L both when the intent is null and when the extra is missing, so later
     * checks compare against -1L rather than null.
     */
    private val productId by lazy { intent?.getLongExtra("com.kakao.beauty.intent.extra.PRODUCT_ID", -1L) ?: -1L }
    private val styleId by lazy { intent?.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1L) ?: -1L }
    private val stylerId by lazy { intent?.getLongExtra("com.kakao.beauty.intent.extra.STYLER_ID", -1L) ?: -1L }
    /**
     * Null when the extra was not written, which createIntent does when stylerIdRef is null.
     */
    private val stylerIdRef by lazy { intent.getSerializableExtra("com.kakao.beauty.intent.extra.STYLER_ID_REF") as StylerIdRef? }
    private val reservationId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", -1L) }
    /**
     * Converts the -1L sentinel to null, so loadHairLength receives null when no hair length was
     * given.
     */
    private val hairLengthId by lazy {
        (intent?.getLongExtra("com.kakao.beauty.intent.extra.HAIR_LENGTH_ID", -1L) ?: -1L)
            .let { if (it != -1L) it else null }
    }
    /**
     * Both lateinit fields must be assigned before onCreate reaches the RecyclerView setup, or
     * that access throws.
     */
    lateinit var presenter: ReservationPresenter
    lateinit var adapter: ScheduleAdapter

    companion object ReservationIntentFactory {
        /**
         * Writes each extra only when it differs from its default, so a missing extra and the
         * reader's -1L default mean the same thing. For example, createIntent(ctx, productId = 7)
         * writes only PRODUCT_ID, and the screen opens in new-booking mode.
         */
        fun createIntent(
            context: Context,
            productId: Long? = null,
            hairLengthId: Long? = null,
            styleId: Long = -1L,
            stylerId: Long = -1L,
            stylerIdRef: StylerIdRef? = null,
            reservationId: Long? = -1L): Intent
        {
            return Intent(context, ReservationActivity::class.java).apply {
                productId?.let { putExtra("com.kakao.beauty.intent.extra.PRODUCT_ID", it) }
                // The cast selects the Serializable overload of putExtra.
                stylerIdRef?.let { putExtra("com.kakao.beauty.intent.extra.STYLER_ID_REF", it as Serializable) }
                hairLengthId?.let { putExtra("com.kakao.beauty.intent.extra.HAIR_LENGTH_ID", it) }
                if (styleId != -1L) putExtra("com.kakao.beauty.intent.extra.STYLE_ID", styleId)
                if (stylerId != -1L) putExtra("com.kakao.beauty.intent.extra.STYLER_ID", stylerId)
                // A null reservation id is still written to the intent
                if (reservationId == null || reservationId != -1L) {
                    // The cast to a nullable Serializable chooses an overload that accepts null,
                    // so the null case can be stored.
                    putExtra("com.kakao.beauty.intent.extra.RESERVATION_ID", reservationId as Serializable?)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarEnabled(true)
        setupLayout(R.layout.activity_reservation, true, true)
        rcv_schedule_per_designer.setupRecyclerView(this, adapter)
        // Switching off change animations means item updates, such as a new slot selection, are
        // drawn without a crossfade.
        rcv_schedule_per_designer.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // The product, hair length and reservation id are handed over before start() is called.
        presenter.loadProduct(productId)
        presenter.loadHairLength(hairLengthId)
        presenter.setReservationId(reservationId)

        // A non-sentinel reservationId means an existing booking is being changed, which picks the
        // change title.
        setToolbarTitle(getString(if (reservationId != -1L) R.string.change_reservation else R.string.make_reservation))
        presenter.start()
    }

    @com.b.a.a.b_2
    fun onCanceledPayment(event: CanceledPaymentEvent) {
        // Uses the reservation id carried by the event, not this screen's own id.
        presenter.onPaymentCanceled(event.reservationId, event.afterRefresh)
    }

    override fun getScreen(): Screen {
        return if (reservationId == -1L) Screen.RESERVATION_SCHEDULE
        else  Screen.RESERVATION_CHANGE
    }

    override fun showProduct(product: ProductInScheduleDate) {
        tv_shop_name.text = product.shopName
        tv_menu_name.text = product.name
        tv_add_hair_length.setVisible(product.extra)
        tv_add_hair_length_price.setVisible(product.extra)
        // The surcharge label is written only when it is visible.
        if (product.extra) tv_add_hair_length_price.text = "+" + formatPrice(product.extraPrice)
        tv_pay_price.text = formatPrice(product.priceWithExtra)

        adapter.run {
            productId = product.shopId
            this.reservationId = this@ReservationActivity.reservationId
            // Price takes the slot's eventPrice when it is positive, otherwise the styler's
            // salesPrice, otherwise 0, and then adds extraPrice when product.extra is set. For
            // example, eventPrice 0, salesPrice 30000 and extraPrice 5000 give 35000. Each slot
            // tap sets the submit listener again, capturing this slot, styler and price.
            onSlotClick = {
                val slot = it.first
                val styler = it.second
                var price = if (slot.eventPrice > 0) slot.eventPrice else styler?.salesPrice ?: 0
                if (product.extra) {
                    price += product.extraPrice
                }
                listOf<ConstraintLayout>(cl_reservation_button, pb_reservation).setClickListener { _, _ ->
                    styler?.run {
                        // warningCancellation is checked first, so a time-sale slot that also
                        // carries that flag shows the general cancellation warning.
                        val message = when {
                            slot.warningCancellation -> getString(R.string.warning_cancellation)
                            slot.isTimeSale -> getString(R.string.warning_cancellation_for_timesale)
                            else -> null
                        }
                        if (message != null) {
                            // Tracking and submission run only on the positive button, and the
                            // negative button just closes the dialog.
                            DialogUtils.show(this@ReservationActivity, message, onPositive = {
                                trackReservationSubmit(price, product, slot, ll_reservation_days.selectedDate, this, this@ReservationActivity.styleId)
                                presenter.submitReservation(slot, this, this@ReservationActivity.styleId)
                            }, onNegative = {})
                        } else {
                            // Analytics are logged before submission in both branches, using the
                            // date currently selected in the day strip.
                            trackReservationSubmit(price, product, slot, ll_reservation_days.selectedDate, this, this@ReservationActivity.styleId)
                            presenter.submitReservation(slot, this, this@ReservationActivity.styleId)
                        }
                    }
                }
                iv_time_sale_icon.setVisible(slot.isTimeSale)
                tv_price.text = formatPrice(price)
                setBottomBarVisible(true)
            }
            // Logs the click with the designer's award flag, then opens that designer's page in
            // the same shop.
            onDesignerClick = {
                val params = hashMapOf(Param.AWARD_DESIGNER.toString() to it.award)
                AnalyticsTracker.click(this@ReservationActivity,
                    if (this@ReservationActivity.reservationId == -1L) Click.RESERVATION_SCHEDULE_DESIGNER else Click.RESERVATION_CHANGE_DESIGNER,
                    it.stylerId.toString(), ContentType.DESIGNER, it.nickName,
                    shopId = product.shopId.toString(), shopName = product.shopName,
                    params = params)
                startActivity(ShopDesignerActivity.createIntent(this@ReservationActivity, product.shopId, it.stylerId))
            }
        }
    }

    /**
     * A new booking logs a submit click plus a reservation event with the price. A change logs
     * only a change click keyed by the existing reservationId.
     */
    private fun trackReservationSubmit(price: Int, product: ProductInScheduleDate, slot: TimeSlot, date: DateInSchedule?, styler: StylerInScheduleResponse, styleId: Long) {
        if (reservationId == -1L) {
            AnalyticsTracker.click(this, Click.RESERVATION_SCHEDULE_SUBMIT, product.productId.toString(),
                ContentType.MENU, product.name, product.productCategory.name,
                product.shopId.toString(), product.shopName,
                styler.nickName, styleId.toString())
            AnalyticsTracker.trackReservation(this, product.productId.toString(), product.name,
                product.productCategory.toString(), price, product.shopId.toString(), product.shopName,
                styleId.toString(), styler.nickName)

        } else {
            AnalyticsTracker.click(this, Click.RESERVATION_CHANGE_SUBMIT, reservationId.toString(),
                ContentType.RESERVATION_ID, reservationId.toString(),
                shopId = product.shopId.toString(), shopName = product.shopName,
                stylerId = styler.stylerId.toString(), stylerName = styler.nickName)
        }
    }

    /**
     * The event is set before the stylers, and the divider flag is read after both setters have
     * run.
     */
    override fun showStylers(eventResponse: ShopEventInScheduleResponse?, stylers: List<StylerInScheduleResponse>) {
        adapter.setEvent(eventResponse)
        adapter.setStylers(stylers, stylerId, stylerIdRef)
        v_time_sale_divider.setVisible(adapter.hasTimeSaleDivider)
    }

    override fun onDateTimeSelected(dateInSchedule: DateInSchedule, time: String) {
        // Records the selection in the day strip before the presenter reacts, so later submit
        // tracking sees this date.
        ll_reservation_days.selectedDate = dateInSchedule
        presenter.onDateTimeSelected(dateInSchedule, time)
    }

    override fun showDates(selectedDate: DateInSchedule, dates: List<DateInSchedule>) {
        ll_reservation_days.selectedDate = selectedDate
        ll_reservation_days.dates = dates
        // A day tap passes only the date to the presenter, which is the single-argument form,
        // unlike onDateTimeSelected above.
        ll_reservation_days.onSelectDayInfo = {
            presenter.onDateTimeSelected(it)
        }
    }

    /**
     * A null slot publishes nothing. Otherwise the pair goes out with the slot first and the
     * styler second.
     */
    override fun onTimeSlotSelected(styler: StylerInScheduleResponse?, slot: TimeSlot?) {
        if (slot != null) {
            ReservationTimeSlotsLayout.selectionRelay.accept(slot to styler)
        }
    }

    /**
     * Change mode hides the price description and relabels the button. The list gets 56dp of
     * bottom padding only while the bar is visible.
     */
    override fun setBottomBarVisible(visible: Boolean) {
        val reserved = this.reservationId != -1L
        if (reserved) {
            cl_price_desc.hide()
            pb_reservation.text = getString(R.string.change_reservation)
        } else {
            cl_price_desc.show()
            pb_reservation.text = getString(R.string.reservation)
        }
        cl_reservation_button.setVisible(visible)
        rcv_schedule_per_designer.setPadding(0, 0, 0, if (visible) 56.dp else 0)
    }

    override fun closeScreen() = finish()

    override fun showChangedAndClose() {
        showToast("예약이 변경되었습니다.")
        // Hands result code 5 back to the caller before finishing.
        setResult(5)
        closeScreen()
    }

    override fun openPayment(reservationId: Long) {
        // The payment screen is started for a result with request code 18.
        startActivityForResult(PaymentActivity.createIntent(this, reservationId), 18)
    }

    override fun showChangeConfirm(selectedDate: DateInSchedule, timeSlot: TimeSlot) {
        // The text is built from the date fields followed by the slot's time. Only this prefix is
        // colored later.
        val contentText = "${selectedDate.year}년 ${selectedDate.month}월 ${selectedDate.day}일 ${timeSlot.time}"
        val content = SpannableStringBuilder("$contentText" + "으로 예약을 변경하시겠습니까?")
        // The span runs from 0 to contentText.length, so a 15-character prefix covers indices 0 to
        // 14. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple_1)),
            0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only the positive button confirms the change with this time slot.
        DialogUtils.show(this, content, onPositive = {
            presenter.confirmChange(timeSlot)
        }, onNegative = {})
    }

}
