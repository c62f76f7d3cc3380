/*
 * Data Binding adapters that push feed item values into views: a description with a collapsible
 * line limit, a pager of menu cards where the next card peeks in, a like-button Lottie state, a
 * feed image, and a row of style tags. The list adapters reuse the adapter already attached when
 * it has the expected type, so a rebind updates data instead of building a new adapter. Missing
 * data or a missing listener hides the pager or tag list.
 */
@file:JvmName("FeedBindingAdapters")

package com.kakao.beauty.taldanor.ui.component.style.feed

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.kakao.beauty.model.taldanor.StyleTagV2
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.util.BindingAdapters
import com.kakao.beauty.util.dpToPx
import feed.event.MenuAdapter
import feed.event.MenuEventListener
import app.model2.MenuDetail
import styletag.ui.StyleTagAdapter
import styletag.ui.StyleTagClickListener

@BindingAdapter(value = ["feedDescription", "isExpanded"], requireAll = false)
fun bindFeedDescription(
    textView: TextView,
    feedDescription: String?,
    isExpanded: Boolean?
) {
    // A null description clears the text so a reused view keeps nothing from its previous item.
    textView.text = feedDescription ?: ""
    // Only an explicit true expands; false and null (attribute unset, since requireAll is false)
    // use the resource line limit.
    textView.maxLines = if (isExpanded == true) {
        Integer.MAX_VALUE
    } else {
        textView.resources.getInteger(R.integer.feed_contents_max_line)
    }
}

@BindingAdapter(value = ["menuDetails", "eventListener"], requireAll = false)
fun bindMenuDetails(
    viewPager: ViewPager2,
    menuDetails: List<MenuDetail>?,
    eventListener: MenuEventListener?
) {
    // The pager needs both values even though requireAll is false; if either is missing it is
    // hidden and its adapter is left untouched.
    if (menuDetails.isNullOrEmpty() || eventListener == null) {
        viewPager.isVisible = false
        return
    }

    if (menuDetails.size > 1) {
        viewPager.offscreenPageLimit = 1
        // Each page shifts left by offsetPx times its position, so the page at position 1 moves
        // offsetPx left and peeks into view; offscreenPageLimit 1 keeps that neighbour laid out.
        val offsetPx = 92.dpToPx()
        viewPager.setPageTransformer { page, position ->
            page.translationX = -offsetPx * position
        }
        // ViewPager2 lays out its pages in an inner RecyclerView, its first child, which is where
        // padding clipping and decorations apply.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.apply {
            clipToPadding = false
            // Added once; a rebind of the same pager keeps the one decoration it has.
            if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every page but the last gets offsetPx of right spacing; the last gets none
                    // so it ends flush.
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                        outRect.left = 0
                        outRect.right = 0
                    } else {
                        outRect.right = offsetPx
                    }
                }
            })
        }
    }

    // A reused MenuAdapter keeps the listener it was built with; eventListener is used only when a
    // new adapter is created.
    val menuAdapter = (viewPager.adapter as? MenuAdapter) ?: MenuAdapter(eventListener)
    menuAdapter.setMenus(menuDetails)
    viewPager.adapter = menuAdapter
    viewPager.isVisible = true
}

@BindingAdapter(value = ["styleFavoriteState", "animate"], requireAll = false)
fun bindFavoriteState(lottieAnimationView: LottieAnimationView, favorite: Boolean?, animate: Boolean?) {
    lottieAnimationView.setAnimation(
        if (favorite == true) {
            "lottie_common_like_button.json"
        } else {
            "lottie_common_unlike_button.json"
        }
    )
    lottieAnimationView.speed = 1f
    if (animate == true) {
        if (!lottieAnimationView.isAnimating) {
            lottieAnimationView.playAnimation()
        }
    } else {
        lottieAnimationView.progress = 1f
    }

}

@BindingAdapter("styleFeedImageUrl")
fun loadStyleFeedImage(imageView: ImageView, styleFeedImageUrl: String?) {
    // The tag holds the last bound URL, so an unchanged URL skips reloading and the placeholder
    // does not flash on rebind.
    val beforeUrl = imageView.tag as? String
    if (beforeUrl != styleFeedImageUrl) {
        val placeholder = ContextCompat.getDrawable(imageView.context, R.drawable.style_feed_placeholder)
        BindingAdapters.setImageUrl(imageView, styleFeedImageUrl, placeholder)
    }
    imageView.tag = styleFeedImageUrl
}

@BindingAdapter(value = ["styleTags", "eventListener"], requireAll = false)
fun bindStyleTags(
    recyclerView: RecyclerView,
    tags: List<StyleTagV2>?,
    eventListener: StyleTagClickListener?
) {
    if (tags.isNullOrEmpty() || eventListener == null) {
        recyclerView.isGone = true
        return
    }
    recyclerView.isVisible = true
    // As with the menu pager, a reused StyleTagAdapter keeps its first listener.
    val adapter = (recyclerView.adapter as? StyleTagAdapter) ?: StyleTagAdapter(eventListener)
    adapter.tags = tags
    recyclerView.adapter = adapter
}
