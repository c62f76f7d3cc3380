/*
 * Starts the main activity and navigates to the detail screen for shop 1, designer 1. It taps the
 * first visible clickable image and captures the activity this starts. It then launches
 * ImageViewerActivity with that intent and waits for one page. Finally it saves a screen and
 * checks that the viewer's adapter holds the designer's single picture URL.
 */
package com.kakao.beauty.common.ui.image.viewer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRun
import testing.AppRun.settle

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewerTest {

    /**
     * Depth-first search for a shown ImageView with a click listener. ImageButton extends
     * ImageView, so icon buttons are excluded explicitly.
     */
    private fun View.tappableImage(): ImageView? {
        if (this is ImageView && this !is ImageButton && isShown && hasOnClickListeners()) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).tappableImage()?.let { return it }
        return null
    }

    @Test
    fun theDesignersPictureOpensInTheViewer() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createDesignerDetailFragment(shopId = 1, designerId = 1))
        settle { main.window.decorView.tappableImage() }!!.performClick()
        val intent = settle { shadowOf(main).nextStartedActivity }!!
        assertEquals(ImageViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        // takeIf keeps settle waiting until exactly one page view has been laid out.
        val pages = settle { viewer.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount == 1 } }!!
        AppRun.show(viewer, "image-viewer")
        assertEquals(listOf("https://img.example.com/stylers/1.jpg"), (pages.adapter as ImageAdapter).currentList)
    }
}
