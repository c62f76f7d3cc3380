/*
 * Shows a bottom sheet with an optional title, a close button and a checkbox-style list of
 * strings, with one row pre-checked. The caller sets it up through Builder, and build copies the
 * title, items, checked index and listener into a new fragment. onCreateView inflates the layout
 * and keeps references to its views. onViewCreated then wires the close button, the title and the
 * adapter. Picking a row passes its string to the listener and closes the sheet.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ImageListBinding
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.SingleChoiceAdapter

class SingleChoiceBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var title: String = ""
    private lateinit var binding: ImageListBinding
    private lateinit var titleTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeButton: ImageView
    private lateinit var adapter: SingleChoiceAdapter
    private var items: List<String> = listOf()
    /**
     * The adapter gets this index as its pre-checked row. It stays 0, the first row, unless
     * setItems supplies another index.
     */
    private var checkedItem: Int = 0
    private var itemSelectedListener: SingleChoiceListener? = null

    interface SingleChoiceListener {
        fun onItemSelected(item: String)
    }

    data class Builder(
        private var title: String = "",
        private var items: List<String> = listOf(),
        private var checkedItem: Int = 0,
        private var itemSelectedListener: SingleChoiceListener? = null
    ) {
        fun setTitle(title: String) = apply { this.title = title }

        /**
         * Takes the list, its pre-checked index and the listener in one call. The listener
         * parameter is non-null here, even though the stored field allows null.
         */
        fun setItems(items: List<String>, checkedItem: Int, listener: SingleChoiceListener) = apply {
            this.items = items
            this.checkedItem = checkedItem
            this.itemSelectedListener = listener
        }

        fun build() = SingleChoiceBottomSheetDialogFragment().apply {
            this.title = this@Builder.title
            this.items = this@Builder.items
            this.checkedItem = this@Builder.checkedItem
            this.itemSelectedListener = this@Builder.itemSelectedListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding follows the view's lifecycle, not the fragment's, so its observers stop when
        // the sheet's view is destroyed.
        binding = ImageListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.also { bind ->
            titleTextView = bind.singleChoiceBottomSheetDialogTitle
            recyclerView = bind.singleChoiceBottomSheetDialogRecyclerView
            closeButton = bind.singleChoiceBottomSheetDialogCloseButton
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener { dismissAllowingStateLoss() }

        // A blank title, such as "" or "  ", hides the text view entirely instead of leaving an
        // empty row.
        titleTextView.isGone = title.isBlank()
        titleTextView.text = title

        adapter = SingleChoiceAdapter(SingleChoiceAdapter.Type.CheckBox, viewLifecycleOwner, object :
            SingleChoiceAdapter.ItemSelectListener {
            // The caller's listener runs first, and only then does the sheet close.
            // dismissAllowingStateLoss does not throw if the host's state was already saved.
            override fun onItemSelected(item: String) {
                itemSelectedListener?.onItemSelected(item)
                dismissAllowingStateLoss()
            }
        })
        adapter.setCheckedPosition(checkedItem)
        adapter.submitList(items)
        recyclerView.adapter = adapter
    }
}
