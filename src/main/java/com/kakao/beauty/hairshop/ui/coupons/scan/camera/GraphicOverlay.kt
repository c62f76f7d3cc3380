package com.kakao.beauty.hairshop.ui.coupons.scan.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer over the camera preview that the coupon scan screen draws recognized text on. [T] is
 * the kind of graphic it holds.
 */
class GraphicOverlay<T : OcrGraphic>(context: Context, attrs: AttributeSet?) : View(context, attrs)
