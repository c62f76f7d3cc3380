/*
 * Shows a full-screen pager of images: createIntent packs the URL list and start index as extras,
 * and onCreate reads them back. A PagerSnapHelper snaps the list one page at a time. The start
 * index is applied when the adapter reports inserted rows, so the scroll runs once there are items
 * to reach. If no URL array was passed, the activity closes itself.
 */
package com.kakao.beauty.common.ui.image.viewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.viewer.databinding.ImageViewerListBinding
import com.kakao.beauty.util.applyInsetsListener

/**
 * Extra keys shared by createIntent and onCreate; both sides must use the same names.
 */
private const val KEY_IMAGE_URLS = "KEY_IMAGE_URLS"
private const val KEY_IMAGE_POSITION = "KEY_IMAGE_POSITION"

class ImageViewerActivity : AppCompatActivity() {

    private lateinit var viewDataBinding: ImageViewerListBinding

    private lateinit var adapter: ImageAdapter

    private lateinit var snapHelper: SnapHelper

    private lateinit var photoListView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ImageViewerListBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)
        photoListView = viewDataBinding.recyclerView
        adapter = ImageAdapter()
        snapHelper = PagerSnapHelper()
        photoListView.adapter = adapter
        snapHelper.attachToRecyclerView(photoListView)
        // Runs on every insertion, not just the first, and each time jumps to the position extra
        // (default 0).
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                photoListView.scrollToPosition(
                    intent.getIntExtra(KEY_IMAGE_POSITION, 0)
                )
            }
        })
        // Allows to extend layout into the status bar area
        viewDataBinding.rootLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Sizes bottomView to the top system-bar inset, e.g. a 24px inset gives it a height of
        // 24px; requestLayout applies the change.
        viewDataBinding.rootLayout.applyInsetsListener { _, windowInset, _ ->
            viewDataBinding.bottomView.apply {
                layoutParams.height =
                    windowInset.getInsets(WindowInsetsCompat.Type.systemBars()).top
                requestLayout()
            }
        }
        viewDataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        // navigationIcon may be null, in which case no tint is applied.
        viewDataBinding.toolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, ImageViewerResourceConstants.resourceId),
                BlendModeCompat.SRC_ATOP
            )
        // A missing array finishes the activity at once; an empty array is still submitted as an
        // empty list.
        val imageUrls: Array<String>? = intent?.getStringArrayExtra(KEY_IMAGE_URLS)
        if (imageUrls == null) {
            finish()
        } else {
            adapter.submitList(imageUrls.toList())
        }
    }

    /**
     * Routes the toolbar button through back handling, so it acts like a system back press.
     */
    private fun onNavigationClick(v: View) {
        onBackPressed()
    }

    companion object {
        /**
         * Callers should pass a position inside imageUrls; the default 0 opens the first image.
         */
        fun createIntent(context: Context, imageUrls: List<String>, position: Int = 0): Intent {
            return Intent(context, ImageViewerActivity::class.java)
                .putExtra(KEY_IMAGE_URLS, imageUrls.toTypedArray())
                .putExtra(KEY_IMAGE_POSITION, position)
        }
    }

}
