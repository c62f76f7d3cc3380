/*
 * Shows a shop's menu, grouped by category, for one designer. The activity reads the shop and
 * styler ids from its launch intent and hands them to the injected presenter, which calls
 * showCategories back with the categories to render. The list and the tab strip follow each other
 * both ways: scrolling selects the tab of the category heading at the top, and tapping a tab
 * scrolls to that heading. setupMenuList runs before presenter.start, so the list and both
 * subscriptions exist before any categories arrive.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.ShopProductCategory
import com.kakao.beauty.hairshop.helper.dpToPx
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.subscribeWithContext
import com.kakao.beauty.hairshop.mvp.ReservationPresenter
import com.kakao.beauty.hairshop.mvp.ReservationView
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.DividerDecoration
import com.kakao.beauty.hairshop.ui.adapter.MenuAdapter
import com.kakao.beauty.hairshop.ui.custom.TabLabel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reservation_by_designer.*

class ReservationByDesignerActivity : BaseActivity(), ReservationView {

	companion object IntentFactory {
		private const val EXTRA_SHOP_ID = "com.kakao.beauty.intent.extra.SHOP_ID"
		private const val EXTRA_STYLER_ID = "com.kakao.beauty.intent.extra.STYLER_ID"

		fun newIntent(context: Context, shopId: Long, stylerId: Long): Intent =
				Intent(context, ReservationByDesignerActivity::class.java)
						.putExtra(EXTRA_SHOP_ID, shopId)
						.putExtra(EXTRA_STYLER_ID, stylerId)
	}

	// Read lazily on first access, when the intent is available; a missing extra yields -1 rather
	// than failing.
	private val shopId: Long by lazy { intent.getLongExtra(EXTRA_SHOP_ID, -1) }
	private val stylerId: Long by lazy { intent.getLongExtra(EXTRA_STYLER_ID, -1) }

	@Inject
	lateinit var presenter: ReservationPresenter
	@Inject
	lateinit var adapter: MenuAdapter

	override val screen: AnalyticsEvent.Screen
		get() = AnalyticsEvent.Screen.RESERVATION_BY_DESIGNER

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setup(R.layout.activity_reservation_by_designer, true, true)
		setupTitle(getString(R.string.reservation_by_designer))

		setupMenuList()

		// Both ids are assigned before start(), so the presenter has them when it begins loading.
		presenter.shopId = shopId
		presenter.stylerId = stylerId
		presenter.start()

		// Opens the menu detail for the tapped item, and passes the item's activityOptions as the
		// start options bundle.
		adapter.setOnMenuClickListener {
			startActivity(
					ShopMenuActivity.createIntent(context = this@ReservationByDesignerActivity,
							shopId = it.shopId,
							shopProductId = it.product.id,
							styleIdRef = it.styleIdRef,
							stylerId = stylerId,
							imgUrl = it.product.imageUrl,
							entry = ShopMenuEntry.DESIGNER_RESERVATION),
					it.activityOptions)
		}

		show(menu_home)
	}

	override fun showCategories(shopId: Long, shopProductCategories: List<ShopProductCategory>) {
		// When the list is non-empty, the tab labels are built from the same list in the same
		// order that the adapter receives, so tabs and headings match by category name. When it is
		// empty, only visibility changes, and the old tabs and items stay in place.
		if (shopProductCategories.isNotEmpty()) {
			hide(cl_empty_menus)
			show(ll_menu_tab_layout)
			menu_tab_layout.tabLabels = shopProductCategories.map { TabLabel(it.categoryName) }
			adapter.setItems(shopProductCategories)
		} else {
			show(cl_empty_menus)
			hide(ll_menu_tab_layout)
		}
	}

	private fun setupMenuList() {
		rcv_menus.setupRecyclerView(this, adapter)
		rcv_menus.addItemDecoration(
				DividerDecoration(
						ContextCompat.getDrawable(this, R.drawable.divider_shop_menu)!!,
						dpToPx(16),
						dpToPx(16)).apply { drawFirst = false })

		// Keep the selected tab in sync with the category at the top of the list
		RxRecyclerView.scrollEvents(rcv_menus).subscribeWithContext(this) {
			// This acts only when the first visible row is a category heading, so scrolling
			// through item rows leaves the selected tab unchanged.
			val firstVisiblePosition = (it.view().layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
			val viewHolder = it.view().findViewHolderForAdapterPosition(firstVisiblePosition)
			if (viewHolder is MenuAdapter.CategoryViewHolder) {
				i.a.a_2.b("RecyclerViewEvent Holder Category: ${viewHolder.categoryName}")
				val categoryName = viewHolder.categoryName
				if (categoryName != null) {
					menu_tab_layout.selectedIdx = menu_tab_layout.indexOfCategory(categoryName)
				}
			}
		}

		menu_tab_layout.onTabClicked
				.subscribeWithContext(this) {
					// positionOf gives -1 when no heading carries that label, and then nothing
					// scrolls.
					val position = adapter.positionOf(it.label)
					// An offset of 0 puts the heading at the very top, so the scroll listener then
					// reads the same category and keeps the tapped tab selected.
					if (position != -1) {
						(rcv_menus.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
						rcv_menus.isNestedScrollingEnabled = false
					}
				}
	}
}
