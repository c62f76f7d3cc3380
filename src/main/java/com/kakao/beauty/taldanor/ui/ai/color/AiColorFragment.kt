/*
 * Lets the user take a photo or pick one from the gallery, crop it to a square, and open the
 * result screen with the cropped image. The `shootingRequired` navigation argument picks the
 * starting source. The view model then emits screen states, which this fragment turns into
 * permission requests, camera or gallery intents, or a crop-and-navigate step. Activity results go
 * back to the view model, and each image URI it emits is loaded into the cropper. The capture file
 * path and a one-time dispatch flag are kept in the saved instance state so they survive
 * recreation. A permission dialog that closes without the user choosing to open settings finishes
 * the host activity.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import app.colorresult.binding.AiColorBinding
import permission.CameraPermission
import permission.ImagePermission
import permission.LegacyStoragePermission
import permission.PermissionType
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.hasys.cropper.view.CropperView
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.permission.PermissionManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources2.EventObserver

@AndroidEntryPoint
class AiColorFragment : Hilt_AiColorFragment() {

    /**
     * Assigned in onCreateView, so every use must come after the view is created, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: AiColorBinding

    private lateinit var cropperView: CropperView

    /**
     * Absolute path of the file the camera app writes into, or null when no file was created. It
     * is saved in the instance state because the fragment may be recreated while the camera
     * activity is in front.
     */
    private var tempImagePath: String? = null

    /**
     * Guards dispatchInitialAction so the first camera or gallery step runs only once per fragment
     * instance, including across recreation.
     */
    private var initialActionDispatched = false

    private val fragmentArgs: AiColorFragmentArgs by navArgs()
    private val viewModel: AiColorViewModel by viewModels()

    /**
     * Android 13 (TIRAMISU) and later ask for the image-specific permission, and older versions
     * ask for the legacy storage permission.
     */
    private val galleryPermission: PermissionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ImagePermission
    } else {
        LegacyStoragePermission
    }

    private val permissionManager = PermissionManagerImpl(this)

    /**
     * Only a grant continues to the gallery. Rationale, denial and permanent denial all show the
     * same settings dialog.
     */
    private val galleryPermissionRequester =
        permissionManager.with(galleryPermission).onRationale {
            showGalleryPermissionDialog()
        }.onDenied {
            showGalleryPermissionDialog()
        }.onGranted {
            obtainViewModel().navigateToGallery()
        }.onPermanentlyDenied {
            showGalleryPermissionDialog()
        }.build(this)

    /**
     * Mirrors the gallery requester: a grant moves the view model to the camera step, and every
     * other outcome shows the camera settings dialog.
     */
    private val cameraPermissionRequester = permissionManager.with(CameraPermission).onRationale {
        showCameraPermissionDialog()
    }.onDenied {
        showCameraPermissionDialog()
    }.onGranted {
        obtainViewModel().navigateToCamera()
    }.onPermanentlyDenied {
        showCameraPermissionDialog()
    }.build(this)

    /**
     * All four launchers are created as property initializers, before the fragment is created, as
     * the Activity Result API requires. The gallery result code and data intent are handed to the
     * view model unchanged.
     */
    private val galleryPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGalleryResult(result)
    }

    /**
     * The camera returns no image data here, because the photo is written to the file at
     * tempImagePath.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onTempImageResult(result)
    }

    /**
     * The result code is ignored. Returning from the settings screen just asks the view model to
     * check the camera permission again.
     */
    private val cameraSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCameraSettingsResult(result)
    }

    /**
     * Same as the camera settings launcher, but for the gallery permission.
     */
    private val gallerySettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onGallerySettingsResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the path starts as null and the flag starts as
        // false.
        tempImagePath = savedInstanceState?.getString("temp_image_path")
        initialActionDispatched = savedInstanceState?.getBoolean("initial_action_dispatched") ?: false
        // Back closes the whole host activity instead of popping the navigation stack. The
        // callback is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishHost()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putString("temp_image_path", tempImagePath)
        outState.putBoolean("initial_action_dispatched", initialActionDispatched)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = AiColorBinding.bind(
            inflater.inflate(AiColorLayoutIds.fragmentAiColor, container, false)
        ).apply {
            setViewModel(obtainViewModel())
            // Using the view lifecycle stops layout data bindings from updating a destroyed view.
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(obtainViewModel().errors)
        setMessageEvents(obtainViewModel().messages)

        cropperView = viewDataBinding.cropperView
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The divider height follows the status bar inset and is hidden when the inset is 0. The
        // cropper's top padding is that inset plus the toolbar height: for example, 72 + 168 gives
        // 240 px.
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            with(viewDataBinding.divider) {
                layoutParams.height = insetsCompat.top
                isVisible = layoutParams.height > 0
                requestLayout()
            }
            configureCropper(cropperView, insetsCompat.top + viewDataBinding.toolbar.measuredHeight)
        }

        // Posted so the tint runs after this view-creation pass has finished.
        viewDataBinding.toolbar.post {
            tintNavigationIcon()
        }

        viewDataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // Maps each screen state to an action. Denied finishes the host, ShowPicker crops and
        // navigates, a granted state opens the camera or gallery, and a denied state starts the
        // matching permission request. Any other state does nothing.
        obtainViewModel().screenState.observe(viewLifecycleOwner, EventObserver {
            when {
                it is AiColorViewState.Denied -> {
                    finishHost()
                }
                it is AiColorViewState.ShowPicker -> {
                    try {
                        // navigateToAiColorResult handles its own errors inside the coroutine, so
                        // this catch only sees failures raised while launching it.
                        navigateToAiColorResult()
                    } catch (error: Exception) {
                        showToast(ColorNameStrings.navigationErrorMessage)
                    }
                }
                it is AiColorViewState.CameraGranted -> {
                    // Runs in a coroutine because creating the capture file suspends. The view
                    // lifecycle scope cancels it if the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        dispatchTakePictureIntent()
                    }
                }
                it is AiColorViewState.GalleryGranted -> {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Accepts any image MIME type from any app that handles GET_CONTENT.
                    intent.type = "image/*"
                    galleryPickLauncher.launch(intent)
                }
                else -> {
                    when (it) {
                        is AiColorViewState.CameraDenied -> {
                            cameraPermissionRequester.request()
                        }
                        is AiColorViewState.GalleryDenied -> {
                            galleryPermissionRequester.request()
                        }
                        else -> {}
                    }
                }
            }
        }
        )

        obtainViewModel().imageUri.observe(viewLifecycleOwner, EventObserver {
            showCropper(it)
        }
        )

        // This runs only the first time the view is created, so a recreated view does not start
        // the camera or gallery flow again.
        if (!initialActionDispatched) {
            // The flag is set before dispatching, so the action cannot run twice even if
            // dispatching leads to another view creation.
            initialActionDispatched = true
            dispatchInitialAction()
        }

        setSystemBars(isLightStatusBar = false, isTranslucentNavigationBar = false)
    }

    private fun getNavArgs(): AiColorFragmentArgs {
        return fragmentArgs
    }

    private fun obtainViewModel(): AiColorViewModel {
        return viewModel
    }

    private fun dispatchInitialAction() {
        // The view model then decides which screen state to emit.
        if (getNavArgs().shootingRequired) {
            obtainViewModel().navigateToCamera()
        } else {
            obtainViewModel().navigateToGallery()
        }
    }

    /**
     * Called from the insets listener, so it can run many times. Each call only sets the same
     * values again. Scaling is on and rotation is off.
     */
    private fun configureCropper(cropperView: CropperView, topPadding: Int) {
        cropperView.cropImageView.apply {
            setScaleEnabled(true)
            setRotateEnabled(false)
            setTopPadding(topPadding.toFloat())
        }
        cropperView.overlayView.apply {
            // Alpha 0x7F is about 50 percent, so the area outside the crop frame is dimmed with
            // half-transparent black.
            setDimmedColor(Color.parseColor("#7F000000"))
            setShowCropFrame(true)
            setShowCropGrid(true)
            // The overlay gets the same top padding as the image view so the frame lines up with
            // the image below the toolbar.
            setTopPadding(topPadding.toFloat())
        }
        cropperView.cropImageView.apply {
            // With a 1:1 aspect ratio and both limits at 768, the cropped bitmap is at most 768 by
            // 768 pixels.
            setMaxResultImageSizeX(768)
            setMaxResultImageSizeY(768)
            setTargetAspectRatio(1f)
        }
    }

    /**
     * Crops the current image, writes it to the cache on the IO dispatcher, and navigates with the
     * file URI as a string. If the write fails, the URI is null and nothing happens.
     */
    private fun navigateToAiColorResult(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            try {
                val croppedBitmap = with(cropperView) {
                    cropImageView.crop()
                }
                val croppedUri = createCurrentCropImageUri(requireContext(), croppedBitmap)
                croppedUri?.let {
                    findNavController().navigate(
                        AiColorFragmentDirections.toAiColorResultFragment(
                            croppedUri.toString()
                        )
                    )
                }
            } catch (error: Exception) {
                // Cancellation is rethrown so that destroying the view cancels the coroutine
                // instead of showing an error toast.
                if (error is CancellationException) throw error
                showToast(ColorNameStrings.navigationErrorMessage)
            }
        }
    }

    private fun finishHost() {
        requireActivity().finish()
    }

    private fun tintNavigationIcon() {
        viewDataBinding.toolbar.apply {
            // SRC_ATOP keeps the icon's shape and alpha but replaces its colour. If there is no
            // navigation icon, nothing is tinted.
            navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(requireContext(), ColorNameDrawables.navigationIconColor),
                BlendModeCompat.SRC_ATOP
            )
        }
    }

    private fun onCameraSettingsResult(result: ActivityResult) {
        obtainViewModel().onCameraPermissionChanged()
    }

    private fun onGalleryResult(result: ActivityResult) {
        obtainViewModel().onGalleryResult(result.resultCode, result.data)
    }

    private fun onGallerySettingsResult(result: ActivityResult) {
        obtainViewModel().onGalleryPermissionChanged()
    }

    private fun onNavigationClick(view: View) {
        finishHost()
    }

    private fun onTempImageResult(result: ActivityResult) {
        // Passes the path recorded in dispatchTakePictureIntent. It is null if no capture file was
        // made.
        obtainViewModel().onCameraResult(result.resultCode, tempImagePath)
    }

    /**
     * Writes the bitmap as JPEG at quality 90 to `<cacheDir>/<name>.jpg`. createNewFile returns
     * false if the file already exists, and that result is ignored; FileOutputStream then
     * truncates the file, so the same name is overwritten. A null bitmap leaves an empty file that
     * is still returned. An IOException gives null.
     */
    private fun saveBitmapToCache(
        context: Context,
        bitmap: Bitmap?,
        name: String
    ): File? {
        val file = File(context.cacheDir, "$name.jpg")
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.close()
        } catch (e: IOException) {
            return null
        }
        return file
    }

    private fun showCameraPermissionDialog() {
        // Only the positive button clears this flag, so closing the dialog in any other way
        // finishes the activity. Opening settings keeps the screen so the permission can be
        // checked again on return.
        var autoFinish = true
        DefaultDialogFragment.Builder()
            .setMessage(getString(ColorNameStrings.aiColorPermissionMessage))
            .setPositiveButton(getString(ColorNameStrings.aiColorPermissionButtonLabel),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        autoFinish = false

                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A `package:` URI with this app's package name opens this app's details
                        // page in system settings.
                        val uri = Uri.parse("package:" + requireContext().packageName)
                        intent.data = uri
                        cameraSettingsLauncher.launch(intent)
                    }
                }
            )
            .setNegativeButton(getString(ColorNameStrings.cancel))
            .setDismissListener(object : DefaultDialogFragment.DismissListener {
                override fun onDismiss() {
                    if (autoFinish) {
                        finishHost()
                    }
                }
            }
            ).build()
            .show(childFragmentManager, "permission_info_dialog")
    }

    private fun showCropper(uri: Uri) {
        // Makes the cropper visible the first time an image arrives, then loads the URI into it.
        cropperView.visibility = View.VISIBLE
        cropperView.cropImageView.setImageUri(uri)
    }

    /**
     * Same flow as the camera dialog, with the image-permission strings and the gallery settings
     * launcher. Both dialogs use the same fragment tag.
     */
    private fun showGalleryPermissionDialog() {
        var autoFinish = true
        DefaultDialogFragment.Builder()
            .setMessage(getString(ColorNameStrings.imagePermissionDeniedMessage))
            .setPositiveButton(getString(ColorNameStrings.imagePermissionDeniedButtonLabel),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        autoFinish = false

                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:" + requireContext().packageName)
                        intent.data = uri
                        gallerySettingsLauncher.launch(intent)
                    }
                }
            )
            .setNegativeButton(getString(ColorNameStrings.cancel))
            .setDismissListener(object : DefaultDialogFragment.DismissListener {
                override fun onDismiss() {
                    if (autoFinish) {
                        finishHost()
                    }
                }
            }
            ).build()
            .show(childFragmentManager, "permission_info_dialog")
    }

    private suspend fun createCurrentCropImageUri(context: Context, bitmap: Bitmap?): Uri? {
        return withContext(Dispatchers.IO) {
            val file = saveBitmapToCache(context, bitmap, "temp")
            if (file != null) Uri.fromFile(file) else null
        }
    }

    /**
     * Creates the capture file in the app-specific external Pictures directory on the IO
     * dispatcher. It returns null when that directory is unavailable. createTempFile adds a unique
     * part between the timestamp prefix and the .jpg suffix, so two captures in the same second
     * get different names.
     */
    private suspend fun createImageFile(): File? {
        return withContext(Dispatchers.IO) {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            storageDir?.let {
                File.createTempFile(
                    "JPEG_${timeStamp}_",
                    ".jpg",
                    storageDir
                )
            }
        }
    }

    private suspend fun dispatchTakePictureIntent() {
        // Cleared first so a path left over from an earlier capture is never reported for this
        // one.
        tempImagePath = null

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                tempImagePath = photoFile?.absolutePath
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must equal the package name plus ".provider" to match the
                    // FileProvider declared for this app. The content URI lets the camera app
                    // write into this app's private file.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        it
                    )
                    // EXTRA_OUTPUT tells the camera app to write the full-size photo to this URI,
                    // which is why onTempImageResult reads the path instead of the result data.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    cameraLauncher.launch(takePictureIntent)
                }
            }
        }
    }
}
