package scanner

import com.kakao.beauty.hairshop.ui.coupons.scan.camera.GraphicOverlay
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.OcrGraphic
import ocr.TextRecognizer

/**
 * Picks the coupon numbers out of the text the recognizer finds. Every text block matching
 * [couponPattern] is a candidate; each frame reports whether any was found, and the set found.
 */
class OcrProcessor(
    private val graphicOverlay: GraphicOverlay<OcrGraphic>,
    couponPattern: String
) : TextRecognizer.Processor {

    private val couponRegex = Regex(couponPattern)
    private var onResult: ((Pair<Boolean, Set<String>>) -> Unit)? = null

    fun setOnResultListener(listener: (Pair<Boolean, Set<String>>) -> Unit) {
        onResult = listener
    }

    override fun receiveDetections(textBlocks: List<String>) {
        val couponNumbers = textBlocks.flatMap { block -> couponRegex.findAll(block).map { it.value }.toList() }.toSet()
        onResult?.invoke(couponNumbers.isNotEmpty() to couponNumbers)
    }
}
