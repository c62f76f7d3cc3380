/*
 * Shows a dialog with an optional title, message and custom contents view, up to three labeled
 * buttons and a close icon. Builder holds the values, and build() copies them into the fields of a
 * new fragment. onCreateView inflates the layout and binds the views, then onViewCreated reads the
 * fields to set visibility, text, color and click handlers. Each button runs its listener first
 * and then dismisses. The values live only in fields, so a fragment restored from saved state
 * closes itself.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.br.AppResources
import app.resourceids.LayoutIds
import app.br.ViewIds
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick
import androidx.lifecycle.lifecycleScope

class DefaultCloseDialogFragment : BaseDialogFragment() {

    /**
     * Only Builder.build() sets these fields. A null or blank title, message or label hides its
     * view in onViewCreated.
     */
    private var title: String? = null
    private var message: String? = null
    private var positiveLabel: String? = null
    private var neutralLabel: String? = null
    private var negativeLabel: String? = null
    private var positiveListener: ButtonListener? = null
    private var neutralListener: ButtonListener? = null
    private var negativeListener: ButtonListener? = null
    private var closeListener: ButtonListener? = null
    private var dismissListener: DismissListener? = null

    /**
     * This view is added to contentsLayout only when it has no parent at that time.
     */
    private var contents: View? = null

    /**
     * This field is nullable, so the close handler is attached only when findViewById returns a
     * view.
     */
    private var closeButton: ImageView? = null

    /**
     * These views are assigned in onCreateView, so reading them before that call throws because
     * they are lateinit.
     */
    private lateinit var titleTextView: TextView
    private lateinit var messageTextView: TextView
    private lateinit var contentsLayout: FrameLayout
    private lateinit var marginView: View
    private lateinit var positiveButton: Button
    private lateinit var neutralButton: Button
    private lateinit var negativeButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window has no title bar and a transparent background, so only the inflated layout is
        // drawn.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(LayoutIds.dialog_default_close, container, false).also {
            titleTextView = it.findViewById(ViewIds.dialog_title_text)
            messageTextView = it.findViewById(ViewIds.dialog_message_text)
            contentsLayout = it.findViewById(ViewIds.dialog_contents_layout)
            marginView = it.findViewById(ViewIds.dialog_message_type2_margin_view)
            positiveButton = it.findViewById(ViewIds.dialog_positive_button)
            neutralButton = it.findViewById(ViewIds.dialog_neutral_button)
            negativeButton = it.findViewById(ViewIds.dialog_negative_button)
            closeButton = it.findViewById(ViewIds.dialog_close_button)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment has none of the Builder values, so it closes instead of showing empty.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // isNullOrBlank treats null, "" and "  " alike, so any of them hides the title.
        titleTextView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        titleTextView.text = title

        messageTextView.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        messageTextView.text = message

        // With title null and message "Hi", the message uses message_only_text_color. With title
        // "T" and message "Hi", it uses message_text_color.
        messageTextView.setTextColor(ContextCompat.getColor(requireContext(), if (isMessageOnly()) AppResources.message_only_text_color else AppResources.message_text_color))

        // The view is added inside a lifecycleScope coroutine that launchWhenCreated holds until
        // the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            // A contents view that is already attached elsewhere cannot be shown; close the dialog instead
            contents?.let {
                if (it.parent == null) contentsLayout.addView(it) else dismissAllowingStateLoss()
            }
        }

        closeButton?.setOnSingleClick(::onCloseClick)

        // The spacer shows only in the message-only layout, the same case that picks the
        // message-only color.
        marginView.visibility = if (isMessageOnly()) View.VISIBLE else View.GONE

        positiveButton.visibility = if (positiveLabel.isNullOrBlank()) View.GONE else View.VISIBLE
        positiveButton.text = positiveLabel
        // A blank label hides the button, but the click handler is still attached.
        positiveButton.setOnSingleClick(::onPositiveClick)

        neutralButton.visibility = if (neutralLabel.isNullOrBlank()) View.GONE else View.VISIBLE
        neutralButton.text = neutralLabel
        neutralButton.setOnSingleClick(::onNeutralClick)

        negativeButton.visibility = if (negativeLabel.isNullOrBlank()) View.GONE else View.VISIBLE
        negativeButton.text = negativeLabel
        negativeButton.setOnSingleClick(::onNegativeClick)
    }

    /**
     * This is true only when there is no real title and the message has visible text. For example,
     * (null, "Hi") gives true, while ("T", "Hi") and (null, " ") give false.
     */
    private fun isMessageOnly() = title.isNullOrBlank() && !message.isNullOrBlank()

    /**
     * The listener runs before the dismiss, so it is called while the dialog is still showing.
     * dismissAllowingStateLoss does not throw if the host state is already saved.
     */
    private fun onCloseClick(view: View) {
        closeListener?.onClick()
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(view: View) {
        positiveListener?.onClick()
        dismissAllowingStateLoss()
    }

    private fun onNeutralClick(view: View) {
        neutralListener?.onClick()
        dismissAllowingStateLoss()
    }

    private fun onNegativeClick(view: View) {
        negativeListener?.onClick()
        dismissAllowingStateLoss()
    }

    interface ButtonListener {
        fun onClick()
    }

    interface DismissListener

    /**
     * Only the title, contents and close listener have setters. The other values come through the
     * constructor parameters, which also give copy() and equals() over all of them.
     */
    data class Builder(
        private var title: String? = null,
        private var message: String? = null,
        private var contents: View? = null,
        private var positiveButtonLabel: String? = null,
        private var neutralButtonLabel: String? = null,
        private var negativeButtonLabel: String? = null,
        private var positiveButtonListener: ButtonListener? = null,
        private var neutralButtonListener: ButtonListener? = null,
        private var negativeButtonListener: ButtonListener? = null,
        private var closeButtonListener: ButtonListener? = null,
        private var dismissListener: DismissListener? = null,
        private var cancelable: Boolean = true
    ) {

        fun setTitle(title: String) = apply { this.title = title }

        fun setContents(contents: View) = apply { this.contents = contents }

        fun setCloseListener(listener: ButtonListener?) = apply { this.closeButtonListener = listener }

        /**
         * Building twice from one Builder creates two fragments that share the same contents view.
         * Once the first one has attached it, the second finds a parent and dismisses itself.
         */
        fun build(): DefaultCloseDialogFragment {
            return DefaultCloseDialogFragment().apply {
                title = this@Builder.title
                message = this@Builder.message
                contents = this@Builder.contents
                positiveLabel = this@Builder.positiveButtonLabel
                neutralLabel = this@Builder.neutralButtonLabel
                negativeLabel = this@Builder.negativeButtonLabel
                positiveListener = this@Builder.positiveButtonListener
                neutralListener = this@Builder.neutralButtonListener
                negativeListener = this@Builder.negativeButtonListener
                closeListener = this@Builder.closeButtonListener
                dismissListener = this@Builder.dismissListener
                // cancelable defaults to true, so back-press and outside-touch cancel stay enabled
                // unless the Builder was given false.
                isCancelable = this@Builder.cancelable
            }
        }
    }
}
