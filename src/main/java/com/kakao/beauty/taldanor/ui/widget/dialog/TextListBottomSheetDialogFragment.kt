/*
 * Shows a bottom sheet that holds only a plain list of strings, with no title and no close button.
 * Builder's setItems stores the list and the listener, build copies both into a new fragment, and
 * onViewCreated hands the list to the adapter. Tapping a row reports its string and closes the
 * sheet.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerImageBinding
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.BottomSheetDialogTextAdapter

class TextListBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: RecyclerImageBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BottomSheetDialogTextAdapter
    /**
     * Stays empty unless setItems was called on the Builder; in that case the sheet shows no rows.
     */
    private var items: List<String> = listOf()
    private var itemSelectedListener: TextListItemListener? = null

    interface TextListItemListener {
        fun onItemSelected(item: String)
    }

    data class Builder(
        private var items: List<String> = listOf(),
        private var itemSelectedListener: TextListItemListener? = null
    ) {
        fun setItems(items: List<String>, listener: TextListItemListener) =
            apply {
                this.items = items
                this.itemSelectedListener = listener
            }

        fun build() = TextListBottomSheetDialogFragment().apply {
            this.items = this@Builder.items
            this.itemSelectedListener = this@Builder.itemSelectedListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Ties the binding's observers to the view's lifecycle, so they stop when the sheet's view
        // is destroyed.
        binding = RecyclerImageBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.also { bind ->
            recyclerView = bind.textListBottomSheetDialogRecyclerView
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BottomSheetDialogTextAdapter(
            viewLifecycleOwner,
            object : BottomSheetDialogTextAdapter.ItemClickListener {
                // The listener runs first, then dismissAllowingStateLoss, so the caller gets the
                // choice even if the host's state is already saved, and the dismissal does not
                // throw.
                override fun onItemClick(item: String) {
                    itemSelectedListener?.onItemSelected(item)
                    dismissAllowingStateLoss()
                }
            })
        adapter.submitList(items)
        recyclerView.adapter = adapter
    }
}
