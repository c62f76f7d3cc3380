/*
 * Sends the device's refreshed push token to the server when the instance-ID service's a()
 * override runs. The upload happens only if the current session's a().f() check passes and the
 * token is non-null. It goes through the injected api's updatePushToken, then commonAsync, then d,
 * and TokenUpdateCallback receives the CommonResponse.
 */
package com.kakao.beauty.hairshop.fcm

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.kakao.auth.Session
import com.kakao.beauty.hairshop.KakaoHairApp
import com.kakao.beauty.hairshop.data.CommonResponse
import com.kakao.beauty.hairshop.data.UpdatePushTokenParam
import com.kakao.beauty.hairshop.data.commonAsync
import d.b.d.f_2
import i.a.a_2

class TaldaNorFirebaseInstanceIDService : FirebaseInstanceIdService() {

    private class TokenUpdateCallback : f_2<CommonResponse<Unit>> {

        private fun handleResponse(response: CommonResponse<Unit>) {
            // A failed response is ignored here; nothing is retried or reported.
            if (response.success) {
                a_2.b("Updated Push Token.")
            }
        }

        override fun accept(t: CommonResponse<Unit>) {
            handleResponse(t)
        }
    }

    private fun updatePushToken(token: String?) {

        val session = Session.getCurrentSession()
        // Skips the upload when the token is null or the session check fails; the safe calls also
        // make the chain a no-op when the injector or its api is null.
        if (session.a().f() && token != null) {
            KakaoHairApp.injector?.api
                ?.updatePushToken(UpdatePushTokenParam(token))
                ?.commonAsync()
                ?.d(TokenUpdateCallback())
        }
    }

    /**
     * Reads the current InstanceID token and sends it to the server.
     */
    override fun a() {
        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().e()
        a_2.a("Refreshed token.")

        updatePushToken(refreshedToken)
    }
}
