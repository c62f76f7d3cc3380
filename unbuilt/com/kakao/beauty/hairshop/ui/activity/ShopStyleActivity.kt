/*
 * Shows a shop's style photos in a list filtered by gender tabs, with an injected presenter
 * loading data and calling back into showStyles, appendStyles and setFavorite. Each gender has its
 * own adapter, and only one is attached to the list at a time. Tab clicks change the presenter's
 * gender, and reaching the end of the list asks for more. Favorite and photo clicks from any
 * adapter are logged, and favorite clicks are also sent to the presenter as like or unlike
 * requests. The shop id from the launch intent must be set on the presenter before enter(), or the
 * activity closes.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.LanveMex
import com.kakao.beauty.hairshop.helper.injectLayout
import com.kakao.beauty.hairshop.helper.onScrollToLast
import com.kakao.beauty.hairshop.helper.setOnClickToHome
import com.kakao.beauty.hairshop.helper.subscribeWith
import com.kakao.beauty.hairshop.mvp.StylePresenter
import com.kakao.beauty.hairshop.mvp.StyleView
import com.kakao.beauty.hairshop.ui.activity.base.ActivityLayoutHelper
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.StyleAdapter
import com.kakao.beauty.hairshop.ui.custom.TabLabel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_shop_style.*

class ShopStyleActivity : BaseActivity(), StyleView {

    @Inject lateinit var presenter: StylePresenter

    // Three separately injected adapters keep one list per gender, so switching tabs swaps
    // adapters instead of reloading one shared list.
    @Inject lateinit var totalStyleAdapter: StyleAdapter
    @Inject lateinit var maleStyleAdapter: StyleAdapter
    @Inject lateinit var femaleStyleAdapter: StyleAdapter

    override fun getScreen() = AnalyticsEvent.Screen.SHOP_STYLE

    // Falls back to -1 when the extra is missing; onCreate finishes the activity in that case.
    private val shopId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.SHOP_ID", -1L) }
    private val shopName by lazy { intent.getStringExtra("com.kakao.beauty.intent.extra.SHOP_NAME") }
    // buildIntent defaults this to 0, so both a missing extra and the default fail the "> 0"
    // checks and log an empty stylist id.
    private val stylerId by lazy { intent.getLongExtra("com.kakao.beauty.intent.extra.STYLER_ID", -1L) }
    private val stylerName by lazy { intent.getStringExtra("com.kakao.beauty.intent.extra.STYLER_NAME") }

    override fun onTopHomeClicked() {
        AnalyticsTracker.log(this, AnalyticsEvent.Click.SHOP_STYLE_TOP_HOME)
    }

    override fun setFavorite(gender: Gender, styleId: Long, isFavorite: Boolean) {
        // Only the adapter for the given gender is updated, unlike onActivityResult, which updates
        // all three.
        getAdapter(gender).changeFavorite(styleId, isFavorite)
    }

    override fun showStyles(gender: Gender, shopStyles: List<LanveMex>) {
        val adapter = getAdapter(gender)
        // Passing true to swapAdapter makes RecyclerView remove and recycle the old adapter's
        // views, so rows from the previous gender are not reused.
        rcv_style_photos.swapAdapter(adapter, true)
        adapter.setItemsWithLayout(shopStyles, true)
    }

    override fun appendStyles(gender: Gender, shopStyles: List<LanveMex>) {
        val adapter = getAdapter(gender)
        adapter.addItemsWithLayout(shopStyles, true)
    }

    // The when covers every Gender value handled here, so each callback reaches exactly one of the
    // three adapters.
    private fun getAdapter(gender: Gender) = when (gender) {
        Gender.ALL -> totalStyleAdapter
        Gender.MALE -> maleStyleAdapter
        Gender.FEMALE -> femaleStyleAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 33 that carry both STYLE_ID and IS_LIKE are applied;
        // anything else is ignored.
        if (requestCode != 33 || data == null) return
        if (data.hasExtra("com.kakao.beauty.intent.extra.STYLE_ID").not() || data.hasExtra("com.kakao.beauty.intent.extra.IS_LIKE").not()) return

        // The same style can be listed under more than one gender, so every adapter gets the new
        // like state and each tab stays consistent.
        listOf(totalStyleAdapter, maleStyleAdapter, femaleStyleAdapter).forEach {
            it.updateFavorite(
                data.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1L),
                data.getBooleanExtra("com.kakao.beauty.intent.extra.IS_LIKE", false)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayoutHelper.setContentView(this, R.layout.activity_shop_style, isParentScroll = true, isTopActionBar = true)
        ActivityLayoutHelper.setTitle(this, getString(R.string.shop_style))
        // buildIntent always writes STYLE_ID with 0 as its default, so 0 here means no style was
        // given.
        val styleId = intent.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", 0L)
        if (styleId != 0L) {
            totalStyleAdapter.changeFavoriteWithStyleId(styleId)
            ActivityLayoutHelper.handleFavorite(this)
        }

        tab_gender.setTabLabels(listOf(
            TabLabel(Gender.ALL.desc, Gender.ALL),
            TabLabel(Gender.FEMALE.desc, Gender.FEMALE),
            TabLabel(Gender.MALE.desc, Gender.MALE)
        ))
        tab_gender.onTabClicked.subscribeWith(this) {
            i.a.a_2.b("Gender:${it.gender as? Gender}")
            // A tab whose gender is not a Gender ends the handler early, leaving the presenter's
            // gender unchanged.
            presenter.updateGender(it.gender as? Gender ?: return@subscribeWith)
        }

        rcv_style_photos.injectLayout(this, totalStyleAdapter)
        // Each scroll to the last item, after a 10 ms delay, asks the presenter for the next page,
        // which comes back through appendStyles.
        rcv_style_photos.onScrollToLast(delayMillis = 10L).subscribeWith(this) {
            presenter.fetchMoreStyle()
        }

        listOf(totalStyleAdapter, maleStyleAdapter, femaleStyleAdapter).forEach { adapter ->
            adapter.onClickFavorite().subscribeWith(this) {
                // The click carries the current state: an item already marked favorite is unliked,
                // and any other item is logged and then liked.
                if (it.isFavorite) {
                    presenter.requestUnlike(it.id)
                } else {
                    // layer3 of the shared click event carries the selected gender
                    val logClick = AnalyticsEvent.Click.SHOP_STYLE_LIKE
                    // presenter.gender is read at click time, so the log shows whichever tab is
                    // active when the user taps.
                    logClick.layer3 = presenter.gender.toString().toLowerCase()
                    AnalyticsTracker.log(this,
                        logClick,
                        it.id.toString(),
                        AnalyticsEvent.ContentType.STYLE,
                        it.id.toString(),
                        shopId = if (shopId > 0) shopId.toString() else "",
                        shopName = shopName,
                        stylistName = stylerName,
                        stylistId = if (stylerId > 0) stylerId.toString() else "",
                        thumbnailUrl = it.avoloThumbUrl
                    )

                    presenter.requestLike(it.id)
                }
            }
        }

        listOf(totalStyleAdapter, maleStyleAdapter, femaleStyleAdapter).forEach { adapter ->
            adapter.onClickPhoto().subscribeWith(this) {

                val logClick = AnalyticsEvent.Click.SHOP_STYLE_PHOTO
                // Sets the same layer3 value as the like log, but on the photo click event.
                logClick.layer3 = presenter.gender.toString().toLowerCase()
                AnalyticsTracker.logContentClick(this,
                    logClick,
                    it.id.toString(),
                    AnalyticsEvent.ContentType.STYLE,
                    it.id.toString(),
                    shopId = if (shopId > 0) shopId.toString() else "",
                    shopName = shopName,
                    stylistName = stylerName,
                    stylistId = if (stylerId > 0) stylerId.toString() else "",
                    thumbnailUrl = it.avoloThumbUrl
                )
            }
        }

        menu_home.setOnClickToHome()

        if (shopId != -1L) {

            // shopId has to be set before enter(), because enter() starts loading for that shop.
            presenter.shopId = shopId
            presenter.enter()
        } else {
            finish()
        }
    }

    companion object {

        fun buildIntent(
            context: Context,
            shopId: Long,
            shopName: String = "",
            stylerId: Long = 0L,
            stylerName: String = "",
            styleId: Long = 0L
        ): Intent {

            // run returns its last expression, and putExtra returns the Intent, so the caller gets
            // the Intent with all five extras.
            return Intent(context, ShopStyleActivity::class.java).run {
                putExtra("com.kakao.beauty.intent.extra.SHOP_ID", shopId)
                putExtra("com.kakao.beauty.intent.extra.SHOP_NAME", shopName)
                putExtra("com.kakao.beauty.intent.extra.STYLER_ID", stylerId)
                putExtra("com.kakao.beauty.intent.extra.STYLER_NAME", stylerName)
                putExtra("com.kakao.beauty.intent.extra.STYLE_ID", styleId)
            }
        }
    }
}
