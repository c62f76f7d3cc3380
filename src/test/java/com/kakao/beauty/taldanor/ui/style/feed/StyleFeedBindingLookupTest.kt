/*
 * Inflates the style screen and feed row layouts with a themed inflater and checks the binding
 * classes that data binding returns for them. bindingOf goes through DataBindingUtil.inflate, so
 * the class it reports is the one the registered mapper yields for that layout, or null when no
 * binding comes back. The two row bindings are inflated directly. Each row's nested contents
 * binding is then checked for its type and for FrameLayout layout params on its like animation
 * view.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.feed.PrimaryStyleBinding
import app.databinding.feed.SecondaryStyleBinding
import app.databinding.feed.StyleFeedContentsBinding
import app.style.databinding.StyleBindingImpl
import app.style.databinding.StyleFeedBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The style screens and both feed rows reach their bindings through the app mapper; each row holds
 * the shared contents binding, whose like animation sits in the touch tracker frame the holder
 * positions it in.
 */
@RunWith(RobolectricTestRunner::class)
class StyleFeedBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheStyleScreenAndFeedRowBindings() {
        // The app theme wraps the application context so that themed attributes in these layouts
        // resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        assertEquals(StyleBindingImpl::class.java, bindingOf(R.layout.fragment_style))
        assertEquals(StyleFeedBindingImpl::class.java, bindingOf(R.layout.fragment_style_feed))

        val hair = PrimaryStyleBinding.inflate(inflater, null, false)
        val nail = SecondaryStyleBinding.inflate(inflater, null, false)
        // The hair and nail rows nest the same contents binding, so one loop checks both.
        for (contents in listOf(hair.contents, nail.contents)) {
            assertEquals(StyleFeedContentsBinding::class.java, contents.javaClass)
            assertTrue(contents.likeAnimation.layoutParams is FrameLayout.LayoutParams)
        }
    }
}
