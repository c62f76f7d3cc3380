package com.kakao.beauty.hairshop.ui.coupons.scan.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import camera.CameraSource

/**
 * Shows the camera preview and runs the [CameraSource] while the screen is resumed.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var cameraSource: CameraSource? = null

    fun start(cameraSource: CameraSource, overlay: GraphicOverlay<*>) {
        this.cameraSource = cameraSource
        cameraSource.start()
    }

    fun stop() {
        cameraSource?.stop()
    }

    /**
     * Releases the camera; the preview needs a new start with a source afterwards.
     */
    fun release() {
        cameraSource?.release()
        cameraSource = null
    }
}
