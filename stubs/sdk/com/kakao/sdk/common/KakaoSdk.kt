// Stand-in for Kakao SDK v2 (com.kakao.sdk:v2-common) KakaoSdk: keeps the app key and the context for the local sign-in.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ServerHosts

object KakaoSdk {
    lateinit var applicationContext: Context
        private set
    var appKey: String = ""
        private set
    var hosts: ServerHosts = ServerHosts()
        private set

    fun init(context: Context, appKey: String, hosts: ServerHosts = ServerHosts()) {
        this.applicationContext = context.applicationContext
        this.appKey = appKey
        this.hosts = hosts
    }

    internal val isInitialized: Boolean get() = this::applicationContext.isInitialized
}
