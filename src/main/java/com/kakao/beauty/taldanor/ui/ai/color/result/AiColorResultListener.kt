/*
 * Callbacks from the result screen's views to their host: navigation, selection, download, image
 * taps and sharing.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

interface AiColorResultListener {
    fun onRetakeClicked()
    fun onBackClicked()
    fun onImageSelected(image: ColorResultItem)
    fun onDownloadButtonClicked()
    fun onImageClicked()
    fun onShareClicked()
}
