/*
 * Displays one hair shop screen as the view half of a presenter pair. onCreate wires the menu
 * list, the tabs and the scroll listeners, then asks ShopPresenter to load the shop and the store
 * whose ids arrive as intent extras, and the presenter pushes its results back through the
 * ShopView callbacks. showShop fills the header, badges, review stats and info icons, and stores
 * the shop so onResume can resend the screen-view event. showProductCategories fills the menu tabs
 * and list and builds the share payload, while showCoupon, showStylePhotos and updateFavoriteState
 * each update their own section. Most taps send an AnalyticsTracker event before they act.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.CouponType
import com.kakao.beauty.hairshop.data.IssuedCouponResponse
import com.kakao.beauty.hairshop.data.Shop
import com.kakao.beauty.hairshop.data.ShopProductCategory
import com.kakao.beauty.hairshop.data.LanveMex
import com.kakao.beauty.hairshop.helper.AppInstallChecker
import com.kakao.beauty.hairshop.helper.ShareHelper
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.formatCount
import com.kakao.beauty.hairshop.helper.formatName
import com.kakao.beauty.hairshop.helper.formatPrice
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.isVisible
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.setClickListener
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.subscribe
import com.kakao.beauty.hairshop.helper.truncate
import com.kakao.beauty.hairshop.helper.underline
import com.kakao.beauty.hairshop.mvp.ShopPresenter
import com.kakao.beauty.hairshop.mvp.ShopView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration
import com.kakao.beauty.hairshop.ui.adapter.MenuAdapter
import com.kakao.beauty.hairshop.ui.custom.TabLabel
import com.kakao.beauty.hairshop.ui.dialog.CouponDialog
import com.kakao.beauty.hairshop.ui.dialog.ShareDialog
import com.kakao.beauty.hairshop.ui.dialog.ShopNoticeDialog
import com.squareup.phrase.Phrase
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_shop.*

class ShopActivity : BaseActivity(), ShopView {

    // Both lateinit properties are assigned outside this class and must be set before onCreate
    // reaches setupViews and the presenter calls, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: ShopPresenter
    lateinit var shopProductsAdapter: MenuAdapter

    // Holds the four fixed thumbnail views in display order; showStylePhotos indexes into it, so
    // setupViews must build it before any photos arrive.
    private lateinit var ivStyleThumbnails: List<ImageView>

    // Read from the launching intent on first use, which happens in showShop; both companion
    // factories store an empty string here when no screen is given.
    private val previousScreenName: String? by lazy {
        intent.getStringExtra("com.kakao.beauty.intent.extra.PREVIOUS_SCREEN")
    }

    // Last shop passed to showShop. It stays null until then, so the first onResume, which runs
    // before data loads, sends no view event.
    private var shop: Shop? = null

    // Sends the screen-view event with the shop id as a string content id and its favorite count,
    // review count and review score as extra params; showShop calls it once and onResume calls it
    // again on every later return.
    private fun sendShopViewEvent(shop: Shop) {
        val logParam: HashMap<String, Any> = hashMapOf(
                AnalyticsEvent.Param.FAVORITE_COUNT.toString() to shop.favoriteCount,
                AnalyticsEvent.Param.REVIEW_COUNT.toString() to shop.reviewCount,
                AnalyticsEvent.Param.REVIEW_POINT.toString() to shop.reviewTotalPoint
        )
        AnalyticsTracker.trackScreen(
                current = this,
                modelValue = this,
                contentId = "${shop.id}",
                contentType = AnalyticsEvent.ContentType.SHOP,
                screen = AnalyticsEvent.Screen.SHOP,
                name = shop.fullName,
                params = logParam
        )
    }

    private fun setupViews() {
        // Order matches the index used in showStylePhotos: photo 0 goes to iv_style_1 and photo 3
        // goes to iv_style_4.
        ivStyleThumbnails = listOf(iv_style_1, iv_style_2, iv_style_3, iv_style_4)

        tv_review_count.paintFlags = tv_review_count.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        rcv_menus.setupRecyclerView(this, shopProductsAdapter)
        // Dividers are inset 16dp on both sides and are not drawn after the last item.
        rcv_menus.addItemDecoration(
                DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_shop_menu)!!, dpToPx(16), dpToPx(16))
                        .apply { setVisibleLast(false) }
        )

        // Keeps the tab bar in step with scrolling. After each scroll event the holder at the
        // first visible position is checked, and a tab is selected only when that holder is a
        // category header with a name; item rows leave the current tab unchanged.
        val onScrollEvent: Observable<RecyclerViewScrollEvent> = RxRecyclerView.scrollEvents(rcv_menus)
        onScrollEvent.subscribe(this) { event ->
            val view = event.view()
            val layoutManager = event.view().layoutManager as LinearLayoutManager
            val holder = view.findViewHolderForAdapterPosition(layoutManager.findFirstVisibleItemPosition())
            if (holder is MenuAdapter.CategoryViewHolder) {
                i.a.a_2.b("RecyclerViewEvent Holder Category: " + holder.categoryName)
                val categoryName = holder.categoryName
                if (categoryName != null) {
                    menu_tab_layout.selectedIdx = menu_tab_layout.indexOfCategory(categoryName)
                }
            }
        }

        // Works the other way round: a tab click looks up the adapter position of the category
        // with the tab's title, and NO_POSITION means there is no match, so the click is ignored.
        // A match is scrolled to the top with zero offset and the app bar collapses with
        // animation.
        menu_tab_layout.onTabClicked.subscribe(this) { tab: TabLabel ->
            val position = shopProductsAdapter.positionOf(tab.title)
            if (position != RecyclerView.NO_POSITION) {
                (rcv_menus.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)

                // nested scrolling is switched back on at the next animation frame of the collapsing app bar
                rcv_menus.isNestedScrollingEnabled = false
                appbar.setExpanded(false, true)
                appbar.postOnAnimation {
                    rcv_menus.isNestedScrollingEnabled = true
                }
            }
        }

    }

    // Without a coupon the bottom divider shrinks to 10dp, and showCoupon grows it to 100dp, so
    // the two calls toggle the same layout params object.
    override fun hideCoupon() {
        val params = v_bottom_divider.layoutParams as ConstraintLayout.LayoutParams
        params.height = dpToPx(10)

        iv_shop_coupon.hide()
    }

    override fun showCoupon(shopId: Long, shopName: String, couponType: CouponType) {
        val params = v_bottom_divider.layoutParams as ConstraintLayout.LayoutParams
        params.height = dpToPx(100)

        iv_shop_coupon.show()
        iv_shop_coupon.loadImage(couponType.bannerImageUrl, RequestOptions().centerInside())

        // The tap logs the coupon click and then asks the presenter to use the coupon.
        // couponTypeId must be non-null by the time of the tap, since it is unwrapped with !!.
        iv_shop_coupon.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_COUPON,
                    id = "${couponType.couponTypeId}",
                    type = AnalyticsEvent.ContentType.COUPON,
                    name = couponType.name ?: "",
                    index = "$shopId",
                    subName = shopName,
                    posImpression = couponType.bannerImageUrl ?: ""
            )

            presenter.useCoupon(couponType.couponTypeId!!, shopName)
        })
    }

    // With null or empty photos, every thumbnail and the divider are hidden and nothing else
    // changes, so the count labels keep their previous text.
    override fun showStylePhotos(shopId: Long, shopName: String, photos: List<LanveMex>?, styleCount: Int) {
        if (photos.isNullOrEmpty()) {
            ivStyleThumbnails.forEach { it.hide() }
            v_divider.hide()
            return
        }

        // At most four photos are used, one per thumbnail view, so index stays within 0..3. With
        // seven photos only the first four appear, and each tap opens the style screen for that
        // photo's id and logs the intent URI as posLink.
        photos.take(4).forEachIndexed { index, styleThumb ->
            val thumbView = ivStyleThumbnails[index]
            thumbView.show()
            thumbView.loadImage(styleThumb.avoloThumbUrl)
            // The started screen must give its view the same "LanveMex<id>" transition name for
            // the shared-element animation to match.
            thumbView.setClickListener(onClick = {
                val intent = ShopStyleActivity.IntentFactory.buildIntent(
                        this,
                        shopId,
                        shopName,
                        previousCardId = styleThumb.id
                )

                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, thumbView, "LanveMex${styleThumb.id}")

                AnalyticsTracker.trackClick(
                        this,
                        AnalyticsEvent.Click.SHOP_STYLE,
                        "${styleThumb.id}",
                        AnalyticsEvent.ContentType.STYLE,
                        "${styleThumb.id}",
                        index = "$shopId",
                        subName = shopName,
                        posLink = intent.toUri(Intent.URI_INTENT_SCHEME),
                        posImpression = styleThumb.avoloThumbUrl
                )

                startActivity(intent, options.toBundle())
            })
        }

        // The extra sub-info group appears only when the shop has more styles than the four
        // thumbnails, for example 7 but not 4.
        grp_style4_sub_info.setVisible(styleCount > 4)

        tv_style_count.text = formatCount(styleCount)
        tv_style_count_label.text = getString(R.string.style_all_with_underline).underline()
    }

    override fun showIssuedCoupon(coupon: IssuedCouponResponse, shopName: String) {
        // Only the discount, coupon name and expiry date from the response reach the dialog, along
        // with the shop name.
        CouponDialog.CouponDialogHelper.show(this, coupon.discountAmount, shopName, coupon.couponName, coupon.expiredDate)
    }

    // Every listener set here captures this shop object, so a later showShop call replaces them
    // with listeners bound to the new shop.
    override fun showShop(shop: Shop) {
        // The toolbar like button receives the new state on each tap. It logs a click only when
        // the state turns on, then adds or removes the favorite for this shop id.
        menu_like.updateState(shop.favorite, shop.favoriteCount)
        menu_like.setOnClickLike {
            if (it) {
                AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.SHOP_TOP_FAVORITE, "${shop.id}", AnalyticsEvent.ContentType.SHOP, shop.fullName)
                presenter.addFavorite(shop.id)
            } else {
                presenter.removeFavorite(shop.id)
            }
        }

        iv_icon_favorite.isSelected = shop.favorite

        iv_shop_repr.loadImage(shop.imageUrl)
        // Opens the photo gallery with all image urls, or with an empty list when they are null,
        // and animates from this image under the shared name shop_repr.
        iv_shop_repr.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_INFO_IMAGE
            )

            val intent = ShopPhotoMoreViewActivity.IntentFactory.newIntent(this, shop.imageUrls.orEmpty())

            startActivity(
                    intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_shop_repr, "shop_repr").toBundle()
            )

            startPostponedEnterTransition()
        })

        // The count is written only when there is at least one url; otherwise the label keeps the
        // text it already had.
        if (shop.imageUrls?.isNotEmpty() == true) {
            tv_image_count.text = "${shop.imageUrls.size}"
        }

        tv_shop_name.text = shop.fullName.formatName()

        // a name that does not fit on one line is broken at every whitespace
        if (tv_shop_name.lineCount > 1) {
            // Every whitespace character becomes a line break, so a three-word name is shown on
            // three lines.
            tv_shop_name.text = shop.fullName.formatName().replace("\\s".toRegex(), "\n")
        }

        when {
            // bestShop is checked first, so a shop that is both best and hot shows only the best
            // badge.
            shop.bestShop -> {
                civ_shop_badge.show()
                civ_shop_badge.setImageResource(R.drawable.shop_badge_best)
            }
            shop.hotShop -> {
                civ_shop_badge.show()
                civ_shop_badge.setImageResource(R.drawable.shop_badge_hot)
            }
            else -> {
                civ_shop_badge.hide()
            }
        }

        // The name sits 36dp from the top when a badge is shown and 20dp otherwise. requestLayout
        // is needed because the margin is changed on the existing params object.
        if (civ_shop_badge.isVisible()) {
            (tv_shop_name.layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPx(36)
        } else {
            (tv_shop_name.layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPx(20)
        }
        tv_shop_name.requestLayout()

        // Star and score are hidden when the score is 0.0. Otherwise the score is shown with one
        // decimal, so 4.56 appears as 4.6.
        listOf(iv_star, tv_review_point).forEach { it.setVisible(shop.reviewTotalPoint > 0.0) }
        tv_review_point.text = String.format("%.1f", shop.reviewTotalPoint)

        tv_review_count.setVisible(shop.reviewCount > 0)

        // The text is set even when the count is 0 and the label is hidden.
        tv_review_count.text = Phrase.from(this, R.string.many_review_count)
                .put("count", formatCount(shop.reviewCount))
                .format()

        // The stats row is shown only when hasStat is true, and tapping it opens the review list
        // for this shop id.
        ll_shop_stat.setVisible(shop.hasStat())
        ll_shop_stat.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_INFO_REVIEW
            )

            startActivity(ShopReviewActivity.newIntent(this, shop.id))
        })

        // The notice group and its click handler both depend on a non-empty title. The row shows
        // only the title, while the dialog shows the full contents.
        grp_shop_notice.setVisible(shop.announcementTitle.isNotEmpty())

        if (shop.announcementTitle.isNotEmpty()) {
            tv_shop_notice.text = shop.announcementTitle
            v_bg_notice.setClickListener(onClick = {
                AnalyticsTracker.trackClick(
                        current = this,
                        click = AnalyticsEvent.Click.SHOP_INFO_NOTICE
                )

                ShopNoticeDialog().let { dlg ->
                    dlg.setTitle(getString(R.string.shop_notice))
                    dlg.setContents(shop.announcementContents)
                    dlg.show(supportFragmentManager, "ShopNoticePopupDialog")
                }

            })
        }

        iv_icon_shop_info.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_INFO_DETAIL
            )

            startActivity(ShopInfoActivity.newIntent(this, shop.id))
        })

        iv_icon_location.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_INFO_LOCATION
            )

            startActivity(ShopLocationWithMapActivity.newIntent(this, shop))
        })

        iv_icon_designer.setClickListener(onClick = {
            AnalyticsTracker.trackClick(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_INFO_DESIGNER
            )

            startActivity(ShopDesignerListActivity.newIntent(this, shop.id))
        })

        // The icon's selected state is not flipped here. The presenter is asked for the opposite
        // of the current state, and only updateFavoriteState or a new showShop changes the icon; a
        // click event is logged only when adding.
        iv_icon_favorite.setClickListener(onClick = {
            if (!iv_icon_favorite.isSelected) {
                AnalyticsTracker.trackClick(
                        current = this,
                        click = AnalyticsEvent.Click.SHOP_INFO_FAVORITE,
                        id = "${shop.id}",
                        type = AnalyticsEvent.ContentType.SHOP,
                        name = shop.fullName
                )
            }

            presenter.setFavorite(shop.id, !iv_icon_favorite.isSelected)
        })

        // run uses the clicked item as its receiver, so shopId, menu, categoryId and designerId
        // come from that item. The block logs the click and returns the intent, which is started
        // with the item's own transition options.
        shopProductsAdapter.onItemClick = {
            startActivity(it.run {
                val intent = ShopMenuActivity.createIntent(this@ShopActivity, shopId, menu.id, categoryId, -1, menu.imageUrl)
                // Layer2 is set on the shared SHOP_MENU click value before tracking, using
                // "unknown" when the item has no designer, while the designerId param gets an
                // empty string in that case.
                AnalyticsEvent.Click.SHOP_MENU.setLayer2(designerId ?: "unknown")
                AnalyticsTracker.trackClick(
                        current = this@ShopActivity,
                        click = AnalyticsEvent.Click.SHOP_MENU,
                        id = "${menu.id}",
                        type = AnalyticsEvent.ContentType.MENU,
                        name = menu.name,
                        designerId = if (this.designerId != null) {
                            "$designerId"
                        } else {
                            ""
                        },
                        index = "$shopId",
                        subName = menu.shopName,
                        posImpression = if (menu.hasImageUrl()) menu.imageUrl else ""

                )
                return@run intent
            }, it.optionsCompat)
        }

        // Stored only after the views are filled, so onResume resends the view event only for a
        // shop that is already on screen.
        this.shop = shop

        sendShopViewEvent(shop)

        // The entry event goes out once per showShop call and is not repeated by onResume; a
        // missing previous screen is sent as an empty string.
        AnalyticsTracker.trackEntry(this, "${shop.id}", shop.fullName, previousScreenName ?: "")
    }

    override fun showProductCategories(shop: Shop, shopProductCategory: List<ShopProductCategory>) {
        // A shop without categories has no menu to show, so a toast appears and the screen closes;
        // nothing below this check runs.
        if (shopProductCategory.isEmpty()) {
            ToastUtils.show("메뉴가 존재하지 않습니다.")
            finish()
            return
        }
        // Tabs and adapter receive the same category list, so every tab title matches a category
        // name that positionOf and indexOfCategory can find.
        menu_tab_layout.setTabLabels(shopProductCategory.map { TabLabel(it.categoryName) })
        shopProductsAdapter.setCategories(shopProductCategory)

        // Share products come from the first category for which isSpecial is true, or an empty
        // list when none is. Each name is cut to 12 characters and the formatted price gets the
        // suffix from the template; the list is built once and captured by the share tap.
        val priceProducts = shopProductCategory.find { it.isSpecial() }?.products.orEmpty()
        val products = priceProducts.map {
            ShareHelper.ShareProduct(
                    it.name.truncate(12),
                    "${it.salesPrice.formatPrice()}원 ~",
                    it.imageUrl
            )
        }

        // Tapping share logs the event and opens a dialog with four targets: kakaoTalk with the
        // shop info and products, kakaoStory through a posting link, facebook through a link share
        // of storeLink, and a plain-text copy to the clipboard with a confirming toast.
        menu_share.setClickListener(onClick = {
            AnalyticsTracker.trackShare(
                    current = this,
                    click = AnalyticsEvent.Click.SHOP_TOP_SHARE,
                    id = "${shop.id}",
                    type = AnalyticsEvent.ContentType.SHOP,
                    name = shop.fullName
            )

            ShareDialog.ShareDialogHelper.show(this,
                    kakaoTalk = {
                        ShareHelper.shareShop(this,
                                ShareHelper.ShareShopInfo(
                                        name = shop.name,
                                        branchName = shop.branchName,
                                        imageUrl = shop.imageUrl,
                                        shopId = "${shop.id}",
                                        averageScore = "${shop.reviewTotalPoint}",
                                        reviewCount = "${shop.reviewCount}"
                                ),
                                products = products)
                    },
                    kakaoStory = {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.data = Uri.parse("storylink://posting?post=" + shop.shareStoryMessage() + "&appid=" + packageName + "&appver=2.0&apiver=1.0&appname=" + getString(R.string.app_name))

                        if (AppInstallChecker.isInstalled(intent)) {
                            // The posting intent starts only when AppInstallChecker reports an app
                            // that can handle it; otherwise the store page from the market URI
                            // opens.
                            startActivity(intent)
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kakao.story")))
                        }
                    },
                    facebook = {
                        com.facebook.share.c.a_2.a(this, com.facebook.share.b.f_2.a_2()
                                .a(Uri.parse(shop.storeLink))
                                .a())
                    },
                    copyToClipBoard = {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText(
                                "살롱앱",
                                shop.storeLink()
                        )
                        if (clipData != null) {
                            clipboard.primaryClip = clipData
                            ToastUtils.show("복사되었습니다")
                        }
                    })
        })

    }


    // Adjusts the displayed count by one instead of reloading, so a count of 12 becomes 13 on
    // adding and 11 on removing. The like button and the info icon are updated together.
    override fun updateFavoriteState(favorite: Boolean) {
        menu_like.setActive(favorite)
        menu_like.count += if (favorite) 1 else -1
        iv_icon_favorite.isSelected = favorite
    }

    // Only logs the home click here.
    override fun onHomeClicked() {
        AnalyticsTracker.trackClick(
                current = this,
                click = AnalyticsEvent.Click.SHOP_TOP_HOME
        )
    }

    // setupViews runs before the presenter is asked for data because the presenter's callbacks use
    // the thumbnail list, tab bar and adapter that setupViews prepares.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupLayout(R.layout.activity_shop, true, true)
        setupToolbar("")

        setupViews()

        menu_like.show()
        menu_home.show()
        menu_share.show()

        // Both ids default to -1, and each companion factory sets only one of them. An intent from
        // buildShopIntent carries no store id, so loadStore receives -1, and the reverse holds for
        // buildStoreIntent.
        presenter.loadShop(intent.getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1))
        presenter.loadStore(intent.getLongExtra("com.kakao.beauty.intent.extra.STORE_ID", -1))
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        val shop = this.shop
        if (shop != null) {
            sendShopViewEvent(shop)
        }
    }

    companion object {
        /**
         * Starts the screen for one shop. The previous screen's action name is stored for the
         * entry event, or an empty string when screen is null.
         */
        fun buildShopIntent(context: Context, shopId: Long, screen: AnalyticsEvent.Screen? = null): Intent {
            return Intent(context, ShopActivity::class.java)
                    .putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId)
                    .putExtra("com.kakao.beauty.intent.extra.PREVIOUS_SCREEN", screen?.getActionName() ?: "")
        }

        /**
         * Works like buildShopIntent but for a store id. Here screen has no default value, so
         * callers must pass it, possibly as null.
         */
        fun buildStoreIntent(context: Context, storeId: Long, screen: AnalyticsEvent.Screen?): Intent {
            return Intent(context, ShopActivity::class.java)
                    .putExtra("com.kakao.beauty.intent.extra.STORE_ID", storeId)
                    .putExtra("com.kakao.beauty.intent.extra.PREVIOUS_SCREEN", screen?.getActionName() ?: "")
        }
    }
}
