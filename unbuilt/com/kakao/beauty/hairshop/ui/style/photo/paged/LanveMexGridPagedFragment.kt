/*
 * Shows paged style photos in a three-column grid, using a view model shared with the parent
 * fragment. The adapter is built once in onCreate and calls resetProgressAndEmpty whenever items
 * are inserted. onViewCreated sets grid spacing and turns off item animations, then wires view
 * model streams to the adapter: new paged data calls clearCachedFavorites and then submits the
 * photos, favorite change results update the adapter, the favorite map is applied on a posted
 * callback, and cache-cleared events clear the adapter's favorites.
 */
package com.kakao.beauty.hairshop.ui.style.photo.paged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.stylephotolist.R
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.FragmentStylePhotoGridBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanveMexGridPagedFragment : Hilt_LanveMexGridPagedFragment() {
    /**
     * Scoped to the parent fragment's store, so this view model is shared with the parent and its
     * other children.
     */
    private val viewModel: LanveMexGridPagedViewModel by createViewModelLazy(
        LanveMexGridPagedViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid between those calls and
     * view destruction.
     */
    private lateinit var viewDataBinding: FragmentStylePhotoGridBinding
    private lateinit var lanveMexGridPagedAdapter: LanveMexGridPagedAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so the adapter and its items outlive view
        // recreation.
        lanveMexGridPagedAdapter = LanveMexGridPagedAdapter(viewModel)
        // Any inserted items mean data has arrived, so the progress and empty states are cleared.
        lanveMexGridPagedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                viewModel.resetProgressAndEmpty()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        viewDataBinding = FragmentStylePhotoGridBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            vm = viewModel
            // Uses the view's lifecycle, not the fragment's, so binding updates stop when the view
            // is destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.recyclerView.let { recyclerView ->
            val spanCount = 3
            val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.style_photo_grid_spacing)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    spacing,
                    false
                )
            )
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
                // All four durations are zeroed, so inserts, removals, moves and favorite changes
                // show at once without animation.
                removeDuration = 0
                changeDuration = 0
                addDuration = 0
                moveDuration = 0
            }
            recyclerView.adapter = lanveMexGridPagedAdapter

            viewModel.lanveMexUiDataLiveData.observe(viewLifecycleOwner, EventObserver { uiData ->
                viewModel.clearCachedFavorites()
                lanveMexGridPagedAdapter.submitStylePhotos(uiData.type, uiData.pagedStylePhotos)
            })

            viewModel.loadFavoriteMap()
            viewModel.favoriteChangeResultLiveData.observe(viewLifecycleOwner, EventObserver { data ->
                lanveMexGridPagedAdapter.updateFavorite(data.first, data.second)
            })

            // Uses a plain Observer rather than EventObserver, unlike the streams above.
            viewModel.favoriteMapLiveData.observe(viewLifecycleOwner, Observer { data ->
                viewDataBinding.root.post {
                    lanveMexGridPagedAdapter.setFavoriteMap(data)
                }
            })

            viewModel.cacheClearedEvent.observe(viewLifecycleOwner, EventObserver {
                lanveMexGridPagedAdapter.clearFavorites()
            })
        }
    }
}
