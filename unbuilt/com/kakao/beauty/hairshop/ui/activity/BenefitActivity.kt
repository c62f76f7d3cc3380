/*
 * Shows the user's monthly coupons and events as the BenefitView side of an injected
 * BenefitPresenter. onCreate wires the coupon list and a two-column event grid to their injected
 * adapters and gathers each section's views into grpCoupons and grpEvents. It hides both sections
 * and the empty view, then asks the presenter to load. The presenter answers through showCoupons,
 * showEvents or showEmptyState, which reveal a section only when it has items. Clicks on coupon
 * downloads, coupons and events are turned into analytics tracking, presenter calls or app-scheme
 * launches.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.kakao.beauty.hairshop.KakaoHairApp
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.DisplayCouponType
import com.kakao.beauty.hairshop.data.PeriodicEvent
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.hideAll
import com.kakao.beauty.hairshop.helper.setClicks
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.mvp.BenefitPresenter
import com.kakao.beauty.hairshop.mvp.BenefitView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.CouponAdapter
import com.kakao.beauty.hairshop.ui.adapter.EventAdapter
import com.kakao.beauty.hairshop.ui.custom.GridSpacingItemDecoration
import javax.inject.Inject

class BenefitActivity : BaseActivity(), BenefitView {
    override fun onClose() {
        // Only sets result code 2 for the caller; it does not finish the activity.
        setResult(2)
    }

    override fun showCoupons(items: List<DisplayCouponType>) {
        grpCoupons.setVisible(items.isNotEmpty())
        // The lower divider is tinted m8 when coupons exist and white otherwise, and it is also
        // part of grpCoupons, so it hides with that group when the list is empty.
        findViewById<View>(R.id.v_divider2).setBackgroundColor(ContextCompat.getColor(this, if (items.isNotEmpty()) R.color.m8 else R.color.white))
        benefitMonthCouponAdapter.items = items
    }

    override fun showEmptyState() {
        // Hides both sections whatever earlier show calls did, then reveals csl_empty.
        grpCoupons.setVisible(false)
        grpEvents.setVisible(false)
        val emptyView = findViewById<ConstraintLayout>(R.id.csl_empty)
        emptyView.setVisible(true)
    }

    override fun showEvents(items: List<PeriodicEvent>) {
        grpEvents.setVisible(items.isNotEmpty())
        benefitMonthEventAdapter.items = items
        // Passes the event list's emptiness to the coupon adapter and redraws it, so the coupon
        // list's rendering can change when events arrive after the coupons.
        benefitMonthCouponAdapter.isEmpty = items.isEmpty()
        benefitMonthCouponAdapter.notifyDataSetChanged()
    }

    @Inject
    lateinit var presenter                 : BenefitPresenter
    @Inject
    lateinit var benefitMonthCouponAdapter : CouponAdapter
    @Inject
    lateinit var benefitMonthEventAdapter  : EventAdapter
    /**
     * These are assigned in onCreate before presenter.load(), and the show callbacks touch them,
     * so a callback arriving before assignment would hit an uninitialized lateinit.
     */
    private lateinit var grpCoupons        : List<View>
    private lateinit var grpEvents         : List<View>

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, BenefitActivity::class.java)
    }

    override fun getScreen(): AnalyticsEvent.Screen = AnalyticsEvent.Screen.MY_BENEFIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit, true, true)

        findViewById<RecyclerView>(R.id.rcv_coupon_of_month)
                .also {
                    it.setupRecyclerView(this,
                            benefitMonthCouponAdapter,
                            nestedScrollingEnabled = false)
                }

        findViewById<RecyclerView>(R.id.rcv_event_of_month)
                .also {
                    it.setupRecyclerView(
                            this,
                            benefitMonthEventAdapter,
                            gridLayoutManager = GridLayoutManager(KakaoHairApp.instance, 2),
                            nestedScrollingEnabled = false
                    )
                }

        // Adds 16 dp spacing for a span count of 2, which has to match the two columns of the
        // GridLayoutManager above.
        findViewById<RecyclerView>(R.id.rcv_event_of_month)
                .addItemDecoration(GridSpacingItemDecoration(dpToPx(16), 2))

        grpCoupons = listOf(
                findViewById(R.id.tv_coupon_of_month_label),
                findViewById(R.id.v_divider),
                findViewById(R.id.rcv_coupon_of_month),
                findViewById(R.id.v_divider2)
        )

        // Sections start hidden, so nothing shows until the presenter reports data.
        grpCoupons.hideAll()

        grpEvents = listOf(
                findViewById(R.id.tv_event_of_month_label),
                findViewById(R.id.rcv_event_of_month)
        )

        grpEvents.hideAll()

        findViewById<ConstraintLayout>(R.id.csl_empty)
                .hide()

        // Runs only after the adapters and view groups are ready, since its results are delivered
        // through the show methods.
        presenter.load()

        benefitMonthCouponAdapter.downloadClicks()
                .setClicks(this) {
                    // Tracks the download with the coupon's type id, name and thumbnail before
                    // forwarding its redeem code to the presenter.
                    AnalyticsTracker.track(this, AnalyticsEvent.Click.MY_BENEFIT_COUPON_DOWNLOAD,
                            it.couponTypeId.toString(), AnalyticsEvent.ContentType.COUPON,
                            it.name, thumbnails = it.thumbnail)
                    presenter.onDownloadClick(it.redeemCode)
                }

        benefitMonthCouponAdapter.couponClicks()
                .setClicks(this) {
                    // A coupon tap sends only its couponTypeId and is not tracked.
                    presenter.onCouponClick(it.couponTypeId)
                }

        benefitMonthEventAdapter.eventClicks()
                .setClicks(this) {
                    AnalyticsTracker.track(this, AnalyticsEvent.Click.MY_BENEFIT_EVENT,
                            it.id.toString(), AnalyticsEvent.ContentType.EVENT,
                            it.description, appScheme = it.appScheme?.rawScheme ?: "",
                            thumbnails = it.thumbnail)
                    it.appScheme?.launch(this)
                }
    }
}
