/*
 * Shows a dialog whose title, message, optional custom view, up to three buttons and their
 * listeners are set through the nested Builder, which copies its values into the fragment's
 * private fields in build(). onCreateView inflates the layout and binds the lateinit views, and
 * onViewCreated then reads the fields to set visibility, text, gravity and click handlers, so
 * binding must come first. Each button runs its listener and then dismisses, and onDismiss passes
 * every dismissal on to the DismissListener. The values live only in fields, not in fragment
 * arguments.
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.br.AppResources
import app.resourceids.LayoutIds
import app.br.ViewIds
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import androidx.lifecycle.lifecycleScope
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick
import com.kakao.beauty.util.toSpanned

class DefaultDialogFragment : BaseDialogFragment() {

    /**
     * Only Builder.build fills these fields, and nothing saves them to a Bundle, so they hold
     * values only in the instance the Builder created.
     */
    private var title: String? = null
    private var titleGravity: Int? = null
    private var message: String? = null
    private var messageGravity: Int? = null
    private var positiveButtonLabel: String? = null
    private var neutralButtonLabel: String? = null
    private var negativeButtonLabel: String? = null
    private var positiveButtonListener: ButtonListener? = null
    private var neutralButtonListener: ButtonListener? = null
    private var negativeButtonListener: ButtonListener? = null
    private var dismissListener: DismissListener? = null
    private var contents: View? = null

    // 뷰
    private lateinit var titleTextView: TextView // 제목 뷰
    private lateinit var messageTextView: TextView // 본문 내용 뷰
    private lateinit var contentsLayout: FrameLayout // 다이얼로그 내용 부분 레이아웃
    /**
     * Visible only when a message has no title; see isTitleAndMessageEmpty.
     */
    private lateinit var marginView: View
    private lateinit var positiveButton: Button // 긍정 버튼 뷰
    private lateinit var neutralButton: Button // 중립 버튼 뷰
    private lateinit var negativeButton: Button // 부정 버튼 뷰

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment has none of the Builder values, so it closes instead of showing empty.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        // 텍스트 설정
        titleTextView.apply {
            // A null or whitespace-only title, such as "  ", hides the view.
            isVisible = !title.isNullOrBlank()
            text = title
            // Gravity is overridden only when the Builder received one; otherwise the layout's
            // gravity stays.
            titleGravity?.let { gravity = it }
        }
        messageTextView.apply {
            isVisible = !message.isNullOrBlank()
            // The message is passed through toSpanned, so the view shows a Spanned rather than the
            // raw string.
            text = message?.toSpanned()
            messageGravity?.let { gravity = it }
            // A message without a title uses message_only_text_color; with a title it uses
            // message_text_color.
            setTextColor(
                if (isTitleAndMessageEmpty()) ContextCompat.getColor(requireContext(), AppResources.message_only_text_color)
                else ContextCompat.getColor(requireContext(), AppResources.message_text_color)
            )
        }

        // 다이얼로그 내용 설정
        lifecycleScope.launchWhenCreated {
            // A View can have only one parent, and addView throws IllegalStateException on a view
            // that already has one, so a contents view still attached elsewhere closes the dialog
            // instead. This happens, for example, when one Builder builds two dialogs and the
            // first is still showing.
            contents?.let {
                if (it.parent == null) {
                    contentsLayout.addView(it)
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }

        // 제목 없이 본문만 있을 경우 여백 뷰를 보여줌
        marginView.isVisible = isTitleAndMessageEmpty()
        positiveButton.apply {
            isVisible = !positiveButtonLabel.isNullOrBlank()
            text = positiveButtonLabel
            // 긍정 버튼을 눌렀을때 동작
            setOnSingleClick {
                // The listener runs before dismissAllowingStateLoss, which closes the dialog
                // without throwing even after state is saved, and that in turn reaches onDismiss.
                positiveButtonListener?.onClick()
                dismissAllowingStateLoss()
            }
        }
        neutralButton.apply {
            isVisible = !neutralButtonLabel.isNullOrBlank()
            text = neutralButtonLabel
            // 중립 버튼을 눌렀을때 동작
            setOnSingleClick {
                neutralButtonListener?.onClick()
                dismissAllowingStateLoss()
            }
        }
        negativeButton.apply {
            isVisible = !negativeButtonLabel.isNullOrBlank()
            text = negativeButtonLabel
            // 부정 버튼을 눌렀을때 동작
            setOnSingleClick {
                negativeButtonListener?.onClick()
                dismissAllowingStateLoss()
            }
        }
    }

    // 다이얼로그가 닫힐 때 이벤트
    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every close path: buttons, cancel, or the dismissal of a recreated instance,
        // whose dismissListener is null.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    // 다이얼로그 좌우 투명화
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the window content is set, so this happens
        // before the inflated view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own drawing visible at the
        // sides.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(LayoutIds.fragment_default_dialog, container, false)
        // onViewCreated reads these lateinit views, and reading one before it is assigned throws
        // UninitializedPropertyAccessException.
        titleTextView = view.findViewById(ViewIds.dialog_title_text)
        messageTextView = view.findViewById(ViewIds.dialog_message_text)
        contentsLayout = view.findViewById(ViewIds.dialog_contents_layout)
        marginView = view.findViewById(ViewIds.dialog_message_type2_margin_view)
        positiveButton = view.findViewById(ViewIds.dialog_positive_button)
        neutralButton = view.findViewById(ViewIds.dialog_neutral_button)
        negativeButton = view.findViewById(ViewIds.dialog_negative_button)
        return view
    }

    // 제목이 빈 칸이고 본문 내용은 있을 경우 true를 반환
    private fun isTitleAndMessageEmpty(): Boolean {
        // With title null and message "Hi" this gives true; with title "T" it gives false; with
        // both blank it also gives false.
        return title.isNullOrBlank() && !message.isNullOrBlank()
    }

    /**
     * Each setter returns the same Builder through apply, so calls chain. build() copies the
     * current values into a new fragment, so fragments built from one Builder share the same
     * contents View and listener objects.
     */
    data class Builder(
        private var title: String? = null,
        private var titleGravity: Int? = null,
        private var message: String? = null,
        private var messageGravity: Int? = null,
        private var contents: View? = null,
        private var positiveButtonLabel: String? = null,
        private var neutralButtonLabel: String? = null,
        private var negativeButtonLabel: String? = null,
        private var positiveButtonListener: ButtonListener? = null,
        private var neutralButtonListener: ButtonListener? = null,
        private var negativeButtonListener: ButtonListener? = null,
        private var dismissListener: DismissListener? = null,
        private var cancelable: Boolean = true
    ) {

        // 다이얼로그 제목 설정
        fun setTitle(title: String) = apply {
            // This overload leaves any titleGravity set by an earlier call in place.
            this.title = title
        }

        // 다이얼로그 제목 스타일 설정
        fun setTitle(title: String, titleGravity: Int) = apply {
            this.title = title
            this.titleGravity = titleGravity
        }

        // 다이얼로그 본문 설정
        fun setMessage(message: String) = apply {
            this.message = message
        }

        // 다이얼로그 본문 스타일 설정
        fun setMessage(message: String, messageGravity: Int) = apply {
            this.message = message
            this.messageGravity = messageGravity
        }

        // 다이얼로그 내용 설정
        fun setContents(contents: View) = apply {
            this.contents = contents
        }

        // 다이얼로그 긍정 버튼 설정
        fun setPositiveButton(label: String, listener: ButtonListener? = null) = apply {
            positiveButtonLabel = label
            positiveButtonListener = listener
        }

        // 다이얼로그 중립 버튼 설정
        fun setNeutralButton(label: String, listener: ButtonListener?) = apply {
            // Unlike the other two buttons, the listener has no default, so callers must pass a
            // listener or null explicitly.
            neutralButtonLabel = label
            neutralButtonListener = listener
        }

        // 다이얼로그 부정 버튼 설정
        fun setNegativeButton(label: String, listener: ButtonListener? = null) = apply {
            negativeButtonLabel = label
            negativeButtonListener = listener
        }

        // 다이얼로그 닫기 이벤트 리스너 설정
        fun setDismissListener(listener: DismissListener) = apply {
            dismissListener = listener
        }

        // 다이얼로그 바깥 영역 클릭시 닫힘 방지 설정
        fun setCancelable(cancelable: Boolean) = apply {
            // When false, isCancelable becomes false, so neither the back key nor an outside touch
            // cancels the dialog.
            this.cancelable = cancelable
        }

        // 다이얼로그 빌드
        fun build(): DefaultDialogFragment {
            return DefaultDialogFragment().apply {
                this.title = this@Builder.title
                this.titleGravity = this@Builder.titleGravity
                this.message = this@Builder.message
                this.messageGravity = this@Builder.messageGravity
                this.contents = this@Builder.contents
                this.positiveButtonLabel = this@Builder.positiveButtonLabel
                this.neutralButtonLabel = this@Builder.neutralButtonLabel
                this.negativeButtonLabel = this@Builder.negativeButtonLabel
                this.positiveButtonListener = this@Builder.positiveButtonListener
                this.neutralButtonListener = this@Builder.neutralButtonListener
                this.negativeButtonListener = this@Builder.negativeButtonListener
                this.dismissListener = this@Builder.dismissListener
                // isCancelable is a DialogFragment property that applies to the dialog when it is
                // created.
                isCancelable = this@Builder.cancelable
            }
        }
    }

    // 다이얼로그 버튼 클릭 리스너
    fun interface ButtonListener {
        fun onClick()
    }

    // 다이얼로그 닫힘 리스너
    interface DismissListener {
        fun onDismiss()
    }
}
