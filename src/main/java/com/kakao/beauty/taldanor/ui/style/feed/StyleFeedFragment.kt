/*
 * Shows a paged feed of styles in a RecyclerView, picks one of three ViewModel feed loaders from
 * the navigation arguments, scrolls to a requested style once rows appear, and passes the last
 * visible style and page back to the caller as a fragment result. The ViewModel sends its paging
 * data through LiveData events, and observeStyle hands them to a single adapter. Destination
 * events either navigate or open a share or more-menu dialog. The adapter is built in onCreate so
 * it already exists when onViewCreated attaches it. pendingStyleId is shared by the init block,
 * the scroll helper and the attach listener.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedPagingDataAdapter
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import app.style.databinding.StyleFeedBinding
import resources2.EventObserver
import app.analytics2.StyleFeedEvents
import snackbar.showSuccessFavoritesSnack
import app.model2.StyleItem
import app.br.AppDirections

@AndroidEntryPoint
class StyleFeedFragment : Hilt_StyleFeedFragment() {
  private val navArgs by navArgs<StyleFeedFragmentArgs>()
  private val viewModel by viewModels<StyleFeedViewModel>()
  private lateinit var viewDataBinding: StyleFeedBinding
  private lateinit var styleFeedAdapter: StyleFeedPagingDataAdapter
  private lateinit var recyclerView: RecyclerView
  /**
   * -1 means no scroll is pending. It is set from navArgs.styleId and reset after the one jump.
   */
  private var pendingStyleId = -1L

  /**
   * The work goes to repeatOnCreated instead of running at construction, because navArgs and
   * resources need an attached fragment.
   */
  init {
    repeatOnCreated {
      // The column count doubles as the page size, and getLastVisibleItem divides by the same
      // resource, so the two must stay the same value.
      val columnsSize = resources.getInteger(R.integer.style_feed_num_columns)
      pendingStyleId = navArgs.styleId
      // Matches the string exactly against the enum names, so an unknown or null value gives null.
      // The general feed then replaces null with FEMALE.
      val gender = navArgs.gender?.let {
        Gender.values().find { gender ->
          gender.name == it
        }
      }
      val productCategory = navArgs.category?.let {
        ProductCategory.values().find { productCategory ->
          productCategory.name == it
        }
      }

      // Only positive style ids are recorded as recently viewed.
      if (navArgs.styleId > 0) {
        viewModel.registerRecentStyle(
          styleId = navArgs.styleId,
          stylerId = navArgs.designerId,
          shopId = navArgs.shopId,
          timeMillis = System.currentTimeMillis()
        )
      }

      when {
        // Order matters here. A shop with a known service type wins over a designer, so shopId 5,
        // designerId 7 and a service type other than UNKNOWN loads the shop feed and ignores the
        // designer. The radius below is parsed from text like "3km": split gives ["3", ""], so it
        // becomes 3. Null or non-numeric text gives 0, and bad coordinates give 0.0.
        navArgs.shopId > 0 && navArgs.serviceType != ServiceType.UNKNOWN -> viewModel.loadShopStyleFeed(
          startPageIndex = navArgs.pageIndex,
          pageSize = columnsSize,
          shopId = navArgs.shopId,
          serviceType = navArgs.serviceType,
          gender = gender,
          category = productCategory,
        )

        navArgs.shopId > 0 && navArgs.designerId > 0 -> {
          viewModel.loadDesignerStyleFeed(
            startPageIndex = navArgs.pageIndex,
            pageSize = columnsSize,
            shopId = navArgs.shopId,
            designerId = navArgs.designerId,
            gender = gender,
          )
        }

        else -> viewModel.loadStyleFeed(
          startPageIndex = navArgs.pageIndex,
          pageSize = columnsSize,
          gender = gender ?: Gender.FEMALE,
          category = productCategory ?: ProductCategory.UNKNOWN,
          location = SimpleLocation(
            longitude = navArgs.longitude?.toDoubleOrNull() ?: 0.0,
            latitude = navArgs.latitude?.toDoubleOrNull() ?: 0.0,
          ),
          radius = navArgs.distance?.split("km")?.firstOrNull()?.toIntOrNull() ?: 0,
          hairLength = navArgs.length,
          nailShapeCode = navArgs.nailShape,
          nailColorCode = navArgs.nailColor,
          tagText = navArgs.tagText,
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The adapter lives as long as the fragment, not the view, so it survives view recreation and
    // keeps its paged data.
    initializeAdapters()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewDataBinding = StyleFeedBinding.bind(inflater.inflate(R.layout.fragment_style_feed, container, false))
    viewDataBinding.viewModel = viewModel
    // Data-binding observers are tied to the view lifecycle, so they stop when the view is
    // destroyed.
    viewDataBinding.lifecycleOwner = viewLifecycleOwner
    setErrorEvents(viewModel.errors)
    setMessageEvents(viewModel.messages)
    setToolbar(viewDataBinding.toolbar)
    recyclerView = viewDataBinding.styleFeedRecyclerView
    return viewDataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewDataBinding.root.applyInsetsListener { _, insets, _ ->
      viewDataBinding.statusBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // The status bar spacer takes the height of the top window inset.
        height = insets.systemWindowInsetTop
      }
    }
    // The first attached child shows that the adapter has rows. The listener removes itself so the
    // pending scroll is tried only once.
    recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
      override fun onChildViewAttachedToWindow(view: View) {
        recyclerView.removeOnChildAttachStateChangeListener(this)
        scrollToPendingStyle()
      }

      override fun onChildViewDetachedFromWindow(view: View) = Unit
    })
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Each time a scroll settles, the caller receives the latest visible position.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          getLastVisibleItem()?.let {
            saveLastVisible(styleId = it.first, pageIndex = it.second)
          }
        }
      }
    })
    ((recyclerView.itemAnimator) as? SimpleItemAnimator)?.apply {
      // With zero durations, item updates such as the favorite refresh redraw at once instead of
      // animating.
      changeDuration = 0L
      addDuration = 0L
      removeDuration = 0L
      moveDuration = 0L
    }
    recyclerView.adapter = styleFeedAdapter

    observeStyle()
    observeNavigation()
  }

  override fun onDestroyView() {
    // Detaching the adapter releases the old view hierarchy. The fragment still holds the adapter
    // for the next view.
    recyclerView.adapter = null
    super.onDestroyView()
  }

  private fun initializeAdapters() {
    styleFeedAdapter = StyleFeedPagingDataAdapter(viewModel, this)

    styleFeedAdapter.addLoadStateListener { loadStates ->
      ((loadStates.source.refresh) as? LoadState.Error)?.error?.let {
        // Only errors in the source refresh state go to handleError. Append and prepend errors are
        // not handled here.
        handleError(it)
      }
    }
  }

  private fun scrollToPendingStyle() {
    if (pendingStyleId <= -1L) {
      return
    }

    // Posting defers the lookup until the current layout pass finishes, so the snapshot holds the
    // loaded items.
    recyclerView.post {
      val targetStyleIndex = styleFeedAdapter.snapshot().indexOfFirst {
        it?.id == pendingStyleId
      }

      (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(targetStyleIndex, 0)

      // Cleared so that later calls to this method return at the guard.
      pendingStyleId = -1

      // Report the position reached after the jump as the last visible item.
      getLastVisibleItem()?.let {
        saveLastVisible(styleId = it.first, pageIndex = it.second)
      }
    }
  }

  private fun observeNavigation() {
    // Most destinations map to NavDirections, which the trailing let navigates to. Two branches
    // return early and show a dialog instead. For the filtered search, the radius goes back to the
    // "km" text format read in init: radius 3 gives "3km", and 0 gives a null distance.
    viewModel.destination.observe(viewLifecycleOwner, EventObserver { destination ->
      when (destination) {
        is StyleFeedDestination.StyleFeedDestinationWithFilters -> AppDirections.createStyleSearchFragment(
          gender = destination.gender ?: Gender.FEMALE,
          category = destination.category,
          length = destination.hairLength ?: HairLength.ALL,
          tagText = destination.tagText,
          nailColor = destination.nailColorCode,
          nailShape = destination.nailShapeCode,
          longitude = destination.location.longitude.toString(),
          latitude = destination.location.latitude.toString(),
          distance = if (destination.radius > 0) "${destination.radius}km" else null,
        )

        is StyleFeedDestination.ShopDetailDestination -> AppDirections.createShopFragment(
          shopId = destination.shopId,
        )

        is StyleFeedDestination.ShopReviewsDestination -> AppDirections.createShopFragment(
          shopId = destination.shopId,
          tab = "products",
        )

        is StyleFeedDestination.DesignerProfileDestination -> AppDirections.createDesignerDetailFragment(
          designerId = destination.designerId,
        )

        is StyleFeedDestination.DesignerPortfolioDestination -> AppDirections.createDesignerDetailFragment(
          designerId = destination.designerId,
          tab = "products",
        )

        is StyleFeedDestination.MenuDetailDestination -> AppDirections.createMenuFragment(menuId = destination.menuId)

        is StyleFeedDestination.LanveMexDetailDestination -> {
          // This destination opens the share dialog rather than navigating.
          showStyleShareDialog(destination.style)
          return@EventObserver
        }

        is StyleFeedDestination.StyleDetailDestination -> {
          // This destination opens the more menu for the style rather than navigating.
          showMoreMenu(destination.styleId)
          return@EventObserver
        }
      }.let { findNavController().navigate(it) }
    })
  }

  private fun observeStyle() {
    // stylePages, styles and pagingData all feed the same adapter, so whichever loader ran
    // supplies the list.
    viewModel.stylePages.observe(viewLifecycleOwner, EventObserver { styles ->
      styleFeedAdapter.submitPagingData(viewLifecycleOwner.lifecycle, styles)
    })

    viewModel.styles.observe(viewLifecycleOwner, EventObserver { styles ->
      styleFeedAdapter.submitPagingData(viewLifecycleOwner.lifecycle, styles)
    })

    viewModel.pagingData.observe(viewLifecycleOwner, EventObserver { styles ->
      styleFeedAdapter.submitPagingData(viewLifecycleOwner.lifecycle, styles)
    })

    viewModel.favoriteResult.observe(viewLifecycleOwner, EventObserver { data ->
      val eventName = if (data.second) {
        StyleFeedEvents.footerFavoriteTabSelection
      } else {
        StyleFeedEvents.footerFavoriteSelection
      }
      TaldanorAnalytics.logLikeClick(
        eventName,
        data.first.favorite,
        data.first.toStyleClickEvent(),
      )
      requireContext().showSuccessFavoritesSnack()
      // Redraws only the affected row instead of reloading the page.
      refreshStyleItem(data.first)
    })
  }

  private fun saveLastVisible(
    styleId: Long,
    pageIndex: Int,
  ) {
    // These key strings must match the ones used by the fragment listening for the result.
    val data = bundleOf(
      "RESULT_KEY_STYLE_ID" to styleId,
      "RESULT_KEY_PAGE_INDEX" to pageIndex,
    )
    // Each call replaces the result stored under this request key, so the listener gets the most
    // recent position.
    setFragmentResult("REQUEST_KEY_STYLE_FEED_LAST_VISIBILITY_INFO", data)
  }

  private fun showMoreMenu(styleId: Long) = TextListBottomSheetDialogFragment.Builder()
    .setItems(resources.getStringArray(R.array.style_more_menu).toList(), object : TextListBottomSheetDialogFragment.TextListItemListener {
      override fun onItemSelected(item: String) {
        // Menu entries are matched by their displayed text. Only the report entry acts; any other
        // selection does nothing.
        when (item) {
          getString(R.string.menu_report_style) -> findNavController().navigate(
            AppDirections.createStyleReportActivity(styleId = styleId)
          )
        }
      }
    })
    .build()
    .show(childFragmentManager, "style_feed_more_menu_dialog")

  private fun showStyleShareDialog(style: StyleItem) {
    // Nail styles show the shop image, and hair styles show the designer photo.
    val subTitleUrl = when (style) {
      is StyleItem.NailStyle -> style.shop.imageUrl
      is StyleItem.HairStyle -> style.designer.photoUrl
    }
    // The first word becomes the shop name and the second the branch. "Alpha Gangnam Center" gives
    // "Alpha" and "Gangnam", dropping the rest. A one-word name leaves the branch as "".
    val (firstSubTitle, secondSubTitle) = style.shop.name.split(" ").let { it.getOrElse(0) { "" } to it.getOrElse(1) { "" } }
    CommonShareDialogFragment.Builder()
      .setClickListener(
        object : CommonShareDialogFragment.ShareClickListener {
          override fun onShareClick() {
            // Nail styles have no designer, so an empty designer id is sent.
            KakaoLinkUtil.shareStyle(
              context = requireContext(),
              styleId = style.id.toString(),
              imageUrl = style.imageUrl,
              tags = style.tags.joinToString(",") { "#" + it.name },
              shopBranchName = secondSubTitle,
              shopName = firstSubTitle,
              shopId = style.shop.id.toString(),
              designerId = when (style) {
                is StyleItem.NailStyle -> ""
                is StyleItem.HairStyle -> style.designer.id.toString()
              },
              favoriteCount = "${style.favoriteCount}",
              designerImageUrl = subTitleUrl,
            )
          }
        }
      )
      .setShareUrl(style.shareUrl)
      .build()
      .show(childFragmentManager, "style_feed_share_dialog")
  }

  private fun refreshStyleItem(style: StyleItem) {
    recyclerView.post {
      // Finds the row by style id in the current snapshot and passes the updated style as the
      // change payload. Nothing happens if the style is no longer loaded.
      val position = styleFeedAdapter.snapshot().indexOfFirst { it?.id == style.id }
      if (position >= 0) {
        styleFeedAdapter.notifyItemChanged(position, style)
      }
    }
  }

  fun getLastVisibleItem(): Pair<Long, Int>? {
    // Returns null when the layout manager is not linear. It also returns null when the position
    // falls outside the snapshot, for example -1 when nothing is visible, or when that slot is a
    // null placeholder.
    val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return null
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
    val last = styleFeedAdapter.snapshot().getOrNull(lastVisibleItemPosition) ?: return null
    val pageSize = resources.getInteger(R.integer.style_feed_num_columns)

    // The page index is derived from the item's own index: index 25 with 10 columns gives page 2.
    return last.id to (last.index / pageSize)
  }
}
