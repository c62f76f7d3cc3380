/*
 * Shows a filterable grid of hair style photos and passes the user's filter choices to
 * HairStyleListViewModel. Taps on hair-length menus and tab rows go into that view model, and the
 * fragment observes its LiveData to redraw the menus, tabs and selection. Refresh events fetch
 * paged photos from the view model and hand them to LanveMexGridPagedViewModel, which draws the
 * grid and reports clicks back here. Region and distance results from other screens arrive as
 * fragment results and are fed back through setRegion and setDistance.
 */
package com.kakao.beauty.hairshop.ui.stylelist.hair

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
import com.kakao.beauty.hairshop.analytics.event.AnalyticsScreen
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.hairshop.ui.style.photo.paged.LanveMexGridPagedViewModel
import com.kakao.beauty.hairshop.ui.stylelist.StyleTagLabels
import com.kakao.beauty.hairshop.ui.stylelist.databinding.FragmentHairStyleListBinding
import com.kakao.beauty.hairshop.ui.util.FragmentUtils
import com.kakao.beauty.hairshop.ui.widget.tag.ListTagItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HairStyleListFragment : Hilt_HairStyleListFragment() {

    /**
     * Read lazily, only inside the resumed coroutine in init, by which point the fragment's
     * arguments are attached.
     */
    private val navArgs by navArgs<HairStyleListFragmentArgs>()

    private val viewModel by viewModels<HairStyleListViewModel>()

    /**
     * Fragment-scoped view model that receives the photo pages built below and emits the
     * item-click and like-click events observed at the end of onViewCreated.
     */
    private val lanveMexGridViewModel by viewModels<LanveMexGridPagedViewModel>()

    /**
     * Assigned in onCreateView; the bind helpers and onViewCreated read it, so calling them before
     * the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentHairStyleListBinding

    private fun bindStyleTags(styleTags: List<StyleTag>) {

        // Tabs are built in the same order as styleTags, so an index from selectedTabIndexLiveData
        // points at the matching tag.
        with(viewDataBinding.includeFilter.tabGender) {
            setTabs(
                styleTags.map { styleTag ->
                    StyleTagLabels.of(styleTag, context).shortText
                }
            )
        }
    }

    private fun bindListTagItems(listTagItems: List<ListTagItem>) {

        viewDataBinding.tabLayout.setTabs(listTagItems)
    }

    init {
        // The coroutine starts at construction but waits until the fragment first reaches RESUMED,
        // so viewModel.init runs at most once per fragment instance and is not repeated when the
        // view is recreated.
        lifecycleScope.launchWhenResumed {
            viewModel.init(
                navArgs.gender,
                navArgs.regionCode,
                navArgs.distanceInMeter,
                navArgs.currentLatitude,
                navArgs.currentLongitude,
                navArgs.cameraUpdated
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setting lifecycleOwner to the view lifecycle lets layout binding expressions follow
        // LiveData only while this view exists.
        viewDataBinding = FragmentHairStyleListBinding.inflate(inflater, container, false).apply {
            viewModel = this@HairStyleListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        bindViewModelEvents(viewModel.uiEvents)

        bindViewModelState(viewModel.uiState)

        bindScrollableView(viewDataBinding.recyclerView)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // region Set HairLength

        viewDataBinding.includeFilter.menuHairLength.setOnSelectHairLength {
            // The inline menu and the dialog menu report into separate view model methods and get
            // their lengths and selection from separate LiveData below.
            viewModel.selectHairLength(it)
        }

        viewDataBinding.includeFilter.menuHairLengthDialog.setOnSelectHairLength {
            viewModel.selectDialogHairLength(it)
        }

        // endregion

        // region - Set Tab listener

        viewDataBinding.includeFilter.tabGender.setOnTabSelectedListener {
            viewModel.selectStyleTagTab(it)
        }

        viewDataBinding.tabLayout.setOnTabSelectedListener {
            viewModel.selectStyleListTagTab(it)
        }

        // endregion

        // region - Observe for binding

        observeLiveData(viewModel.hairLengthsLiveData) { (hairLengths, gender) ->
            viewDataBinding.includeFilter.menuHairLength.setHairLengths(hairLengths, gender)
        }

        observeLiveData(viewModel.dialogHairLengthsLiveData) { (hairLengths, gender) ->
            viewDataBinding.includeFilter.menuHairLengthDialog.setHairLengths(hairLengths, gender)
        }

        observeLiveData(viewModel.selectedHairLengthLiveData) { selectHairLength ->
            viewDataBinding.includeFilter.menuHairLength.setSelectedHairLength(selectHairLength)
        }

        observeLiveData(viewModel.dialogSelectedHairLengthLiveData) { selectHairLength ->
            viewDataBinding.includeFilter.menuHairLengthDialog.setSelectedHairLength(selectHairLength)
        }

        observeLiveData(viewModel.styleTagsLiveData) { styleTags -> // 스타일 태그
            bindStyleTags(styleTags = styleTags)
        }

        observeLiveData(viewModel.listTagItemsLiveData) { listTagItems -> // 스타일 태그
            bindListTagItems(listTagItems = listTagItems)
        }

        // One index drives both tab rows, so both stay on the same position after any tab change.
        observeLiveData(viewModel.selectedTabIndexLiveData) { selectedTabIndex -> // 선택된 스타일
            viewDataBinding.includeFilter.tabGender.selectTab(selectedTabIndex)
            viewDataBinding.tabLayout.selectTab(selectedTabIndex)
        }

        // Each refresh event fetches a new LiveData from updateStylePhotos(meta) and observes it.
        // Every page list it emits is shown as Like items, with the style-list empty text.
        viewModel.refreshLiveData.observe(viewLifecycleOwner, EventObserver { meta ->
            observeLiveData(viewModel.updateStylePhotos(meta)) { pagedStylePhotos ->
                lanveMexGridViewModel.showStylePhotos(
                    LanveMexGridPagedViewModel.UiData(
                        uiItemPagedList = pagedStylePhotos,
                        lanveMexItemType = LanveMexItemType.Like,
                        emptyTextType = LanveMexGridPagedViewModel.EmptyTextType.STYLE_LIST
                    )
                )
            }
        })

        // The event carries a pair that is destructured into region id and topic, which become the
        // arguments of the region filter destination.
        viewModel.navigationToRegionFilter.observe(
            viewLifecycleOwner,
            EventObserver { (regionId, regionTopic) ->
                val directions =
                    HairStyleListFragmentDirections.actionToRegionFilter(
                        regionId,
                        regionTopic
                    )
                findNavController().navigate(directions)
            })

        // Passes the loaded status to the grid view model, which decides whether to show its empty
        // state.
        viewModel.emptyDataLiveData.observe(viewLifecycleOwner, EventObserver { dataLoadedStatus ->
            lanveMexGridViewModel.updateEmptyState(dataLoadedStatus)
        })


        // endregion

        setFragmentResultListener("request_key_by_update_style_list_region") { _, bundle ->
            val regionId = bundle["key_style_location_filter_region_id"] as? String
            // The safe casts turn a missing or wrongly typed bundle value into null, and setRegion
            // receives it as is. The keys must match the ones the region filter screen writes.
            val regionTopic =
                bundle["key_style_location_filter_region_text"] as? String
            viewModel.setRegion(regionId, regionTopic)
        }

        setFragmentResultListener("request_key_by_update_style_list_distance") { _, bundle ->
            val location = bundle["key_style_location_filter_location"] as? SimpleLocation
            // The distance is read as a String, not a number, so the sending screen must put it in
            // the bundle as a String or it arrives here as null.
            val distance = bundle["key_style_location_filter_distance"] as? String
            viewModel.setDistance(location, distance)
        }

        // region 스타일 사진 관련 네비게이션

        lanveMexGridViewModel.lanveMexClickedLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // A photo click is logged under the style list screen name first, and then its
                // deep link is opened.
                AnalyticsTracker.logEvent(
                    AnalyticsScreen.STYLE_LIST.screenName,
                    AnalyticsMapper.toLanveMexParams(it)
                )
                FragmentUtils.openDeepLink(this, it.deepLink)
            })

        lanveMexGridViewModel.lanveMexLikeClicked.observe(viewLifecycleOwner, EventObserver {
            // A like click is only logged here, with the same screen name and parameter mapping as
            // a photo click, and opens nothing.
            AnalyticsTracker.logEvent(
                AnalyticsScreen.STYLE_LIST.screenName,
                AnalyticsMapper.toLanveMexParams(it)
            )
        })
        // endregion
    }
}
