/*
 * Shows a share dialog whose buttons open a talk-share callback, Instagram Stories, the clipboard
 * or the system share sheet. A caller fills the fields through Builder.build() before showing it,
 * and onViewCreated then hides each button whose required data is absent. Every action except
 * close first does its work and then dismisses the dialog; close only dismisses it. The Instagram
 * path loads the image off the given url, derives a darkened background colour from it and passes
 * both to InstagramShareHelper.
 */
package com.kakao.beauty.taldanor.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import com.kakao.beauty.taldanor.R
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.kakao.beauty.taldanor.ui.util.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonShareDialogFragment : BaseDialogFragment() {
    private lateinit var talkButton: ImageView
    private lateinit var urlButton: ImageView
    private lateinit var moreButton: ImageView
    private lateinit var closeButton: ImageView
    private lateinit var instagramButton: ImageView

    /**
     * Set only by Builder.build() and kept in memory; these values are not written to the
     * fragment's arguments.
     */
    private var clickListener: ShareClickListener? = null
    private var title: String? = null
    private var description: String? = null
    private var imageUrl: String? = null
    private var shareUrl: String? = null

    /**
     * The window must lose its title feature before the view is added, so this runs before the
     * layout is inflated; the transparent background lets the layout's own shape show.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.share_dialog, container, false).apply {
            talkButton = findViewById(R.id.share_talk_button)
            urlButton = findViewById(R.id.share_url_button)
            moreButton = findViewById(R.id.share_more_button)
            instagramButton = findViewById(R.id.share_instagram_button)
            closeButton = findViewById(R.id.share_close_button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button appears only when its action has input: talk needs a listener, url and more
        // need a non-blank shareUrl, Instagram needs a non-blank imageUrl.
        talkButton.visibility = if (clickListener != null) View.VISIBLE else View.GONE
        urlButton.visibility = if (shareUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        moreButton.visibility = if (shareUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        instagramButton.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        talkButton.setOnClickListener {
            clickListener?.onShareClick()
            // The state-loss variant does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
        instagramButton.setOnClickListener {
            shareToInstagram(requireContext(), title, description, imageUrl)
        }
        urlButton.setOnClickListener { copyToClipboard(shareUrl) }
        moreButton.setOnClickListener { shareText(shareUrl) }
        closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun shareToInstagram(
        context: Context,
        title: String?,
        description: String?,
        imageUrl: String?,
    ) {
        // Tied to the view lifecycle, so the coroutine is cancelled if the view is destroyed while
        // the bitmap loads.
        viewLifecycleOwner.lifecycleScope.launch {
            val image = withContext(Dispatchers.Main) {
                // A null or blank url yields a null image, and the helper then hides the image
                // view and sends no background colour.
                imageUrl?.takeIf { it.isNotBlank() }?.let { loadBitmap(it) }
            }
            // 이미지의 muted 색을 어둡게 섞어 스토리 배경색으로 사용
            val defaultBackground = image?.let {
                // A muted swatch may be absent, and the colour is then null. Blending 30% toward
                // black scales each channel to about 70%, so a red of 100 becomes about 70.
                Palette.from(it)?.generate()?.mutedSwatch
                    ?.let { swatch -> ColorUtils.blendARGB(swatch.rgb, Color.BLACK, 0.3f) }
            }
            InstagramShareHelper.shareToInstagramStory(
                context,
                title ?: "",
                description ?: "",
                image,
                defaultBackground
            )
            // Dismissal comes after the helper has started its activity or the store page.
            dismissAllowingStateLoss()
        }
    }

    private fun shareText(url: String?) {
        if (url.isNullOrBlank()) return
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The ref parameter is added as "?ref=share" to the url as given, and the same text is
            // used for the clipboard.
            putExtra(Intent.EXTRA_TEXT, "$url?ref=share")
        }.also {
            // A null chooser title leaves the system default heading.
            startActivity(Intent.createChooser(it, null))
            dismissAllowingStateLoss()
        }
    }

    private fun copyToClipboard(url: String?) {
        if (url.isNullOrBlank()) return
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            ClipData.newPlainText("마메드네", "$url?ref=share")?.let { setPrimaryClip(it) }
        }
        // The activity context is used for the toast, and the dialog closes only after the copy
        // and the toast.
        Toast.makeText(requireActivity(), R.string.share_url_copied, Toast.LENGTH_LONG).show()
        dismissAllowingStateLoss()
    }

    /**
     * Each setter returns this builder so calls chain. build() copies every value into a new
     * fragment, and values left unset stay null.
     */
    data class Builder(
        private var kakaoTalkShareClickListener: ShareClickListener? = null,
        private var title: String? = null,
        private var description: String? = null,
        private var imageUrl: String? = null,
        private var shareUrl: String? = null,
    ) {
        fun setClickListener(listener: ShareClickListener) = apply { kakaoTalkShareClickListener = listener }
        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        fun setImageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
        fun setShareUrl(shareUrl: String) = apply { this.shareUrl = shareUrl }

        fun build() = CommonShareDialogFragment().apply {
            clickListener = this@Builder.kakaoTalkShareClickListener
            title = this@Builder.title
            description = this@Builder.description
            imageUrl = this@Builder.imageUrl
            shareUrl = this@Builder.shareUrl
        }
    }

    /**
     * A fun interface, so callers may pass a lambda.
     */
    fun interface ShareClickListener {
        fun onShareClick()
    }
}
