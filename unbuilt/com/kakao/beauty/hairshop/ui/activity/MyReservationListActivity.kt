/*
 * Shows the user's reservations in two tabs that share one RecyclerView: index 0 uses
 * normalAdapter and index 1 uses abnormalAdapter. The presenter loads each list and answers
 * through the ReservationListView callbacks. The show callbacks replace a list and recompute the
 * empty-state view. The append callbacks only add items. The tab layout's selectedIdx is the
 * shared state that decides which adapter is attached, which presenter call runs and which empty
 * message is shown, so onCreate sets it before the first load.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.RefundInfo
import com.kakao.beauty.hairshop.data.ReservationSimple
import com.kakao.beauty.hairshop.data.ReservationStatus
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.subscribe
import com.kakao.beauty.hairshop.helper.throttleClicks
import com.kakao.beauty.hairshop.mvp.ReservationListPresenter
import com.kakao.beauty.hairshop.mvp.ReservationListView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.setLayout
import com.kakao.beauty.hairshop.ui.activity.base.setToolbarTitle
import com.kakao.beauty.hairshop.ui.adapter.ReservationAdapter
import com.kakao.beauty.hairshop.ui.custom.TabLabel
import kotlinx.android.synthetic.main.activity_my_reservation_list.*

class MyReservationListActivity : BaseActivity(), ReservationListView {

    companion object {
        /**
         * Both extras are always written; the default of -1L for the payment id means no refund,
         * and onCreate skips requestRefund for that value.
         */
        fun createIntent(context: Context, initWithCanceledList: Boolean = false, refundPaymentId: Long = -1L) =
            Intent(context, MyReservationListActivity::class.java)
                .putExtra("com.kakao.beauty.intent.extra.INIT_WITH_CANCELED_LIST", initWithCanceledList)
                .putExtra("com.kakao.beauty.intent.extra.REFUND_PAYMENT_ID", refundPaymentId)
    }

    lateinit var presenter: ReservationListPresenter
    // Read lazily from the launching intent; a null intent falls back to false, which opens the
    // normal tab.
    private val initWithCanceledList by lazy {
        intent?.getBooleanExtra("com.kakao.beauty.intent.extra.INIT_WITH_CANCELED_LIST", false) ?: false
    }
    private var refundPaymentId = -1L
    lateinit var normalAdapter : ReservationAdapter
    lateinit var abnormalAdapter : ReservationAdapter

    override fun getScreen(): AnalyticsEvent.Screen = AnalyticsEvent.Screen.MY_RESERVATION_LIST

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any of the four listed request codes reloads both lists with false, as a tab switch
        // does; other codes are ignored.
        when (requestCode) {
            256,
            272,
            288,
            304 -> {
                presenter.loadNormalReservations(false)
                presenter.loadAbnormalReservations(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(R.layout.activity_my_reservation_list, true, true)
        setToolbarTitle(getString(R.string.reservation))

        with(my_reservation_tab_layout) {
            tabLabels = "".split(",").map { TabLabel(it) }
            // The clicked label is turned back into a tab index, and that index picks the adapter
            // and the load.
            subscribe(onTabClicked, this@MyReservationListActivity) {
                showTabContent(my_reservation_tab_layout.indexOfCategory(it.label))
            }
        }

        with(rcv_reservations) {
            setupRecyclerView(this@MyReservationListActivity, normalAdapter)
            // Throttled clicks on the list pass true to the load for the tab currently selected,
            // unlike the false used on tab switches and reloads.
            subscribe(throttleClicks(), this@MyReservationListActivity) {
                if (isNormalTabSelected()) {
                    presenter.loadNormalReservations(true)
                } else {
                    presenter.loadAbnormalReservations(true)
                }
            }
        }

        // This must come before showTabContent and any callback, because isNormalTabSelected reads
        // selectedIdx; for example initWithCanceledList true gives index 1, so abnormalAdapter is
        // attached first.
        my_reservation_tab_layout.selectedIdx = if (initWithCanceledList) 1 else 0
        showTabContent(my_reservation_tab_layout.selectedIdx)

        refundPaymentId = intent.getLongExtra("com.kakao.beauty.intent.extra.REFUND_PAYMENT_ID", -1L)
        // A refund is requested only when the launching intent carried a payment id other than
        // -1L.
        if (refundPaymentId != -1L) {
            presenter.requestRefund(refundPaymentId)
        }
    }

    // The last item's status colours the divider: OK gives purple_1 and any other status gives m7.
    // The divider's final visibility is then set at the end from whether the selected list is
    // empty.
    private fun updateStatusView(simple : ReservationSimple?) {
        if (simple != null) {
            v_line3.show()
            v_line3.setBackgroundColor(ContextCompat.getColor(this, if (simple.status == ReservationStatus.OK) R.color.purple_1 else R.color.m7))
        } else {
            v_line3.hide()
        }

        val message = if (isNormalTabSelected())
            resources.getString(R.string.no_normal_reservations)
        else
            resources.getString(R.string.no_abnormal_reservations)
        tv_no_reservations.text = message

        // This is judged on the selected tab's adapter; for example, zero normal items on tab 0
        // shows the message and image and hides the list and divider.
        val isShowingMessage = if (isNormalTabSelected()) normalAdapter.itemCount == 0 else abnormalAdapter.itemCount == 0

        tv_no_reservations.setVisible(isShowingMessage)
        iv_no_reservations.setVisible(isShowingMessage)
        rcv_reservations.setVisible(!isShowingMessage)
        v_line3.setVisible(!isShowingMessage)
    }

    private fun showTabContent(tabIdx : Int) {
        // The divider stays hidden until the next show callback runs updateStatusView for the new
        // list.
        v_line3.hide()
        // Indexes other than 0 and 1 keep the current adapter and load nothing.
        when (tabIdx) {
            0 -> {
                rcv_reservations.adapter = normalAdapter
                presenter.loadNormalReservations(false)
            }
            1 -> {
                rcv_reservations.adapter = abnormalAdapter
                presenter.loadAbnormalReservations(false)
            }
        }
    }

    private fun isNormalTabSelected() = my_reservation_tab_layout.selectedIdx == 0

    // ReservationListView impl

    override fun showNormalReservations(reservations: List<ReservationSimple>) {
        // Replaces the items, then refreshes the empty state; the append callbacks do not
        // recompute it.
        normalAdapter.setItems(reservations)
        updateStatusView(reservations.lastOrNull())
    }
    override fun appendNormalReservations(reservations: List<ReservationSimple>) {
        normalAdapter.appendItems(reservations)
    }
    override fun showAbnormalReservations(reservations: List<ReservationSimple>) {
        abnormalAdapter.setItems(reservations)
        updateStatusView(reservations.lastOrNull())
    }
    override fun appendAbnormalReservations(reservations: List<ReservationSimple>) {
        abnormalAdapter.appendItems(reservations)
    }

    override fun showReservationMessage(message: String, simple: ReservationSimple?) {
        // Tracking runs only when a reservation is given, with its category name lowercased.
        simple?.run {
            AnalyticsTracker.trackReservation(this@MyReservationListActivity,
                simple.id.toString(), simple.chargedPrice, simple.productId.toString(), simple.productName, simple.menuCategory.name.toLowerCase(),
                simple.shopId.toString(),  simple.shopName, simple.stylerId.toString(), simple.stylerNickName)
        }
        // Pressing OK reloads both lists so that either tab shows the changed reservation.
        DialogUtils.showMessage(this, message, onOK = {
            presenter.loadNormalReservations(false)
            presenter.loadAbnormalReservations(false)
        })
    }

    override fun openRefundWebView(refundInfo: RefundInfo) {
        i.a.a_2.b("RefundInfo: $refundInfo")
        // The refund URI is opened in CommonWebViewActivity with an empty second argument.
        val refundUri = refundInfo.createUri().toString()
        startActivity(CommonWebViewActivity.newIntent(this@MyReservationListActivity, refundUri, ""))
    }
}
