/*
 * Shows a list of style photos inside a parent fragment, using a view model scoped to that parent
 * so the list follows the parent's data. onCreateView inflates the data-bound layout and keeps the
 * binding for onViewCreated to use. Each photos-and-image-type pair from the view model rebuilds
 * the adapter and decoration, then submits the photos.
 */
package com.kakao.beauty.hairshop.ui.style.photo.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.FragmentStylePhotoListBinding
import com.kakao.beauty.hairshop.ui.widget.morephoto.StylePhotoDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherLanveMexFragment : Hilt_OtherLanveMexFragment() {
    private lateinit var viewBinding: FragmentStylePhotoListBinding

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel: OtherLanveMexViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var adapter: OtherLanveMexAdapter? = null

    private lateinit var morePhotoAdapter: StylePhotoDecoration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentStylePhotoListBinding.inflate(inflater, container, false).let { binding ->
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            viewBinding = binding
            return binding.root
        }
    }

    override fun onPause() {
        super.onPause()
        // The adapter stays null until the first pair arrives, so before then the pause call is
        // skipped.
        adapter?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.stylePhotosAndType) { (photos, type) ->
            adapter = OtherLanveMexAdapter(viewModel, type)
            morePhotoAdapter = StylePhotoDecoration(viewModel)
            adapter?.let { adapter ->
                viewBinding.otherStyleItemsRecyclerView.setupAdapters(adapter, morePhotoAdapter)
                adapter.submitList(photos)
            }
        }
    }
}
