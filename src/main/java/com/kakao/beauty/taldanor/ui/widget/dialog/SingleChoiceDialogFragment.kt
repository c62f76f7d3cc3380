/*
 * Shows a centred dialog with a transparent window, an optional title, a close button and a
 * checkbox-style list of strings. Builder collects the title, the items and two optional
 * listeners, and build copies them into a new fragment. onCreateView removes the window's title
 * and background before inflating the layout, and onViewCreated fills the list. onDismiss reports
 * every way the dialog closes. A row tap first reports the chosen string and then dismisses, which
 * in turn fires the dismiss listener.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ImageListDetailBinding
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.SingleChoiceAdapter

class SingleChoiceDialogFragment : BaseDialogFragment() {

    private var title: String = ""
    private lateinit var binding: ImageListDetailBinding
    private lateinit var titleTextView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var closeButton: ImageView
    private lateinit var adapter: SingleChoiceAdapter
    private var items: List<String> = listOf()
    /**
     * Called with the tapped row's string. It stays null unless setItems was used.
     */
    private var itemSelectedListener: SingleChoiceDialogItemListener? = null
    /**
     * Called from onDismiss, so it fires the same way for the close button, a row tap or any other
     * dismissal.
     */
    private var dismissListener: SingleChoiceDialogDismissListener? = null

    interface SingleChoiceDialogDismissListener {
        fun onDismiss()
    }

    interface SingleChoiceDialogItemListener {
        fun onItemSelected(item: String)
    }

    /**
     * There is no setter for title, so it can only be passed as a constructor argument. It
     * defaults to blank, which hides the title view.
     */
    data class Builder(
        private var title: String = "",
        private var items: List<String> = listOf(),
        private var itemSelectedListener: SingleChoiceDialogItemListener? = null,
        private var dismissListener: SingleChoiceDialogDismissListener? = null
    ) {
        fun setItems(items: List<String>, listener: SingleChoiceDialogItemListener) =
            apply {
                this.items = items
                this.itemSelectedListener = listener
            }

        fun setDismissListener(listener: SingleChoiceDialogDismissListener) =
            apply {
                this.dismissListener = listener
            }

        fun build() = SingleChoiceDialogFragment().apply {
            this.title = this@Builder.title
            this.items = this@Builder.items
            this.itemSelectedListener = this@Builder.itemSelectedListener
            this.dismissListener = this@Builder.dismissListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // requestFeature is only allowed before the window's content is set, so it runs here,
        // before inflation. The ?. calls skip both window steps when dialog is null.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Colour int 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(0)
        )
        binding = ImageListDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.also { bind ->
            titleTextView = bind.singleChoiceDialogTitle
            recyclerView = bind.singleChoiceDialogRecyclerView
            closeButton = bind.singleChoiceDialogCloseButton
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling. After a row tap, the item listener has already
        // been called by this point.
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        titleTextView.isGone = title.isBlank()
        titleTextView.text = title

        adapter = SingleChoiceAdapter(
            SingleChoiceAdapter.Type.CheckBox,
            viewLifecycleOwner,
            object : SingleChoiceAdapter.ItemSelectListener {
                override fun onItemSelected(item: String) {
                    // The item listener runs before dismissAllowingStateLoss, so the choice is
                    // always delivered before the dismiss listener fires.
                    itemSelectedListener?.onItemSelected(item)
                    dismissAllowingStateLoss()
                }
            })
        adapter.submitList(items)
        recyclerView.adapter = adapter
    }
}
