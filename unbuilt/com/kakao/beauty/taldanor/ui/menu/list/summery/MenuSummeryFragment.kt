/*
 * Shows a shop-type menu list whose view model is owned by the parent fragment. onCreateView binds
 * the layout and registers the toast and loading observers. onViewCreated then builds the adapter
 * and submits every new menus list to it.
 */
package com.kakao.beauty.taldanor.ui.menu.list.summery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.taldanor.ui.menu.list.MenuAdapter
import com.kakao.beauty.taldanor.ui.menu.list.MenuViewHolderType
import com.kakao.beauty.taldanor.ui.menu.list.FragmentMenuSummeryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MenuSummeryFragment : Hilt_MenuSummeryFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentMenuSummeryBinding
    private lateinit var menuAdapter: MenuAdapter

    // The view model is shared with the parent fragment.
    private val viewModel: MenuSummeryViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentMenuSummeryBinding.inflate(inflater, container, false).apply {
            viewModel = this@MenuSummeryFragment.viewModel
            // Tying the binding to viewLifecycleOwner stops layout expressions updating once the
            // view is destroyed while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        observeToastEvent(viewModel.toastEvent)
        observeLoadingEvent(viewModel.loadingEvent)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model, which implements MenuActionListener, is passed to the adapter.
        menuAdapter = MenuAdapter(viewModel, MenuViewHolderType.SHOP)
        viewDataBinding.menuItemRecyclerView.setupRecyclerView(menuAdapter)

        observe(viewModel.menus) { menus ->
            menuAdapter.submitList(menus)
        }
    }
}
