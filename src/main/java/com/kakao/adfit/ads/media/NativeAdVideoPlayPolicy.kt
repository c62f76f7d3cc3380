/*
 * Holds two auto-play flags that start false and are read-only outside.
 */
package com.kakao.adfit.ads.media

class NativeAdVideoPlayPolicy {
    var autoPlayEnabled: Boolean = false
        private set
    var wifiAutoPlayEnabled: Boolean = false
        private set
}
