/*
 * Turns a nullable LocationPermissionStatus into which message block of a data-bound layout is
 * shown, and forwards that layout's button clicks to callbacks the host can replace. updateStatus
 * hides the bound root for PERMITTED or null. It sets each of the four observable flags to true
 * only for its matching status. The layout gets this view as its actions, so a click calls the
 * matching LanveMexActions method, which invokes the assigned on*ButtonClick lambda.
 */
package com.kakao.beauty.hairshop.ui.locationfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.kakao.beauty.hairshop.ui.locationfilter.databinding.ViewLocationMessageBinding
import com.kakao.beauty.model.taldanor.LocationPermissionStatus

/**
 * Shows one message per location status that is not PERMITTED. It implements LanveMexActions so
 * the bound layout's clicks route back here.
 */
class LocationMessageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LanveMexActions {

    private val binding = ViewLocationMessageBinding.inflate(LayoutInflater.from(context), this, true)

    override val visiblePermissionView: ObservableField<Boolean> = ObservableField(false)
    override val visibleProviderView: ObservableField<Boolean> = ObservableField(false)
    override val visibleTermsAgreeView: ObservableField<Boolean> = ObservableField(false)
    override val visibleRetryButton: ObservableField<Boolean> = ObservableField(false)

    init {
        // Property initializers and init blocks run in declaration order, so the four flags are
        // already created when the layout receives this object as its actions.
        binding.actions = this
    }

    /**
     * The handlers default to no-ops, so a click before the host assigns a handler does nothing.
     */
    var onPermissionButtonClick: () -> Unit = {}
    var onProviderButtonClick: () -> Unit = {}
    var onTermsAgreeButtonClick: () -> Unit = {}
    var onRetryButtonClick: () -> Unit = {}

    // region interface LanveMexActions onclick.
    override fun onPermissionClick() {
        onPermissionButtonClick()
    }

    override fun onTermsAgreeClick() {
        onTermsAgreeButtonClick()
    }

    override fun onRetryClick() {
        onRetryButtonClick()
    }

    override fun onProviderClick() {
        onProviderButtonClick()
    }
    // endregion

    fun updateStatus(status: LocationPermissionStatus?) {
        // Both null and PERMITTED hide the content. For example, RETRY_REQUIRED makes it visible,
        // and of the flags below only visibleRetryButton becomes true.
        binding.root.visibility = if (status == LocationPermissionStatus.PERMITTED || status == null) View.GONE else View.VISIBLE
        visiblePermissionView.set(status == LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE)
        visibleProviderView.set(status == LocationPermissionStatus.PROVIDER_NOT_AVAILABLE)
        visibleTermsAgreeView.set(status == LocationPermissionStatus.DISAGREE_SERVICE_POLICY)
        visibleRetryButton.set(status == LocationPermissionStatus.RETRY_REQUIRED)
    }
}
