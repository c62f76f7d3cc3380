/*
 * Shows a guide panel when a shop list cannot use the device location, and sets its image, texts
 * and button action from the BaseError given to bindState. Depending on the error, the button
 * opens the location-agreement screen, retries through the caller's callback, asks for the
 * fine-location permission, or shows a settings dialog. The ref value picks the request codes, so
 * results return to the activity for SEARCH and STYLE_LIST, or to baseFragment for MY_AROUND. ref
 * must be assigned before any button is clicked, because the click handlers and both dialog
 * helpers read it.
 */
package com.kakao.beauty.hairshop.ui.custom

import android.Manifest
import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.DimenUtils
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.helper.ViewUtils
import com.kakao.beauty.hairshop.location.BaseError
import com.kakao.beauty.hairshop.location.LocationHelper
import com.kakao.beauty.hairshop.ui.activity.LocationAgreementActivity
import com.kakao.beauty.hairshop.ui.dialog.BaseFragment
import com.kakao.beauty.hairshop.ui.dialog.MyAroundFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import i.a.a_2

class LocationSettingGuideLayout : ConstraintLayout {
  /**
   * Both constructors inflate the same layout into this view and cast the context to Activity, so
   * building this view with a non-Activity context throws ClassCastException.
   */
  constructor(context: Context?) : super(context) {
    inflate(getContext(), R.layout.item_need_location_setting, this)
    activity = getContext() as Activity

    rxPermissions = RxPermissions(activity)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    inflate(getContext(), R.layout.item_need_location_setting, this)
    activity = getContext() as Activity

    rxPermissions = RxPermissions(activity)
  }

  private val activity: Activity
  /**
   * This is read only when a button is clicked; a click before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var ref: ShopListRef
  /**
   * This may be null; it is passed to both settings dialogs, and a MY_AROUND agreement click
   * starts nothing while it is null.
   */
  var baseFragment: BaseFragment? = null

  private val rxPermissions: RxPermissions

  private fun startLocationSettingRequest() {
    // Search and style list screens share request code 34
    val requestCode = when (ref) {
      ShopListRef.SEARCH -> 34
      ShopListRef.STYLE_LIST -> 34
      ShopListRef.MY_AROUND -> MyAroundFragment.locationRequestCode
      else -> error("Invalid ShopList Ref")
    }

    DialogUtils.showLocationSettingRequestDialog(activity, requestCode, baseFragment)
  }

  private fun startLocationSettingUpdate() {
    // Search and style list screens share request code 35
    val requestCode = when (ref) {
      ShopListRef.SEARCH -> 35
      ShopListRef.STYLE_LIST -> 35
      ShopListRef.MY_AROUND -> MyAroundFragment.locationUpdateRequestCode
      else -> error("Invalid LocationSettingFor Ref")
    }

    DialogUtils.showLocationSettingUpdateDialog(activity, requestCode, baseFragment)
  }

  /**
   * Each call rebinds every text and replaces the button's click listener, so binding again fully
   * switches the panel to the new state.
   */
  fun bindState(errorType: BaseError?, onPermissionRequested: (Boolean) -> Unit) {
    if (errorType is BaseError.TermsNotAgreed) {
      findViewById<ImageView>(R.id.iv_location).setImageResource(R.drawable.ic_icon_location_termino)
      val tvLocationTitle = findViewById<TextView>(R.id.tv_location_title)
      ViewUtils.show(tvLocationTitle)
      val tvDesc = findViewById<TextView>(R.id.tv_need_location_setting_guide)
      tvDesc.text = DimenUtils.fromHtml(ToastUtils.getString(R.string.need_location_setting_guide_terms_not_agreed))
      val tvTitle = findViewById<TextView>(R.id.tv_location_title)
      tvTitle.text = ToastUtils.getString(R.string.location_setting_title_terms_not_agreed)
      val tvBtnText = findViewById<TextView>(R.id.tv_go_to_location_setting)
      tvBtnText.text = ToastUtils.getString(R.string.go_to_location_setting_terms_not_agreed)

      val tvBtn = findViewById<TextView>(R.id.tv_go_to_location_setting)
      ViewUtils.setOnSingleClickListener(tvBtn) {
        // Search and style list screens share request code 36
        when (ref) {
          ShopListRef.SEARCH -> activity.startActivityForResult(LocationAgreementActivity.newIntent(activity), 36)
          ShopListRef.STYLE_LIST -> activity.startActivityForResult(LocationAgreementActivity.newIntent(activity), 36)
          ShopListRef.MY_AROUND -> baseFragment?.startActivityForResult(LocationAgreementActivity.newIntent(activity), MyAroundFragment.locationRequestCode)
        }
      }
    } else if (errorType is BaseError.LocationFailed) {
      findViewById<ImageView>(R.id.iv_location).setImageResource(R.drawable.ic_icon_location_err)
      val tvLocationTitle = findViewById<TextView>(R.id.tv_location_title)
      // The title is hidden only here; the other two branches show it again when the panel is
      // rebound.
      ViewUtils.hide(tvLocationTitle)
      val tvDesc = findViewById<TextView>(R.id.tv_need_location_setting_guide)
      tvDesc.text = ToastUtils.getString(R.string.failed_to_get_location_info)
      val tvBtn = findViewById<TextView>(R.id.tv_go_to_location_setting)
      tvBtn.text = ToastUtils.getString(R.string.do_retry)

      val tvBtnText = findViewById<TextView>(R.id.tv_go_to_location_setting)
      ViewUtils.setOnSingleClickListener(tvBtnText) {
        // Retry reports true straight away, without checking the permission or the location
        // settings.
        onPermissionRequested(true)
      }
    } else {
      // This branch covers PermissionRequired, LocationDisabled, null and every other error, but
      // only the first two give the button an action.
      findViewById<ImageView>(R.id.iv_location).setImageResource(R.drawable.ic_icon_location_termino)
      val tvLocationTitle = findViewById<TextView>(R.id.tv_location_title)
      ViewUtils.show(tvLocationTitle)
      val tvDesc = findViewById<TextView>(R.id.tv_need_location_setting_guide)
      tvDesc.text = DimenUtils.fromHtml(ToastUtils.getString(R.string.need_location_setting_guide))
      val tvTitle = findViewById<TextView>(R.id.tv_location_title)
      tvTitle.text = ToastUtils.getString(R.string.location_setting_title)
      val tvBtnText = findViewById<TextView>(R.id.tv_go_to_location_setting)
      tvBtnText.text = ToastUtils.getString(R.string.go_to_location_setting)

      val tvBtn = findViewById<TextView>(R.id.tv_go_to_location_setting)
      ViewUtils.setOnSingleClickListener(tvBtn) {
        if (errorType is BaseError.PermissionRequired) {
          if (errorType.canRequestPermission()) {
            // The callback gets true when the permission is granted and location is on, and false
            // when it is granted but location is off, after the update dialog opens. A denial
            // stops at the filter, so the callback is never called for it.
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .map { permission ->
                  val granted = permission.granted

                  // If the permission is denied and the system will show no rationale, the request
                  // dialog opens instead. After an ordinary first denial, the rationale flag is
                  // true, so nothing is shown.
                  if (!granted && !permission.shouldShowRequestPermissionRationale) {
                    startLocationSettingRequest()
                  }
                  granted
                }
                .filter { it }
                .map {
                  val locationEnabled = LocationHelper.isLocationEnabled()
                  if (!locationEnabled) {
                    startLocationSettingUpdate()
                  }
                  locationEnabled
                }
                .subscribe({ onPermissionRequested(it) }, { e ->
                  a_2.b(e)
                })
          } else {
            // When the permission cannot be requested, the system prompt is skipped and the
            // settings request dialog opens directly.
            startLocationSettingRequest()
          }
        } else if (errorType is BaseError.LocationDisabled) {
          startLocationSettingUpdate()
        }
      }
    }
  }
}
