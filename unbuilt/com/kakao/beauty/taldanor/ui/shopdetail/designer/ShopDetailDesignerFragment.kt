/*
 * Shows the designers of one shop. A load started once the fragment is resumed fills
 * ShopDetailDesignerViewModel. onViewCreated passes each emitted list on to DesignerListViewModel.
 * That model's selection events then navigate to the designer detail screen.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.designer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import resources2.EventObserver
import com.kakao.beauty.taldanor.ui.common.CommonNavDirections
import com.kakao.beauty.taldanor.ui.designer.list.DesignerListViewModel
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailArgs2
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailCallbacks
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailLayouts
import com.kakao.beauty.taldanor.ui.shopdetail.FragmentShopDetailDesignerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopDetailDesignerFragment : Hilt_ShopDetailDesignerFragment() {

    private lateinit var viewDataBinding: FragmentShopDetailDesignerBinding

    private var parentHost: ShopDetailCallbacks? = null

    private val shopDetailViewModel by viewModels<ShopDetailDesignerViewModel>()

    private val designerListViewModel by viewModels<DesignerListViewModel>()

    /**
     * The load is set up in the constructor, so it first runs when the fragment reaches the
     * resumed state. launchWhenResumed suspends the block whenever the fragment drops below
     * resumed.
     */
    init {
        lifecycleScope.launchWhenResumed {
            shopDetailViewModel.loadData(ShopDetailArgs2.shopIdFrom(arguments))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves parentHost null when there is no parent fragment or the parent does
        // not implement ShopDetailCallbacks.
        parentHost = parentFragment as? ShopDetailCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            ShopDetailLayouts.designerLayout,
            container,
            false
        )

        viewDataBinding.apply {
            viewModel = shopDetailViewModel
            // Because the binding is tied to the view lifecycle, it stops receiving LiveData
            // updates once the view is destroyed, even if the fragment itself survives.
            lifecycleOwner = viewLifecycleOwner
        }

        observeLoading(shopDetailViewModel.loading)
        observeError(shopDetailViewModel.error)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list model exposes the selection events observed below.
        observe(shopDetailViewModel.designers) { designers ->
            designerListViewModel.setDesigners(designers)
        }

        // Both selection streams open designer detail with the designer's id and name. They differ
        // only in the last argument, which is 0 here and 1 below.
        designerListViewModel.selectedDesigner.observe(viewLifecycleOwner, EventObserver { designer ->
            findNavController().navigate(
                CommonNavDirections.toDesignerDetail(designer.id, designer.name, 0)
            )
        })

        designerListViewModel.detailDesigner.observe(viewLifecycleOwner, EventObserver { designer ->
            findNavController().navigate(
                CommonNavDirections.toDesignerDetail(designer.id, designer.name, 1)
            )
        })
    }
}
