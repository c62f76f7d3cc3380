package com.kakao.beauty.taldanor.ui.ai.color

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import testing.MediaImages

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiColorTest {

    /** The app's AI colour link opens the style book with the camera-or-album choice; the album is chosen. */
    private fun openFromTheLink(): AiColorActivity {
        val main = AppRun.startMain(link = "app://taldanor/virtualDyeing")
        val choice = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull { it is AiColorDialogFragment } }!!
        AppRun.save(choice.dialog!!.window!!.decorView, "ai-color-choice")
        choice.dialog!!.findViewById<android.view.View>(R.id.ai_color_dialog_gallery_button).performClick()
        val start = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(false, start.getBooleanExtra("RESULT_KEY_SHOOTING_REQUIRED", true))
        return Robolectric.buildActivity(AiColorActivity::class.java, start).setup().get()
    }

    /** Picks a photo of one colour from the album and starts the dyeing of its square cut. */
    private fun dye(colour: Int): AiColorActivity {
        val photo = MediaImages.install().put("Camera", colour)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val ai = openFromTheLink()
        val gallery = settle { shadowOf(ai).nextStartedActivityForResult }!!
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(ai).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The cropper shows the photo; its square cut goes to the colour conversion of the stand-in.
        settle { ai.window.decorView.findText(ai.getString(R.string.ai_color_start))?.takeIf { it.isEnabled } }!!.tap()
        return ai
    }

    @Test
    fun dyesAPhotoFromTheAlbum() {
        val ai = dye(Color.rgb(40, 30, 20))
        val colours = settle { ai.findViewById<RecyclerView>(R.id.color_list)?.takeIf { it.childCount > 0 } }!!
        AppRun.show(ai, "ai-color-result")
        // The original, then each colour of the palette; the photo is dark, so all of it counts as hair.
        assertEquals(16, colours.adapter!!.itemCount)
        assertTrue(AppRun.texts(ai.window.decorView).containsAll(listOf("Original", "애쉬블론드", "애쉬브라운")))
    }

    @Test
    fun aPhotoWithoutHairShowsTheRecognitionFailure() {
        val ai = dye(Color.WHITE)
        val failure = settle { ai.window.decorView.findText(ai.getString(R.string.ai_color_failure_title)) }
        AppRun.show(ai, "ai-color-failure")
        assertTrue(failure != null && ai.findViewById<RecyclerView>(R.id.color_list).adapter!!.itemCount == 0)
        // Choosing again from the album opens the album, not the camera.
        ai.window.decorView.findText(ai.getString(R.string.ai_color_result_retake))!!.tap()
        assertEquals(Intent.ACTION_GET_CONTENT, settle { shadowOf(ai).nextStartedActivityForResult }?.intent?.action)
    }

    @Test
    fun withoutTheAlbumPermissionShowsTheAppsNotice() {
        val ai = openFromTheLink()
        val request = settle { shadowOf(ai).lastRequestedPermission }!!
        ai.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val notice = settle { AppRun.shownDialogs(ai.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        AppRun.save(notice, "ai-color-permission")
        assertTrue(ai.getString(R.string.image_permission_denied_message) in AppRun.texts(notice))
    }
}
