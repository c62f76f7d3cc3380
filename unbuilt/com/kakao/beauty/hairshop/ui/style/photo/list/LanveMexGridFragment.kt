/*
 * Shows a three-column grid of LanveMex photos inside a parent fragment and connects it to a view
 * model that both fragments share. The adapter gets that view model and reports item actions
 * through it, while the fragment watches the view model's photos and delete events and applies
 * them to the adapter. When a delete shrinks the adapter, an observer registered on it sends the
 * new empty state back to the view model.
 */
package com.kakao.beauty.hairshop.ui.style.photo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.stylephotolist.LanveMexListDimens
import com.kakao.beauty.hairshop.ui.stylephotolist.LanveMexListKeys
import com.kakao.beauty.hairshop.ui.stylephotolist.databinding.StylePhotoGridBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanveMexGridFragment : Hilt_LanveMexGridFragment() {

    private lateinit var viewDataBinding: StylePhotoGridBinding

    // Shared with the parent fragment, which owns the view model store
    private val viewModel: LanveMexGridViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var lanveMexGrid: RecyclerView
    private lateinit var adapter: LanveMexGridAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated from a resource id and then bound, rather than inflated through
        // the binding class.
        val view = inflater.inflate(LanveMexListKeys.layoutId, container, false)
        viewDataBinding = StylePhotoGridBinding.bind(view).apply {
            // Lets layout expressions in the binding observe LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        lanveMexGrid = viewDataBinding.lanveMexGridRecyclerView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lanveMexGrid.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                resources.getDimension(LanveMexListDimens.gridSpacing).toInt(),
                false
            )
        )
        (lanveMexGrid.itemAnimator as? SimpleItemAnimator)?.removeDuration = 0

        // The view model is passed as the adapter's callback target.
        adapter = LanveMexGridAdapter(viewModel)
        lanveMexGrid.adapter = adapter

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)

                // Report when the last photo has been removed
                viewModel.updateEmptyState(adapter.itemCount <= 0)
            }
        })

        // Each event carries a type and a list, and the adapter gets both.
        viewModel.photos.observe(viewLifecycleOwner, EventObserver { (type, photos) ->
            adapter.updatePhotos(type, photos)
        })

        // A delete request from the view model becomes an adapter removal, which in turn fires the
        // removal observer above.
        viewModel.deletePhotoEvent.observe(viewLifecycleOwner, EventObserver { photo ->
            adapter.removePhoto(photo)
        })
    }
}
