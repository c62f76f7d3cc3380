/*
 * Shows a designer's detail screen: a collapsing app bar holds a RecyclerView header, and below it
 * a tab row is bound to a ViewPager2 of sub-pages. Navigation arguments choose which designer to
 * load and which tab to open first. The view model then feeds designer data into the header
 * adapter, tab categories into the pager and tab row, and actions into the navigation observer.
 * Each time the categories arrive, the pager and tab wiring are rebuilt. Tab selection drives
 * analytics and the first-page flag, whose delegate toggles back handling and collapses the app
 * bar.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.DesignerDetailClickEvents
import app.br.AppDirections
import app.contentmeta.ContentMeta
import app.databinding4.DesignerDetailBinding
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.model2.DesignerDetail
import app.ui.tab.TabStyles
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.designer.detail.home.DesignerHomeFragment
import com.kakao.beauty.taldanor.ui.designer.detail.menu.DesignerMenuListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.review.DesignerReviewListFragment
import com.kakao.beauty.taldanor.ui.designer.detail.style.DesignerStyleListFragment
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceBottomSheetDialogFragment
import com.kakao.beauty.util.repeatOnCreated
import designer.DesignerItem
import designer.DesignerListAdapter
import resources2.EventObserver
import kotlin.math.abs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DesignerDetailFragment : Hilt_DesignerDetailFragment(), DesignerDetailNavigator {

	/**
	 * Starts true because the pager opens on page 0. Every assignment runs
	 * FirstPageSelectedDelegate.afterChange, even when the value is the same.
	 */
	private var isFirstPageSelected: Boolean by FirstPageSelectedDelegate(true, this)
	private val navArgs: DesignerDetailFragmentArgs by navArgs()
	private val viewModel: DesignerDetailViewModel by viewModels()
	/**
	 * Gets a Unit whenever the selected tab is tapped again. It is exposed to the pages as
	 * refreshSignal.
	 */
	private val scrollToTop: MutableLiveData<Unit> = MutableLiveData()
	override val refreshSignal: LiveData<Unit> = scrollToTop
	/**
	 * Created disabled. It is enabled only while a page other than the first is shown, so back
	 * returns to page 0 there and otherwise pops the screen as usual.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			// Posted, and without animation, so the switch runs after the current dispatch.
			viewPager.post { viewPager.setCurrentItem(0, false) }
		}
	}

	/**
	 * Tab key from the navigation arguments. It is consumed once by setupPager and then cleared.
	 */
	private var pendingTabKey: String? = null
	/**
	 * Kept so the next setupTabs call can detach the mediator it replaces.
	 */
	private var tabMediator: TabLayoutMediator? = null
	/**
	 * Kept so the next setupTabs call can remove this listener before adding a new one; otherwise
	 * the listeners would pile up.
	 */
	private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

	// @formatter:off

	init {
		repeatOnCreated {
			pendingTabKey = navArgs.tab
			// A positive oldCrmDesignerId takes priority and loads through the CRM path. Zero or a
			// negative value falls back to designerId.
			if (navArgs.oldCrmDesignerId > 0) {
				viewModel.loadCrmDesignerData(navArgs.oldCrmDesignerId)
			} else {
				viewModel.loadDesignerData(navArgs.designerId)
			}
			if (navArgs.fromReservationSchedule) {
				// When opened from the reservation schedule, this posts a cancel result carrying
				// reservation id 0 to whoever listens on that key.
				setFragmentResult("REQUEST_KEY_RESERVATION_ID_CANCEL", bundleOf("RESULT_KEY_RESERVATION_ID" to 0))
			}
		}
	}

	// @formatter:on

	private fun registerResultListeners() {
		// Each of the four review-update keys only tells the view model that the designer changed.
		setFragmentResultListener("REQUEST_KEY_SHOP_REVIEW_UPDATED") { _, _ -> viewModel.notifyDesignerChanged() }
		setFragmentResultListener("REQUEST_KEY_MENU_REVIEW_UPDATED") { _, _ -> viewModel.notifyDesignerChanged() }
		setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_UPDATED") { _, _ -> viewModel.notifyDesignerChanged() }
		setFragmentResultListener("REQUEST_KEY_PHOTO_REVIEW_LIST_UPDATED") { _, _ -> viewModel.notifyDesignerChanged() }
	}

	private fun setupPager(tabItems: List<DesignerDetailTab>) {
		val pagerAdapter = DesignerDetailPagerAdapter(this, viewLifecycleOwner.lifecycle, tabItems)
		val itemCount: Int = pagerAdapter.itemCount
		// Maps the pending key to a fragment class and looks up its page index. With no pending
		// key this is 0.
		val position: Int = pendingTabKey?.let { pagerAdapter.indexOfFragment(fragmentClassForKey(it)) } ?: 0
		// Cleared so that later category updates, which rebuild the pager, do not jump back to the
		// requested tab.
		pendingTabKey = null

		viewPager.adapter = pagerAdapter
		// Keeps every other page alive. For example, four tabs give a limit of 3.
		viewPager.offscreenPageLimit = itemCount - 1
		viewPager.isUserInputEnabled = true

		// An index at or past itemCount falls back to the first page.
		val scrollTo: Int = if (position < itemCount) position else 0
		if (scrollTo != 0) {
			// Collapses the app bar at once, without animation, when opening straight onto a later
			// tab.
			appBarLayout.setExpanded(false, false)
		}
		// Posted so the page change runs after the new adapter has been set.
		viewPager.post { restorePagerPosition(scrollTo) }
	}

	private fun restorePagerPosition(position: Int) {
		// Page 0 is already current after setting the adapter, so only positive indexes need a
		// move.
		if (position > 0) {
			viewPager.setCurrentItem(position, false)
		}
	}

	private lateinit var viewDataBinding: DesignerDetailBinding
	private lateinit var designerDetailInfoAdapter: DesignerListAdapter
	private lateinit var adapter: ConcatAdapter

	private fun setupAdapters() {
		// Isolated view types keep the placeholder and designer adapters from sharing view types.
		// Shared stable IDs mean the sub-adapters' IDs are used as they are.
		val config: ConcatAdapter.Config = ConcatAdapter.Config.Builder()
			.setIsolateViewTypes(true)
			.setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
			.build()
		designerDetailInfoAdapter = DesignerListAdapter(viewModel)
		// The designer list sits between two placeholder adapters, each holding one
		// PlaceholderItem.Default.
		adapter = ConcatAdapter(config, PlaceholderAdapter().apply { submitList(listOf(PlaceholderItem.Default)) }, designerDetailInfoAdapter, PlaceholderAdapter().apply { submitList(listOf(PlaceholderItem.Default)) })
		// Shows the header item until designer data arrives.
		designerDetailInfoAdapter.submitList(listOf(DesignerItem.Header))
	}

	private fun observeDesignerDetail() {
		viewModel.designerLiveData.observe(viewLifecycleOwner) { designer: DesignerDetail ->
			if (!designerDetailInfoAdapter.currentList.any { it is DesignerItem.Contents }) {
				// The first designer emission replaces the header with Contents. Later emissions
				// are ignored while a Contents item is in the list.
				designerDetailInfoAdapter.submitList(listOf(DesignerItem.Contents(designer)))
			}
		}
	}

	private fun observeNavigation() {
		viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver { action ->
			when (action) {
				is DesignerDetailAction.ImageUrlAction -> {
					startActivity(ImageViewerActivity.createIntent(requireContext(), listOf(action.imageUrl)))
				}

				is DesignerDetailAction.ShopEventAction -> {
					findNavController().navigate(AppDirections.createShopFragment(action.shopId))
				}

				is DesignerDetailAction.ShopDesignerAction -> {
					// Raised by the header's coupon button (onShareClicked): the designer's coupons at the shop.
					findNavController().navigate(AppDirections.createDesignerCouponDownloadDialog(action.shopId, action.designerId))
				}

				is DesignerDetailAction.DesignerProfileAction -> {
					// DesignerProfileAction opens the share dialog and DesignerAction opens the
					// more-menu sheet. Other actions are ignored.
					shareDesigner(action.designer)
				}

				is DesignerDetailAction.DesignerAction -> {
					showMoreMenu(action.designerId)
				}

				else -> {}
			}
		})
	}

	private lateinit var statusBar: View
	private lateinit var appBarLayout: AppBarLayout
	private lateinit var collapsingToolbar: CollapsingToolbarLayout
	private lateinit var recyclerView: RecyclerView
	private lateinit var headerButtons: View
	private lateinit var toolbarTitle: TextView
	private lateinit var tabDivider: View
	private lateinit var tabLayout: TabLayout
	private lateinit var viewPager: ViewPager2

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupAdapters()
		// Tied to the fragment's lifecycle, so the callback is registered once per fragment
		// instance rather than once per view.
		requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewDataBinding = DesignerDetailBinding.bind(inflater.inflate(DesignerLayoutKeys.LAYOUT_DESIGNER_DETAIL, container, false))
			.apply {
				setViewModel(this@DesignerDetailFragment.viewModel)
				// The view lifecycle owner lets the layout's bindings observe the view model's
				// LiveData.
				this.lifecycleOwner = viewLifecycleOwner
			}
		setErrorEvents(viewModel.errors)
		setMessageEvents(viewModel.messages)
		setToolbar(viewDataBinding.toolbar)
		// statusBar is the binding's bottomSpacer. The offset listener below paints its
		// background.
		statusBar = viewDataBinding.bottomSpacer
		appBarLayout = viewDataBinding.appBar
		collapsingToolbar = viewDataBinding.collapsingToolbar
		recyclerView = viewDataBinding.recyclerView
		headerButtons = viewDataBinding.headerButtons.root
		toolbarTitle = viewDataBinding.titleText
		tabDivider = viewDataBinding.topDivider
		tabLayout = viewDataBinding.tabLayout
		viewPager = viewDataBinding.viewPager
		return viewDataBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// All item animation durations are set to zero before attaching the concatenated adapter.
		// This stops the header from animating when Header is swapped for Contents.
		recyclerView.also { rv -> (rv.itemAnimator as? SimpleItemAnimator)?.apply { changeDuration = 0; addDuration = 0; removeDuration = 0; moveDuration = 0 } }.adapter = adapter
		appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
			val isCollapsed: Boolean = abs(verticalOffset) == appBarLayout.totalScrollRange
			val color = if (isCollapsed) DesignerStringIds.collapsedBackground else DesignerStringIds.expandedBackground
			statusBar.setBackgroundResource(color)
			getToolbar()?.setBackgroundResource(color)
			// The toolbar title and the tab divider show only while the bar is fully collapsed.
			toolbarTitle.visibility = if (isCollapsed) View.VISIBLE else View.GONE
			tabDivider.visibility = if (isCollapsed) View.VISIBLE else View.GONE
		})

		observeDesignerDetail()
		// Every emission rebuilds the pager and the tabs.
		viewModel.reviewTabsLiveData.observe(viewLifecycleOwner) { tabs -> setupTabs(tabs) }
		observeNavigation()
		registerResultListeners()
	}

	private fun toTabItems(categories: List<DesignerDetailState>): List<DesignerDetailTab> = categories.map { category -> toTabItem(category) }
	/**
	 * Each category state maps to one tab type. For example, ReviewCountState becomes the Review
	 * tab.
	 */
	private fun toTabItem(category: DesignerDetailState): DesignerDetailTab = when (category) {
		is DesignerDetailState.LoadingState -> DesignerDetailTab.Home()
		is DesignerDetailState.ErrorState -> DesignerDetailTab.Menu()
		is DesignerDetailState.EmptyState -> DesignerDetailTab.Style()
		is DesignerDetailState.ReviewCountState -> DesignerDetailTab.Review()
	}

	private fun setupTabs(categories: List<DesignerDetailState>) {
		with(toTabItems(categories)) {
			// Must run before attach below, because TabLayoutMediator throws if ViewPager2 has no
			// adapter yet.
			setupPager(this)
			tabMediator?.detach()
			tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
			// Removed before it is added, so repeated calls leave exactly one registration of the
			// shared style listener.
			tabLayout.removeOnTabSelectedListener(TabStyles.primaryTabStyle)
			tabLayout.addOnTabSelectedListener(TabStyles.primaryTabStyle)
			tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
				// the category that belongs to the tab at this position
				val category: DesignerDetailState? = when (getOrNull(position)) {
					is DesignerDetailTab.Home -> categories.firstOrNull { it is DesignerDetailState.LoadingState }
					is DesignerDetailTab.Menu -> categories.firstOrNull { it is DesignerDetailState.ErrorState }
					is DesignerDetailTab.Style -> categories.firstOrNull { it is DesignerDetailState.EmptyState }
					is DesignerDetailTab.Review -> categories.firstOrNull { it is DesignerDetailState.ReviewCountState }
					else -> null
				}
				// The review label is a format string filled with the category's count. A tab with
				// no matching category gets empty text.
				tab.text = when (category) {
					DesignerDetailState.LoadingState -> getString(StringIds.homeTabLabel)
					DesignerDetailState.ErrorState -> getString(StringIds.menuTabLabel)
					DesignerDetailState.EmptyState -> getString(StringIds.styleTabLabel)
					is DesignerDetailState.ReviewCountState -> getString(StringIds.reviewTabLabel).format(category.count)
					else -> ""
				}
				// The category is stored as the tag, which the selection listener uses for
				// analytics and for the first-page flag.
				tab.tag = category
			}.also { it.attach() }

			// DesignerDetail 상세에 있는 탭 이벤트 수신
			tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
				override fun onTabReselected(tab: TabLayout.Tab) {
					// Tapping the current tab again emits on refreshSignal.
					scrollToTop.value = Unit
				}

				override fun onTabSelected(tab: TabLayout.Tab) {
					when (tab.tag) {
						is DesignerDetailState.LoadingState -> {
							TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.tabHome)
						}

						is DesignerDetailState.ErrorState -> {
							with(viewModel.designerLiveData.value) {
								// If designer data has not loaded, each field is null, and the id
								// and shop id become the string "null".
								TaldanorAnalytics.logClick(DesignerDetailClickEvents.tabProduct, ContentMeta(name = this?.nickName, id = this?.id.toString(), providerId = this?.shopId.toString(), providerName = this?.shopName))
							}
						}

						is DesignerDetailState.EmptyState -> {
							TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.tabStyle)
						}

						is DesignerDetailState.ReviewCountState -> {
							TaldanorAnalytics.logClickWithKindAndFlag(DesignerDetailClickEvents.tabReview)
						}
					}
					// Only the LoadingState tab, which is the Home tab, counts as the first page.
					// Any other tab enables back handling and collapses the app bar through the
					// delegate.
					isFirstPageSelected = tab.tag == DesignerDetailState.LoadingState
				}

				override fun onTabUnselected(tab: TabLayout.Tab) {}
			}.also { tabSelectedListener = it })
		}
	}

	override fun openTab(kClass: KClass<out Fragment>) {
		// Does nothing until a pager adapter exists.
		val adapter = viewPager.adapter ?: return
		val itemCount: Int = adapter.itemCount
		val position: Int = (adapter as? DesignerDetailPagerAdapter)?.indexOfFragment(kClass) ?: -1
		if (position < itemCount) {
			// Switches pages without animation, posted like the other page changes.
			viewPager.post { viewPager.setCurrentItem(position, false) }
		}
	}

	/**
	 * Keys that are not recognized open the home tab.
	 */
	private fun fragmentClassForKey(key: String): KClass<out Fragment> = when (key) {
		"home" -> DesignerHomeFragment::class
		"products" -> DesignerMenuListFragment::class
		"styles" -> DesignerStyleListFragment::class
		"reviews" -> DesignerReviewListFragment::class
		else -> DesignerHomeFragment::class
	}

	private fun showMoreMenu(designerId: Long) {
		// Of these items, only the one equal to the moreMenuItem string does anything: it opens
		// the designer report screen.
		val menuList: List<String> = resources.getStringArray(DesignerLayoutIds.moreMenuItems).toList()
		// Shown in the single-choice sheet with no item checked (-1).
		SingleChoiceBottomSheetDialogFragment.Builder()
			.setItems(menuList, -1, object : SingleChoiceBottomSheetDialogFragment.SingleChoiceListener {
				override fun onItemSelected(item: String) {
					when (item) {
						getString(StringIds.moreMenuItem) -> {
							findNavController().navigate(AppDirections.createDesignerReportActivity(designerId))
						}
					}
				}
			})
			.build()
			.show(childFragmentManager, "shop_detail_more_menu_dialog")
	}

	/**
	 * Builds the share dialog. Its share button sends the designer's fields, with numbers
	 * converted to strings, through KakaoLinkUtil.
	 */
	private fun shareDesigner(designer: DesignerDetail) {
		CommonShareDialogFragment.Builder()
			.setClickListener(object : CommonShareDialogFragment.ShareClickListener {
				override fun onShareClick() {
					KakaoLinkUtil.shareDesigner(
						context = requireContext(),
						name = designer.nickName,
						id = designer.id.toString(),
						imageUrl = designer.imageUrl,
						favoriteCount = designer.favoriteCount.toString(),
						shopName = designer.shopName,
						shopId = designer.shopId.toString(),
					)
				}
			})
			.setTitle("${designer.nickName} ${designer.displayLevel}".trim())
			.setDescription(designer.shopName)
			.setImageUrl(designer.imageUrl)
			.setShareUrl(designer.sharedLink)
			.build()
			.show(childFragmentManager, "designer_share_dialog")
	}

	private class FirstPageSelectedDelegate(
		initialValue: Boolean,
		private val fragment: DesignerDetailFragment,
	) : ObservableProperty<Boolean>(initialValue) {

		override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
			// Back handling is enabled exactly when the first page is not selected.
			fragment.backPressedCallback.isEnabled = !newValue
			if (!newValue) {
				// Collapsing here is animated, unlike the collapse at initial placement in
				// setupPager.
				fragment.appBarLayout.setExpanded(false)
			}
		}
	}
}
