/*
 * Shows the designer list in a RecyclerView driven by a DesignerListViewModel that lives in the
 * parent fragment's store, so the list and chosen designer come from the parent's side.
 * onCreateView inflates the binding. onViewCreated then builds a fresh adapter, refills it from
 * the cached list and binds it. It also starts observing the list and chosen-designer streams for
 * the view's lifetime. Removals from the adapter report emptiness back to the view model.
 */
package com.kakao.beauty.hairshop.ui.designer.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.designer.list.databinding.FragmentDesignerListBinding
import com.kakao.beauty.model.taldanor.Designer

class DesignerListFragment : Hilt_DesignerListFragment() {

    private lateinit var viewDataBinding : FragmentDesignerListBinding
    // shared with the parent fragment through its ViewModelStore
    private val viewModel by createViewModelLazy(DesignerListViewModel::class, { requireParentFragment().viewModelStore })
    private lateinit var designerAdapter: DesignerAdapter
    // last list delivered, kept so a recreated view can show it again
    private var lastDesigners: List<Designer>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentDesignerListBinding.inflate(inflater, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        designerAdapter = DesignerAdapter(viewModel)
        // Refilling from lastDesigners covers a view rebuilt after the list event was already
        // handled, when the observer may not hand it over again.
        lastDesigners?.let { designerAdapter.submitList(it) }
        DesignerListBinder.bindAdapter(viewDataBinding.menuListRecyclerView, designerAdapter)
        designerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Only removals update the empty flag. For example, removing the only item leaves
                // itemCount 0 and sends setEmpty(true). Inserts never reach this callback, so they
                // do not reset it.
                viewModel.setEmpty(designerAdapter.itemCount <= 0)
            }
        })

        // The list is cached before it is submitted, so lastDesigners always matches what the
        // adapter was last given.
        viewModel.getDesigners().observe(viewLifecycleOwner, EventObserver<List<Designer>> { lastDesigners = it; designerAdapter.submitList(it) })
        viewModel.getChosenDesigner().observe(viewLifecycleOwner, EventObserver<Designer> { designerAdapter.chooseDesigner(it) })
    }
}
