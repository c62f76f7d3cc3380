package com.kakao.beauty.analytics

/**
 * One settings variant per SDK. NoopConfig and DisabledConfig carry no values.
 */
sealed class SdkConfig {

    @Suppress("MemberVisibilityCanBePrivate")
    data class AppsFlyer(
        val devKey: String,
    ) : SdkConfig()

    @Suppress("MemberVisibilityCanBePrivate")
    data class Tiara(
        val kakaoAppKey: String,
        val svcDomain: String,
    ) : SdkConfig()

    object NoopConfig : SdkConfig()

    object DisabledConfig : SdkConfig()
}
