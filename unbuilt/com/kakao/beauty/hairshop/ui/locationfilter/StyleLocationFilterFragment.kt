/*
 * Shows a filter screen where the user picks either a region (parent tab plus child tag) or a
 * distance around the current location, and returns the choice to the previous screen as a
 * fragment result. The view model is shared with the parent fragment. This fragment forwards taps
 * on tabs, tags, distance boxes and message buttons to it, and rebuilds the widgets whenever its
 * LiveData emit. One-shot events from the view model request the location permission, open the
 * system location settings or navigate up, and a granted permission reloads location info.
 */
package com.kakao.beauty.hairshop.ui.locationfilter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import resources2.EventObserver
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.event.AnalyticsEvents
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.StyleLocationFilterBinding
import com.kakao.beauty.model.taldanor.StyleRegion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleLocationFilterFragment : Hilt_StyleLocationFilterFragment() {
    /**
     * Scoped to the parent fragment, so the parent and its other children share this instance and
     * its state; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<StyleLocationFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Assigned in onCreateView; reading it before then throws, so the init helpers are only
     * reached from observers registered after the view exists.
     */
    private lateinit var viewDataBinding: StyleLocationFilterBinding
    private val navArgs by navArgs<StyleLocationFilterFragmentArgs>()

    /**
     * Replaces the tags with ones built from the child regions and routes each tag selection to
     * selectRegion. It preselects a tag only when an index is given, so a null index selects
     * nothing here.
     */
    private fun initChildTagView(
        childStyleRegions: List<StyleRegion>?,
        selectedChildRegionIndex: Int?
    ) = with(viewDataBinding.listTagView) {
        setTags(LocationRepository.getChildTags(childStyleRegions))
        setOnTagSelectedListener {
            viewModel.selectRegion(it)
        }
        selectedChildRegionIndex?.let { selectTag(it) }
    }

    /**
     * Builds the distance boxes from the distance strings and sends each selection to
     * selectDistance; initIndex is applied only when it is non-null.
     */
    private fun initMyAroundBoxView(myAroundDistances: List<String>, initIndex: Int?) =
        with(viewDataBinding.squareChoiceBox) {
            submitItems(LocationRepository.getMyAroundChoiceIds(myAroundDistances))
            setOnItemSelectedListener {
                viewModel.selectDistance(it)
            }
            initIndex?.let {
                selectItem(it)
            }
        }

    /**
     * Unlike the other two helpers, the index here is not nullable, so a tab is selected every
     * time the tabs are rebuilt.
     */
    private fun initParentTabView(
        parentTabGroup: Pair<List<String>, List<StyleRegion>>,
        selectedIndex: Int
    ) = viewDataBinding.parentTab.run {
        setTabs(LocationRepository.getParentTabs(parentTabGroup, context))
        setOnTabSelectedListener {
            viewModel.selectParentRegion(it)
        }
        selectTab(selectedIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle as owner stops data-bound LiveData updates once the view is
        // destroyed, even while the fragment instance itself survives.
        viewDataBinding = StyleLocationFilterBinding.inflate(inflater, container, false).apply {
            viewModel = this@StyleLocationFilterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Both states are bound only after viewDataBinding has been assigned just above.
        bindRegionState(viewModel.getRegionState())
        bindLocationState(viewModel.getLocationState())
        return viewDataBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 위치 권한 요청 코드
            4356 -> {
                // Only the first entry is checked, which matches the single permission requested
                // below. The size checks keep an empty result, such as one from an interrupted
                // request, from indexing out of range.
                if (permissions.isNotEmpty() && grantResults.isNotEmpty() &&
                    permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.reloadLocationInfo()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rather than navigating directly, the back arrow calls emitRetry on the view model.
        viewDataBinding.toolbar.setNavigationOnClickListener {
            viewModel.emitRetry()
        }

        viewDataBinding.locationMessage.run {
            setOnPermissionButtonClick {
                viewModel.emitSettings()
            }
            setOnProviderButtonClick {
                viewModel.emitDismiss()
            }
            setOnRetryButtonClick {
                viewModel.refreshLocation()
            }
            setOnTermsAgreeButtonClick {
                viewModel.reloadLocation()
            }
        }
        // Runs before the observers below are registered and passes the district id and name taken
        // from the navigation arguments.
        viewModel.initMeta(navArgs.districtId, navArgs.districtName)

        // Each emission is a pair of the data and the index to select, and the tab view is fully
        // rebuilt every time.
        observe(viewModel.parentChildRegions) { (parentTabGroup, selectedChildRegionIndex) ->
            initParentTabView(parentTabGroup, selectedChildRegionIndex)
        }

        observe(viewModel.distances) { (distances, selectedDistanceIndex) ->
            initMyAroundBoxView(distances, selectedDistanceIndex)
        }

        // The second component is passed to initChildTagView as the index of the child tag to
        // select.
        observe(viewModel.childRegionsLiveData) { (childStyleRegions, selectedParentRegionIndex) ->
            initChildTagView(childStyleRegions, selectedParentRegionIndex)
        }

        // 위치 정보 권한 요청
        viewModel.distanceEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    4356
                )
            }
        )
        // 위치 설정 화면 열기
        viewModel.dismissEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                val it = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(it)
            }
        )
        // 이전 화면으로 돌아가기
        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )
        // 선택한 동네를 결과로 전달하고 이전 화면으로 돌아가기
        viewModel.regionText.observe(
            viewLifecycleOwner,
            EventObserver { (regionId, regionText)->
                AnalyticsTracker.sendEvent(
                    AnalyticsEvents.AnalyticsEvent.StyleList.regionSave(),
                    regionText?.let { AnalyticsMapper.createParams(it) }
                )
                // The result is set before navigateUp so that the listener registered for this
                // request key on the previous screen receives it when that screen resumes.
                setFragmentResult(
                    "request_key_by_update_style_list_region",
                    bundleOf(
                        "key_style_location_filter_region_id" to regionId,
                        "key_style_location_filter_region_text" to regionText
                    )
                )
                findNavController().navigateUp()
            }
        )
        // 선택한 위치와 거리를 결과로 전달하고 이전 화면으로 돌아가기
        viewModel.locationResult.observe(
            viewLifecycleOwner,
            EventObserver { (location, distanceText)->
                AnalyticsTracker.sendEvent(
                    AnalyticsEvents.AnalyticsEvent.StyleList.distanceSave(),
                    distanceText?.let { AnalyticsMapper.createParams(it) }
                )
                // Distance results use a different request key than region results, so the
                // previous screen can tell which kind of filter was saved.
                setFragmentResult(
                    "request_key_by_update_style_list_distance",
                    bundleOf(
                        "key_style_location_filter_location" to location,
                        "key_style_location_filter_distance" to distanceText
                    )
                )
                findNavController().navigateUp()
            }
        )
    }
}
