/*
 * Shows a menu's info tab as one RecyclerView list made of four stacked adapters: a placeholder
 * row, basic info, shop license and expandable extra info. The parent fragment's detail view model
 * supplies the menu detail. Binding it fills two sections and asks this tab's view model to load
 * extra infos, whose event then fills the last section. Adapters are built in onCreate, so they
 * outlive view recreation, while observers attach to the view lifecycle once the adapter is set.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.applink.AppLinkAdapter
import app.applink.MenuBasicInfoItem
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.MenuListBinding
import resources2.EventObserver
import app.model2.MenuDetail
import app.divider.ui.PlaceholderAdapter
import app.divider.ui.PlaceholderItem
import app.shop.detail.ExpandableItemAdapter
import app.shop.detail.ListItem

@AndroidEntryPoint
class MenuInfoFragment : Hilt_MenuInfoFragment() {

    private lateinit var viewDataBinding: MenuListBinding
    private lateinit var recyclerView: RecyclerView

    private lateinit var dummyAdapter: PlaceholderAdapter

    private lateinit var basicInfoAdapter: AppLinkAdapter
    private lateinit var shopLicenseInfoAdapter: ExpandableItemAdapter
    private lateinit var moreInfoAdapter: ExpandableItemAdapter
    private lateinit var adapter: ConcatAdapter

    private val infoViewModel: MenuInfoViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this tab reads the same detail instance the parent holds.
     */
    private val detailViewModel: MenuDetailViewModel by viewModels({ requireParentFragment() })

    private fun setupAdapters() {
        val adapterConfig = ConcatAdapter.Config.Builder().apply {
            // Keeps each child adapter's view types separate, so equal type ints from different
            // adapters cannot collide.
            setIsolateViewTypes(true)
            // In this mode every child adapter must report stable ids, and ids must be unique
            // across all of them.
            setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
        }.build()

        dummyAdapter = PlaceholderAdapter()
        basicInfoAdapter = AppLinkAdapter(infoViewModel)
        shopLicenseInfoAdapter = ExpandableItemAdapter()
        moreInfoAdapter = ExpandableItemAdapter()

        // The argument order fixes the on-screen order of the sections.
        adapter = ConcatAdapter(
            adapterConfig,
            dummyAdapter,
            basicInfoAdapter,
            shopLicenseInfoAdapter,
            moreInfoAdapter
        )

        // Submitted once here, so the placeholder row stays first for the fragment's lifetime.
        dummyAdapter.submitList(listOf(PlaceholderItem.Default))
    }

    // Only the first delivered detail fills the basic info section.
    private fun observeMenuDetail() {
        detailViewModel.menuDetail.observe(viewLifecycleOwner) {
            // Because the adapter outlives the view, a detail redelivered after view recreation
            // finds a non-empty list and is skipped, which avoids reloading infos.
            if (basicInfoAdapter.itemCount <= 0) bindDetail(it)
        }
    }

    private fun observeMenuMoreInfo() {
        // Replaces the section with a toggle row followed by a refund item carrying the loaded
        // infos.
        infoViewModel.infos.observe(viewLifecycleOwner, EventObserver { infos ->
            moreInfoAdapter.submitList(listOf(ListItem.ExpandToggleItem, ListItem.RefundItem(infos)))
        })
    }

    private fun observeNavigate() {
        infoViewModel.appLink.observe(viewLifecycleOwner, EventObserver {
            openLink(it)
        })
    }

    private fun bindDetail(menuDetail: MenuDetail) {
        basicInfoAdapter.submitList(
            listOf(
                MenuBasicInfoItem(menuDetail)
            )
        )
        shopLicenseInfoAdapter.submitList(listOf(ListItem.ShopLicenseItem(menuDetail.shopLicense)))
        // Its result arrives through the infos event handled in observeMenuMoreInfo.
        infoViewModel.loadMoreInfos(menuDetail)
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
        setupAdapters()
	}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(MenuDetailLayouts.menu_list, container, false)
        viewDataBinding = MenuListBinding.bind(root).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        setMessageEvents(infoViewModel.messages)
        setErrorEvents(infoViewModel.errors)

        recyclerView = viewDataBinding.recyclerView

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // Zero durations make list updates appear instantly instead of animating.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = adapter

        observeMenuDetail()
        observeMenuMoreInfo()
        observeNavigate()
    }
}
