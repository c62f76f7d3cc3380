/*
 * Displays shops in a RecyclerView driven by a ShopListViewModel that is shared with the parent
 * fragment. The parent pushes lists and refreshed shops into the view model as one-shot events.
 * This fragment forwards them to ShopAdAdapter through submitList and updateShop, and the adapter
 * also receives the view model itself. When items are removed, the fragment reports back whether
 * the list has become empty.
 */
package com.kakao.beauty.hairshop.ui.shop.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.shop.list.databinding.FragmentShopListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopListFragment : Hilt_ShopListFragment() {
    private lateinit var binding: FragmentShopListBinding
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ShopAdAdapter

    /**
     * ownerProducer makes the parent fragment the store owner, so this fragment and its parent get
     * the same instance. requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel by viewModels<ShopListViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopListBinding.bind(
            inflater.inflate(ShopListLayoutIds.fragment_shop_list, container, false)
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        refreshLayout = binding.shopListSwipeRefreshLayout
        recyclerView = binding.shopListRecyclerView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.removeDuration = 0
        adapter = ShopAdAdapter(requireActivity(), viewModel)
        recyclerView.adapter = adapter

        // The swipe layout is disabled, so pulling down starts no refresh.
        refreshLayout.isEnabled = false

        // Only removals are watched. If a list of 3 shops loses all 3, itemCount becomes 0 and
        // setEmpty(true) is sent. An empty list submitted while the adapter is already empty
        // removes nothing, so no emptiness event is sent.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                viewModel.setEmpty(adapter.itemCount <= 0)
            }
        })

        viewModel.shops.observe(viewLifecycleOwner, EventObserver { shops ->
            adapter.submitList(shops)
        })

        // Each detail event updates the matching shop in place instead of replacing the whole
        // list.
        viewModel.detailShop.observe(viewLifecycleOwner, EventObserver { shop ->
            adapter.updateShop(shop)
        })
    }
}
