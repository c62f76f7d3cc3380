/*
 * Shows a bottom sheet with an image loaded from a URL and up to two buttons. Tapping either
 * button or the image only dismisses the sheet, and no result is sent back. A button whose text is
 * null or blank is hidden. The image gets corners rounded by a dimension resource.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.kakao.beauty.taldanor.ui.base.BaseBottomSheetDialogFragment
import com.kakao.beauty.taldanor.ui.util.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import app.br.DimenRes
import app.br.LayoutIds
import app.br.ViewIds

class ImageBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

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
        val view = inflater.inflate(LayoutIds.image_bottom_sheet_dialog, container, false)

        imageView = view.findViewById(ViewIds.image_dialog_image_view)
        positiveButton = view.findViewById(ViewIds.image_dialog_positive_button)
        negativeButton = view.findViewById(ViewIds.image_dialog_negative_button)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null or blank text hides the button, so one or both may be gone.
        positiveButton.visibility = if (positiveText.isNullOrBlank()) View.GONE else View.VISIBLE
        positiveButton.text = positiveText
        positiveButton.setOnClickListener { dismissAllowingStateLoss() }

        negativeButton.visibility = if (negativeText.isNullOrBlank()) View.GONE else View.VISIBLE
        negativeButton.text = negativeText
        negativeButton.setOnClickListener { dismissAllowingStateLoss() }

        imageView.setOnClickListener { dismissAllowingStateLoss() }

        // getDimension returns the radius already converted to pixels, as a float.
        val dimen = resources.getDimension(DimenRes.image_dialog_corner_radius)

        // With a null or blank URL nothing is loaded and the image view keeps whatever the layout
        // gives it.
        if (imageUrl.isNullOrBlank().not())
            Picasso.get()
                .load(imageUrl)
                .transform(RoundedCornersTransformation(dimen, 0, true, false))
                .into(imageView)
    }
}
