/*
 * Shows the style recommendation tab as one RecyclerView driven by a ConcatAdapter that stacks a
 * fixed header, magazines, hair and nail recommendations, a profile prompt, recently viewed
 * styles, a banner, a notice and a footer. The section adapters are built once in onCreate and use
 * the fragment-scoped StyleRecommendationViewModel as their click callback, so they outlive each
 * view; every new view reattaches them in onViewCreated. Each observer turns one view-model stream
 * into a submitList or an in-place notifyItemChanged on a single section. A HomeViewModel owned by
 * the parent fragment supplies scroll-to-top and tab-selection events. Navigation events become
 * nav-graph actions, deep links or confirmation dialogs whose buttons call back into the view
 * model.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.style

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.ads.banner.BannerAdapter
import com.kakao.beauty.hairshop.ui.common.CommonNavDirections
import com.kakao.beauty.hairshop.ui.etc.footer.FooterAdapter
import com.kakao.beauty.hairshop.ui.etc.notice.NoticeAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.style.history.RecentViewedStyleAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.style.history.RecentViewedStyleItem
import com.kakao.beauty.hairshop.ui.home.recommendation.style.magazine.MagazineAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.style.magazine.MagazineItem
import com.kakao.beauty.hairshop.ui.home.recommendation.style.profile.ProfileUpdateAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.style.profile.ProfileUpdateItem
import com.kakao.beauty.hairshop.ui.home.recommendation.style.recommendation.RecommendedStyle
import com.kakao.beauty.hairshop.ui.home.recommendation.style.recommendation.RecommendedStyleAdapter
import com.kakao.beauty.hairshop.ui.home.recommendation.style.recommendation.RecommendedStyleContainerType
import com.kakao.beauty.hairshop.ui.home.v2.HomeViewModel
import com.kakao.beauty.hairshop.ui.home.v2.R
import com.kakao.beauty.hairshop.ui.home.v2.databinding.StyleRecommendationBinding
import com.kakao.beauty.hairshop.ui.home.v2.header.HeaderAdapter
import com.kakao.beauty.hairshop.ui.home.v2.header.HeaderItem
import com.kakao.beauty.hairshop.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.Photo
import com.kakao.beauty.model.taldanor.ProductCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleRecommendationFragment : Hilt_StyleRecommendationFragment() {

    /**
     * Scoped to this fragment, so the adapters, the loading calls and the observers all share one
     * instance.
     */
    private val styleViewModel by viewModels<StyleRecommendationViewModel>()

    /**
     * Owned by the parent fragment, so its scroll and tab events are shared with the parent;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val homeViewModel by viewModels<HomeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var noticeAdapter: NoticeAdapter
    private lateinit var footerAdapter: FooterAdapter
    private lateinit var magazinesAdapter: MagazineAdapter
    private lateinit var recommendedHairStyleAdapter: RecommendedStyleAdapter
    private lateinit var recommendedNailStyleAdapter: RecommendedStyleAdapter
    /**
     * Nullable because it is rebuilt for every view with that view's lifecycle owner; it stays
     * null until the first onViewCreated.
     */
    private var bannerAdapter: BannerAdapter? = null
    private lateinit var recentViewedStyleAdapter: RecentViewedStyleAdapter
    private lateinit var profileUpdateAdapter: ProfileUpdateAdapter

    private lateinit var binding: StyleRecommendationBinding
    private lateinit var recyclerView: RecyclerView

    init {
        // Started at construction but suspended until the fragment first reaches RESUMED. The
        // block runs once per fragment instance, while later resumes go through refresh and
        // onResume instead.
        lifecycleScope.launchWhenResumed {
            styleViewModel.loadProfileUpdate()
            styleViewModel.loadMagazines()
            styleViewModel.loadRecommendedStyles()
            styleViewModel.loadNotice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView so the adapters and their submitted lists survive
        // the view being destroyed and recreated.
        setUpAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner ties its LiveData bindings to this view, not
        // to the longer-lived fragment.
        binding = StyleRecommendationBinding.bind(inflater.inflate(R.layout.fragment_style_recommendation, container, false)).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        repeatIntentOnStart(styleViewModel.startIntents())
        repeatRunningIntentOnCreateDestroy(styleViewModel.runningIntents())

        recyclerView = binding.styleRecommendationRecyclerView

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Both recommendation adapters are resumed only by the parent's tab-selected event in
        // observeHome, not in onResume.
        recommendedHairStyleAdapter.pause()
        recommendedNailStyleAdapter.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, when the init coroutine also triggers the
        // initial loads.
        styleViewModel.refresh()
        styleViewModel.onResume()
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so detach them from the old RecyclerView.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the ConcatAdapter is attached, so the banner section for this view is
        // already in place when the RecyclerView first lays out.
        setBannerAdapter(concatAdapter)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = concatAdapter

        initLayout()
        observeHome()
        observeMagazines()
        observeRecentViewedStyles()
        observeRecommendedStyles()
        observeProfileUpdate()
        observeBanner()
        observeNotice()
        observeFooter()
        observeNavigation()
    }

    private fun setUpAdapters() {
        // Isolated view types keep each child adapter's view type numbers from colliding.
        // SHARED_STABLE_IDS makes ConcatAdapter reject any child without stable ids, and the ids
        // must be unique across all children.
        val concatAdapterConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        magazinesAdapter = MagazineAdapter(styleViewModel)
        recommendedHairStyleAdapter = RecommendedStyleAdapter(
            type = RecommendedStyleContainerType.Rectangle,
            callback = styleViewModel
        )
        recommendedNailStyleAdapter = RecommendedStyleAdapter(
            type = RecommendedStyleContainerType.Square,
            callback = styleViewModel
        )
        profileUpdateAdapter = ProfileUpdateAdapter(styleViewModel)
        recentViewedStyleAdapter = RecentViewedStyleAdapter(styleViewModel)
        noticeAdapter = NoticeAdapter(styleViewModel)
        footerAdapter = FooterAdapter(styleViewModel)

        // Children are listed in on-screen order, top to bottom; setBannerAdapter later inserts
        // the banner between the recent-viewed and notice sections.
        concatAdapter = ConcatAdapter(
            concatAdapterConfig,
            HeaderAdapter().apply { submitList(listOf(HeaderItem.Title)) },
            magazinesAdapter,
            recommendedHairStyleAdapter,
            recommendedNailStyleAdapter,
            profileUpdateAdapter,
            recentViewedStyleAdapter,
            noticeAdapter,
            footerAdapter
        )

        // The magazine section shows a loading placeholder until the first magazines event
        // replaces it with content or removes it.
        magazinesAdapter.submitList(listOf(MagazineItem.Loading))
    }

    private fun initLayout() {
        // nothing to do
    }

    private fun observeHome() {
        // Scrolls only when the list is not already at the top. For example, first visible
        // position 5 jumps to 0, while position 0, even when partly scrolled, leaves the list as
        // it is. A layout manager that is not a LinearLayoutManager yields null, which always
        // scrolls.
        homeViewModel.scrollToTopEvent().observe(viewLifecycleOwner, EventObserver {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
                recyclerView.scrollToPosition(0)
            }
        })

        homeViewModel.tabSelectedEvent().observe(viewLifecycleOwner, Observer {
            // Pairs with the pause calls in onPause; the RecyclerView is passed so the adapters
            // can find their own rows.
            recommendedHairStyleAdapter.resume(recyclerView)
            recommendedNailStyleAdapter.resume(recyclerView)
        })
    }

    private fun observeMagazines() {
        styleViewModel.magazines().observe(viewLifecycleOwner, EventObserver {
            // An event with no magazines removes the section entirely, including the initial
            // loading placeholder.
            val magazineItems = if (it.magazines.isNotEmpty())
                listOf(MagazineItem.Magazines(it))
            else
                emptyList<MagazineItem>()
            magazinesAdapter.submitList(magazineItems)
        })
    }

    private fun observeRecentViewedStyles() {
        styleViewModel.recentViewedStyles().observe(viewLifecycleOwner, EventObserver {
            // The event pairs the photos with an updating flag. When updating, the existing row at
            // position 0 is rebound in place with the item as payload; otherwise the list is
            // replaced, and an empty photo list hides the section.
            val (stylePhotos, isUpdating) = it
            val recentViewedStyleItem = RecentViewedStyleItem(stylePhotos)
            if (isUpdating) {
                recentViewedStyleAdapter.notifyItemChanged(0, recentViewedStyleItem)
            } else {
                val list = if (stylePhotos.isNotEmpty())
                    listOf(recentViewedStyleItem)
                else
                    emptyList<RecentViewedStyleItem>()
                recentViewedStyleAdapter.submitList(list)
            }
        })
    }

    private fun observeRecommendedStyles() {
        styleViewModel.recommendedHairStyles().observe(viewLifecycleOwner, EventObserver {
            val (recommendedHairStyle, isLoading) = it
            val productCategory = recommendedHairStyle.styleGroup.category
            // The title follows the group category; for example PERM picks the perm title, and any
            // category other than CUT, PERM or COLOR falls back to the generic hair title.
            val titleResId = when (productCategory) {
                ProductCategory.CUT -> R.string.recommendation_cut_style_title
                ProductCategory.PERM -> R.string.recommendation_perm_style_title
                ProductCategory.COLOR -> R.string.recommendation_color_style_title
                else -> R.string.recommendation_hair_style_title
            }
            val newItem = recommendedHairStyle.copy(title = resources.getString(titleResId))
            // Only a loaded, non-empty group is patched in place at position 0. For example,
            // isLoading true with three styles submits a fresh one-item list, and isLoading false
            // with no styles submits an empty list that hides the section.
            if (newItem.styleGroup.styles.isNotEmpty() && !isLoading)
                recommendedHairStyleAdapter.notifyItemChanged(0, newItem)
            else
                recommendedHairStyleAdapter.submitList(
                    if (newItem.styleGroup.styles.isNotEmpty())
                        listOf(newItem)
                    else
                        emptyList<RecommendedStyle>()
                )
        })

        styleViewModel.recommendedNailStyles().observe(viewLifecycleOwner, EventObserver {
            val (recommendedNailStyle, isLoading) = it
            val title = resources.getString(R.string.recommendation_nail_style_title)
            // Same flow as the hair section, but the title is always the fixed nail title.
            val newItem = recommendedNailStyle.copy(title = title)
            if (newItem.styleGroup.styles.isNotEmpty() && !isLoading)
                recommendedNailStyleAdapter.notifyItemChanged(0, newItem)
            else
                recommendedNailStyleAdapter.submitList(
                    if (newItem.styleGroup.styles.isNotEmpty())
                        listOf(newItem)
                    else
                        emptyList<RecommendedStyle>()
                )
        })
    }

    private fun observeProfileUpdate() {
        styleViewModel.profileUpdated().observe(viewLifecycleOwner, EventObserver {
            // True means the profile is already updated, so the prompt is hidden; false shows the
            // single prompt row.
            val profileUpdateItems = if (!it)
                listOf(ProfileUpdateItem)
            else
                emptyList<ProfileUpdateItem>()

            profileUpdateAdapter.submitList(profileUpdateItems)
        })

        styleViewModel.profileChanged().observe(viewLifecycleOwner, EventObserver {
            // A profile change reloads the update state, which comes back through profileUpdated
            // above and shows or hides the prompt.
            styleViewModel.loadProfileUpdate()
        })
    }

    /**
     * The ConcatAdapter outlives the view, but each BannerAdapter is bound to one view lifecycle,
     * so the previous banner is removed before its replacement is added.
     */
    private fun setBannerAdapter(concatAdapter: ConcatAdapter) {
        // Fragment 별 중복 adapter 설정 방지
        if (bannerAdapter != null) {
            concatAdapter.removeAdapter(bannerAdapter!!)
        }
        // The banner is inserted two places from the end. With the eight children built in
        // setUpAdapters it lands at index 6, just before the notice and footer. With fewer than
        // two children it is created but never added.
        bannerAdapter = BannerAdapter(requireActivity(), viewLifecycleOwner).also { adapter ->
            concatAdapter.adapters.size.takeIf { it >= 2 }?.let { size ->
                concatAdapter.addAdapter(size - 2, adapter)
            }
        }
    }

    private fun observeBanner() {
        // A plain Observer passes on every value, and LiveData hands its current value to a new
        // observer, so a banner adapter rebuilt for a new view is filled with the latest banner.
        styleViewModel.banner().observe(viewLifecycleOwner, Observer {
            bannerAdapter?.submitList(listOf(it))
        })
    }

    private fun observeNotice() {
        styleViewModel.notice().observe(viewLifecycleOwner, EventObserver {
            // Each notice event replaces the section with exactly one row.
            noticeAdapter.submitList(listOf(it))
        })
    }

    private fun observeFooter() {
        styleViewModel.footer().observe(viewLifecycleOwner, EventObserver {
            // Each footer event replaces the section with exactly one row.
            footerAdapter.submitList(listOf(it))
        })
    }

    private fun observeNavigation() {
        styleViewModel.openDeepLinkEvent().observe(viewLifecycleOwner, EventObserver {
            openDeepLink(it)
        })

        styleViewModel.openMagazineEvent().observe(viewLifecycleOwner, EventObserver {
            // A web link opens the in-app magazine screen with the id, title and content URL, and
            // an app link is routed as a deep link. If both flags are true the web branch wins,
            // and if neither is true nothing happens.
            when {
                it.isWebLink -> findNavController().navigate(
                    CommonNavDirections.actionToMagazine(
                        it.id,
                        it.title,
                        it.contentUrl
                    )
                )
                it.isAppLink -> {
                    val deepLink = createMagazineDeepLink(it)
                    openDeepLink(deepLink.toString())
                }
            }
        })

        styleViewModel.openStyleBookEvent().observe(viewLifecycleOwner, EventObserver {
            // The style book is reached only through a deep link string resource, not a nav-graph
            // action.
            openDeepLink(requireContext().getString(R.string.deep_link_style_book))
        })

        styleViewModel.openProfileEditEvent().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CommonNavDirections.actionToProfileEdit())
        })

        styleViewModel.openStyleDetailEvent().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CommonNavDirections.actionToStyleDetail(it))
        })

        styleViewModel.deleteRecentViewedStyleEvent().observe(viewLifecycleOwner, EventObserver {
            showDeleteDialog(it)
        })

        styleViewModel.deleteAllRecentViewedStylesEvent().observe(viewLifecycleOwner, EventObserver {
            showDeleteAllDialog()
        })
    }

    /**
     * Parses the app link and rebuilds it unchanged through Uri.Builder.
     */
    private fun createMagazineDeepLink(magazine: Magazine): Uri {
        return Uri.parse(magazine.appLink)
            .buildUpon()
            .build()
    }

    /**
     * The positive button deletes only the photo carried by the event; the cancel button is set
     * without a listener. Shown on the child fragment manager under a fixed tag.
     */
    private fun showDeleteDialog(photo: Photo) {
        val builder = DefaultDialogFragment.Builder()
        builder.setMessage(getString(R.string.home_recent_viewed_style_delete_message))
        val positiveButtonText = getString(R.string.delete)
        builder.setPositiveButton(positiveButtonText, object : DefaultDialogFragment.ButtonListener {
            override fun onClick() {
                styleViewModel.deleteRecentViewedStyle(photo)
            }
        })
        val negativeButtonText = getString(R.string.cancel)
        builder.setNegativeButton(negativeButtonText)
        builder.build().show(childFragmentManager, "recent_viewed_styles_delete_dialog")
    }

    /**
     * Same dialog pattern as showDeleteDialog, but the positive button clears every recently
     * viewed style in one view-model call.
     */
    private fun showDeleteAllDialog() {
        val builder = DefaultDialogFragment.Builder()
        builder.setMessage(getString(R.string.home_recent_viewed_style_delete_all_message))
        builder.setPositiveButton(
            getString(R.string.delete),
            object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    styleViewModel.deleteAllRecentViewedStyles()
                }
            })
        builder.setNegativeButton(getString(R.string.cancel))
        builder.build().show(childFragmentManager, "recent_viewed_styles_delete_all_dialog")
    }

}
