/*
 * Shows a three-column grid of photo items, fed by a view model scoped to the parent fragment so
 * that both fragments share one instance. onCreateView inflates the binding, attaches that view
 * model and the view's lifecycle, and wires loading and error observers. onViewCreated then builds
 * the adapter around the same view model and begins observing the item list. The observer is
 * registered only after the adapter is assigned, so the first emission already has an adapter to
 * receive it.
 */
package com.kakao.beauty.hairshop.ui.style.photo.summery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.hairshop.ui.base.BaseFragment
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexGridAdapter
import com.kakao.beauty.hairshop.ui.style.photo.list.LanveMexItemType
import com.kakao.beauty.hairshop.ui.stylephotolist.R
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.FragmentStylePhotoSummeryBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanveMexSummeryFragment : BaseFragment() {
    private lateinit var viewDataBinding: FragmentStylePhotoSummeryBinding
    private lateinit var lanveMexGridAdapter: LanveMexGridAdapter

    // Shared with the parent fragment
    private val viewModel by viewModels<LanveMexSummeryViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentStylePhotoSummeryBinding.inflate(inflater, container, false).apply {
            viewModel = this@LanveMexSummeryFragment.viewModel
            // Binding to the view lifecycle, not the fragment's, stops bound LiveData updates once
            // the view is destroyed, even while the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
        }
        observeLoading(viewModel.loading)
        observeError(viewModel.error)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is passed in as the adapter's listener, so grid item callbacks land in
        // the shared view model.
        lanveMexGridAdapter = LanveMexGridAdapter(viewModel)
        viewDataBinding.recyclerView.apply {
            val spacing = resources.getDimensionPixelSize(R.dimen.style_photo_grid_spacing)
            addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
            adapter = lanveMexGridAdapter
        }

        // Each emission replaces the whole list under LanveMexItemType.None. The list starts
        // filling only after the parent has called setUiData.
        observe(viewModel.lanveMexItems) { lanveMexItems ->
            lanveMexGridAdapter.submitItems(LanveMexItemType.None, lanveMexItems)
        }
    }
}
