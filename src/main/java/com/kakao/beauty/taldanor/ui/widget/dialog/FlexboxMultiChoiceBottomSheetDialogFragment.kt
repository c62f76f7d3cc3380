/*
 * Shows a bottom sheet where the user picks any number of strings from chips that wrap across
 * rows, and reports the picks only when the apply button is pressed. The Builder copies the title,
 * items, preselection and listener into a new fragment, and keeps a second copy of the
 * preselection as the baseline. onCreateView binds the layout and caches its views, and
 * onViewCreated must run after it to wire them up. The adapter's callback keeps selectedItems
 * current and toggles the reset and apply buttons. The apply click then passes that latest list to
 * the listener and dismisses.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.kakao.beauty.taldanor.ui.ButtonBindings
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.FlexboxMultiChoiceAdapter
import app.binding2.ListScreenBinding
import app.resourceids.LayoutIds

class FlexboxMultiChoiceBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Values are only copied into a fragment by build(); items, preselection and listener are set
     * together by one call. If build() runs without setItemsWithSelection, items stays null and
     * the sheet shows an empty list.
     */
    data class Builder(
        private var title: String? = null,
        private var items: List<String>? = null,
        private var selectedItems: List<String> = emptyList(),
        private var itemsSelectedListener: ItemsSelectedListener? = null
    ) {
        fun setTitle(title: String) = apply { this.title = title }
        fun setItemsWithSelection(items: List<String>, selectedItems: List<String>, listener: ItemsSelectedListener) = apply {
            this.items = items
            this.selectedItems = selectedItems
            this.itemsSelectedListener = listener
        }
        fun build(): FlexboxMultiChoiceBottomSheetDialogFragment {
            val fragment = FlexboxMultiChoiceBottomSheetDialogFragment()
            fragment.title = title
            fragment.items = items
            fragment.selectedItems = selectedItems
            // Both fields start from the same list: selectedItems is later replaced by the adapter
            // callback, while initialSelectedItems stays fixed as the baseline the apply button
            // compares against.
            fragment.initialSelectedItems = selectedItems
            fragment.listener = itemsSelectedListener
            return fragment
        }
    }

    private lateinit var viewDataBinding: ListScreenBinding

    private lateinit var titleTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var resetButton: MaterialButton
    private lateinit var applyButton: MaterialButton
    private lateinit var closeButton: ImageView

    private lateinit var adapter: FlexboxMultiChoiceAdapter

    private var title: String? = null
    private var items: List<String>? = null
    private var selectedItems: List<String> = emptyList()
    private var initialSelectedItems: List<String> = emptyList()
    /**
     * Called only from the apply click, not on each toggle.
     */
    private var listener: ItemsSelectedListener? = null

    interface ItemsSelectedListener {
        fun onItemsSelected(items: List<String>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(LayoutIds.list_screen, container, false)

        viewDataBinding = ListScreenBinding.bind(rootView)

        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        titleTextView = viewDataBinding.titleText
        recyclerView = viewDataBinding.recyclerView
        // The layout's secondary button acts as reset, its primary button as apply and its icon as
        // close.
        resetButton = viewDataBinding.secondaryButton
        applyButton = viewDataBinding.primaryButton
        closeButton = viewDataBinding.icon

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FlexboxMultiChoiceAdapter(
            object : ItemsSelectedListener {
                override fun onItemsSelected(items: List<String>) {
                    resetButton.isEnabled = items.isNotEmpty()
                    applyButton.isEnabled = !initialSelectedItems.equals(items)
                    ButtonBindings.bindButtonElevation(applyButton, applyButton.isEnabled)
                    // Saved so the apply click sends the latest selection.
                    selectedItems = items;
                }
            },
            viewLifecycleOwner
        )
        // Seeds the adapter's own selection set with the preselection before the list is
        // submitted.
        adapter.selectedItems.addAll(selectedItems)

        // A null item list is shown as empty.
        adapter.submitList(items ?: emptyList())
        recyclerView.adapter = adapter

        // Chips flow left to right and wrap to a new row when full, packed to the start of each
        // row.
        recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }

        // With no title, the layout's default text stays.
        title?.apply { titleTextView.text = this }

        closeButton.setOnClickListener { dismissAllowingStateLoss() }

        // ORs in the underline flag so the button's other paint flags are kept.
        resetButton.paintFlags = resetButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        resetButton.isEnabled = selectedItems.isNotEmpty()
        resetButton.setOnClickListener { adapter.clearSelection() }

        // 초기값이 apply 값이므로 비활성화
        applyButton.isEnabled = false
        applyButton.setOnClickListener {
            // Sends the list last reported by the adapter, or the builder's preselection if the
            // callback never ran.
            listener?.onItemsSelected(selectedItems)
            dismissAllowingStateLoss()
        }
    }
}
