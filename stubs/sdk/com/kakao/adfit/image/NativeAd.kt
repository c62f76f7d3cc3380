// Stand-in for the Kakao AdFit SDK NativeAd: an ad's media and icon images (none is ever served here).
package com.kakao.adfit.image

class NativeAd(
    private val media: Any?,
    private val profileIconImage: Image?,
    private val adInfoIconImage: Image?,
) {
    fun media(): Any? = media
    fun profileIconImage(): Image? = profileIconImage
    fun adInfoIconImage(): Image? = adInfoIconImage

    open class Image(private val url: String) {
        fun url(): String = url
    }

    class NativeAdImage(url: String) : Image(url)

    class NativeAdMedia(private val image: Image?) {
        fun image(): Image? = image
    }
}
