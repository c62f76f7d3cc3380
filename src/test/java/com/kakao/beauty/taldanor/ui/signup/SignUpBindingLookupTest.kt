/*
 * Inflates two sign-up layouts through DataBindingUtil under the app theme and checks which
 * generated binding class each one yields.
 */
package com.kakao.beauty.taldanor.ui.signup

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.signup.binding.ServicePolicyHeaderBindingImpl
import app.signup.binding.SignUpToolbarBindingImpl
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-up screen's layouts reach their bindings through the root mapper and the app mapper. */
@RunWith(RobolectricTestRunner::class)
class SignUpBindingLookupTest {

    @Test
    fun dataBindingUtilFindsTheSignUpBindings() {
        // The themed context lets the layouts' theme attributes resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taldanor))
        // Null when DataBindingUtil finds no binding for the layout, which then fails the equality
        // check.
        fun bindingOf(layout: Int): Class<*>? =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)?.javaClass
        // The expected class is matched exactly, so a different binding implementation for the
        // layout fails the check.
        assertEquals(SignUpToolbarBindingImpl::class.java, bindingOf(R.layout.fragment_signup))
        assertEquals(ServicePolicyHeaderBindingImpl::class.java, bindingOf(R.layout.item_service_policy_header))
    }
}
