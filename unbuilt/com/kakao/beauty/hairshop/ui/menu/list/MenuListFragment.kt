/*
 * Shows a list of menus in a RecyclerView fed by a MenuListViewModel owned by the parent fragment.
 * Whole lists arrive through menusLiveData and go to MenuAdapter, single menus from
 * menuDetailLiveData are updated in place, and removals from the adapter report back whether the
 * list is now empty. Views are bound in onCreateView and wired in onViewCreated, so recyclerView
 * must already be set when the second one runs.
 */
package com.kakao.beauty.hairshop.ui.menu.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.menu.list.FragmentMenuListBinding
import com.kakao.beauty.hairshop.ui.widget.decoration.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuListFragment : Hilt_MenuListFragment() {
    // The view model is shared with the parent fragment
    private val viewModel: MenuListViewModel by viewModels({ requireParentFragment() })

    private lateinit var viewDataBinding: FragmentMenuListBinding

    private lateinit var adapter: MenuAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMenuListBinding.bind(
            inflater.inflate(
                R.layout.fragment_menu_list,
                container,
                false
            )
        ).also {
            // Data-binding expressions in the layout follow LiveData only while this fragment's
            // view exists.
            it.lifecycleOwner = viewLifecycleOwner
        }
        recyclerView = viewDataBinding.menuListRecyclerView

        return viewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A zero remove duration makes removed rows disappear at once instead of animating out.
        recyclerView.itemAnimator.apply {
            if (this is SimpleItemAnimator) {
                this.removeDuration = SIMPLE_ITEM_ANIMATOR_REMOVE_DURATION
            }
        }

        adapter = MenuAdapter(viewModel, MenuViewHolderType.FAVORITE)
        recyclerView.adapter = adapter

        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.menu_list_divider)
        // If the drawable is missing, the list is shown without dividers instead of failing.
        if (divider != null) {
            val startPadding = requireContext().resources.getDimension(R.dimen.divider_start).toInt()
            val endPadding = requireContext().resources.getDimension(R.dimen.divider_end).toInt()
            recyclerView.addItemDecoration(DividerItemDecoration(divider, startPadding, endPadding))
        }

        // Emptiness is reported only on removals: removing the last row leaves itemCount 0 and
        // sends true, while insertions never send false from here.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                viewModel.setEmptyState(adapter.itemCount <= 0)
            }
        })

        // Observers are tied to the view lifecycle, so a recreated view does not add a second
        // observer on top of the old one.
        viewModel.menusLiveData.observe(viewLifecycleOwner, Observer { event ->
            adapter.submitList(event.peekContent())
        })

        viewModel.menuDetailLiveData.observe(viewLifecycleOwner, EventObserver { menu ->
            adapter.updateMenu(menu)
        })
    }

    companion object {
        private const val SIMPLE_ITEM_ANIMATOR_REMOVE_DURATION = 0L
    }
}
