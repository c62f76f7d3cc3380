/*
 * This is the closed set of screen states the view model emits. Each case is a stateless
 * singleton, so a when over them can be exhaustive.
 */
package com.kakao.beauty.taldanor.ui.ai.color

sealed class AiColorViewState {
    object ShowPicker : AiColorViewState()
    object CameraGranted : AiColorViewState()
    object GalleryGranted : AiColorViewState()
    object Denied : AiColorViewState()
    object CameraDenied: AiColorViewState()
    object GalleryDenied: AiColorViewState()
}
