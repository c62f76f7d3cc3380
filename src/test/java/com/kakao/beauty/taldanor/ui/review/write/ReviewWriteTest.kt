/*
 * Drives review writing for reservation 2 from the reservation tab through to the stored review.
 * Each started activity is only recorded, so its intent is read from the shadow and the activity
 * is built with Robolectric: first ReviewWriteActivity, then PhotoPickerActivity. Results travel
 * back by hand with receiveResult, from the picker to the form and then from the form to the main
 * activity. Device pictures come from MediaImages, and each outcome is checked in the server's
 * store.
 */
package com.kakao.beauty.taldanor.ui.review.write

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationBarView
import com.kakao.beauty.model.ImageItems
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.main.MainActivity
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.findText
import testing.AppRun.settle
import testing.AppRun.tap
import testing.MediaImages
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewWriteTest {

    /**
     * Kept from openReviewWriting so the form's result can later be delivered to the main activity
     * against the same intent.
     */
    private lateinit var writeIntent: Intent

    /** Opens review writing for the past visit (reservation 2) from the reservation tab, as a user does. */
    private fun openReviewWriting(main: MainActivity): ReviewWriteActivity {
        val tabs = settle { main.window.decorView.find(NavigationBarView::class.java) }!!
        // Selects the tab by the menu item whose title equals the quoted label, not by its
        // position.
        tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "예약" }.itemId
        settle { AppRun.composeTexts(main.window.decorView).takeIf { "리뷰 쓰기" in it } }
        assertTrue(AppRun.tapComposeText(main.window.decorView, "리뷰 쓰기"))
        // The tap only records the start on the shadow; the recorded intent is then used to build
        // and set up the form activity.
        writeIntent = settle { shadowOf(main).nextStartedActivity }!!
        val write = Robolectric.buildActivity(ReviewWriteActivity::class.java, writeIntent).setup().get()
        // Seeing the menu name shows the form has loaded the reservation it was opened for.
        settle { AppRun.texts(write.window.decorView).takeIf { "여성 컷" in it } }!!
        return write
    }

    @Test
    fun writesAReviewWithAPhotoFromThePicker() {
        // Two folders with one picture each, so the picker later binds exactly two rows.
        MediaImages.install().apply { put("Camera", Color.RED); put("Download", Color.BLUE) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = AppRun.startMain()
        val write = openReviewWriting(main)
        val root = write.window.decorView
        root.find(RatingBar::class.java)!!.rating = 4f
        root.find(EditText::class.java)!!.setText("좋았어요")

        // The empty photo slot opens the picker; the first (newest) picture is chosen.
        root.findText("0/3")!!.tap()
        // The picker intent is kept because receiveResult must be given the same intent that
        // started it.
        val pick = settle { shadowOf(write).nextStartedActivity }!!
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, pick).setup().get()
        // Waits until both installed pictures are bound as rows before tapping the first.
        val photos = settle { picker.findViewById<RecyclerView>(R.id.photoList).takeIf { it.childCount == 2 } }!!
        photos.getChildAt(0).find(FrameLayout::class.java)!!.tap()
        settle(rounds = 80) { null }
        AppRun.show(picker, "photo-picker")
        picker.window.decorView.findText(picker.getString(R.string.photo_picker_done))!!.tap()
        // The form sees the picker's choice only once its result code and intent are delivered
        // here; the counter then reads 1/3.
        shadowOf(write).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle { AppRun.texts(root).takeIf { "1/3" in it } }!!
        AppRun.show(write, "review-write-filled")

        root.find(MaterialButton::class.java)!!.tap()
        // The form finishing is taken as the sign that submission went through, before the store
        // is read.
        settle { write.isFinishing.takeIf { it } }!!
        // single() fails if the submission stored no review, or more than one, for reservation 2.
        val review = AppRun.server.store().all("reviews") { it.get("reservationId")?.asLong == 2L }.single()
        assertEquals("좋았어요", review.get("comment").asString)
        // The zero delta requires the rating of 4 to arrive unchanged as totalPoint.
        assertEquals(4.0, review.get("totalPoint").asDouble, 0.0)
        // The photo went to the image stand-in and is served from the review's address.
        val photoUrl = review.getAsJsonArray("photos")[0].asJsonObject.get("photoUrl").asString
        // Reading the address shows the uploaded photo is really served, not only recorded in the
        // review.
        assertTrue(URL(photoUrl).readBytes().isNotEmpty())

        // Back on the tab, four points ask for an app review; its confirming button opens the store page.
        shadowOf(main).receiveResult(writeIntent, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        // The prompt is shown by the main activity's fragment manager, so it appears only after
        // the form's result was received above.
        val dialog = settle { AppRun.shownDialogs(main.supportFragmentManager).firstOrNull() }!!.dialog!!.window!!.decorView
        AppRun.save(dialog, "app-review-request")
        dialog.findText(main.getString(R.string.app_review_request_confirm))!!.tap()
        assertEquals("market://details?id=${main.packageName}", settle { shadowOf(main).nextStartedActivity }!!.dataString)

        // The reservation's review, read again from the stand-in, is the one written.
        AppRun.navigate(main, AppDirections.createReviewDetailFragment(reservationId = 2))
        assertTrue(settle { AppRun.texts(main.window.decorView).takeIf { "좋았어요" in it } } != null)
        AppRun.show(main, "review-written")
    }

    @Test
    fun withoutRatingNothingIsSentAndBlankTextIsRefused() {
        val write = openReviewWriting(AppRun.startMain())
        val root = write.window.decorView
        val submit = root.find(MaterialButton::class.java)!!
        // With no rating, the submit tap reports false; after a rating is set it reports true,
        // even though the text is only spaces.
        assertFalse(submit.tap())
        root.find(RatingBar::class.java)!!.rating = 3f
        root.find(EditText::class.java)!!.setText("   ")
        // Lets the rating and text changes reach the form before the second tap.
        settle(rounds = 80) { null }
        assertTrue(submit.tap())
        // The stand-in refuses a blank comment; the form shows the app's error dialog and stays open.
        val dialog = settle { AppRun.shownDialogs(write.supportFragmentManager).firstOrNull() }!!
        AppRun.save(dialog.dialog!!.window!!.decorView, "review-refused")
        assertTrue(write.getString(R.string.unknown_error_message) in AppRun.texts(dialog.dialog!!.window!!.decorView))
        assertFalse(write.isFinishing)
        // Nothing is stored for reservation 2, so the refusal left no partial review.
        assertTrue(AppRun.server.store().all("reviews") { it.get("reservationId")?.asLong == 2L }.isEmpty())
    }

    @Test
    fun thePickerListsTheDevicesImagesAndKeepsToTheLimit() {
        val media = MediaImages.install()
        // put returns each picture's uri in insertion order, so uris[3], the last one put, is the
        // row listed first.
        val uris = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).map { media.put("Camera", it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val write = openReviewWriting(AppRun.startMain())
        write.window.decorView.findText("0/3")!!.tap()
        val pick = settle { shadowOf(write).nextStartedActivity }!!
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, pick).setup().get()
        val photos = settle { picker.findViewById<RecyclerView>(R.id.photoList).takeIf { it.childCount == 4 } }!!
        fun tapPhoto(index: Int) = photos.getChildAt(index).find(FrameLayout::class.java)!!.tap().also { settle(rounds = 80) { null } }

        // Newest first; three may be chosen for the review's three slots, a fourth is refused with the app's message.
        (0..3).forEach(::tapPhoto)
        // The expected message is formatted with the limit 3 as its argument.
        assertEquals(picker.getString(R.string.photo_limit_message, 3), ShadowToast.getTextOfLatestToast())
        // A chosen one taps off again, and the rest go back in the order they were chosen.
        tapPhoto(1)
        AppRun.show(picker, "photo-picker-limit")
        picker.window.decorView.findText(picker.getString(R.string.photo_picker_done))!!.tap()
        // The picker hands back its choice as ImageItems under this extra key.
        val chosen = shadowOf(picker).resultIntent.getParcelableExtra<ImageItems>("RESULT_KEY_PHOTO_PICKER_ITEMS")!!
        // Traced: rows 0 to 3 are uris[3] down to uris[0]; the taps choose uris[3], uris[2] and
        // uris[1] and refuse uris[0]. Tapping row 1 again drops uris[2], leaving uris[3] and then
        // uris[1].
        assertEquals(listOf(uris[3], uris[1]).map { it.toString() }, chosen.items.map { it.imagePath })
    }
}
