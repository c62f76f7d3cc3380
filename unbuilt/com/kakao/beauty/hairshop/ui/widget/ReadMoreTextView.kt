/*
 * Shows text cut to a line limit under a "more" overlay, made of a text view and a gradient view
 * in one group, and expands it to full length when either is tapped. setText stores the state and
 * limit, wires both overlay views to expand, and puts in the text on the text view's next pre-draw
 * through TextUpdateTask, which calls updateVisibility and notifies the listener. expand is posted
 * to the view's queue and reports EXPANDED to the same listener.
 */
package com.kakao.beauty.hairshop.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import com.kakao.beauty.hairshop.ui.common.R

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var state: State = State.COLLAPSED
    /**
     * Stays 0 until setText supplies the limit that updateVisibility applies in the collapsed
     * state.
     */
    private var maxLines: Int = 0

    internal var changeListener: OnChangeListener? = null

    internal val textView: TextView

    private val moreTextView: TextView
    private val moreGradientView: View
    private val moreTextGroup: Group

    init {
        inflate(context, R.layout.view_read_more_text, this)

        textView = findViewById(R.id.text_view)

        moreTextView = findViewById(R.id.more_text_view)
        moreGradientView = findViewById(R.id.more_gradient_view)
        moreTextGroup = findViewById(R.id.more_text_group)
    }

    private fun expand() {
        post {
            state = State.EXPANDED
            textView.maxLines = Int.MAX_VALUE
            moreTextGroup.visibility = View.GONE
            changeListener?.onStateChanged(state)
        }
    }

    internal fun updateVisibility() {
        when(state) {
            State.COLLAPSED -> {
                textView.maxLines = maxLines
                // The overlay shows only when the text needs more lines than allowed: with a limit
                // of 3, a 5-line text shows it and a 2-line text hides it.
                moreTextGroup.isVisible = textView.lineCount > maxLines
            }
            State.EXPANDED -> {
                textView.maxLines = Int.MAX_VALUE
                moreTextGroup.visibility = View.GONE
            }
        }
    }

    fun setText(text: String, state: State, maxLine: Int) {
        this.state = state
        this.maxLines = maxLine

        moreTextView.setOnClickListener { expand() }
        moreGradientView.setOnClickListener { expand() }

        // The text is assigned on the next pre-draw pass, after the new state and limit are stored
        // above, so updateVisibility applies them.
        OneShotPreDrawListener.add(textView, TextUpdateTask(textView, this, text, state))
    }

    fun setOnChangeListener(changeListener: OnChangeListener) {
        this.changeListener = changeListener
    }

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    interface OnChangeListener {
        fun onStateChanged(state: State)
    }
}
