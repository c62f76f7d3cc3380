/*
 * Hosts the shop-tag picker: it binds ShopTagViewModel into the layout, wires a ShopTagAdapter
 * whose listener is that view model, and reacts to the model's events. Loading is started last in
 * onViewCreated, after every observer is registered. Reset clears the adapter's selection, and
 * dismiss navigates up. Apply writes the chosen tags into the previous back-stack entry's
 * SavedStateHandle and then navigates up.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import resources2.EventObserver
import com.kakao.beauty.hairshop.ui.search.shop.databinding.FragmentShopTagDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopTagDialogFragment : Hilt_ShopTagDialogFragment() {

    private lateinit var binding: FragmentShopTagDialogBinding

    private lateinit var adapter: ShopTagAdapter

    private lateinit var recyclerView: RecyclerView

    private val viewModel: ShopTagViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopTagDialogBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@ShopTagDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // Keeps the binding's list view in a field so onViewCreated can attach the adapter and
            // the layout manager to it.
            recyclerView = shopTagDialogRecyclerView
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the view model as the listener sends every adapter toggle to its selectedTags,
        // which applySelection later emits.
        adapter = ShopTagAdapter(viewModel, viewLifecycleOwner)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            a0(1)
            Z(0)
            b0(0)
            Y(0)
        }

        viewModel.shopTags.observe(viewLifecycleOwner, EventObserver { list ->
            val intent = arguments?.let {
                ShopTagDialogFragmentArgs.fromBundle(it)
            }

            // Preselect the tags whose names were passed in the arguments
            val intentShopTags = intent?.selectedTagNames?.let { selectedTagsNames ->
                list.filter { selectedTagsNames.contains(it.value) }
            } ?: emptyList()

            // Tags from the arguments are added before submitList so the first bind already shows
            // them checked. A passed name with no matching tag in the list is ignored.
            adapter.selectedTags.addAll(intentShopTags)
            adapter.submitList(list)
        })

        viewModel.resetEvent.observe(viewLifecycleOwner, EventObserver {
            adapter.clearSelection()
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.appliedTags.observe(viewLifecycleOwner, EventObserver {
            // The list is stored under this key for the previous destination. If there is no
            // previous entry, the safe calls skip storing, but navigateUp still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "KEY_SELECTED_SHOP_TAGS",
                it
            )
            findNavController().navigateUp()
        })

        // Unlike the preselection lookup above, missing arguments here throw, because serviceType
        // is required to load the tags.
        val intent =
            arguments?.let {
                ShopTagDialogFragmentArgs.fromBundle(it)
            } ?: throw IllegalArgumentException("Required value was null.")

        viewModel.loadShopTags(intent.serviceType)
    }
}
