/*
 * Shows a bottom sheet dialog whose title, content view, buttons, outside-touch behaviour and
 * dismiss callback are all set through a Builder. Callers chain setters on createBuilder(), then
 * build() copies the values into the fragment's private fields, and show() passes the fragment to
 * showDialogFragment on the stored FragmentManager. Once the dialog exists, onCreateView finds the
 * views and onViewCreated applies the stored settings to them. onStart widens the window on large
 * or landscape screens. onDismiss detaches the content view and then runs the callback.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.resourceids.LayoutIds
import app.br.TextAppearanceRes
import app.br.ViewIds
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.util.showDialogFragment

class DefaultBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object BuilderCompanion {
        fun createBuilder(): Builder {
            return Builder()
        }
    }

    private lateinit var rootView: ConstraintLayout
    private lateinit var contentsLayout: FrameLayout
    private lateinit var closeButton: ImageView
    private lateinit var neutralButton: Button
    private lateinit var positiveButton: Button
    private lateinit var titleTextView: TextView

    /**
     * Only Builder.build sets this field, and show() reads it, so calling show() on a fragment
     * made with the plain constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragmentManager: FragmentManager
    private var title: String? = null
    private var neutralButtonAttr: ButtonAttr? = null
    private var positiveButtonAttr: ButtonAttr? = null
    private var contentsView: View? = null
    private var isCanceledOnTouchOutside = false
    private var onDismissListener: () -> Unit = {}

    private fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * SCREENLAYOUT_SIZE_MASK keeps only the size bits, so large and xlarge screens pass the >=
     * check while small and normal screens do not.
     */
    private fun isLargeScreen(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun updateTitle() {
        val isShow = !title.isNullOrEmpty()
        titleTextView.isVisible = isShow
        if (isShow) {
            titleTextView.text = title
        } else {
            // Without a title, the contents start at the top of the parent
            val constraintSet = ConstraintSet()
            // The ConstraintSet copies rootView's current constraints, changes only the top anchor
            // of contentsLayout, and writes them back. contentsLayout needs an id for connect to
            // target it.
            constraintSet.clone(rootView)
            constraintSet.connect(contentsLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.applyTo(rootView)
        }
    }

    /**
     * Every lateinit view field is read here, so this may only run after onCreateView has bound
     * them, which is why onViewCreated calls it.
     */
    private fun setupViews() {
        contentsView?.also {
            // A View can have only one parent. onDismiss removes the view again, so the same
            // contentsView can be added on a later showing without addView throwing
            // IllegalStateException.
            contentsLayout.addView(it)
        }
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        updateTitle()
        closeButton.setOnClickListener(::onCloseClick)
        neutralButtonAttr.bind(neutralButton, this)
        positiveButtonAttr.bind(positiveButton, this)
    }

    private fun onCloseClick(unused: View) {
        dismiss()
    }

    override fun getTheme(): Int {
        return TextAppearanceRes.DefaultBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(LayoutIds.fragment_default_bottom_sheet_dialog, container, false)
        rootView = layout.findViewById(ViewIds.root)
        contentsLayout = layout.findViewById(ViewIds.contents_layout)
        closeButton = layout.findViewById(ViewIds.dialog_close_button)
        neutralButton = layout.findViewById(ViewIds.dialog_neutral_button)
        positiveButton = layout.findViewById(ViewIds.dialog_positive_button)
        titleTextView = layout.findViewById(ViewIds.dialog_title)

        return layout
    }

    /**
     * The contents are detached first, then the caller's listener runs, and only then does the
     * base class handle the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        contentsView?.also { contentsLayout.removeView(it) }
        onDismissListener.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // On large screens or in landscape, the dialog takes 60% of the screen width
        if (isLargeScreen(requireContext()) || isLandscape(requireContext())) {
            // For example, a display 1080 px wide gives a window (1080 * 0.6F).toInt() = 648 px
            // wide at full height. On other screens the window size is left unchanged.
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            dialog?.window?.windowManager?.defaultDisplay?.getMetrics(metrics)
            dialog?.window?.setLayout((metrics.widthPixels * 0.6F).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Returns whatever showDialogFragment returns for this fragment under the fixed tag.
     */
    fun show(): DefaultBottomSheetDialogFragment {
        return dialogFragmentManager.showDialogFragment(this, "BaseBottomSheetDialogFragment")
    }

    /**
     * Holds the settings until build() runs. Each setter returns the same Builder so that calls
     * can be chained.
     */
    data class Builder(
        private var fragmentManager: FragmentManager? = null,
        private var title: String? = null,
        private var contentsView: View? = null,
        private var neutralButtonAttr: ButtonAttr? = null,
        private var positiveButtonAttr: ButtonAttr? = null,
        private var isCanceledOnTouchOutside: Boolean = false,
        private var onDismissListener: () -> Unit = {}
    ) {
        fun build(): DefaultBottomSheetDialogFragment {
            return DefaultBottomSheetDialogFragment().also {
                // setFragmentManager must come before build(), because a null manager makes !!
                // throw NullPointerException. The other values may keep their defaults: no title,
                // no contents, no buttons, no cancel on outside touch, and a no-op dismiss
                // listener.
                it.dialogFragmentManager = fragmentManager!!
                it.title = title
                it.contentsView = contentsView
                it.positiveButtonAttr = positiveButtonAttr
                it.neutralButtonAttr = neutralButtonAttr
                it.isCanceledOnTouchOutside = isCanceledOnTouchOutside
                it.onDismissListener = onDismissListener
            }
        }

        fun setFragmentManager(fragmentManager: FragmentManager): Builder {
            this.fragmentManager = fragmentManager
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContentsView(contentsView: View): Builder {
            this.contentsView = contentsView
            return this
        }

        // The text, isAfterDismiss and the listener are only stored in a ButtonAttr here.
        // setupViews applies them through bind.
        fun setPositiveButton(text: String, isAfterDismiss: Boolean, onClickListener: () -> Unit): Builder {
            this.positiveButtonAttr = ButtonAttr(text, isAfterDismiss, onClickListener)
            return this
        }

        fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
            return this
        }
    }
}
