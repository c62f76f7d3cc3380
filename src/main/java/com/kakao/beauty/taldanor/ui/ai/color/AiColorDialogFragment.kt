/*
 * Shows a dialog that lets the user choose between the camera and the album. Each choice logs an
 * analytics click, then posts a fragment result under REQUEST_KEY_NAVIGATE_TO_AI_COLOR and
 * dismisses the dialog. The result's RESULT_KEY_SHOOTING_REQUIRED is true for the camera and false
 * for the album, which is the same key AiColorActivity reads from its launch extras. The close
 * button dismisses the dialog without posting any result. Views are bound in onCreateView, and
 * their listeners are attached in onViewCreated.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.analytics2.VirtualDyePermEvents
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment

class AiColorDialogFragment : BaseDialogFragment() {

    private lateinit var closeButton: ImageView
    private lateinit var cameraButton: Button
    private lateinit var galleryButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested before the layout is inflated, and the transparent
        // background leaves only the layout's own drawing visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_fragment_ai_color, container, false).apply {
            closeButton = findViewById(R.id.ai_color_dialog_close_button)
            cameraButton = findViewById(R.id.ai_color_dialog_camera_button)
            galleryButton = findViewById(R.id.ai_color_dialog_gallery_button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lateinit views were assigned in onCreateView, which runs first, so they are ready
        // here.
        closeButton.setOnClickListener(::onCloseClicked)
        cameraButton.setOnClickListener(::onCameraClicked)
        galleryButton.setOnClickListener(::onGalleryClicked)
    }

    private fun onCloseClicked(v: View) {
        // Dismisses without setting a result, so no request-key listener is triggered.
        dismissAllowingStateLoss()
    }

    private fun onCameraClicked(v: View) {
        TaldanorAnalytics.logClickSimple(VirtualDyePermEvents.middleCameraSelect)
        // The result is set before the dismiss call, so any listener registered for this request
        // key receives it even as the dialog closes.
        setFragmentResult(
            "REQUEST_KEY_NAVIGATE_TO_AI_COLOR",
            bundleOf(
                "RESULT_KEY_SHOOTING_REQUIRED" to true
            )
        )
        // The state-loss variant still dismisses after the host has saved its state, in which case
        // the dismissal itself may not be restored.
        dismissAllowingStateLoss()
    }

    private fun onGalleryClicked(v: View) {
        TaldanorAnalytics.logClickSimple(VirtualDyePermEvents.middleAlbumSelect)
        setFragmentResult(
            "REQUEST_KEY_NAVIGATE_TO_AI_COLOR",
            bundleOf(
                "RESULT_KEY_SHOOTING_REQUIRED" to false
            )
        )
        dismissAllowingStateLoss()
    }
}
