package com.kakao.beauty.taldanor.ui.photoreview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.paging.PagingSource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.br.AppDirections
import app.photo.adapters.PhotoReviewListener
import app.photo.adapters.bindEventListener
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.taldanor.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import result.PagedResult
import result.Result2
import testing.AppRun
import testing.AppRun.find
import testing.AppRun.settle
import testing.AppRun.tap

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoReviewListTest {

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun listsTheShopsPhotoReviewsAndPagesThroughThem() {
        val main = AppRun.startMain()
        AppRun.navigate(main, AppDirections.createPhotoReviewListFragment(shopId = 1, totalCount = 3))
        val list = settle { main.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }!!
        AppRun.show(main, "photo-review-list")
        assertEquals(3, list.adapter!!.itemCount)
        list.getChildAt(1).tap()
        // Newest review first: review 3's photo, then review 1's two. The viewer opens on the tapped photo (review 1's
        // first) and pages back to review 3's.
        val opened = settle { AppRun.texts(main.window.decorView).takeIf { "2 / 3" in it } }!!
        AppRun.show(main, "photo-review-paged")
        assertTrue(opened.containsAll(listOf("하늘", "꼼꼼하게 잘라 주셨어요")))
        // The viewer's black bar shows its back arrow and home icon: each draws a pixel at 3:1 or more against the
        // black (luminance 0), as AppRun.unreadable asks of words, that is a luminance of 0.1 or more.
        val shot = main.window.decorView.let { root ->
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        val bar = main.window.decorView.find(Toolbar::class.java)!!
        for (icon in listOf(bar.find(ImageButton::class.java)!!, bar.find(ActionMenuView::class.java)!!.getChildAt(0))) {
            val box = Rect().also { icon.getGlobalVisibleRect(it) }
            val pixels = IntArray(box.width() * box.height())
            shot.getPixels(pixels, 0, box.width(), box.left, box.top, box.width(), box.height())
            assertTrue("${icon.javaClass.simpleName} is dark on the black bar", pixels.maxOf { Color.luminance(it) } >= 0.1f)
        }
        // A swipe back to the previous page.
        main.window.decorView.find(RecyclerView::class.java)!!.let { it.scrollBy(-it.width, 0) }
        val next = settle { AppRun.texts(main.window.decorView).takeIf { "1 / 3" in it } }!!
        AppRun.show(main, "photo-review-paged-back")
        assertTrue(next.containsAll(listOf("4.0", "펌이 오래가요")))
    }

    @Test
    fun theMoreTileCarriesTheCountOfTheListBoundLast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val counts = mutableListOf<Int>()
        val listener = object : PhotoReviewListener {
            override fun onTotalCountChanged(totalCount: Int) { counts += totalCount }
            override fun onReviewClick(photoReview: PhotoReview, position: Int) = Unit
        }
        val reviews = listOf(PhotoReview(1, "", "", 0, "", 1, "", "", "", 0, "", 4f, 0, false, isLimitThumbnail = true))
        bindEventListener(list, reviews, listener, 3)
        // Another category of the same shop, bound to the same row: its tile opens the list with its own count.
        bindEventListener(list, reviews, listener, 8)
        settle { list.getChildAt(0) }!!.find(TextView::class.java)!!.performClick()
        assertEquals(listOf(8), counts)
    }

    @Test
    @Config(qualifiers = "+w360dp-h1600dp")
    fun aPhotoThatANewerPhotoMovesDownReportsItsNewPosition() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null }
        activity.setContentView(list)
        val clicks = mutableListOf<Pair<Long, Int>>()
        val listener = object : PhotoReviewListener {
            override fun onTotalCountChanged(totalCount: Int) = Unit
            override fun onReviewClick(photoReview: PhotoReview, position: Int) { clicks += photoReview.id to position }
        }
        fun review(id: Long) = PhotoReview(id, "", "", 0, "", id, "", "", "", 0, "", 4f, 0, false)
        bindEventListener(list, listOf(review(1), review(2)), listener, 3)
        settle { list.getChildAt(1) }
        // The same count, with a newer photo first: the two shown before move down unchanged.
        bindEventListener(list, listOf(review(3), review(1), review(2)), listener, 3)
        settle { list.findViewHolderForAdapterPosition(2) }!!.itemView.find(ImageView::class.java)!!.performClick()
        assertEquals(listOf(2L to 2), clicks)
    }

    @Test
    fun aFirstLoadOfSeveralPagesGoesOnAfterThem() = runBlocking {
        // The viewer opened on the third page loads pages 0 to 2 at once, 180 reviews; the next load is page 3.
        val source = PhotoReviewPagingSource { _, _ -> Result2.Success(PagedResult(500, true, emptyList())) }
        val first = source.load(PagingSource.LoadParams.Refresh(0, 180, false)) as PagingSource.LoadResult.Page
        assertEquals(3, first.nextKey)
    }
}
