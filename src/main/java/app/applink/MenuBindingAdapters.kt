/*
 * Data-binding adapters that turn a MenuDetail, a list of Deal benefits or extra-charge options
 * into text and visibility on TextViews and ImageViews. resolveOptionText picks the option text,
 * and both setOptionText and setOptionLabelText use it, so a label and its text show or hide
 * together. Benefit adapters read only the first Deal of the wanted subtype in the list.
 */
@file:JvmName("MenuBindingAdapters")

package app.applink

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.ExtraChargeOption
import com.kakao.beauty.model.taldanor.ServiceType.ESTHETIC
import com.kakao.beauty.model.taldanor.ServiceType.HAIR
import com.kakao.beauty.model.taldanor.ServiceType.NAIL
import com.kakao.beauty.util.BindingAdapters.setImageUrl
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick
import app.model2.Deal
import app.model2.MenuDetail
import app.model2.ServiceDetail

@BindingAdapter("optionText")
fun setOptionText(textView: TextView, menuDetail: MenuDetail?) {
    // An empty result from resolveOptionText hides the view, so no empty row is shown.
    val optionText = resolveOptionText(menuDetail)
    textView.visibility = if (optionText.isNotBlank()) View.VISIBLE else View.GONE
    textView.text = optionText
}

@BindingAdapter("optionLabelText")
fun setOptionLabelText(textView: TextView, menuDetail: MenuDetail?) {
    // The label depends on the service type, but visibility follows the option text, so a HAIR
    // label stays hidden when the menu has no CutDetail text.
    val label = when (menuDetail?.serviceType) {
        HAIR -> textView.context.getString(MenuDetailStrings.optionLabel)
        NAIL -> textView.context.getString(MenuDetailStrings.nailOptionLabel)
        ESTHETIC -> textView.context.getString(MenuDetailStrings.estheticOptionLabel)
        else -> ""
    }
    textView.visibility = if (resolveOptionText(menuDetail).isNotBlank()) View.VISIBLE else View.GONE
    textView.text = label
}

@BindingAdapter("requiredMinuteText")
fun setRequiredMinuteText(textView: TextView, requiredMinute: Int?) {
    // A null requiredMinute leaves the current text and visibility as they are.
    requiredMinute?.let {
        textView.text = textView.context.getString(MenuDetailStrings.requiredMinuteWithUnit, it)
    }
}

@BindingAdapter("tagsText")
fun setTagsText(textView: TextView, menuDetail: MenuDetail?) {
    val additionalInfo = menuDetail?.menuAdditionalInfo
    val text = when (menuDetail?.serviceType) {
        HAIR -> additionalInfo?.tags
        // Each nail category becomes a string from its label resource; categories without one and
        // blank strings are dropped, e.g. three categories with one unlabeled give "A, B".
        NAIL -> additionalInfo?.nailTags
            ?.mapNotNull { category -> category.categoryLabelRes?.let { textView.context.getString(it) } }
            ?.filter { it.isNotBlank() }
            ?.joinToString(", ")
        // ESTHETIC: tagLabel을 노출한다(비어 있으면 미노출).
        ESTHETIC -> additionalInfo?.tags
        else -> null
    }
    textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    textView.text = text
}

@BindingAdapter("tagLabelVisibility")
fun setTagLabelVisibility(textView: TextView, menuDetail: MenuDetail?) {
    val additionalInfo = menuDetail?.menuAdditionalInfo
    // Tests only whether the raw tags or nailTags are empty, not the joined text that setTagsText
    // builds.
    val visible = when (menuDetail?.serviceType) {
        HAIR -> !additionalInfo?.tags.isNullOrEmpty()
        NAIL -> !additionalInfo?.nailTags.isNullOrEmpty()
        // ESTHETIC: 라벨이 있으면 tag를 내보낸다.
        ESTHETIC -> !additionalInfo?.tags.isNullOrEmpty()
        else -> false
    }
    textView.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("timeSaleTitleText")
fun setTimeSaleTitleText(textView: TextView, benefits: List<Deal>?) {
    // A missing TimeSale gives a rate of 0, which hides the view; the title is still formatted
    // with 0%.
    val timeSale = benefits?.filterIsInstance<Deal.TimeSale>()?.firstOrNull()
    val discountRate = timeSale?.discountRate ?: 0
    textView.visibility = if (discountRate > 0) View.VISIBLE else View.GONE
    textView.text = textView.context.getString(MenuDetailStrings.timeSaleTitle, PriceFormatter.formatPercent(textView.context, discountRate))
}

@BindingAdapter("timeSaleDescriptionText")
fun setTimeSaleDescriptionText(textView: TextView, benefits: List<Deal>?) {
    val timeSale = benefits?.filterIsInstance<Deal.TimeSale>()?.firstOrNull()
    // Null schedule or times become empty strings, so the format arguments are never null, even
    // while the view is hidden.
    textView.visibility = if (timeSale != null && timeSale.discountRate > 0) View.VISIBLE else View.GONE
    textView.text = textView.context.getString(
        MenuDetailStrings.timeSaleDescription,
        timeSale?.schedule ?: "",
        timeSale?.startTime ?: "",
        timeSale?.endTime ?: ""
    )
}

@BindingAdapter("giftDescriptionText")
fun setGiftDescriptionText(textView: TextView, benefits: List<Deal>?) {
    // Only the first Gift is used, and the view shows whenever one exists, even if its info is
    // null.
    val gift = benefits?.filterIsInstance<Deal.Gift>()?.firstOrNull()
    textView.visibility = if (gift != null) View.VISIBLE else View.GONE
    textView.text = gift?.info
}

@BindingAdapter("giftImage", "eventListener", requireAll = false)
fun setGiftImage(view: ImageView, benefits: List<Deal>?, eventListener: AppLinkListener?) {
    val gift = benefits?.filterIsInstance<Deal.Gift>()?.firstOrNull()

    // The visibility and the image load both depend on a non-blank imageUrl.
    view.visibility = if (gift?.imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE

    // The click handler is attached only when an image is shown; with requireAll false the
    // listener may be null, and the click then does nothing.
    if (gift?.imageUrl.isNullOrBlank().not()) {
        setImageUrl(view, gift?.imageUrl, null)
        // A null appLinkUri is passed on as an empty string.
        view.setOnSingleClick { eventListener?.onAppLinkUriClick(gift?.appLinkUri ?: "") }
    }
}

@BindingAdapter("extraChargeOptionLabelText")
fun setExtraChargeOptionLabelText(textView: TextView, options: List<ExtraChargeOption>?) {
    // Joining with newlines keeps each name on the same line as its price in the view filled by
    // setExtraChargeOptionPriceText; a null list gives "".
    textView.text = options?.joinToString("\n") { it.name }.orEmpty()
}

@BindingAdapter("extraChargeOptionPriceText")
fun setExtraChargeOptionPriceText(textView: TextView, options: List<ExtraChargeOption>?) {
    // Each price gets a "+ " prefix, one line per option, in the same order as the labels.
    textView.text = options?.joinToString("\n") { "+ ${PriceFormatter.formatPriceWithCurrency(textView.context, it.extraPrice)}" }.orEmpty()
}

// 서비스 유형에 맞는 첫 메뉴 옵션의 상세 문구, 없으면 빈 문자열
fun resolveOptionText(menuDetail: MenuDetail?): String = when (menuDetail?.serviceType) {
    // Only options of the ServiceDetail subtype that matches the service type count, so a HAIR
    // menu whose options are all NailDetail gives "".
    HAIR -> menuDetail.menuOptions.filterIsInstance<ServiceDetail.CutDetail>().firstOrNull()?.detailText
    NAIL -> menuDetail.menuOptions.filterIsInstance<ServiceDetail.NailDetail>().firstOrNull()?.detailText
    ESTHETIC -> menuDetail.menuOptions.filterIsInstance<ServiceDetail.EstheticDetail>().firstOrNull()?.detailText
    else -> ""
}.orEmpty()
