/*
 * Shows a grid of similar style photos using a view model scoped to the parent fragment, so the
 * parent feeds the data and receives the click and impression events. onCreateView inflates the
 * binding and attaches the view model to it. onViewCreated observes the photo list and rebuilds
 * the adapter each time new data arrives. onPause detaches whichever adapter exists at that
 * moment.
 */
package com.kakao.beauty.hairshop.ui.style.photo.toros

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.hairshop.ui.style.photo.other.OtherLanveMexAdapter
import com.kakao.beauty.hairshop.ui.style.photo.other.bindOtherLanveMexAdapter
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.FragmentStylePhotoListBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.StylePhotoDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TorosRecommendLanveMexFragment : Hilt_TorosRecommendLanveMexFragment() {

    // The view model is shared with the parent fragment
    private val viewModel by viewModels<TorosRecommendLanveMexViewModel>({ requireParentFragment() })

    /**
     * Stays null until the first photo list is emitted, so onPause before then does nothing.
     */
    private var adapter: OtherLanveMexAdapter? = null

    private var itemDecoration: StylePhotoDecoration? = null

    private lateinit var viewBinding: FragmentStylePhotoListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentStylePhotoListBinding.inflate(
            inflater,
            container,
            false
        ).also { viewBinding = it }.apply {
            viewModel = this@TorosRecommendLanveMexFragment.viewModel
            // Binding observers follow the view's lifecycle, so they stop when the view is
            // destroyed even though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        adapter?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission builds a fresh adapter, because the image type is fixed in the adapter's
        // constructor and may differ between emissions.
        observe(viewModel.photoListWithImageType) { (photos, imageType) ->
            adapter = OtherLanveMexAdapter(viewModel, imageType)
            itemDecoration = StylePhotoDecoration(viewModel)
            adapter?.run {
                bindOtherLanveMexAdapter(viewBinding.otherStyleItemsRecyclerView, this)
                submitList(photos)
            }
        }
    }

}
