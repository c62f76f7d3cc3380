/*
 * Shows the designers found for one exhibition search tag as a single scrolling list. The list
 * stacks six adapters in one ConcatAdapter: banners, a count row, loading placeholders, paged
 * designers, an "another schedule" banner and an empty-state row. Adapters are built in onCreate
 * and the views are bound in onCreateView. onViewCreated then attaches the adapter, shows
 * placeholders when the list is empty and starts the observers. Loading is triggered by onResume
 * and by filter changes from the parent's shared view model, and each view model stream then fills
 * its own sub-adapter.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.exhibition.designer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import aroundlist.AnotherScheduleAdapter
import aroundlist.CountAdapter
import aroundlist.CountItem
import aroundlist.LocationBannerItem
import banner.BannerAdapter
import banner.BannerItem
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel
import com.kakao.beauty.taldanor.ui.myaround.search.R
import kakao.model.DataResult as DataState
import com.kakao.beauty.model.taldanor.SearchTag
import dagger.hilt.android.AndroidEntryPoint
import databinding.MyAroundDesignerExhibitionBinding
import designeradapter.DesignerAdapter
import designeradapter.LoadingAdapter
import designeradapter.LoadingItem
import designerlist.DesignerFilters
import designerlist.EmptyAdapter
import designerlist.EmptyDescriptionItem
import directions.ShopSearchDirections
import event.LambdaObserver
import schedule.DesignerResult

@AndroidEntryPoint
class MyAroundDesignerExhibitionFragment : Hilt_MyAroundDesignerExhibitionFragment() {
  private lateinit var viewDataBinding: MyAroundDesignerExhibitionBinding

  private lateinit var refreshLayout: SwipeRefreshLayout
  private lateinit var recyclerView: RecyclerView

  /**
   * When true, updateCountText skips the rounding and always shows the exact count; nothing here
   * sets it to true.
   */
  private var reserved = false

  private val designerViewModel: MyAroundDesignerExhibitionViewModel by viewModels()

  /**
   * Scoped to the parent fragment, so the search filters come from the parent's instance rather
   * than one owned by this fragment.
   */
  private val sharedViewModel: MyAroundViewModel by viewModels(
    ownerProducer = {
      requireParentFragment()
    }
  )

  private lateinit var bannerAdapter: BannerAdapter
  private lateinit var countAdapter: CountAdapter
  private lateinit var loadingAdapter: LoadingAdapter
  private lateinit var designerAdapter: DesignerAdapter
  private lateinit var anotherScheduleAdapter: AnotherScheduleAdapter
  private lateinit var emptyAdapter: EmptyAdapter
  private lateinit var concatAdapter: ConcatAdapter

  /**
   * Read from the arguments on each access; it is null unless newInstance set it, and then every
   * load and refresh is skipped.
   */
  private val searchTag: SearchTag.Exhibition?
    get() = arguments?.getParcelable(EXTRA_AROUND_EXHIBITION_SEARCH_TAG)

  /**
   * 리사이클러뷰 구성 어댑터를 구성하고 초기화한다.
   */
  private fun setupAdapters() {
    // Default config, with no stable-ID mode or view-type sharing set.
    val config = ConcatAdapter.Config.Builder()
      .build()

    bannerAdapter = BannerAdapter(designerViewModel)
    countAdapter = CountAdapter()
    loadingAdapter = LoadingAdapter()
    designerAdapter = DesignerAdapter(designerViewModel)
    anotherScheduleAdapter = AnotherScheduleAdapter()
    anotherScheduleAdapter.setListener(object : AnotherScheduleAdapter.AnotherScheduleListener {
      override fun onClick() {
        sharedViewModel.onAnotherScheduleClicked()
      }
    })
    emptyAdapter = EmptyAdapter()

    // The argument order fixes the on-screen order, top to bottom: banners, count, placeholders,
    // designers, another-schedule banner, empty state.
    concatAdapter = ConcatAdapter(
      config,
      bannerAdapter,
      countAdapter,
      loadingAdapter,
      designerAdapter,
      anotherScheduleAdapter,
      emptyAdapter
    )
  }

  /**
   * 메인 뷰모델 필터 정보 감지
   */
  private fun observeFilters() {
    sharedViewModel.searchFilters().observe(viewLifecycleOwner, Observer {
      // Filter emissions without a location are ignored entirely.
      val location = it.location ?: return@Observer

      val filter = DesignerFilters(
        location = location,
        age = it.age,
        gender = it.gender
      )

      // Placeholders are requested only when no designer rows are shown yet, so a filter change
      // keeps existing rows visible while reloading.
      val designersExist = designerAdapter.itemCount > 0

      // While resumed the list reloads at once; otherwise the filter is only handed to the view
      // model, and the next onResume calls loadDesigners.
      if (isResumed) {
        searchTag?.let { tag ->
          designerViewModel.loadDesigners(tag, filter, designersExist.not())
        } ?: return@Observer
      } else {
        designerViewModel.updateFilters(filter)
      }
    })
  }

  /**
   * 디자이너 뷰모델 감지
   */
  private fun observeDorlaVel() {
    designerViewModel.placeholderEvent().observe(viewLifecycleOwner, LambdaObserver {
      showPlaceholders()
    })

    designerViewModel.designerPagingData()
      .observe(viewLifecycleOwner, LambdaObserver {
        designerAdapter.submitData(viewLifecycleOwner.lifecycle, it)
      })

    designerViewModel.designerState()
      .observe(viewLifecycleOwner, LambdaObserver {
        // A loading state blanks the count row; an error state still shows the count carried by
        // that state.
        if (it is DataState.LoadingState) {
          countAdapter.submitList(listOf())
        } else if (it is DataState.ErrorState) {
          updateCountText(it.totalCount)
        }

        // Every state change clears the placeholder rows, whatever the state.
        loadingAdapter.submitList(listOf())
      })

    designerViewModel.anotherScheduleResult().observe(viewLifecycleOwner, LambdaObserver {
      updateAnotherScheduleText(it)
    })

    // The empty-state row appears only when the view model reports no contents.
    designerViewModel.hasContents().observe(viewLifecycleOwner) { hasContents ->
      val list = if (hasContents) {
        listOf()
      } else {
        val emptyText = getString(R.string.my_around_default_empty_text)

        listOf(EmptyDescriptionItem(emptyText))
      }

      emptyAdapter.submitList(list)
    }

    designerViewModel.banners().observe(viewLifecycleOwner, LambdaObserver {
      val banners = it.map { exhibition ->
        BannerItem.Banner(exhibition)
      }

      bannerAdapter.submitList(banners)
    })
  }

  /**
   * 화면 이동 네비게이션 감지
   */
  private fun observeNavigation() {
    designerViewModel.navigationEvent().observe(viewLifecycleOwner, LambdaObserver {
      when (it) {
        is AroundEvent.Shop -> {
          findNavController().navigate(
            ShopSearchDirections.actionShopDetail(sid = it.shopId)
          )
        }

        is AroundEvent.Styles -> {
          findNavController().navigate(
            ShopSearchDirections.actionShopDetail(sid = it.shopId, initialPage = "styles")
          )
        }

        is AroundEvent.Navigate -> {
          navigate(it.destination)
        }
      }
    })
  }

  /**
   * 새로고침
   */
  private fun onRefresh() {
    searchTag?.let {
      designerViewModel.refresh(it)
    } ?: return
  }

  /**
   * 플레이스홀더 보이기
   */
  private fun showPlaceholders() {
    // The range 0..placeholderCount is inclusive, so a count of 5 yields six LoadingItems with ids
    // 0 to 5.
    val placeholderCount = resources.getInteger(R.integer.my_around_default_placeholder_loading_count)

    bannerAdapter.submitList(listOf(BannerItem.Placeholder))
    // Clears the paged designers so placeholders are not mixed with stale rows.
    designerAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
    countAdapter.submitList(listOf(CountItem.EmptyCountItem))
    loadingAdapter.submitList((0..placeholderCount).map { LoadingItem(it) })
    emptyAdapter.submitList(listOf())

    // Also ends a pull-to-refresh spinner, since a refresh leads back here through the placeholder
    // event.
    refreshLayout.isRefreshing = false
  }

  /**
   * 디자이너 개수 텍스트 반영하기.
   */
  private fun updateCountText(count: Int) {
    // Counts above a threshold are rounded down to it. If numberShort were 10 and numberLong 100,
    // then 257 gives 200 and 57 gives 50 with the "long" string, while 7 stays exact with the
    // default string.
    val numberShort = resources.getInteger(R.integer.my_around_shop_item_default_initial_count)
    val numberLong = resources.getInteger(R.integer.my_around_shop_item_default_initial_count_long)

    val countText = when {
      (reserved.not() && count > numberLong) -> {
        getString(R.string.my_around_search_designer_count_filter_long, (count / numberLong) * numberLong)
      }

      (reserved.not() && count > numberShort) -> {
        getString(R.string.my_around_search_designer_count_filter_long, (count / numberShort) * numberShort)
      }

      else -> {
        getString(R.string.my_around_search_designer_count_default, count)
      }
    }

    // Uses the same rounding as countText to build the short raw text stored with it in one
    // CountMessageItem.
    val rawText = when {
      (reserved.not() && count > numberLong) -> {
        getString(R.string.my_around_search_designer_count_filter_short_raw, (count / numberLong) * numberLong)
      }

      (reserved.not() && count > numberShort) -> {
        getString(R.string.my_around_search_designer_count_filter_short_raw, (count / numberShort) * numberShort)
      }

      else -> {
        getString(R.string.my_around_search_designer_count_filter_short_raw, count)
      }
    }

    countAdapter.submitList(
      listOf(
        CountItem.CountMessageItem(rawText, countText)
      )
    )

    // Scrolls only before the next draw, so the jump happens after the new count row is laid out.
    recyclerView.doOnPreDraw { recyclerView.scrollToPosition(0) } // 위치 초기화
  }

  /**
   * 이외의 일자에 비슷한 디자이너가 있습니다 리스트 구성
   */
  private fun updateAnotherScheduleText(result: DesignerResult) {
    val showTotalCountThreshold = resources.getInteger(R.integer.my_around_shop_designer_item_scheduled_threshold_size)
    // Designers outside the chosen schedule. For example, total 12 with 0 available gives 12 and
    // an AnotherScheduleBanner.
    val anotherCount = result.totalCount - result.availableCount

    val scheduleText = getString(R.string.my_around_search_designer_schedule_text, result.locationName, anotherCount)

    // If total 12 has 3 available and the threshold is 5, anotherCount 9 gives a ShopCountBanner.
    // With 8 available, or when anotherCount is 0, the list stays empty.
    val list = when {
      (anotherCount > 0 && result.availableCount <= 0) -> {
        listOf(LocationBannerItem.AnotherScheduleBanner(scheduleText))
      }

      (anotherCount > 0 && result.availableCount <= showTotalCountThreshold) -> {
        listOf(LocationBannerItem.ShopCountBanner(scheduleText))
      }

      else -> {
        listOf()
      }
    }

    anotherScheduleAdapter.submitList(list)
  }

  /**
   * 스크롤 이동
   */
  override fun scrollToTop() {
    recyclerView.scrollToPosition(0)
  }

  /**
   * 바인딩
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
      changeDuration = 0
      addDuration = 0
      removeDuration = 0
      moveDuration = 0
    }

    // The adapters are created in onCreate, so they outlive the view; on view recreation the old
    // rows are shown again here.
    recyclerView.adapter = concatAdapter

    // Placeholders appear only on a first show, not when adapters still hold rows from an earlier
    // view.
    if (concatAdapter.itemCount <= 0) showPlaceholders()

    refreshLayout.setProgressViewOffset(false,
      resources.getDimensionPixelSize(R.dimen.my_around_list_refresh_start),
      resources.getDimensionPixelSize(R.dimen.my_around_list_refresh_end)
    )

    // Pull-to-refresh does nothing when there is no search tag; the spinner is then left running
    // until a placeholder event.
    refreshLayout.setOnRefreshListener {
      onRefresh()
    }

    // Designer streams are observed before the filters, so the adapters already listen when a
    // filter emission starts a load.
    observeDorlaVel()
    observeFilters()
    observeNavigation()
  }

  /**
   * 설정 후 생성
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupAdapters()
  }

  /**
   * inflates layout and binds views
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewDataBinding = MyAroundDesignerExhibitionBinding.bind(
      inflater.inflate(R.layout.my_around_designer_exhibition, container, false)
    ).apply {
      // Lets the data binding observe LiveData with the view's lifecycle instead of the
      // fragment's.
      lifecycleOwner = viewLifecycleOwner
    }

    observeToast(designerViewModel.toastEvent())
    observeProgress(designerViewModel.progressEvent())

    // These fields are set before onViewCreated, which reads them.
    recyclerView = viewDataBinding.myAroundDesignerExhibitionListRecyclerView
    refreshLayout = viewDataBinding.myAroundDesignerExhibitionSwipeRefreshLayout

    return viewDataBinding.root
  }

  /**
   * 데이터 로딩
   */
  override fun onResume() {
    super.onResume()

    // Placeholders are shown only when the list has no designers, so returning to the screen
    // reloads without blanking visible rows.
    val designersExist = designerAdapter.itemCount > 0

    searchTag?.let {
      designerViewModel.loadDesigners(searchTag = it, showPlaceholder = designersExist.not())
    }
  }

  companion object {
    private const val EXTRA_AROUND_EXHIBITION_SEARCH_TAG = "EXTRA_AROUND_EXHIBITION_SEARCH_TAG"

    /**
     * The search tag is passed through the arguments, so searchTag can read it back even after the
     * fragment is recreated.
     */
    fun newInstance(searchTag: SearchTag.Exhibition): MyAroundDesignerExhibitionFragment {
      return MyAroundDesignerExhibitionFragment().apply {
        arguments = Bundle().apply {
          putParcelable(EXTRA_AROUND_EXHIBITION_SEARCH_TAG, searchTag)
        }
      }
    }
  }
}
