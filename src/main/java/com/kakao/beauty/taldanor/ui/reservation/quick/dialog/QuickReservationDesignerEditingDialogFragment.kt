/*
 * Shows a designer checklist in a dialog, starting with a loading row that is replaced by the view
 * model's designers, each marked checked when its id is preselected. Check changes from the view
 * model are applied as per-item updates posted to the RecyclerView. A confirm event returns the
 * chosen ids as a fragment result and closes the dialog; a close event only navigates up. Adapters
 * are built before any observer can call submitDesigners, and loading starts last.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.reservation.binding.QuickReservationDesignerEditingBinding
import dagger.hilt.android.AndroidEntryPoint
import resources2.EventObserver
import app.model2.SimpleDesigner

@AndroidEntryPoint
internal class QuickReservationDesignerEditingDialogFragment : Hilt_QuickReservationDesignerEditingDialogFragment() {
    private val viewModel by viewModels<QuickReservationDesignerEditingViewModel>()

    private lateinit var viewDataBinding: QuickReservationDesignerEditingBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var designerEditingAdapter: DesignerAdapter
    private lateinit var loadingAdapter: LoadingAdapter
    private lateinit var adapter: ConcatAdapter

    private fun submitDesigners(designers: List<SimpleDesigner>, selectedDesigners: List<Long>) {
        // A designer is checked only when its id is in selectedDesigners. Emptying the loading
        // adapter removes the placeholder row, so only the designers remain.
        val checkedDesignerList = designers.map { designer ->
            CheckedDesigner(designer, selectedDesigners.contains(designer.id))
        }
        loadingAdapter.submitList(emptyList())
        designerEditingAdapter.submitList(checkedDesignerList)
    }

    private fun setupAdapters() {
        // Isolated view types keep each adapter's view type numbers from clashing. Shared stable
        // ids mean item ids must be unique across both adapters together.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
            .build()

        loadingAdapter = LoadingAdapter()
        designerEditingAdapter = DesignerAdapter(viewModel, viewLifecycleOwner)
        adapter = ConcatAdapter(config, loadingAdapter, designerEditingAdapter)
        // This single LoadingItem row stays until submitDesigners clears it.
        loadingAdapter.submitList(listOf(LoadingItem))
    }

    private fun postDesignerChecked(designer: SimpleDesigner, selected: Boolean) {
        // Posting runs the update later from the RecyclerView's message queue rather than inside
        // the observer callback.
        recyclerView.post {
            updateDesignerChecked(designer, selected)
        }
    }

    private fun updateDesignerChecked(designer: SimpleDesigner, selected: Boolean) {
        // The index is a position in designerEditingAdapter's own list, and ConcatAdapter maps it
        // to the combined list. It is -1 when the designer is not listed, and then nothing
        // changes. The CheckedDesigner payload carries the new checked state for a partial rebind.
        val index = designerEditingAdapter.currentList.indexOfFirst { item ->
            designer.id == item.designer.id
        }
        if (index >= 0) {
            designerEditingAdapter.notifyItemChanged(index, CheckedDesigner(designer, selected))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewDataBinding = QuickReservationDesignerEditingBinding
            .inflate(layoutInflater, container, false)
            .also {
                it.setViewModel(viewModel)
                it.lifecycleOwner = viewLifecycleOwner
                recyclerView = it.designerList
            }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapters()
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            removeDuration = 0L
            changeDuration = 0L
            addDuration = 0L
            moveDuration = 0L
        }

        viewModel.designers.observe(viewLifecycleOwner, EventObserver { (designers, selectedDesigners) ->
            submitDesigners(designers, selectedDesigners)
        })

        viewModel.designerChecked.observe(viewLifecycleOwner, EventObserver { (designer, selected) ->
            postDesignerChecked(designer, selected)
        })

        viewModel.close.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.confirmedIds.observe(viewLifecycleOwner, EventObserver { confirmedIds ->
            setFragmentResult(
                "REQUEST_KEY_QUICK_RESERVATION_DESIGNER_CHANGE",
                bundleOf(
                    "RESULT_KEY_QUICK_RESERVATION_DESIGNERS" to confirmedIds.toLongArray(),
                ),
            )
            findNavController().navigateUp()
        })

        viewModel.loadDesigners()
    }
}
