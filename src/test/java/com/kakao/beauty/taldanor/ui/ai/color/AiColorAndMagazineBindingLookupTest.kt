/*
 * Inflates three layouts through DataBindingUtil and checks the binding class each one yields. A
 * layout the mappers do not resolve would show up as a wrong or null class.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.colorresult.binding.AiColorBindingImpl
import app.colorresult.binding.AiColorResultBindingImpl
import app.magazine.binding.MagazineDetailBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The AI colour and magazine detail screens inflate their layouts into the bindings their
 * fragments cast to, through the root mapper and the app mapper.
 */
@RunWith(RobolectricTestRunner::class)
class AiColorAndMagazineBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheScreenBindings() {
        // A themed context, so that theme attributes in the layouts resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // There is no parent and no attach. The ?. turns a null binding into a null class, which
        // fails assertEquals with a message instead of an exception.
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        assertEquals(AiColorBindingImpl::class.java, bindingOf(AiColorLayoutIds.fragmentAiColor))
        assertEquals(AiColorResultBindingImpl::class.java, bindingOf(AiColorLayoutIds.fragmentAiColorResult))
        assertEquals(MagazineDetailBindingImpl::class.java, bindingOf(R.layout.fragment_magazine_detail))
    }
}
