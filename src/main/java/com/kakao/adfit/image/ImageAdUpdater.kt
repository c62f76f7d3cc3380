/*
 * Declares a native ad view's image and size updates, applied together by updateAll.
 */
package com.kakao.adfit.image

internal interface ImageAdUpdater {

    fun updateImageAdImage()

    fun updateImageAdSize()

    fun updateAll() {
        updateImageAdImage()
        updateImageAdSize()
    }
}
