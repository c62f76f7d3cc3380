/*
 * Shows one designer's detail screen: a collapsing app bar with an info header, a tab strip kept
 * in step with a ViewPager2 of designer pages, and dialogs, navigation and analytics driven by
 * DesignerViewModel's LiveData. Loading starts from the fragment arguments on the first resume.
 * onCreateView caches the views, and onViewCreated wires window insets, the app bar offset
 * listener and every observer. The pager and tabs are built only when the review summary arrives.
 * The app bar offset is held in a fragment field, so it outlives the view and is applied again to
 * a newly created one.
 */
package com.kakao.beauty.hairshop.ui.designer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.ui.coupons.CouponAdapter
import com.kakao.beauty.hairshop.ui.coupons.dialog.CouponDialogHelper
import com.kakao.beauty.hairshop.ui.designer.databinding.DesignerInfoLayoutBinding
import com.kakao.beauty.hairshop.ui.designer.databinding.FragmentDesignerBinding
import com.kakao.beauty.hairshop.ui.share.CommonShareDialogFragment
import com.kakao.beauty.hairshop.ui.share.KakaoLinkUtil
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultLoadingDialogFragment
import com.kakao.beauty.hairshop.ui.widget.tab.TabPagerSyncListener
import com.kakao.beauty.hairshop.ui.widget.tab.TabScrollListener
import com.kakao.beauty.hairshop.ui.widget.tab.TabSelectedLogger
import app.model2.DesignerDetail
import com.kakao.beauty.util.doOnApplyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class DesignerFragment : Hilt_DesignerFragment(),
    DesignerHost, AppBarLayout.OnOffsetChangedListener {

    private lateinit var infoLayout: DesignerInfoLayoutBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    private lateinit var designerInfoNameTextView : TextView
    /**
     * Last verticalOffset reported by the app bar: 0 when fully expanded and negative as it
     * collapses. It is a fragment field, so the value survives onDestroyView and the posted block
     * in onViewCreated restores it.
     */
    private var scrollOffset = 0

    /**
     * DesignerHost callback that does nothing by default; setupTabs' TabScrollListener calls it
     * when it reports position 0.
     */
    override var onTopScrollEvent: () -> Unit = {}

    private lateinit var viewDataBinding: FragmentDesignerBinding
    private lateinit var designerPagerAdapter: DesignerPagerAdapter

    private val viewModel by viewModels<DesignerViewModel>()

    private lateinit var couponAdapter: CouponAdapter

    private lateinit var statusBar: View
    private lateinit var appBar: AppBarLayout
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitleTextView: TextView

    /**
     * lifecycleScope belongs to the fragment, not its view, so this block runs once per fragment
     * instance, at the first resume. If there are no arguments, or DesignerArgs.fromBundle returns
     * null, nothing is loaded.
     */
    init {
        lifecycleScope.launchWhenResumed {
            arguments?.let { bundle ->
                DesignerArgs.fromBundle(bundle)?.let { args ->
                    viewModel.loadData(args.shopId, args.designerId, args.initialPosition)
                }
            }
        }
    }

    /**
     * Goes through the view model instead of touching viewPager, so the page change comes back
     * through scrollEventLive like every other page change.
     */
    override fun scrollToPage(position: Int) {
        viewModel.selectPage(position, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Handing the binding the view model and viewLifecycleOwner lets layout expressions
        // observe LiveData, and they stop when the view is destroyed.
        viewDataBinding = FragmentDesignerBinding.inflate(inflater, container, false).apply {
            viewModel = this@DesignerFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        bindLoading(viewModel.loading)
        bindError(viewModel.error)
        setupToolbar(viewDataBinding.toolbar)

        // These lateinit fields must be set here, because onViewCreated, onOffsetChanged and
        // onDestroyView read them.
        appBar = viewDataBinding.appBar
        tabLayout = viewDataBinding.designerItemTabLayout
        toolbar = viewDataBinding.toolbar
        toolbarTitleTextView = viewDataBinding.designerToolbarTitleTextView
        statusBar = viewDataBinding.statusBar
        infoLayout = viewDataBinding.designerInfoLayout
        viewPager = viewDataBinding.designerViewPager

        designerInfoNameTextView = infoLayout.designerInfoNameTextView

        return viewDataBinding.root
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, matching the registration made in each
        // onViewCreated post, so the app bar keeps no reference to this fragment.
        appBar.removeOnOffsetChangedListener(this)
        super.onDestroyView()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Collapsed once the toolbar's bottom reaches the tab layout's y. Example: toolbar top 24
        // plus height 56 gives 80, and a tabLayout.y of 80 counts as collapsed.
        val isCollapsed = toolbar.top + toolbar.height >= tabLayout.y
        viewModel.setCollapsed(isCollapsed)

        scrollOffset = verticalOffset
        // Example: with the name text view at y 100 and 40 tall, the toolbar title appears once
        // verticalOffset drops below -140 and hides again above it.
        val currentScrollOffset = abs(verticalOffset).toFloat()

        toolbarTitleTextView.visibility = if (currentScrollOffset > designerInfoNameTextView.y + designerInfoNameTextView.height) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here because the coupon observer submits lists to it and the coupon dialog shows
        // it.
        couponAdapter = CouponAdapter(viewModel, false)
        val defaultLoading = DefaultLoadingDialogFragment()

        // Tab tags are set by the mediator in setupTabs. Tabs with no DesignerItem tag are
        // ignored.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.tag as? DesignerItem)?.let { designerItem ->
                    viewModel.onItemClicked(designerItem)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The status bar spacer takes the top inset, the toolbar sits below it and the info header
        // below both. Example: a 24px inset with a 56px toolbar gives the header a top margin of
        // 80.
        viewDataBinding.root.also { view ->
            doOnApplyWindowInsets(view) { _, insets, _ ->
                val statusBarHeight = insets.systemWindowInsetTop

                statusBar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    this.height = statusBarHeight
                }

                toolbar.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                    topMargin = statusBarHeight
                }

                infoLayout.root.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                    topMargin = statusBarHeight + toolbar.height
                }
            }
        }
        // Restore the last app bar offset before listening for offset changes again
        appBar.post {
            // Posting waits until the app bar is laid out, so the behavior exists and can take the
            // saved offset.
            appBar.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                (behavior as? AppBarLayout.Behavior)?.setTopAndBottomOffset(scrollOffset)
                // Registered inside the post, once per view creation, so onDestroyView's removal
                // always has a matching add.
                appBar.addOnOffsetChangedListener(this@DesignerFragment)
            }
        }
        // The summary is destructured into shop id, designer id and tab items. Each emission
        // rebuilds the pager adapter and the tabs.
        viewModel.reviewSummaryLive.observe(viewLifecycleOwner, Observer { consume ->
            val (shopId, designerId, designers) = consume
            setupTabs(shopId, designerId, designers)
        })
        viewModel.couponsLive.observe(viewLifecycleOwner) {
            couponAdapter.submitList(it)
        }
        // Opens the coupon dialog over the same couponAdapter the coupon list observer fills.
        viewModel.unitEventLive.observe(viewLifecycleOwner, EventObserver {
            CouponDialogHelper.show(requireContext(), childFragmentManager, couponAdapter)
        })
        viewModel.couponClickEventLive.observe(viewLifecycleOwner, EventObserver {
            showToast(R.string.coupon_register_success)
        })
        viewModel.toastMessageLive.observe(viewLifecycleOwner, EventObserver(this::showMessage))
        // The DesignerDetail in the event supplies every field of the share dialog.
        viewModel.designerClickEventLive.observe(viewLifecycleOwner, EventObserver { designer ->
            showShareDialog(designer)
        })
        // Navigates to another designer screen built from the event's value.
        viewModel.designerIdEventLive.observe(viewLifecycleOwner, EventObserver { next ->
            val direction =  DesignerNavDirections.actionToDesigner(next)
            findNavController().navigate(direction)
        })
        // The event's string is passed to ImageViewerActivity as its image URL extra.
        viewModel.copyTextEventLive.observe(viewLifecycleOwner, EventObserver { consume ->
            val imageUrl = consume
            val intent = Intent(requireContext(), ImageViewerActivity::class.java)
            intent.putExtra("KEY_IMAGE_URL", imageUrl)
            startActivity(intent)
        })
        // Posted so setCurrentItem runs after any adapter setup or layout already queued on the
        // view.
        viewModel.scrollEventLive.observe(viewLifecycleOwner, EventObserver { (position, smoothScroll) ->
            viewPager.post { viewPager.setCurrentItem(position, smoothScroll) }
        })
        viewModel.fragmentEventLive.observe(viewLifecycleOwner, EventObserver { (detail, fragment, params) ->
            AnalyticsTracker.sendEvent(fragment, params, detail)
        })
    }

    /**
     * Every page stays in memory because offscreenPageLimit equals the item count. Swiping is
     * disabled, so pages change only through tab selection or scrollEventLive.
     */
    private fun setupTabs(shopId: Long, designerId: Long, designers: List<DesignerItem>) {
        designerPagerAdapter = DesignerPagerAdapter(shopId, designerId, designers, this)
        viewPager.adapter = designerPagerAdapter
        viewPager.offscreenPageLimit = designers.size
        viewPager.isUserInputEnabled = false

        tabLayout.addOnTabSelectedListener(TabSelectedLogger.create())
        // Each tab's tag and title come from the same list position. The tag is what the tab
        // listener in onViewCreated forwards to the view model.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.tag = designers[position]
            tab.text = getTabTitle(designers[position])
        }.attach()
        tabLayout.addOnTabSelectedListener(TabPagerSyncListener(viewPager))
        // Selecting a tab also drives the app bar through TabScrollListener, and a report of
        // position 0 triggers onTopScrollEvent.
        tabLayout.addOnTabSelectedListener(
            TabScrollListener(this@DesignerFragment.appBar, 0) { position ->
                if (position == 0) {
                    onTopScrollEvent()
                }
            }
        )
    }

    private fun showShareDialog(detail: DesignerDetail) {
        val shareDialogFragment = CommonShareDialogFragment.Builder().apply {
            setOnShareListener(object : CommonShareDialogFragment.OnShareClickListener {
                // Every numeric field is converted to a string before it is passed to the link
                // sender.
                override fun onClick() {
                    KakaoLinkUtil.sendLink(
                        requireContext(),
                        detail.name,
                        detail.id.toString(),
                        detail.webUrl,
                        detail.shopId.toString(),
                        detail.imageUrl,
                        detail.reviewCount.toString(),
                    )
                }
            })

            // The title joins the shop name and the designer name, trimmed of surrounding
            // whitespace.
            setTitle("${detail.shopName} ${detail.name}".trim())
            setImageUrl(detail.imageUrl)
            setShareUrl(detail.webUrl)
            setDescription(detail.description)
        }.build()

        shareDialogFragment.show(childFragmentManager, "designer_share_dialog")
    }

    private fun getTabTitle(item: DesignerItem): String {
        // This when is an expression with an is branch, so it must be exhaustive: a new
        // DesignerItem subtype will not compile until it gets a title here. Review tabs format
        // their count into the title.
        return when (item) {
            DesignerItem.Home -> requireContext().getString(R.string.home)
            DesignerItem.Menu -> requireContext().getString(R.string.menu)
            DesignerItem.Style -> requireContext().getString(R.string.style)
            is DesignerItem.Review -> requireContext().getString(R.string.format_review_count, item.count)
        }
    }
}
