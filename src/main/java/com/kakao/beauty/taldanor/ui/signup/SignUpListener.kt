package com.kakao.beauty.taldanor.ui.signup

import com.kakao.beauty.model.taldanor.ServicePolicy

/**
 * Callbacks of the sign-up screen: the all-agree action and the per-policy toggle, detail and
 * submit actions.
 */
interface SignUpListener {
    fun onAction()
    fun togglePolicy(servicePolicy: ServicePolicy)
    fun showPolicyDetail(servicePolicy: ServicePolicy)
    fun requestSignUp()
}
