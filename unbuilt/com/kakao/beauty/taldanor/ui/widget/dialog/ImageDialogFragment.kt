/*
 * Shows a centred dialog with an image loaded from a URL and up to two buttons, each of which,
 * like the image, just dismisses it. It sets up buttons and image the same way as the bottom-sheet
 * variant, but loads the image without rounded corners. It also strips the dialog window's title
 * and background so only the inflated layout is visible.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.kakao.beauty.taldanor.ui.base.BaseDialogFragment
import com.squareup.picasso.Picasso
import app.br.LayoutIds
import app.br.ViewIds

class ImageDialogFragment : BaseDialogFragment() {

    private lateinit var imageView: ImageView
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    private var imageUrl: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before content is set, so this runs in onCreateView,
        // before the returned view becomes the dialog's content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(LayoutIds.image_dialog, container, false)

        imageView = view.findViewById(ViewIds.image_dialog_image_view)
        positiveButton = view.findViewById(ViewIds.image_dialog_positive_button)
        negativeButton = view.findViewById(ViewIds.image_dialog_negative_button)

        return view
    }

    /**
     * Only delegates to the base class and adds no handling of its own.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null or blank text hides the button, so the dialog can show zero, one or two buttons.
        positiveButton.visibility = if (positiveText.isNullOrBlank()) View.GONE else View.VISIBLE
        positiveButton.text = positiveText
        positiveButton.setOnClickListener { dismissAllowingStateLoss() }

        negativeButton.visibility = if (negativeText.isNullOrBlank()) View.GONE else View.VISIBLE
        negativeButton.text = negativeText
        negativeButton.setOnClickListener { dismissAllowingStateLoss() }

        imageView.setOnClickListener { dismissAllowingStateLoss() }

        // With a null or blank URL nothing is loaded; otherwise Picasso fetches the image and sets
        // it on the view when it arrives.
        if (imageUrl.isNullOrBlank().not())
            Picasso.get()
                .load(imageUrl)
                .into(imageView)
    }
}
