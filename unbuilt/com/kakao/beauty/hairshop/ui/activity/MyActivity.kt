/*
 * Runs the user's personal page: a profile greeting, an optional campaign banner, a pager of
 * recent reservations, a coupon list, and buttons that open other screens. onCreate wires the
 * views and asks MyPresenter to load each section. The presenter answers through the MyView
 * callbacks, which fill the adapters and views. Two intent values, goToCouponPos and
 * pendingCouponCode, are read in onCreate and used up once by the first showMyCoupons. Screens
 * started for a result report back through onActivityResult, which reloads reservations or
 * coupons.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.e.a.RxPermissions
import com.kakao.beauty.hairshop.GlideApp
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.Campaign
import com.kakao.beauty.hairshop.data.ExclusiveCouponRuleResponse
import com.kakao.beauty.hairshop.data.RegisteredCoupon
import com.kakao.beauty.hairshop.data.ReservationSimple
import com.kakao.beauty.hairshop.event.EventCenter
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.addClickListener
import com.kakao.beauty.hairshop.helper.addClickListeners
import com.kakao.beauty.hairshop.helper.afterMeasured
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.dpToPxFloat
import com.kakao.beauty.hairshop.helper.isInMultiWindow
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.loadImageResource
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.showToast
import com.kakao.beauty.hairshop.helper.withLinearLayoutManager
import com.kakao.beauty.hairshop.mvp.MyPresenter
import com.kakao.beauty.hairshop.mvp.MyView
import com.kakao.beauty.hairshop.preference.AppPrefs
import com.kakao.beauty.hairshop.ui.PageStyle
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration
import com.kakao.beauty.hairshop.ui.adapter.MyCouponAdapter
import com.kakao.beauty.hairshop.ui.adapter.RecentReservationAdapter
import com.kakao.beauty.hairshop.ui.custom.dialog.RegisterCouponDialog
import com.kakao.beauty.hairshop.ui.dialog.CouponDialog
import com.kakao.beauty.hairshop.ui.dialog.CouponRuleDialog
import com.kakao.beauty.hairshop.ui.dialog.RatingDialog
import com.squareup.a.Phrase
import kotlinx.android.synthetic.main.activity_my.*
import java.util.Locale

class MyActivity : BaseActivity(), MyView {

  /**
   * Screen reported for this page when it is tracked.
   */
  override val screen: AnalyticsEvent.Screen
    get() = AnalyticsEvent.Screen.MY_HOME

  /**
   * When the intent flag FROM_MAIN_ACTIVITY is set, the main-screen style replaces the inherited
   * one.
   */
  override val pageStyle: PageStyle
    get() = if (fromMainActivity) PageStyle.fromMain() else super.pageStyle

  override val fallbackPageStyle: PageStyle
    get() = if (fromMainActivity) PageStyle.fromMain() else super.pageStyle

  /**
   * Read throughout onCreate and the callbacks, so it must be assigned before onCreate runs, or
   * Kotlin throws UninitializedPropertyAccessException.
   */
  lateinit var presenter: MyPresenter

  private lateinit var rxPermissions: RxPermissions

  /**
   * Like the presenter, both adapters are read in onCreate and must already hold a value by then.
   */
  lateinit var recentlyReservationAdapter: RecentReservationAdapter
  lateinit var myCouponAdapter: MyCouponAdapter
  lateinit var registerCouponDialog: RegisterCouponDialog

  /**
   * Read lazily from the intent on first access. When non-null, onCreate redeems this code instead
   * of loading coupons directly.
   */
  private val redeemCouponCode by lazy { intent.getStringExtra("com.kakao.beauty.intent.extra.REDEEM_COUPON_CODE") }

  /**
   * Code to prefill the registration dialog. It is set from the intent in onCreate and cleared
   * once showMyCoupons opens the dialog.
   */
  private var pendingCouponCode: String? = null

  private val fromMainActivity by lazy { intent.getBooleanExtra("com.kakao.beauty.intent.extra.FROM_MAIN_ACTIVITY", false) }

  /**
   * One-shot request to scroll to the coupon section. It is cleared after the first coupon list is
   * shown, so later reloads do not scroll again.
   */
  private var goToCouponPos: Boolean = false

  companion object {

    fun createIntent(context: Context,
                     redeemCouponCode: String? = null,
                     goToCouponPos: Boolean = false,
                     couponCode: String? = null,
                     fromMainActivity: Boolean = false): Intent {
      // Every extra is put even when it is null or false. Receivers read them back with false or
      // null defaults.
      return Intent(context, MyActivity::class.java)
          .putExtra("com.kakao.beauty.intent.extra.REDEEM_COUPON_CODE", redeemCouponCode)
          .putExtra("com.kakao.beauty.intent.extra.GO_TO_COUPON_POS", goToCouponPos)
          .putExtra("com.kakao.beauty.intent.extra.COUPON_CODE", couponCode)
          .putExtra("com.kakao.beauty.intent.extra.FROM_MAIN_ACTIVITY", fromMainActivity)
    }
  }

  /**
   * The empty-state views show only when the adapter has no items. The pager needs at least one
   * item and the page indicator at least two. For example, one reservation shows the pager, hides
   * the indicator and hides the empty state.
   */
  private fun refreshRecentReservationsVisibility() {
    listOf<View>(v_recently_reservation,
        tv_message_no_recently_reservations, iv_no_recently_reservations)
        .map { it.setVisible(recentlyReservationAdapter.itemCount <= 0) }

    vp_recently_reservations.setVisible(recentlyReservationAdapter.itemCount >= 1)
    pi_recently_reservations.setVisible(recentlyReservationAdapter.itemCount >= 2)
  }

  private fun promptAppRating() {
    // The flag is written inside the lambda passed to RatingDialog.show, so it only becomes true
    // once that lambda runs.
    if (AppPrefs.isRatingPrompted()) return

    RatingDialog.show(this) {
      AppPrefs.setRatingPrompted(true)

      // Builds a market URI from this app's package name and opens it with ACTION_VIEW.
      val url = String.format(Locale.US, "market://details?id=%s", packageName)
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
  }

  override fun showCampaign(campaign: Campaign) {
    iv_my_campaign_banner.show()
    GlideApp.with(this).load(campaign.imageUrl).into(iv_my_campaign_banner)
    iv_my_campaign_banner.addClickListener { EventCenter.publisher().publish(campaign) }

    // Once the banner is visible, the reservation block's top margin drops to 0. The params must
    // be assigned back to the view for the new margin to take effect.
    val params = cl_reservation.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = 0
    cl_reservation.layoutParams = params

    // An impression is tracked each time a campaign is shown.
    AnalyticsTracker.trackCampaign(campaign, AnalyticsEvent.CampaignType.IMPRESSIONS)
  }

  override fun showExclusiveCouponRule(couponRule: ExclusiveCouponRuleResponse) {
    // Tapping a shop in the rule dialog opens that shop. Tapping a menu item opens that shop's
    // product page.
    CouponRuleDialog.show(this, couponRule,
        onShopClick = {
          ShopActivity
              .createIntent(this@MyActivity, it.shopId, AnalyticsEvent.Screen.MY_HOME)
              .also { startActivity(it) }
        },
        onMenuClick = {
          ShopMenuActivity.createIntent(this@MyActivity, it.shopId, it.productId)
              .also { startActivity(it) }
        })
  }

  override fun showRegisteredCoupon(coupon: RegisteredCoupon?) {
    // A null coupon skips the dialog, but the coupon list is still reloaded below.
    coupon?.let {
      CouponDialog.show(this, it.discountAmount, null, it.name, it.endDateTimeOfValidity)
    }

    presenter.loadCoupons()
  }

  /**
   * Prefills the code and sends the user's submission to the presenter. The presenter's answer
   * arrives in onCouponRegistered.
   */
  fun registerCoupon(coupon: String) {
    registerCouponDialog.setCouponCode(coupon)
    registerCouponDialog.setOnRegisterListener { presenter.registerCoupon(it) }
    registerCouponDialog.show()
  }

  override fun showReservationMessage(message: String, simple: ReservationSimple?) {
    // Tracking is sent only when reservation details are present. The menu category name is
    // lowercased with the default locale.
    simple?.run {
      AnalyticsTracker.trackReservation(this@MyActivity, id.toString(), chargedPrice,
          productId.toString(), productName,
          menuCategory.name.toLowerCase(), shopId.toString(), shopName,
          stylerId.toString(), stylerNickName)
    }

    // Recent reservations reload only after the alert is dismissed.
    DialogUtils.showAlert(this, message, onDismiss = { presenter.loadRecentReservations() })
  }

  override fun showProfile(nickname: String, email: String, thumbnail: String) {
    // An empty thumbnail URL falls back to the bundled placeholder image.
    if (thumbnail.isNotEmpty())
      iv_profile.loadImage(thumbnail)
    else
      iv_profile.loadImageResource(R.drawable.ic_user_none)

    val content = Phrase.from(this, R.string.my_welcome_message)
        .put("nickname", nickname).format()
    tv_welcome.text = SpannableStringBuilder(content).apply {
      // Only the first occurrence of the nickname is made bold. For example, with "Kim" in "Hello
      // Kim", start is 6 and the span covers 6 to 9.
      val start = content.toString().indexOf(nickname)
      // An empty nickname is skipped: indexOf("") returns 0, and a zero-length
      // SPAN_EXCLUSIVE_EXCLUSIVE span throws.
      if (start >= 0 && nickname.isNotEmpty())
        setSpan(StyleSpan(Typeface.BOLD), start, start + nickname.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
  }

  override fun showRecentReservations(reservations: List<ReservationSimple>) {
    recentlyReservationAdapter.setReservations(reservations)
    // Visibility depends on the adapter count, so it must be refreshed after the data is set.
    refreshRecentReservationsVisibility()
  }

  override fun onCouponRegistered(success: Boolean) {
    // On failure the dialog stays open and shows its error, so the user can retry the code.
    if (success) {
      registerCouponDialog.dismiss()
      presenter.loadCoupons()
    } else {
      registerCouponDialog.showError()
    }
  }

  override fun showMyCoupons(coupons: List<RegisteredCoupon>) {
    myCouponAdapter.setCoupons(coupons)

    if (goToCouponPos) {
      // The section's y is only valid after layout, so the scroll waits until the view is
      // measured.
      cl_my_coupon.afterMeasured {
        nsv_content.scrollTo(0, it.y.toInt())
      }

      goToCouponPos = false
    }

    // The prefilled registration dialog opens only after coupons have loaded. Clearing the code
    // keeps later reloads from opening it again.
    pendingCouponCode?.let {
      registerCoupon(it)
      pendingCouponCode = null
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // These request codes reload reservations whatever the result code is. 5120 is the code
      // onCreate uses when it opens the reservation list.
      4096, 4352, 5120 -> presenter.loadRecentReservations()
      4608 -> {
        if (resultCode == 7) {
          presenter.loadRecentReservations()

          // A high review score leads to the store rating prompt.
          val newRating = data?.getFloatExtra("com.kakao.beauty.intent.extra.REVIEW_POINT", 1.0f) ?: 1.0f
          if (newRating >= 4.0f) promptAppRating()
        }
      }
      4864 -> {
        // Reservations reload only for result code 4 here. Any other result leaves the list as it
        // is.
        if (resultCode == 4) presenter.loadRecentReservations()
      }
      // Benefit screen
      49 -> if (resultCode == 2) presenter.loadCoupons()
      // Coupon scan
      1 -> presenter.loadCoupons()
      else -> {
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The layout must be set before any synthetic view property below is touched.
    createActivityLayout(R.layout.activity_my, useLogoForHomeAsUp = false)

    rxPermissions = RxPermissions(this)

    setSupportActionBar(my_toolbar)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }

    registerCouponDialog = RegisterCouponDialog(this)

    my_toolbar.setNavigationIcon(R.drawable.ic_back_black)

    ViewCompat.setElevation(my_toolbar, dpToPxFloat(1))

    // Both values must be read before the presenter loads coupons, so that showMyCoupons sees
    // them.
    goToCouponPos = intent.getBooleanExtra("com.kakao.beauty.intent.extra.GO_TO_COUPON_POS", false)
    pendingCouponCode = intent.getStringExtra("com.kakao.beauty.intent.extra.COUPON_CODE")

    // A coupon with an app link launches that link. Any other coupon is handled by the presenter.
    myCouponAdapter.itemClicks().subscribe {
      if (it.appLink != null)
        it.appLink.launch(this)
      else
        presenter.onCouponClick(it)
    }

    cl_account.addClickListener {
      AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, cl_account.contentDescription.toString())
      startActivity(MyProfileActivity.createIntent(this)) }

    iv_setting.addClickListener {
      AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, iv_setting.contentDescription.toString())
      startActivity(SettingActivity.createIntent(this)) }

    // The label and the icon share one handler. The reservation list opens for result 5120, so
    // returning from it reloads reservations.
    listOf(tv_reservation, iv_reservation).addClickListeners { _, _ ->
      AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, iv_reservation.contentDescription.toString())
      startActivityForResult(
          MyReservationListActivity.createIntent(this),
          5120)
    }
    listOf(tv_favorite, iv_favorite).addClickListeners { _, _ ->
      AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, iv_favorite.contentDescription.toString())
      startActivity(MyFavoriteActivity.createIntent(this)) }
    listOf(tv_benefit, iv_benefit).addClickListeners { _, _ ->
      AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, iv_benefit.contentDescription.toString())
      // Opened for result 49. onActivityResult reloads coupons only when the result code is 2.
      startActivityForResult(BenefitActivity.createIntent(this), 49)
    }

    vp_recently_reservations.adapter = recentlyReservationAdapter
    vp_recently_reservations.pageMargin = dpToPx(8)

    // Initialize list view.
    val divider = ContextCompat.getDrawable(this, R.drawable.divider_my_coupon)!!
    val dividerHPadding = dpToPx(16)
    val dividerVPadding = dpToPx(16)
    // The coupon list hides the last divider. addDivider is false, and this custom
    // DividerDecoration is added instead.
    DividerDecoration(divider, dividerHPadding, dividerVPadding)
        .also { it.setShowLastDivider(false) }
        .run {
          rcv_my_coupon.withLinearLayoutManager(this@MyActivity, myCouponAdapter,
              addDivider = false)
          rcv_my_coupon.addItemDecoration(this)
        }

    presenter.loadProfile()

    presenter.loadCampaign()
    presenter.loadRecentReservations()
    // With a redeem code, direct coupon loading is skipped here. In this class,
    // showRegisteredCoupon is the path that reloads coupons afterwards.
    redeemCouponCode?.let { presenter.redeemCoupon(it) }
    if (redeemCouponCode == null) {
      presenter.loadCoupons()
    }

    sb_register_coupon.addClickListener {
      // In multi-window mode only a toast appears. Permissions are not requested and no click is
      // tracked.
      if (isInMultiWindow(this)) {
        showToast(R.string.message_feature_not_supported_in_multi_window)
      } else {
        rxPermissions.f(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
              when {
                // With permission granted, the scan screen opens for result 1. A rationale case
                // opens manual registration with no prefilled code. Otherwise a permission dialog
                // appears first, and its callback opens manual registration.
                permission.granted -> startActivityForResult(CouponScanActivity.createIntent(this), 1)
                permission.shouldShowRequestPermissionRationale ->
                  registerCouponDialog.run {
                    setOnRegisterListener { presenter.registerCoupon(it) }
                    show()
                  }
                else ->
                  DialogUtils.showPermissionDialog(this, 17) {
                    registerCouponDialog.run {
                      setOnRegisterListener { presenter.registerCoupon(it) }
                      show()
                    }
                  }
              }
            }

        // The click is tracked right after subscribing, whichever branch the permission result
        // later takes.
        AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MY_BUTTONS, sb_register_coupon.contentDescription.toString())
      }
    }

    // Sets the reservation views from the adapter's current count before any
    // showRecentReservations call arrives.
    refreshRecentReservationsVisibility()

    footer.setUp(false)
  }
}
