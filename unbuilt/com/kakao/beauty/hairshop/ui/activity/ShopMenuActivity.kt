/*
 * Shows one shop menu item: onCreate reads the shop, product and styler ids from the launching
 * Intent, hands them to the injected presenter and asks it to load the product and its reviews.
 * The presenter answers through the ShopMenuView callbacks, and these bind the header, prices,
 * coupon, like and share controls and feed the two adapters. A single RecyclerView switches
 * between the info adapter and the review adapter when a tab is clicked, and more reviews are
 * requested only while the review adapter is attached. productDetail keeps the last bound product
 * for analytics, and reservationButtonVisible keeps the reservation button's slide animation in
 * step with scroll direction.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.jakewharton.rxbinding2.support.design.widget.RxAppBarLayout
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Param
import com.kakao.beauty.hairshop.data.IssuedCouponResponse
import com.kakao.beauty.hairshop.data.Review
import com.kakao.beauty.hairshop.data.ShopProductDetail
import com.kakao.beauty.hairshop.helper.ScrollDirection
import com.kakao.beauty.hairshop.helper.ShareHelper
import com.kakao.beauty.hairshop.helper.formatName
import com.kakao.beauty.hairshop.helper.formatPrice
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.layouts
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.runDelayed
import com.kakao.beauty.hairshop.helper.setOnThrottledClick
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.showToast
import com.kakao.beauty.hairshop.helper.toDeltas
import com.kakao.beauty.hairshop.helper.toDirection
import com.kakao.beauty.hairshop.mvp.ShopMenuPresenter
import com.kakao.beauty.hairshop.mvp.ShopMenuView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.ReviewAdapter
import com.kakao.beauty.hairshop.ui.adapter.ShopMenuInfoAdapter
import com.kakao.beauty.hairshop.ui.dialog.CouponDialog
import com.kakao.beauty.hairshop.ui.dialog.LengthOptionDialog
import com.squareup.phrase.Phrase
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_shop_menu.*
import javax.inject.Inject

/**
 * Acts as the ShopMenuView for ShopMenuPresenter, so the presenter's results arrive here as method
 * calls, on views that setUpViews has already wired.
 */
class ShopMenuActivity : BaseActivity(), ShopMenuView {

    /**
     * Its shopId, productId and stylerId must be set before loadProduct and loadReviews are
     * called, which onCreate does in that order.
     */
    @Inject lateinit var presenter: ShopMenuPresenter

    /**
     * Holds at most the single bound product, set in showProductDetail, and is the adapter
     * attached first.
     */
    @Inject lateinit var shopMenuInfoAdapter: ShopMenuInfoAdapter

    /**
     * Attached to rcv_product only after the review tab is clicked, and that attachment is what
     * lets paging requests through in setUpViews.
     */
    @Inject lateinit var shopMenuReviewAdapter: ReviewAdapter

    /**
     * Used as the translation distance, so hiding moves the button down by its own height.
     */
    private val btnReservationHeight by lazy { resources.getDimensionPixelOffset(R.dimen.primary_button_height) }

    /**
     * Falls back to -1 when the extra is absent; stylerId and productId below use the same
     * fallback.
     */
    private val shopId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1) }

    private val stylerId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.STYLER_ID", -1) }

    private val productId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.PRODUCT_ID", -1) }

    /**
     * The nullable cast turns a missing extra into null and passes it on unchanged to
     * ReservationActivity.
     */
    private val styleIdRef by lazy { intent.getSerializableExtra("com.kakao.beauty.intent.extra.STYLER_ID_REF") as StylerIdRef? }

    /**
     * Non-null only when the caller supplied a preview image URL, which is the case that sets up
     * the shared element transition and changes onBackPressed.
     */
    private var previousImageUrl: String? = null

    /**
     * Lets hideReservationButton and showReservationButton ignore repeated scroll events in the
     * same direction instead of restarting the animation.
     */
    private var reservationButtonVisible = true

    /**
     * Stays null until the first showProductDetail; until then trackProductView does nothing, and
     * tab-click analytics send the string "null" for ids, because calling toString on a null
     * receiver gives "null".
     */
    private var productDetail: ShopProductDetail? = null

    private val screen: AnalyticsEvent.Screen
        get() = AnalyticsEvent.Screen.SHOP_MENU

    private enum class Tab {
        INFORMATION, REVIEW;
    }

    /**
     * Only one tab is marked selected, bold and underlined by its indicator at a time; the adapter
     * swap itself is done by the click handlers.
     */
    private fun selectTab(tab: Tab) {
        when (tab) {
            Tab.INFORMATION -> {
                //information
                tv_tab_information.isSelected = true
                tv_tab_information.typeface = Typeface.DEFAULT_BOLD
                v_information_indicator.show()

                // review
                tv_tab_review.isSelected = false
                tv_tab_review.typeface = Typeface.DEFAULT
                // Rebuilding the text from its plain string drops the colour span that the REVIEW
                // branch may have added.
                tv_tab_review.text = SpannableString(tv_tab_review.text.toString())
                v_review_indicator.hide()
            }
            Tab.REVIEW -> {
                //information
                tv_tab_information.isSelected = false
                tv_tab_information.typeface = Typeface.DEFAULT
                v_information_indicator.hide()

                // review
                tv_tab_review.isSelected = true
                tv_tab_review.typeface = Typeface.DEFAULT_BOLD
                // Colours whatever follows the review label, such as the count set by
                // showReviewCount. With the label at index 0, a label length of 6 and a tab text
                // of 9 characters, the span covers indices 6 to 9. If the label isn't found, or
                // nothing follows it, the text stays uncoloured.
                val reviewString = tv_tab_review.text.toString()
                val targetText = getString(R.string.review)
                val decimalPointIndex = reviewString.indexOf(targetText)
                if (decimalPointIndex != -1 && targetText.length < reviewString.length) {
                    val ssb = SpannableString(reviewString)
                    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple_1)), decimalPointIndex + targetText.length, reviewString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv_tab_review.text = ssb
                }
                v_review_indicator.show()
            }
        }
    }

    /**
     * Seeds the like control from the server state; a toggle calls the presenter, which reports
     * back through updateFavorite.
     */
    private fun bindLikeMenu(shopProductDetail: ShopProductDetail) {
        menu_like.updateState(shopProductDetail.favorite, shopProductDetail.favoriteCount)
        menu_like.onClickLike = { if (it) presenter.like(shopProductDetail) else presenter.unlike(shopProductDetail) }
    }

    private fun bindProductDetail(detail: ShopProductDetail) {
        productDetail = detail
        // The full image load is deferred by 500 ms, and until then only what onCreate loaded into
        // iv_menu_image from the preview URL can be seen.
        if (detail.originalImageUrl.isNotEmpty()) {
            iv_original_menu_image.show()
            runDelayed(500) {
                iv_original_menu_image.loadImage(detail.originalImageUrl)
            }
        } else {
            iv_menu_image.hide()
            iv_original_menu_image.hide()
        }

        tv_shop_name.text = detail.shopFullName
        tv_shop_name.setOnThrottledClick {
            AnalyticsTracker.track(this,
                    AnalyticsEvent.Click.MENU_SHOP_LINK,
                    contentId = detail.shopId.toString(),
                    contentType = AnalyticsEvent.ContentType.SHOP,
                    contentName = detail.shopFullName)
            // Passes this screen as the source screen of the shop page.
            startActivity(ShopActivity.createIntent(this, detail.shopId, screen))
        }

        tv_menu_name.text = formatName(detail.name)

        // product info
        tv_sale_price.text = formatPrice(detail.salesPrice)
        // The struck-through normal price and the discount rate are only touched when the normal
        // price is higher. For a normal price of 30000 and a sale price of 24000, both prices
        // show, with 30000 struck through.
        if (detail.normalPrice > detail.salesPrice) {
            tv_normal_price.show()
            tv_normal_price.text = formatPrice(detail.normalPrice)
            tv_normal_price.paintFlags = tv_normal_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if (detail.discountRate > 0) {
                tv_discount_rate.show()
                tv_discount_rate.text = detail.discountRate()
            } else {
                tv_discount_rate.hide()
            }
        }

        // The card payment note is shown only for a non-null, non-empty text.
        if (!detail.creditCardEvent.isNullOrEmpty()) {
            tv_pay_desc.show()
            tv_pay_desc.text = detail.creditCardEvent
        }
        ll_coupon.setVisible(detail.hasCoupon())
        val exclusiveBeautyCoupon = detail.exclusiveCoupon
        val exclusiveShopCoupon = detail.exclusiveShopCoupon
        // A beauty coupon wins over a shop coupon; with neither, tv_coupon gets no text or click
        // handler here.
        when {
            exclusiveBeautyCoupon != null ->
                tv_coupon.run {
                    text = exclusiveBeautyCoupon.displayText
                    setOnThrottledClick {
                        AnalyticsTracker.track(this@ShopMenuActivity,
                                AnalyticsEvent.Click.MENU_COUPON,
                                contentId = exclusiveBeautyCoupon.id.toString(),
                                contentType = AnalyticsEvent.ContentType.COUPON,
                                contentName = exclusiveBeautyCoupon.displayText
                        )
                        // The shop name is passed through so that showIssuedCoupon can display it
                        // in the dialog.
                        presenter.issueCoupon(exclusiveBeautyCoupon.id, detail.shopFullName)
                    }
                }
            exclusiveShopCoupon != null ->
                tv_coupon.run {
                    text = exclusiveShopCoupon.displayText

                    setOnThrottledClick {
                        AnalyticsTracker.track(this@ShopMenuActivity,
                                AnalyticsEvent.Click.MENU_COUPON,
                                contentId = exclusiveShopCoupon.couponTypeId.toString(),
                                contentType = AnalyticsEvent.ContentType.COUPON,
                                contentName = exclusiveShopCoupon.displayText,
                                shopId = detail.shopId.toString(),
                                shopName = detail.shopFullName
                        )
                        presenter.issueShopCoupon(exclusiveShopCoupon.couponTypeId, detail.shopFullName)
                    }
                }
        }
        bt_reservation.setOnThrottledClick {
            // The style id is read from the Intent at click time rather than held in a field; it
            // is -1 when absent.
            val styleId = intent.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1)

            AnalyticsTracker.track(this,
                    AnalyticsEvent.Click.MENU_RESERVATION,
                    contentId = detail.id.toString(),
                    contentType = AnalyticsEvent.ContentType.MENU,
                    contentName = detail.name,
                    contentImageUrl = detail.originalImageUrl)

            // With length options, the reservation starts only after the user picks one in the
            // dialog, whose id is passed on; otherwise the option id is null.
            val lengthOptions = detail.lengthOptions
            if (!lengthOptions.isNullOrEmpty()) {
                LengthOptionDialog.show(this@ShopMenuActivity, lengthOptions) {
                    startActivity(ReservationActivity.createIntent(this@ShopMenuActivity, detail.id, it.id, styleId, stylerId, styleIdRef))
                }
            } else {
                startActivity(ReservationActivity.createIntent(this@ShopMenuActivity, detail.id, null, styleId, stylerId, styleIdRef))
            }
        }
        menu_share.setOnThrottledClick {
            AnalyticsTracker.trackShare(this@ShopMenuActivity,
                    AnalyticsEvent.Click.MENU_SHARE,
                    contentId = detail.id.toString(),
                    contentType = AnalyticsEvent.ContentType.MENU,
                    contentName = detail.name,
                    shopId = detail.shopId.toString(),
                    shopName = detail.shopFullName,
                    contentImageUrl = detail.originalImageUrl)

            ShareHelper.share(this@ShopMenuActivity,
                    detail.name,
                    detail.id,
                    detail.shopFullName,
                    detail.discountRate,
                    detail.originalImageUrl,
                    detail.salesPrice, detail.normalPrice, detail.shopId)
        }

        // Sent on every bind, alongside the screen event from trackProductView that follows.
        AnalyticsTracker.trackProductView(this@ShopMenuActivity,
                contentId = detail.id.toString(),
                contentName = detail.name,
                contentCategory = detail.productCategory.toString(),
                contentPrice = detail.salesPrice,
                shopId = detail.shopId.toString(),
                shopName = detail.shopFullName,
                contentImageUrl = detail.originalImageUrl,
                dimens = hashMapOf(
                        Param.FAVORITE_COUNT.toString() to detail.favoriteCount,
                        Param.REVIEW_COUNT.toString() to detail.reviewCount,
                        Param.TIME_SALE.toString() to detail.hasTimeSale,
                        Param.OFFER_COUPONS.toString() to detail.hasCoupon(),
                        Param.OFFER_GIFTS.toString() to (detail.periodicEventInProduct != null)
                )
        )

        // trackScreen
        trackProductView()
    }

    /**
     * The short 100 ms slide runs only on the first hide after a show.
     */
    private fun hideReservationButton() {
        if (reservationButtonVisible) {
            bt_reservation.animate().translationY(btnReservationHeight.toFloat()).setDuration(100).start()
            reservationButtonVisible = false
        }
    }

    /**
     * Slides back to the resting position with the default animation duration.
     */
    private fun showReservationButton() {
        if (!reservationButtonVisible) {
            bt_reservation.animate().translationY(0f).start()
            reservationButtonVisible = true
        }
    }

    /**
     * Called from onResume and after each bind, so a resume before the product has loaded sends
     * nothing and the first bind makes up for it.
     */
    private fun trackProductView() {
        if (productDetail != null) {
            // MENU_TAGS strips every space from tagText and splits it on commas, so "perm, cut"
            // becomes ["perm", "cut"].
            AnalyticsTracker.trackScreen(this@ShopMenuActivity,
                    activity = this@ShopMenuActivity,
                    screen = screen,
                    contentId = productDetail!!.id.toString(),
                    contentType = AnalyticsEvent.ContentType.MENU,
                    contentName = productDetail!!.name,
                    contentCategory = productDetail!!.productCategory.toString(),
                    shopId = productDetail!!.shopId.toString(),
                    shopName = productDetail!!.shopFullName,
                    contentImageUrl = productDetail!!.originalImageUrl,
                    dimens = hashMapOf(
                            Param.FAVORITE_COUNT.toString() to productDetail!!.favoriteCount,
                            Param.REVIEW_COUNT.toString() to productDetail!!.reviewCount,
                            Param.TIME_SALE.toString() to productDetail!!.hasTimeSale,
                            Param.OFFER_COUPONS.toString() to productDetail!!.hasCoupon(),
                            Param.OFFER_GIFTS.toString() to (productDetail!!.periodicEventInProduct != null),
                            Param.MENU_TAGS.toString() to productDetail!!.tagText.replace(" ", "").split(","),
                            Param.GENDER.toString() to productDetail!!.genderText
                    )
            )
        }
    }

    /**
     * The like control and header are bound first, and the product is then given to the info
     * adapter as a one-item list.
     */
    override fun showProductDetail(shopProductDetail: ShopProductDetail) {
        bindLikeMenu(shopProductDetail)
        bindProductDetail(shopProductDetail)

        shopMenuInfoAdapter.items = listOf(shopProductDetail)
        // update shop id
        shopMenuReviewAdapter.setShopId(shopProductDetail.shopId)
    }

    /**
     * Any presenter error closes the screen after the toast.
     */
    override fun showError(message: String) {
        showToast(message)
        finish()
    }

    /**
     * The review tab gets its click handler from this class only once reviews have arrived, so
     * before the first showReviews call a click on it does nothing here.
     */
    override fun showReviews(reviews: List<Review>) {
        shopMenuReviewAdapter.setReviews(reviews)
        tv_tab_review.setOnThrottledClick {
            AnalyticsTracker.track(this,
                    AnalyticsEvent.Click.MENU_REVIEW,
                    contentId = productDetail?.id.toString(),
                    contentName = productDetail?.name ?: "",
                    contentType = AnalyticsEvent.ContentType.MENU,
                    shopId = productDetail?.shopId.toString(),
                    shopName = productDetail?.shopFullName ?: ""
            )
            selectTab(Tab.REVIEW)
            appbar.setExpanded(false)
            rcv_product.adapter = shopMenuReviewAdapter
            // The empty-state view is driven by the adapter's count at click time, so a review
            // list that is empty when the tab is clicked shows it.
            cl_empty_reviews.setVisible(shopMenuReviewAdapter.itemCount == 0)
            shopMenuReviewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The count shown is adjusted by one locally instead of being reloaded; like analytics are
     * sent only when a favorite is added.
     */
    override fun updateFavorite(isFavorite: Boolean, shopProductDetail: ShopProductDetail) {
        menu_like.active = isFavorite
        if (isFavorite) {
            menu_like.count++
            AnalyticsTracker.trackProductLike(this,
                    contentId = shopProductDetail.id.toString(),
                    contentName = shopProductDetail.name,
                    contentCategory = shopProductDetail.productCategory.toString(),
                    contentPrice = shopProductDetail.salesPrice,
                    shopId = shopProductDetail.shopId.toString(),
                    shopName = shopProductDetail.shopFullName)
            AnalyticsTracker.trackFavorite(this,
                    AnalyticsEvent.Click.MENU_FAVORITE,
                    contentId = shopProductDetail.id.toString(),
                    contentType = AnalyticsEvent.ContentType.MENU,
                    contentName = shopProductDetail.name,
                    shopId = shopProductDetail.shopId.toString(),
                    shopName = shopProductDetail.shopFullName,
                    contentImageUrl = shopProductDetail.originalImageUrl
            )
        } else {
            menu_like.count--
        }
    }

    override fun showReviewCount(count: Int) {
        // Replaces the tab text with plain formatted text, so a colour span applied earlier by
        // selectTab is lost until the review tab is selected again.
        tv_tab_review.text = Phrase.from(this, R.string.review_count)
                .put("count", count)
                .format()
    }

    override fun appendReviews(reviews: List<Review>) {
        shopMenuReviewAdapter.appendReviews(reviews)
    }

    override fun onHomeClicked() {
        AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.MENU_HOME)
    }

    /**
     * On Lollipop and later, when the screen was opened with a preview, the full-size image is
     * hidden before going back, so only iv_menu_image, which carries the transition name, is
     * visible for the return.
     */
    override fun onBackPressed() {
        if (previousImageUrl != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_original_menu_image.hide()
        }
        super.onBackPressed()
    }

    override fun showIssuedCoupon(coupon: IssuedCouponResponse, shopName: String) {
        CouponDialog.show(this, coupon.discountAmount, shopName, coupon.couponName, coupon.expiredDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setUpViews, which touches its synthetic views.
        setLayout(R.layout.activity_shop_menu, hideActionBar = true, hasHome = true)
        setToolbarTitle("")
        setUpViews()

        // Only a non-null URL enables the transition. The name is the prefix plus the product id,
        // for example "ShopMenu42" for product 42, and it has to match the name used on the
        // previous screen.
        previousImageUrl = intent.getStringExtra("com.kakao.beauty.intent.extra.PREVIOUS_IMAGE_URL")
        if (previousImageUrl != null) {
            // Shared Element Transition
            ViewCompat.setTransitionName(iv_menu_image, transitionNamePrefix + productId)
            iv_menu_image.show()
            iv_original_menu_image.show()
            iv_menu_image.loadImage(previousImageUrl)
        }

        // The ids must be assigned before the load calls below, which use them.
        presenter.shopId = shopId
        presenter.productId = productId
        presenter.stylerId = stylerId

        presenter.loadProduct()
        presenter.loadReviews()

        menu_like.show()
        menu_share.show()
        menu_home.show()
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the screen event each time the screen comes back into view, once a product is
        // bound.
        trackProductView()
    }

    override fun onStart() {
        super.onStart()
        handleStart()
    }

    private fun setUpViews() {
        // The info adapter is attached first, matching the INFORMATION tab selected below.
        rcv_product.setupRecyclerView(this, shopMenuInfoAdapter)

        // Mirrors the review tab handler, but always hides the empty-reviews view.
        tv_tab_information.setOnThrottledClick {
            AnalyticsTracker.track(this,
                    AnalyticsEvent.Click.MENU_INFO,
                    contentId = productDetail?.id.toString(),
                    contentName = productDetail?.name ?: "",
                    contentType = AnalyticsEvent.ContentType.MENU,
                    shopId = productDetail?.shopId.toString(),
                    shopName = productDetail?.shopFullName ?: ""
            )
            selectTab(Tab.INFORMATION)
            appbar.setExpanded(false)
            rcv_product.adapter = shopMenuInfoAdapter
            cl_empty_reviews.hide()
            shopMenuInfoAdapter.notifyDataSetChanged()
        }

        // Layout passes trigger paging only while the review adapter is attached, so passes on the
        // info tab request nothing.
        rcv_product.layouts().filter {
            rcv_product.adapter is ReviewAdapter
        }.subscribe { presenter.loadMoreReviews() }

        selectTab(Tab.INFORMATION)

        // Positions emitted by the info adapter are scrolled to with offset 0, which puts that row
        // at the top.
        shopMenuInfoAdapter.scrollPositions().subscribe {
            (rcv_product.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
        }

        // App bar offset deltas and list scroll deltas are merged into one direction stream:
        // scrolling up hides the reservation button and scrolling down shows it.
        disposables.add(
                Observable.merge(
                        RxAppBarLayout.offsetChanges(appbar).toDeltas().toDirection(),
                        RxRecyclerView.scrollEvents(rcv_product).map { it.dy() }.toDirection())
                        .subscribe {
                            when (it) {
                                ScrollDirection.UP -> hideReservationButton()
                                ScrollDirection.DOWN -> showReservationButton()
                            }
                        })
    }

    companion object {

        /**
         * The defaults -1 and null match the fallbacks read by the lazy fields and in the
         * reservation click, and a null prevMenuImageUrl skips the shared element transition.
         */
        fun createIntent(context: Context, shopId: Long, productId: Long, styleId: Long = -1L, stylerId: Long = -1L, prevMenuImageUrl: String? = null, stylerIdRef: StylerIdRef? = null): Intent =
            Intent(context, ShopMenuActivity::class.java)
                    .putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId)
                    .putExtra("com.kakao.beauty.intent.extra.PRODUCT_ID", productId)
                    .putExtra("com.kakao.beauty.intent.extra.STYLE_ID", styleId)
                    .putExtra("com.kakao.beauty.intent.extra.STYLER_ID", stylerId)
                    .putExtra("com.kakao.beauty.intent.extra.STYLER_ID_REF", stylerIdRef)
                    .putExtra("com.kakao.beauty.intent.extra.PREVIOUS_IMAGE_URL", prevMenuImageUrl)

        /**
         * Returns the same text as the transition name prefix.
         */
        val logTag: String
            get() = ShopMenuActivity.transitionNamePrefix

        private val transitionNamePrefix = "ShopMenu"
    }
}
