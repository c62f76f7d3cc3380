/*
 * Shows nail colour tags in wrapping rows and returns the chosen tag to the caller as a fragment
 * result. The view model loads the tags. The fragment puts one extra entry first, marks the item
 * whose code matches the navigation argument, and hands the list to an adapter built with the view
 * model. A selected-tag event sets the result and navigates up, while a dismiss event navigates up
 * with no result.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.binding.NailColorStyleTagBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kakao.beauty.model.taldanor.StyleTagV2
import resources2.EventObserver

class NailColorStyleTagDialogFragment : Hilt_NailColorStyleTagDialogFragment() {

    private val navArgs: NailColorStyleTagDialogFragmentArgs by navArgs()

    private val viewModel: NailColorStyleTagViewModel by viewModels()

    private lateinit var binding: NailColorStyleTagBinding

    private lateinit var adapter: NailColorAdapter

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is bound and the lifecycle owner is set to the view's, so LiveData
        // bindings in the layout update only while this view exists.
        binding = NailColorStyleTagBinding.inflate(layoutInflater, container, false).apply {
            setViewModel(this@NailColorStyleTagDialogFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // This is kept in a field so that onViewCreated, which runs after this method, can
        // configure it.
        recyclerView = binding.tagList

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created here rather than at construction because it needs
        // viewLifecycleOwner, which exists only once the view is created.
        adapter = NailColorAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter
        // Items flow left to right, wrap onto new rows when the width is used up, and are packed
        // to the start of each row.
        recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }

        // An extra entry with empty fields always comes first, so the list has at least one item
        // even when loading yields nothing.
        viewModel.tags.observe(viewLifecycleOwner, EventObserver { tags ->
            val items = listOf(StyleTagV2.NailColor("", "", "")) + tags
            // This is null when no item's code matches the argument.
            val selected = items.firstOrNull { it.code == navArgs.nailColorCode }
            adapter.submitListWithSelection(items, selected)
        })

        viewModel.selectedTag.observe(viewLifecycleOwner, EventObserver { tag ->
            setFragmentResult("REQUEST_KEY_STYLE_TAG", bundleOf("RESULT_KEY_STYLE_TAG" to tag))
            findNavController().navigateUp()
        })

        viewModel.dismiss.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // The load starts after the observers are registered, and each new view triggers a fresh
        // load.
        viewModel.loadNailColorStyleTags()
    }

}
