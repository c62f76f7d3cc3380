/*
 * Shows the detail screen for one hair style. Launch extras supply the style id and a `Ref` value.
 * `onCreate` asks the presenter for the style, and the presenter answers through `showStyle`,
 * which fills the photo, designer, shop, tags, tips and menu products. `showStyle` then requests a
 * second list, and the presenter answers through `showRelatedStyles`, `showShopStyles` or
 * `showDesignerStyles` to fill the other-styles pager. The `ref` value picks that second request,
 * the pager title, the "more" destination and the analytics screen name. A scroll listener swaps
 * status-bar and toolbar looks as the photo scrolls away, and `finish` returns the id and like
 * state to the caller.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.view.RxView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.AnalyticsEvent.ContentType
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Screen
import com.kakao.beauty.hairshop.data.Ref
import com.kakao.beauty.hairshop.data.Style
import com.kakao.beauty.hairshop.data.StyleListMeta
import com.kakao.beauty.hairshop.data.LanveMex
import com.kakao.beauty.hairshop.helper.DeviceIdProvider
import com.kakao.beauty.hairshop.helper.ShareHelper
import com.kakao.beauty.hairshop.helper.afterLayout
import com.kakao.beauty.hairshop.helper.click
import com.kakao.beauty.hairshop.helper.convertDescription
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.gone
import com.kakao.beauty.hairshop.helper.loadImage
import com.kakao.beauty.hairshop.helper.setVisibleGone
import com.kakao.beauty.hairshop.helper.setupVertical
import com.kakao.beauty.hairshop.helper.subscribeWithContext
import com.kakao.beauty.hairshop.helper.visible
import com.kakao.beauty.hairshop.mvp.StyleDetailPresenter
import com.kakao.beauty.hairshop.mvp.StyleDetailView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.activity.base.setupToolbar
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration
import com.kakao.beauty.hairshop.ui.adapter.MenuAdapter
import com.kakao.beauty.hairshop.ui.adapter.OtherStyleAdapter
import com.kakao.beauty.hairshop.ui.custom.TagTextView
import com.kakao.beauty.hairshop.ui.dialog.ImageViewer
import com.squareup.phrase.Phrase
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_style_detail.*

class StyleDetailActivity: BaseActivity(), StyleDetailView {

    // Lazy, so the intent is read on first use in `onCreate`. The value is -1 when the extra is
    // absent.
    private val styleId: Long by lazy {
        intent.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1)
    }

    // `createIntent` always writes a string here, so this is null only for intents built some
    // other way.
    private val previousScreenName: String? by lazy {
        intent.getStringExtra("com.kakao.beauty.intent.extra.PREVIOUS_SCREEN")
    }

    // The cast requires every launch to carry a `Ref` extra. A missing extra makes this throw on
    // first access, which happens inside `showStyle` or the presenter callbacks.
    private val ref: Ref by lazy {
        intent.getSerializableExtra("com.kakao.beauty.intent.extra.REF") as Ref
    }

    // Not assigned in this class. It must be set before `onCreate` reaches the presenter call,
    // otherwise Kotlin throws `UninitializedPropertyAccessException`.
    lateinit var presenter: StyleDetailPresenter

    // Like `presenter`, both adapters must be set before `onCreate` uses them.
    lateinit var styleProductsAdapter: MenuAdapter
    lateinit var otherStyleAdapter: OtherStyleAdapter
    // Cached in `onCreate` before the first `setLightStatusBar` call, which writes system UI flags
    // through it.
    lateinit var decor: View
    // Stays null until `showStyle` finishes. `onResume` relies on this so that it re-sends the
    // screen event only once data exists.
    private var style: Style? = null

    companion object IntentFactory {
        /**
         * Builds the launch intent. The extra keys must match the ones read by the lazy properties
         * above and the ones written in `finish`.
         */
        fun createIntent(context: Context, styleId: Long, ref: Ref, previousScreen: Screen? = null): Intent {
            return Intent(context, StyleDetailActivity::class.java).apply {
                putExtra("com.kakao.beauty.intent.extra.STYLE_ID", styleId)
                putExtra("com.kakao.beauty.intent.extra.REF", ref)
                // A null screen is stored as an empty string, not left absent.
                putExtra("com.kakao.beauty.intent.extra.PREVIOUS_SCREEN", previousScreen?.actionName ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The transparent status bar must be set up before the content layout so the photo can
        // draw under it.
        setTransparentStatusBar(true)
        decor = window.decorView

        // Applies no-limits layout on KitKat and later except API 23. For API 23,
        // `setLightStatusBar` uses layout-fullscreen system UI flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // Starts in the transparent look over the photo. The scroll listener switches it later.
        setLightStatusBar(true)

        // The synthetic view accessors used below resolve only after this layout is set.
        setContentLayout(R.layout.activity_style_detail, true, true, true)
        setupToolbar("")
        setHomeVisible(true)

        rcv_this_shop_products.setupVertical(this, styleProductsAdapter, addEmptyHint = false)
        // Adds 16dp insets on both sides of each divider, with no divider after the last product.
        rcv_this_shop_products.addItemDecoration(
            DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_shop_menu)!!, dpToPx(16), dpToPx(16)).apply { canDrawOnLastItem = false }
        )

        // Worked example with photo height 800, toolbar height 150 and blur view height 400. At
        // scrollY 300: `showDarkHome` is false (400 < 300 fails), `hasToolBar` is false (300 > 650
        // fails), and alpha is 0.75. At scrollY 700: both flags are true, and alpha 1.75 is
        // clamped to 1.
        sv_style_detail.viewTreeObserver.addOnScrollChangedListener {
            val showDarkHome = iv_style.height / 2 < sv_style_detail.scrollY
            val hasToolBar = sv_style_detail.scrollY > iv_style.height - toolbar.height
            val alpha = sv_style_detail.scrollY.toFloat() / v_white_blur.height

            setMenuVisible(!hasToolBar)
            setHomeVisible(!showDarkHome)
            setLightStatusBar(!showDarkHome)

            // Clamped because scrollY can exceed the blur view's height, and a view's alpha only
            // goes up to 1.
            v_white_blur.alpha = if (alpha > 1) 1f else alpha
        }

        // The result arrives asynchronously through `showStyle`, which also starts the second list
        // request.
        presenter.loadStyle(styleId)
        styleProductsAdapter.setStyleId(styleId)

        menu_like.visible()
        menu_home.visible()
        menu_share.visible()

        // The horizontal padding with clipping off lets 16dp of the neighbouring pages show on
        // each side. `pageMargin` adds a 4dp gap between pages.
        vp_other_style.clipToPadding = false
        vp_other_style.setPadding(dpToPx(16), 0, dpToPx(16), 0)

        vp_other_style.adapter = otherStyleAdapter
        vp_other_style.pageMargin = dpToPx(4)
    }

    // Switches the status bar between the transparent look over the photo and the plain light look.
    private fun setLightStatusBar(lightForeground: Boolean) {
        // Branches by API level because the light-status-bar icon flag exists only from API 23.
        // Older versions can only change the bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Dark-home state on N and later: white bar, dark icons, translucency removed. The
            // else branch restores translucency and clears every system UI flag.
            if (!lightForeground) {
                setStatusBarColor(R.color.white)
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                decor.systemUiVisibility = 0
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // On API 23 the true case replaces all flags, dropping the light-icon flag. The false
            // case ORs that flag into the current ones.
            decor.systemUiVisibility = if (lightForeground) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (lightForeground) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setStatusBarColor(R.color.transparent)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                setStatusBarColor(R.color.bg_grey3)
            }
        } else {
            // Below API 21 only the transparent state is handled, so a false argument changes
            // nothing.
            if (lightForeground) {
                setStatusBarColor(R.color.white)
                decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    override fun showStyle(style: Style) {
        // Uses the first tag's text as the title. A style with no tags falls back to the literal
        // "스타일".
        val styleName = style.styleTags.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.text ?: "스타일"

        tv_style_name.text = styleName

        menu_like.updateState(style.favorite, style.favoriteCount)

        // A true argument unlikes the style. A false argument likes it, and only likes are sent to
        // analytics first. The presenter reports the outcome back through `setLiked`.
        menu_like.setOnClickLike {
            if (it) {
                presenter.unlikeStyle(style.id)
            } else {
                val firstTag = style.styleTags.firstOrNull()
                AnalyticsTracker.trackClick(this,
                    AnalyticsEvent.Click.STYLE_DETAIL_INFO_FAVORITE,
                    contentId = styleId.toString(),
                    contentType = ContentType.STYLE,
                    tagName = firstTag?.text.orEmpty(),
                    tagCategory = firstTag?.category?.name.orEmpty(),
                    shopId = style.shopInStyle.id.toString(),
                    shopName = style.shopInStyle.fullName,
                    designerId = style.stylerInStyle.id.toString(),
                    designerName = style.stylerInStyle.nickName,
                    tagNames = style.styleTags.map { it.text }.joinToString(",")
                )
                presenter.likeStyle(style.id)
            }
        }

        // Sits here and not in `onCreate` because the shop and designer lists need ids that exist
        // only in the loaded style.
        requestPresenterLoad(style.id, style.stylerInStyle.id, style.shopInStyle.id)

        (iv_style.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
            if (style.resizedPhoto.isSquare()) "h,1:1" else "h,3:4"

        // Makes the content at least one screen taller than the photo, so scrollY can pass the
        // thresholds used by the scroll listener.
        cl_content.minHeight = DeviceIdProvider.displayHeight() + iv_style.height

        // Waits for layout so the image loads at the final ratio. The click handler is attached
        // only when loading succeeds, so a failed photo opens no viewer.
        iv_style.afterLayout {
            iv_style.loadImage(style.originalPhotoUrl, notifyResult = true) { loaded ->
                if (loaded) {
                    iv_style.click {
                        AnalyticsTracker.trackClick(this,
                            AnalyticsEvent.Click.STYLE_DETAIL_INFO_IMAGE,
                            contentId = style.id.toString(),
                            contentType = ContentType.STYLE,
                            tagName = style.styleTags.firstOrNull()?.text.orEmpty(),
                            tagCategory = style.styleTags.firstOrNull()?.category?.name.orEmpty(),
                            thumbUrl = style.originalPhotoUrl,
                            shopId = style.shopInStyle.id.toString(),
                            shopName = style.shopInStyle.fullName,
                            designerId = style.stylerInStyle.id.toString(),
                            designerName = style.stylerInStyle.nickName,
                            tagNames = style.styleTags.map { it.text }.joinToString(",")
                        )
                    ImageViewer.show(this, style.originalPhotoUrl)
                    }
                }
            }
        }

        tv_styler_name.text = "${style.stylerInStyle.displayLevel} ${style.stylerInStyle.nickName}"
        // The menu title shown here for tagged styles is hidden again below when there are no
        // products. The product check must stay after this one.
        if (style.styleTags.isNotEmpty()) {
            tv_menu_title.visible()
            tv_menu_title.text = getString(R.string.style_menu_title)
        }
        iv_styler_thumb.loadImage(style.stylerInStyle.photoUrl)
        // Tapping the designer photo opens that designer within the style's shop.
        iv_styler_thumb.click {
            AnalyticsTracker.trackClick(this,
                AnalyticsEvent.Click.STYLE_DETAIL_INFO_DESIGNER,
                contentId = style.stylerInStyle.id.toString(),
                contentType = ContentType.DESIGNER,
                tagName = style.stylerInStyle.nickName,
                shopId = style.shopInStyle.id.toString(),
                shopName = style.shopInStyle.fullName,
                thumbUrl = style.stylerInStyle.photoUrl
            )
        startActivity(
            ShopDesignerActivity.createIntent(this@StyleDetailActivity, style.shopInStyle.id, style.stylerInStyle.id)
        )
        }

        tv_shop_name.text = style.shopInStyle.fullName
        // The shop icon and the shop name share one listener, which opens the shop screen tagged
        // with this screen's name.
        listOf(iv_shop_name, tv_shop_name).click { _, _ ->
            AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.STYLE_DETAIL_INFO_SHOP)
            startActivity(ShopActivity.createIntent(this, style.shopInStyle.id, getScreen()))
        }

        fbl_tags.apply {
            // Adds one tag view per tag. Each tag opens a style list filtered by its category,
            // text, gender and length.
            style.styleTags.forEach { styleTag ->
                addView(
                    TagTextView(this@StyleDetailActivity).apply {
                        text = "#${styleTag.text}"
                        click {
                            AnalyticsTracker.trackClick(this@StyleDetailActivity,
                                AnalyticsEvent.Click.STYLE_DETAIL_INFO_TAG,
                                contentId = styleTag.tagId.toString(),
                                contentType = ContentType.STYLE_TAG,
                                tagName = styleTag.text
                            )

                        startActivity(
                                StyleListActivity.createIntent(this@StyleDetailActivity, styleTag.category,
                                    StyleListMeta(tagKey = styleTag.text, gender = styleTag.gender, length = styleTag.length)))
                        }
                    }
                )
            }
            fbl_tags.setVisibleGone(style.styleTags.isNotEmpty())
        }

        // A null or empty tip hides both the label and the text.
        if (style.stylingTip.isNullOrEmpty()) {
            tv_label_styling_tip.gone()
            tv_styling_tip.gone()
        } else {
            tv_label_styling_tip.visible()
            tv_styling_tip.visible()
            tv_styling_tip.text = style.stylingTip.convertDescription()
        }

        if (style.recommendations.isEmpty()) {
            tv_recommendation_style.gone()
            tv_label_recommendation_style.gone()
        } else {
            tv_recommendation_style.visible()
            tv_label_recommendation_style.visible()
            tv_recommendation_style.text =
                style.recommendations.joinToString(", ").convertDescription()
        }

        // The divider shows when at least one of the tip, recommendation or tag sections has
        // content.
        v_divider_extra.setVisibleGone(
            !style.stylingTip.isNullOrEmpty() || style.recommendations.isNotEmpty() || style.styleTags.isNotEmpty()
        )

        styleProductsAdapter.setProducts(style.products)
        if (style.products.isEmpty()) {
            tv_menu_title.gone()
        }
        tv_other_style.text = getOtherStyleTitle(style)

        // The menu click forwards the event's options as the second `startActivity` argument, and
        // passes the style's designer id to the menu screen.
        styleProductsAdapter.setOnMenuClickListener { menuClickEvent ->
            AnalyticsTracker.trackClick(this,
                AnalyticsEvent.Click.STYLE_DETAIL_MENU,
                contentId = menuClickEvent.product.id.toString(),
                contentType = ContentType.MENU,
                tagName = menuClickEvent.product.name,
                tagCategory = menuClickEvent.categoryName.orEmpty(),
                shopId = menuClickEvent.shopId.toString(),
                shopName = menuClickEvent.product.shopName,
                thumbUrl = if (menuClickEvent.product.hasImageUrl()) menuClickEvent.product.imageUrl else ""
            )
            startActivity(
                ShopMenuActivity.createIntent(
                    this@StyleDetailActivity
                    , menuClickEvent.shopId
                    , menuClickEvent.product.id
                    , menuClickEvent.categoryId
                    , style.stylerInStyle.id
                    , menuClickEvent.product.imageUrl
                    , ShopMenuEntry.STYLE_DETAIL
                )
                , menuClickEvent.options
            )
        }

        // 헤어스타일에서는 빠른 구역이동 아이콘을 숨깁니다.
        iv_more_style.setVisibleGone(ref != Ref.STYLE)
        // For `Ref.STYLE` both views are hidden, so only the adapter's more clicks can reach the
        // handler below.
        tv_more_style.setVisibleGone(ref != Ref.STYLE)
        // Merges three click sources into one handler. The analytics event depends on `ref`, but
        // only `DESIGNER` and `SHOP` navigate; any other ref returns from the lambda without
        // starting a screen. The subscription is added to `disposables`.
        Observable.merge(
            RxView.clicks(iv_more_style).map { Unit },
            RxView.clicks(tv_more_style).map { Unit },
            otherStyleAdapter.moreClicks()
        ).subscribe {
            AnalyticsTracker.trackClick(
                    context = this,
                    clickEvent = when (ref) {
                        Ref.SHOP -> AnalyticsEvent.Click.STYLE_DETAIL_SHOP_STYLE_MORE
                        Ref.DESIGNER -> AnalyticsEvent.Click.STYLE_DETAIL_DESIGNER_STYLE_MORE
                        else -> AnalyticsEvent.Click.STYLE_DETAIL_OTHER_STYLE_MORE
                    }
            )
            val intent = when (ref) {
                Ref.DESIGNER -> ShopDesignerActivity.createIntent(this, style.shopInStyle.id, style.stylerInStyle.id)
                Ref.SHOP -> ShopStyleActivity.buildIntent(this, style.shopInStyle.id, style.shopInStyle.fullName, style.stylerInStyle.id, style.stylerInStyle.nickName)
                else -> return@subscribe
            }
            startActivity(intent)
        }.also { disposables.add(it) }

        menu_share.click {
            AnalyticsTracker.trackShare(context = this,
                clickEvent = AnalyticsEvent.Click.STYLE_DETAIL_INFO_SHARE,
                styleId = style.id.toString(), contentType = ContentType.STYLE,
                tagName = style.styleTags.firstOrNull()?.text.orEmpty(), tagCategory = style.styleTags.firstOrNull()?.category?.name.orEmpty(),
                shopId = style.shopInStyle.id.toString(), shopName = style.shopInStyle.fullName,
                designerId = style.stylerInStyle.id.toString(), designerName = style.stylerInStyle.nickName,
                thumbUrl = style.photoThumbUrl,
                tagNames = style.styleTags.map { it.text }.joinToString(",")
            )
            // Tags are joined as "#a #b". Photo size, shop, designer and style ids are passed as
            // strings.
            ShareHelper.share(this
                , style.styleTags.map { "#${it.text}" }.joinToString(" ")
                , style.resizedPhoto.photoWidth.toString()
                , style.resizedPhoto.photoHeight.toString()
                , style.shopInStyle.branchName
                , style.shopInStyle.name
                , style.shopInStyle.id.toString()
                , style.stylerInStyle.id.toString()
                , style.id.toString()
                , style.photoThumbUrl
                , style.favoriteCount.toString()
                , style.stylerInStyle.photoUrl
            )
        }

        // Stored only after every view is set, so `onResume` sees a non-null style only for a
        // fully shown screen.
        this.style = style
        // Sends the first screen event here, because `onResume` ran before the style existed.
        AnalyticsTracker.trackScreen(this, this,
                eventName = getScreen(),
                styleId = style.id.toString(),
                contentType = ContentType.STYLE,
                tagName = style.styleTags.firstOrNull()?.text.orEmpty(),
                tagCategory = style.styleTags.firstOrNull()?.category?.name.orEmpty(),
                shopId = style.shopInStyle.id.toString(),
                shopName = style.shopInStyle.fullName,
                designerId = style.stylerInStyle.id.toString(),
                designerName = style.stylerInStyle.nickName,
                thumbUrl = style.photoThumbUrl,
                tagNames = style.styleTags.map { it.text }.joinToString(","),
                params = hashMapOf<String, Any>().also {
                    it[AnalyticsEvent.Param.FAVORITE_COUNT.toString()] = style.favoriteCount
                }
        )
    }

    // An exhaustive `when` without `else` forces every `Ref` value to be handled. Adding a value
    // makes this, and `getScreen`, fail to compile until a branch is added.
    private fun getOtherStyleTitle(
        style: Style
    ): String {
        return when (ref) {
            Ref.DESIGNER -> {
                Phrase.from(this, R.string.style_detail_other_designer_style_title)
                    .put("nickname", style.stylerInStyle.nickName)
                    .put("display_level", style.stylerInStyle.displayLevel)
                    .format().toString()
            }
            Ref.SHOP -> getString(R.string.style_detail_other_shop_style_title)
            Ref.STYLE -> getString(R.string.style_detail_other_style_title)
        }
    }

    // Each tap tracks the click, reports it to the presenter with the impression id, and opens
    // another detail screen with the same `ref`. The impression is reported once per non-empty
    // list.
    override fun showRelatedStyles(impressionId: String, stylePhotos: List<LanveMex>) {
        if (stylePhotos.isNotEmpty()) {
            showOtherStyles(stylePhotos)
            otherStyleAdapter.itemClicks().subscribeWithContext(this) {
                AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.STYLE_DETAIL_OTHER_STYLE,
                        contentId = it.id.toString(), contentType = ContentType.STYLE,
                        tagName = it.id.toString(), // 없는 정보 지정
                        thumbUrl = it.avoloThumbUrl
                )
                presenter.trackRelatedStyleClick(impressionId, styleId, it.id)
                startActivity(
                    createIntent(this, it.id, ref, getScreen()))
            }
            presenter.trackRelatedStyleImpression(impressionId, styleId)
        } else {
            hideOtherStyles()
        }
    }

    // Same flow as related styles, but without the presenter's click and impression reports.
    override fun showShopStyles(stylePhotos: List<LanveMex>) {
        if (stylePhotos.isNotEmpty()) {
            showOtherStyles(stylePhotos)
            otherStyleAdapter.itemClicks().subscribeWithContext(this) {
                AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.STYLE_DETAIL_SHOP_STYLE,
                        contentId = it.id.toString(), contentType = ContentType.STYLE,
                        tagName = it.id.toString(), // 없는 정보 지정
                        thumbUrl = it.avoloThumbUrl
                )
                startActivity(
                        createIntent(this, it.id, ref, getScreen()))
            }
        } else {
            hideOtherStyles()
        }
    }

    // Adjusts the shown count by one locally instead of reloading the style. The result `finish`
    // returns reads this menu state.
    override fun setLiked(like: Boolean) {
        menu_like.isActive = like
        menu_like.count += if (like) 1 else -1
    }

    // Same flow as shop styles, with the designer-style analytics event.
    override fun showDesignerStyles(stylePhotos: List<LanveMex>) {
        if (stylePhotos.isNotEmpty()) {
            showOtherStyles(stylePhotos)
            otherStyleAdapter.itemClicks().subscribeWithContext(this) {
                AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.STYLE_DETAIL_DESIGNER_STYLE,
                        contentId = it.id.toString(), contentType = ContentType.STYLE,
                        tagName = it.id.toString(), // 없는 정보 지정
                        thumbUrl = it.avoloThumbUrl
                )
                startActivity(
                        createIntent(this, it.id, ref, getScreen()))
            }
        } else {
            hideOtherStyles()
        }
    }

    private fun showOtherStyles(photos: List<LanveMex>) {
        // The flag is false only for `Ref.STYLE`, the same case in which `showStyle` hides the
        // more icon and text.
        otherStyleAdapter.setItems(photos, ref != Ref.STYLE)
        vp_other_style.requestLayout()
        // The indicator is bound after the items are set, so it counts the new pages.
        liv_other_style.setViewPager(vp_other_style)
    }

    // Hides the whole other-styles block, including the title and more controls set in
    // `showStyle`.
    private fun hideOtherStyles() {
        listOf(
            tv_more_style, liv_other_style, iv_more_style, vp_other_style, tv_other_style
        ).forEach { it.gone() }
    }

    private fun requestPresenterLoad(styleId: Long, stylerId: Long, shopId: Long) {
        // A statement `when`, so an unmatched `Ref` silently loads no second list.
        when (ref) {
            Ref.STYLE -> presenter.loadRelatedStyles(styleId)
            Ref.SHOP -> presenter.loadShopStyles(styleId, shopId)
            Ref.DESIGNER -> presenter.loadDesignerStyles(styleId, stylerId, shopId)
        }
    }

    // Picks the analytics screen name. It is also passed along when opening the shop or another
    // style detail.
    private fun getScreen(): Screen {
        return when (ref) {
                Ref.SHOP -> Screen.STYLE_SHOP_STYLE_DETAIL
                Ref.DESIGNER -> Screen.STYLE_DESIGNER_STYLE_DETAIL
                Ref.STYLE -> Screen.STYLE_DETAIL
            }
    }

    override fun finish() {
        // The result is set before `super.finish()` so the caller receives it. It carries the
        // menu's like state, which includes toggles made on this screen.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra("com.kakao.beauty.intent.extra.STYLE_ID", styleId)
                .putExtra("com.kakao.beauty.intent.extra.IS_LIKE", menu_like.isLiked())
        )

        super.finish()
    }

    // Only records the click. This method starts no navigation here.
    override fun onHomeClicked() {
        AnalyticsTracker.trackClick(this, AnalyticsEvent.Click.STYLE_DETAIL_INFO_HOME)
    }

    override fun onResume() {
        super.onResume()

        // Skips the first resume, before data loads. Later resumes re-send the screen event with
        // the favourite count from the loaded style, not the count shown in the menu.
        style?.run {
            AnalyticsTracker.trackScreen(context = this@StyleDetailActivity,
                    referrer = this@StyleDetailActivity,
                    eventName = getScreen(),
                    styleId = id.toString(),
                    contentType = ContentType.STYLE,
                    tagName = styleTags.firstOrNull()?.text.orEmpty(),
                    tagCategory = styleTags.firstOrNull()?.category?.name.orEmpty(),
                    shopId = shopInStyle.id.toString(),
                    shopName = shopInStyle.fullName,
                    designerId = stylerInStyle.id.toString(),
                    designerName = stylerInStyle.nickName,
                    thumbUrl = photoThumbUrl,
                    tagNames = styleTags.map { it.text }.joinToString(","),
                    params = hashMapOf<String, Any>().also {
                        it[AnalyticsEvent.Param.FAVORITE_COUNT.toString()] = favoriteCount
                    }

            )
        }
    }
}
