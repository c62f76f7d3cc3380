/*
 * Scans coupon codes with the camera. A text recognizer feeds an OCR processor built with a coupon
 * pattern string, and accepted results go to the view model. The view model's coupon-number event
 * then either returns one number to the caller through a fragment result or offers a choice
 * dialog. The permission is requested in onCreate, the binding and overlay are set up in
 * onCreateView, the camera source is built in onViewCreated, and the preview starts in onResume or
 * after the grant and stops in onPause. The scanEnabled flag is shared by the OCR callback, the
 * event observer and the dialog, and keeps new results out while one is being handled.
 */
package com.kakao.beauty.taldanor.ui.coupons.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import camera.CameraSource
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.CameraSourcePreview
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.GraphicOverlay
import com.kakao.beauty.hairshop.ui.coupons.scan.camera.OcrGraphic
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.taldanor.ui.widget.dialog.SingleChoiceDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import dagger.hilt.android.AndroidEntryPoint
import coupons.databinding.CouponScanBinding
import resources2.EventObserver
import ocr.TextRecognizer
import scanner.OcrProcessor

@Suppress("DEPRECATION")
@AndroidEntryPoint
class CouponScanFragment : Hilt_CouponScanFragment() {

    companion object{
        /**
         * Callers listen for REQUEST_KEY and read the number under KEY_COUPON_NUMBER; only
         * finishWithCouponNumber sets this result.
         */
        const val REQUEST_KEY = "REQUEST_KEY_COUPON_SCAN"
        const val KEY_COUPON_NUMBER = "KEY_COUPON_NUMBER"
        /**
         * onRequestPermissionsResult compares against this code, so results for other requests are
         * ignored.
         */
        private const val CAMERA_PERMISSIONS_CODE = 4097
    }

    private lateinit var viewDataBinding : CouponScanBinding
    private val viewModel by viewModels<CouponScanViewModel>()

    private lateinit var cameraSource: CameraSource
    private lateinit var cameraSourcePreview: CameraSourcePreview
    private lateinit var graphicOverlay: GraphicOverlay<OcrGraphic>
    /**
     * Set to false once a non-empty set of numbers arrives, and back to true when the choice
     * dialog is dismissed, so OCR frames delivered in between are dropped in onOcrDelivered.
     */
    private var scanEnabled = true

    /**
     * Assigns cameraSource, which startCamera needs, so this must run in onViewCreated before
     * onResume first starts the preview.
     */
    private fun buildCameraSource(context: Context, graphicOverlay: GraphicOverlay<OcrGraphic>, couponPattern: String) {
        val textRecognizer = TextRecognizer.Builder(context).build()

        val ocrProcessor = OcrProcessor(graphicOverlay, couponPattern)
        // The processor reports through onOcrDelivered, which filters results before the view
        // model sees them.
        ocrProcessor.setOnResultListener(::onOcrDelivered)
        textRecognizer.setProcessor(ocrProcessor)

        // Leave the screen when the recognizer isn't ready and little cache storage is left
        if (!textRecognizer.isOperational()) {
            val cacheDir = context.cacheDir
            // Integer percent of the cache volume still usable. For example, 5 GB free of 64 GB
            // gives 500 / 64 = 7, which is at most 10, so the screen is left.
            val available = cacheDir.usableSpace * 100 / cacheDir.totalSpace
            if (available <= 10) {
                navigateUp()
            }
        }

        // facing 0: back camera
        cameraSource = CameraSource
            .Builder(context, textRecognizer)
            .setFacing(0)
            .setRequestedPreviewSize(1280, 1024)
            .setRequestedFps(30.0f)
            .setAutoFocusEnabled(true)
            .setFacing(0)
            .build()
    }

    private fun hasCameraPermission() : Boolean{
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so back presses navigate up only
        // while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this){ navigateUp() }

        // Without the permission the preview stays off until onRequestPermissionsResult calls
        // startCamera.
        if (!hasCameraPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSIONS_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = CouponScanBinding.bind(inflater.inflate(R.layout.fragment_coupon_scan, container, false)).apply {
            setViewModel(this@CouponScanFragment.viewModel)
            lifecycleOwner = this@CouponScanFragment.viewLifecycleOwner
        }

        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)

        // The overlay is typed to OcrGraphic so the same instance can go to both the OCR processor
        // and the preview.
        graphicOverlay = viewDataBinding.graphicOverlay as GraphicOverlay<OcrGraphic>
        cameraSourcePreview = viewDataBinding.cameraPreview

        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here rather than in onPause lets onResume restart the same camera source after
        // a pause.
        cameraSourcePreview.release()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start in onResume.
        cameraSourcePreview.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 카메라 권한 요청 결과(permissions)를 받아옴
        if (requestCode == CAMERA_PERMISSIONS_CODE) {
            // Only the first entry is checked, since only the camera permission is requested. An
            // empty result, such as from an interrupted request, takes the denied branch.
            if (permissions.firstOrNull() == Manifest.permission.CAMERA &&
                grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                // 카메라 권한 요청 거부됨
                showPermissionDeniedDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // startCamera checks the permission itself, so this does nothing until the permission is
        // granted.
        startCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the divider to the top system bar inset and hides it when that inset is zero.
        viewDataBinding.root.applyInsetsListener { _, windowInsets, _ ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.bottomDivider.run {
                layoutParams.height = insets.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.toolbar.apply {
            setNavigationOnClickListener { navigateUp() }
        }

        buildCameraSource(
            requireContext(),
            graphicOverlay,
            getString(R.string.pattern_coupon_code)
        )

        // An empty set leaves scanning on. One number stops scanning and returns it if it is not
        // blank. Two or more stop scanning and open a choice: for example, {"A1","B2"} opens the
        // dialog, and scanning resumes only when it is dismissed.
        viewModel.couponNumbersEvent.observe(viewLifecycleOwner, EventObserver<Set<String>> {
            val couponNumberList = it.toList()
            scanEnabled = couponNumberList.isEmpty()
            when (couponNumberList.size) {
                0 -> {}
                1 -> {
                    val couponNumber = couponNumberList[0]
                    if (couponNumber.isNotBlank()) {
                        finishWithCouponNumber(couponNumber)
                    }
                }
                else -> showCouponNumberList(couponNumberList)
            }
        })
    }

    private fun onOcrDelivered(result: Pair<Boolean, Set<String>>) {
        // All three must hold: scanning is on, the processor's first flag is true, and at least
        // one number was found.
        if (scanEnabled && result.first && result.second.isNotEmpty()) {
            viewModel.onCouponNumbersDetected(result.second)
        }
    }

    private fun finishWithCouponNumber(couponNumber: String) {
        // A blank number sets no result, but the screen is still left.
        if (couponNumber.isNotBlank()) {
            setFragmentResult(REQUEST_KEY, bundleOf(KEY_COUPON_NUMBER to couponNumber))
        }
        navigateUp()
    }

    private fun navigateUp(){
        findNavController().navigateUp()
    }

    /**
     * The lint check is suppressed because the permission is tested before the preview starts.
     */
    @SuppressLint("MissingPermission")
    private fun startCamera() {
        if (hasCameraPermission()) {
            cameraSourcePreview.start(cameraSource, graphicOverlay)
        }
    }

    /**
     * Selecting an item returns it and leaves the screen; dismissing the dialog sets scanEnabled
     * so OCR results are accepted again.
     */
    private fun showCouponNumberList(couponNumberList: List<String>) {
        SingleChoiceDialogFragment
            .Builder()
            .setItems(couponNumberList, object : SingleChoiceDialogFragment.SingleChoiceDialogItemListener {
                override fun onItemSelected(item: String) {
                    finishWithCouponNumber(item)
                }
            })
            .setDismissListener(object : SingleChoiceDialogFragment.SingleChoiceDialogDismissListener {
                override fun onDismiss() {
                    scanEnabled = true
                }
            })
            .build()
            .show(childFragmentManager, "coupon_number_list_dialog")
    }

    /**
     * The dialog cannot be cancelled, so the user must either open settings or cancel, which
     * leaves the screen.
     */
    private fun showPermissionDeniedDialog() {
        DefaultDialogFragment
            .Builder()
            .setMessage(getString(R.string.coupon_scan_permission_message))
            .setPositiveButton(getString(R.string.coupon_scan_permission_button_label), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    // Opens this app's page in system settings, where the camera permission can be
                    // granted. On return, onResume calls startCamera again.
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = Uri.parse("package:${requireContext().packageName}") })
                }
            })
            .setNegativeButton(getString(R.string.cancel), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    navigateUp()
                }
            })
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "permission_info_dialog")
    }
}
