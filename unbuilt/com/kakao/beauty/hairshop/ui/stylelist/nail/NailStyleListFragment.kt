/*
 * Shows the nail style photo list. Once resumed it seeds the view model from the navigation
 * arguments, then binds the layout and turns the view model's LiveData into UI actions: shape and
 * color filter dialogs, the style tag tabs and list tags, the paged photo grid, and navigation to
 * the location filter. Region and distance picks come back as fragment results and go to the view
 * model. Photo events from the grid view model are logged, and a photo click opens its detail
 * screen.
 */
package com.kakao.beauty.hairshop.ui.stylelist.nail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.NailStyleListEvent
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexGridPagedViewModel
import com.kakao.beauty.hairshop.ui.stylelist.StyleTagLabels
import com.kakao.beauty.hairshop.ui.stylelist.databinding.FragmentNailStyleListBinding
import com.kakao.beauty.hairshop.ui.stylelist.nail.view.NailFilterDialogFragment
import com.kakao.beauty.hairshop.ui.util.FragmentUtils
import com.kakao.beauty.hairshop.ui.widget.tag.ListTagItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTag
import dagger.hilt.android.AndroidEntryPoint

/**
 * 네일 스타일 목록 화면
 */
@AndroidEntryPoint
class NailStyleListFragment : Hilt_NailStyleListFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, so every observer that touches it
     * is registered afterwards.
     */
    private lateinit var viewDataBinding: FragmentNailStyleListBinding
    private val navArgs: LanveMexActions by navArgs()
    private val styleListViewModel: NailStyleListViewModel by viewModels()
    private val photoGridViewModel: LanveMexGridPagedViewModel by viewModels()
    /**
     * Kept in fields so the onSelect lambda can dismiss the dialog it belongs to; each new event
     * replaces the previous reference.
     */
    private var shapeFilterDialog: NailFilterDialogFragment? = null
    private var colorFilterDialog: NailFilterDialogFragment? = null

    /**
     * Runs at construction, but the block is suspended until the fragment is first resumed, when
     * the navigation arguments and view models can be read.
     */
    init {
        // 화면이 재개되면 네비게이션 인자로 뷰모델 초기화
        lifecycleScope.launchWhenResumed {
            styleListViewModel.initialize(
                navArgs.productCategory,
                navArgs.styleCategory,
                navArgs.regionId,
                navArgs.regionText,
                navArgs.location,
                navArgs.distance
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root is attached to the container by the
        // fragment framework.
        viewDataBinding = FragmentNailStyleListBinding.inflate(inflater, container, false).apply {
            viewModel = styleListViewModel
            // Using the view lifecycle stops binding updates once the view is destroyed, even if
            // the fragment instance survives on the back stack.
            lifecycleOwner = viewLifecycleOwner
        }

        addListPageMetaResultObserver(styleListViewModel.listPageMetaResultLive)
        addListTagResultObserver(styleListViewModel.listTagResultLive)
        addNestedScrollView(viewDataBinding.nestedScrollView)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 쉐입 필터 다이얼로그 표시 옵저버
        styleListViewModel.shapeFilterSelectionLive.observe(viewLifecycleOwner, EventObserver {
            // The event pair carries the initially selected position first and the list of filter
            // items second.
            shapeFilterDialog = NailFilterDialogFragment.Builder()
                .setFragmentManager(childFragmentManager)
                .setItems(it.second)
                .setFilterType(NailFilterDialogFragment.FilterType.SHAPE)
                .setInitSelectFilterPosition(it.first)
                .setOnSelect { position ->
                    styleListViewModel.selectNailShapeFilter(position)
                    // dismissAllowingStateLoss avoids an IllegalStateException when the selection
                    // arrives after the fragment's state has been saved.
                    shapeFilterDialog?.dismissAllowingStateLoss()
                }
                .build()
            shapeFilterDialog?.showDialog()
        })

        // 컬러 필터 다이얼로그 표시 옵저버
        styleListViewModel.colorFilterSelectionLive.observe(viewLifecycleOwner, EventObserver {
            colorFilterDialog = NailFilterDialogFragment.Builder()
                .setFragmentManager(childFragmentManager)
                .setItems(it.second)
                .setFilterType(NailFilterDialogFragment.FilterType.COLOR)
                .setInitSelectFilterPosition(it.first)
                .setOnSelect { position ->
                    styleListViewModel.selectNailColorFilter(position)
                    // Same dismissal as the shape dialog, for the color dialog instance held in
                    // its own field.
                    colorFilterDialog?.dismissAllowingStateLoss()
                }
                .build()
            colorFilterDialog?.showDialog()
        })

        // 스타일 태그 표시 옵저버
        styleListViewModel.styleTagsLive.observeWithCallback { tags -> setupTagTabLayout(tags) }

        // 리스트 태그 표시 옵저버
        styleListViewModel.listTagItemsLive.observeWithCallback { items -> setupTagView(items) }

        // 선택된 태그 인덱스 표시 옵저버
        styleListViewModel.selectedTagIndexLive.observeWithCallback { selectedIndex ->
            viewDataBinding.layoutStyleTab.tabView.run {
                // The tab bar and the list tag view get the same index, so both show the same
                // selected tag.
                selectIndex = selectedIndex
            }
            viewDataBinding.listTagView.run {
                selectIndex = selectedIndex
            }
        }

        // 메타 결과 표시 옵저버
        styleListViewModel.metaResultLive.observe(
            viewLifecycleOwner,
            EventObserver { meta ->
                styleListViewModel.loadPagedList(meta)
                    .observeWithCallback { pagedStylePhotos ->
                        photoGridViewModel.showStylePhotos(
                            LanveMexGridPagedViewModel.UiData(
                                pagedStylePhotos,
                                LanveMexItemType.Like,
                                LanveMexGridPagedViewModel.EmptyTextType.STYLE_LIST
                            )
                        )
                    }
            }
        )

        // 위치(지역) 필터 화면 이동 옵저버
        styleListViewModel.locationFilterLive.observe(viewLifecycleOwner, EventObserver {
            // The pair's first and second values become the two arguments of the location filter
            // action, in that order.
            findNavController().navigate(NailStyleListFragmentDirections.actionNailStyleListToLocationFilter(it.first, it.second))
        })

        // 로딩 상태 갱신 옵저버
        styleListViewModel.loadStateLive.observe(viewLifecycleOwner, EventObserver { pagedListLoadedStatus ->
            photoGridViewModel.updateEmptyState(pagedListLoadedStatus)
        })

        // 지역 권역 필터 선택 결과
        setFragmentResultListener("request_key_by_update_style_list_region") { _, bundle ->
            val region = bundle["key_style_location_filter_region_id"] as? String
            // The safe casts turn a missing key or a value of another type into null, so
            // updateRegion must accept nulls for both fields.
            val regionText = bundle["key_style_location_filter_region_text"] as? String
            styleListViewModel.updateRegion(region, regionText)
        }

        // 지역 거리 필터 선택 결과
        setFragmentResultListener("request_key_by_update_style_list_distance") { _, bundle ->
            val location = bundle["key_style_location_filter_location"] as? SimpleLocation
            // As with the region result, either value can be null if its key is absent or holds
            // another type.
            val distance = bundle["key_style_location_filter_distance"] as? String
            styleListViewModel.updateLocation(location, distance)
        }

        // 스타일 사진 목록 클릭옵저버 (네일 스타일 목록 -> 사진 -> 상세)
        photoGridViewModel.lanveMexClickedLiveData.observe(viewLifecycleOwner, EventObserver {
            // The click is logged before navigating, and only the photo's id is passed to the
            // detail screen.
            AnalyticsTracker.log(
                NailStyleListEvent.lanveMex,
                AnalyticsMapper.lanveMexProperties(it)
            )

            FragmentUtils.navigateToStyleDetail(this@NailStyleListFragment, it.id)
        })

        // 스타일 사진 좋아요 클릭옵저버
        photoGridViewModel.lanveMexLikeClickedLiveData.observe(viewLifecycleOwner, EventObserver {
            // Like clicks are only logged here, under the same event name as a photo click;
            // nothing is navigated.
            AnalyticsTracker.log(
                NailStyleListEvent.lanveMex,
                AnalyticsMapper.lanveMexProperties(it)
            )
        })
    }

    private fun setupTagTabLayout(tags: List<StyleTag>) {
        viewDataBinding.layoutStyleTab.tabView.run {
            // Names are built in the same order as the tags, so a tab's click index maps straight
            // to that position in the list.
            setNames(tags.map { StyleTagLabels.labelOf(it, context).title })
            setOnTabRegularClickListener {
                // The click listener is set again each time new tags are emitted, replacing the
                // previous one.
                styleListViewModel.selectStyleTag(it)
            }
        }
    }

    private fun setupTagView(tagViewList: List<ListTagItem>) {
        viewDataBinding.listTagView.run {
            setNames(tagViewList)
            // A list tag selection goes to the view model's select-and-collapse path, unlike the
            // tab bar, which uses selectStyleTag.
            setOnTagViewListener { selectTagIndex ->
                styleListViewModel.selectStyleTagAndCollapse(selectTagIndex)
            }
        }
    }
}
