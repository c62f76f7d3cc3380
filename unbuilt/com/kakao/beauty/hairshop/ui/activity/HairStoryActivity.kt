/*
 * Shows hair story web pages on top of CommonWebViewActivity, supplying its layout, analytics
 * screen, toolbar flag and a URL filter. handleUrl returns true for any URL that does not fully
 * match hairStoryPattern. onCreate wires the close button and a "more" popup whose two items copy
 * the inherited url to the clipboard or open it in another app.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.PopupMenu
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.helper.UrlPatterns
import com.kakao.beauty.hairshop.helper.setOnSafeClickListener
import com.kakao.beauty.hairshop.helper.showToast

class HairStoryActivity : CommonWebViewActivity() {

    override val layoutId: Int
        get() = R.layout.activity_hairstory

    /**
     * matches() requires the whole URL to fit the pattern; a partial match still yields true.
     */
    override fun handleUrl(url: String) =
        UrlPatterns.hairStoryPattern.matcher(url).matches().not()

    /**
     * Returns headerHidden, which starts as false.
     */
    override val showToolbar
        get() = headerHidden

    override fun getScreen() = AnalyticsEvent.Screen.HAIR_STORY

    companion object {
        /**
         * The page URL travels under the extra key "com.kakao.beauty.intent.extra.URL".
         */
        fun createIntent(context: Context, url: String) = Intent(context, HairStoryActivity::class.java)
                .putExtra("com.kakao.beauty.intent.extra.URL", url)
    }
    private var headerHidden = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_close).setOnSafeClickListener {
            finish()
        }

        val moreButton = findViewById<ImageView>(R.id.iv_more)

        moreButton.setOnSafeClickListener {
            // A new menu is built on each click, anchored to the more button.
            val popupMenu = PopupMenu(this, moreButton)
            popupMenu?.menu?.add(getString(R.string.copy_url_link))?.setOnMenuItemClickListener {
                (this@HairStoryActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).let {
                    // Stored as a plain-text clip; the toast appears only after the clip is set.
                    val clipData = ClipData.newPlainText("헤어스토리", url)
                    if (clipData != null) {
                        it.setPrimaryClip(clipData)
                        showToast("복사되었습니다")
                    }
                }
                // Returning true marks the menu click as handled.
                true
            }
            popupMenu?.menu?.add(getString(R.string.view_to_other_browser))?.setOnMenuItemClickListener {
                // An ACTION_VIEW intent with only a URI lets the system pick a handler such as a
                // browser.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
                true
            }
            // Display the menu
            popupMenu?.show()
        }

    }
}
