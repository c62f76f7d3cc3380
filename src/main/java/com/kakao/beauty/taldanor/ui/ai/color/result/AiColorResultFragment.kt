package com.kakao.beauty.taldanor.ui.ai.color.result

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds
import com.kakao.beauty.taldanor.ui.ai.color.ColorNameStrings
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.permission.PermissionManagerImpl
import app.colorresult.binding.AiColorResultBinding
import resources2.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.ImagePermission
import permission.LegacyStoragePermission
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI

/**
 * Shows the AI hair-colour results in a list and turns each one-shot event from the view model
 * into navigation, an activity result, a gallery save, a share or a permission request, so the
 * view model never touches Android UI or storage APIs itself.
 */
internal class AiColorResultFragment : Hilt_AiColorResultFragment() {

    private val viewModel: AiColorResultViewModel by viewModels()

    private lateinit var viewDataBinding: AiColorResultBinding

    private lateinit var adapter: AiColorResultAdapter

    /**
     * Picked once per instance by API level: 33 and above ask for ImagePermission, older devices
     * for LegacyStoragePermission, since both save paths below write to shared storage.
     */
    private val galleryPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ImagePermission
    } else {
        LegacyStoragePermission
    }

    private val permissionManager = PermissionManagerImpl(this)
    /**
     * Built as a field so its result callbacks are registered before the fragment starts; a grant
     * asks the view model to save the current image, while denial, permanent denial or a rationale
     * all lead to the same settings dialog.
     */
    private val galleryPermissionRequester = permissionManager
        .with(galleryPermission)
        .onDenied { showPermissionDeniedDialog() }
        .onPermanentlyDenied { showPermissionDeniedDialog() }
        .onGranted { viewModel.requestCurrentImageSave() }
        .onRationale { showPermissionDeniedDialog() }
        .build(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle; back finishes the whole activity instead of popping
        // the navigation stack, so the earlier colour screen is not shown again.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding receives the view model and the view lifecycle owner so layout expressions
        // can observe its LiveData without leaking the fragment.
        viewDataBinding = AiColorResultBinding.bind(
            inflater.inflate(
                AiColorLayoutIds.fragmentAiColorResult,
                container,
                false,
            ),
        ).also {
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The divider acts as a status-bar spacer, for example a top inset of 63 gives a
            // visible 63 px bar and an inset of 0 hides it; requestLayout applies the new height.
            viewDataBinding.divider.apply {
                layoutParams.height = systemBars.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }

        viewDataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        adapter = AiColorResultAdapter(viewModel, viewLifecycleOwner)
        viewDataBinding.colorList.adapter = adapter

        // Each observer uses EventObserver so an event is handled once and not replayed after a
        // configuration change re-attaches the observer.
        viewModel.convertedImages.observe(viewLifecycleOwner, EventObserver {
            adapter.submitList(it)
        })

        viewModel.saveDialog.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AiColorResultFragmentDirections.actionToAiColorFragment(it)
            )
        })

        // Returns the chosen colour name to the calling activity under RESULT_KEY_COLOR_NAME with
        // RESULT_OK and then closes this screen.
        viewModel.openDetail.observe(viewLifecycleOwner, EventObserver {
            val result = Intent().apply {
                putExtras(bundleOf("RESULT_KEY_COLOR_NAME" to it.colorName))
            }
            requireActivity().apply {
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        })

        // A share event saves the item to the gallery rather than sending it anywhere.
        viewModel.share.observe(viewLifecycleOwner, EventObserver {
            saveHairImage(it)
        })

        // Only starts the permission flow; whether the image is then saved depends on the
        // requester's callbacks above.
        viewModel.permissionDenied.observe(viewLifecycleOwner, EventObserver {
            galleryPermissionRequester.request()
        })

        // The pair's first value supplies the colour name and the second is passed through
        // unchanged to the share helper.
        viewModel.shareResult.observe(viewLifecycleOwner, EventObserver {
            KakaoLinkUtil.shareAiColor(
                requireContext(),
                it.first.colorName,
                it.second,
            )
        })

        // requireNotNull throws if the fragment was opened without navigation arguments; loading
        // starts only after all observers are registered, so no result event is missed.
        val imageUri = AiColorResultFragmentArgs.fromBundle(requireNotNull(arguments)).imageUri
        viewModel.loadConvertedHairColorImages(imageUri)
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun onNavigationClick(view: View) {
        finishActivity()
    }

    /**
     * Registered as a field because activity-result launchers must exist before the fragment is
     * started.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //권한 설정 창에서 권한 설정
        //결과 처리 필요 없음
        viewModel.onDownloadButtonClicked()
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled when the view is destroyed; any
     * exception from either save path ends in the failure toast instead of a crash.
     */
    private fun saveHairImage(hairImage: ColorResultItem) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveHairImageForQ(hairImage)
            } else {
                saveHairImageOld(hairImage)
            }
            showToast(ColorNameStrings.saveSuccess)
        } catch (e: Exception) {
            showToast(ColorNameStrings.saveFailure)
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private suspend fun saveHairImageForQ(hairImage: ColorResultItem) = withContext(Dispatchers.IO) {
        val time: Long = System.currentTimeMillis()

        // The entry stays pending until the image has been written
        val values: ContentValues = ContentValues()
        values.run {
            // The name joins the current millis and the colour name, for example time 42 and
            // colour Ash give 42_Ash.jpg.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${time}_${hairImage.colorName}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        // Insert can return null, and then every later step guarded by uri?.let is skipped.
        val uri: Uri? = requireContext().contentResolver?.insert(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            values,
        )

        try {
        if (!hairImage.uri?.toString().isNullOrBlank()) {
            uri?.let { targetUri ->
                val from: File = File(URI(hairImage.uri?.toString()))
                // The descriptor, the output stream and the input stream are all closed by use,
                // even when the copy throws.
                requireContext().contentResolver?.openFileDescriptor(targetUri, "w", null)?.use {
                    FileOutputStream(it.fileDescriptor).use { os ->
                        FileInputStream(File(from.absolutePath)).use { fis ->
                            val buf: ByteArray = ByteArray(1024)
                            var read: Int
                            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file
                            // takes reads of 1024, 1024 and 452.
                            while (fis.read(buf, 0, buf.size).also { read = it } != -1) {
                                os.write(buf, 0, read)
                            }
                        }
                    }
                }
            }
        }
        } catch (e: Exception) {
            // Removes the half-written pending entry so no broken image stays in the store, then
            // rethrows so saveHairImage reports failure.
            uri?.let { requireContext().contentResolver?.delete(it, null, null) }
            throw e
        }
        // With no source URI nothing was copied, so the empty entry created above is deleted.
        if (hairImage.uri?.toString().isNullOrBlank()) {
            uri?.let { requireContext().contentResolver?.delete(it, null, null) }
        }
        // Clearing first makes the update change only IS_PENDING, which is what makes the finished
        // image visible to other apps.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)

        if (!hairImage.uri?.toString().isNullOrBlank()) {
            uri?.let { targetUri ->
                requireContext().contentResolver?.update(targetUri, values, null, null)
            }
        }
    }

    private suspend fun saveHairImageOld(hairImage: ColorResultItem) = withContext(Dispatchers.IO) {
        val time: Long = System.currentTimeMillis()
        // Writes into a fixed folder at the root of external storage, creating it and any missing
        // parents on first use.
        val path: File = File(Environment.getExternalStorageDirectory().absolutePath + "/ExampleSalon")
        if (!path.exists()) {
            path.mkdirs()
        }
        // File(URI) accepts only an absolute file-scheme URI and throws otherwise; a null source
        // URI also throws here, and both cases reach the failure toast.
        val from: File = File(URI(hairImage.uri?.toString()))
        val to: File = File(path.absolutePath, "${time}_${hairImage.colorName}.jpg")
        copyFile(from.absolutePath, to.absolutePath)
        // Scanning registers the copied file with the media store so gallery apps can list it.
        MediaScannerConnection.scanFile(requireContext(), arrayOf(to.path), arrayOf("image/jpeg"), null)
    }

    @Throws(IOException::class)
    private fun copyFile(strSrc: String, saveFile: String) {
        // Same chunked copy as the API 29 path, but into a plain file path; an IOException from
        // either stream propagates to the caller.
        FileInputStream(File(strSrc)).use { bis ->
            FileOutputStream(saveFile).use { bos ->
                val buf: ByteArray = ByteArray(1024)
                var read: Int
                while (bis.read(buf, 0, buf.size).also { read = it } != -1) {
                    bos.write(buf, 0, read)
                }
            }
        }
    }

    /**
     * Shared by every refusal case; the positive button opens this app's system settings page, and
     * returning from it retries the download through settingsLauncher.
     */
    private fun showPermissionDeniedDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(getString(ColorNameStrings.permissionDeniedMessage))
            .setPositiveButton(
                getString(ColorNameStrings.permissionDeniedButton),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        val intent =
                            Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package: scheme tells the settings screen which app's details to
                        // open.
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        settingsLauncher.launch(intent)
                    }
                },
            )
            .setNegativeButton(getString(ColorNameStrings.cancel))
            .build()
            .show(childFragmentManager, "permission_info_dialog")
    }
}
