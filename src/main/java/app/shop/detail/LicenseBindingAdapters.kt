/*
 * Data-binding adapters that layout attributes call to style a title and to fill two text blocks
 * from a ShopLicense. Each text block formats a string resource with license fields and passes the
 * result through toSpanned before setting it.
 */
package app.shop.detail

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.model2.ShopLicense
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStyleIds
import com.kakao.beauty.util.toSpanned

object LicenseBindingAdapters {

    @JvmStatic
    @BindingAdapter("checkedTitleTextStyle")
    fun bindCheckedTitleTextStyle(textview: TextView, checked: Boolean?) {
        textview.setTextAppearance(
            when (checked == true) {
                true -> MenuDetailStyleIds.firstStyleId
                false -> MenuDetailStyleIds.secondStyleId
            }
        )
    }

    @JvmStatic
    @BindingAdapter("shopLicenseContents1Text")
    fun bindShopLicenseContents1Text(textView: TextView, license: ShopLicense?) {
        textView.text = textView.context.getString(
            MenuDetailStrings.shopLicenseContents1,
            license?.businessName.orEmpty(),
            license?.ownerName.orEmpty(),
            license?.shopAddress.orEmpty(),
            license?.businessRegistrationNumber.orEmpty(),
            license?.phoneNumber.orEmpty(),
            license?.mailOrderNumber.orEmpty()
        ).toSpanned()
    }

    @JvmStatic
    @BindingAdapter("shopLicenseContents2Text")
    fun bindShopLicenseContents2Text(textView: TextView, license: ShopLicense?) {
        textView.text = textView.context.getString(
            MenuDetailStrings.shopLicenseContents2,
            license?.businessCategory.orEmpty(),
            license?.taxName.orEmpty(),
            license?.openingDate.orEmpty(),
            license?.certificationInstitution.orEmpty(),
            license?.certificationName.orEmpty()
        ).toSpanned()
    }
}
