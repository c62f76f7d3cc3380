/*
 * Builds an Instagram Stories sticker from a title, description and optional bitmap, and sends it
 * with an optional background colour. If the app cannot be launched, the store page opens instead.
 * Otherwise the sticker layout is inflated, filled, hidden parts collapsed, rendered off-screen to
 * a bitmap and saved as PNG. The file is shared through FileProvider with read permission granted
 * to Instagram.
 */
package com.kakao.beauty.taldanor.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kakao.beauty.taldanor.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.kakao.beauty.util.saveBitmapAsPng

object InstagramShareHelper {

    /** 스티커 이미지를 만들어 Instagram 스토리 공유 시트를 띄운다. Instagram 이 없으면 스토어로 이동한다. */
    fun shareToInstagramStory(
        context: Context,
        title: String,
        description: String,
        image: Bitmap?,
        backgroundColor: Int?,
    ) {
        // A null launch intent means the package is not installed or has no launcher entry.
        val instagramIntent =
            context.packageManager?.getLaunchIntentForPackage("com.instagram.android")
        if (instagramIntent == null) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instagram.android"))
            )
            return
        }

        // Inflated with no parent, so it has no layout params until renderToBitmap sets them.
        LayoutInflater.from(context).inflate(R.layout.sticker_frame, null, false).also { frame ->
            val titleView = frame.findViewById<TextView>(R.id.title_view).apply {
                // Blank texts and a null image are removed with GONE so they take no space in the
                // measured sticker.
                visibility = if (title.isBlank()) View.GONE else View.VISIBLE
            }
            val descriptionView = frame.findViewById<TextView>(R.id.description_view).apply {
                visibility = if (description.isBlank()) View.GONE else View.VISIBLE
            }
            val imageView = frame.findViewById<ImageView>(R.id.image_view).apply {
                visibility = if (image != null) View.VISIBLE else View.GONE
            }

            if (title.isNotBlank()) titleView.text = title
            if (description.isNotBlank()) descriptionView.text = description
            image?.let(imageView::setImageBitmap)

            val stickerBitmap = renderToBitmap(frame)
            // The authority must match a provider declared by the app, or getUriForFile throws.
            val imageUri = context.saveBitmapAsPng(stickerBitmap).let {
                val authority = "${context.packageName}.provider"
                FileProvider.getUriForFile(context, authority, it)
            }

            // Alpha is masked off, so 0xFF336699 becomes "#336699". A null colour gives an empty
            // string, and no colour extras are sent.
            val bgColorHex = backgroundColor?.let { String.format("#%06X", 0xffffff and it) }.orEmpty()

            val intentSharing = Intent().apply {
                action = "com.instagram.share.ADD_TO_STORY"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setType("image/*")
                putExtra("source_application", context.packageName)
                putExtra("interactive_asset_uri", imageUri)
                // Top and bottom use the same colour, giving a flat background.
                if (bgColorHex.isNotBlank()) {
                    putExtra("top_background_color", bgColorHex)
                    putExtra("bottom_background_color", bgColorHex)
                }
            }

            Intent.createChooser(intentSharing, null).also {
                // Grants Instagram read access to the URI directly, in addition to the flag
                // carried by the intent.
                context.grantUriPermission(
                    "com.instagram.android",
                    imageUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                context.startActivity(it)
            }
        }
    }

    private fun renderToBitmap(view: View) = run {
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        // UNSPECIFIED lets the frame take its natural content size instead of a parent's bounds.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        // layout() sets width and height. Without it both stay 0, and createBitmap rejects a zero
        // size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // ARGB_8888 keeps transparency, so areas left undrawn stay see-through in the PNG.
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            val background = view.background
            if (background != null) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.alpha(0))
            }
            view.draw(canvas)
        }
    }
}
