package com.kakao.beauty.analytics

/**
 * One settings variant per SDK. BrazeConfig, NoopConfig and DisabledConfig carry no values.
 */
sealed class SdkConfig {

    @Suppress("MemberVisibilityCanBePrivate")
    data class AppsFlyerConfig(
        val devKey: String,
    ) : SdkConfig()

    @Suppress("MemberVisibilityCanBePrivate")
    data class TiaraConfig(
        val kakaoAppKey: String,
        val svcDomain: String,
    ) : SdkConfig()

    object BrazeConfig : SdkConfig()

    object NoopConfig : SdkConfig()

    object DisabledConfig : SdkConfig()
}
