/*
 * Shows hair-colour results for a photo whose URI arrives in the launch intent, and lets the user
 * download, share, take or pick a new photo, or open a style list. In onCreate the activity shows
 * a loading dialog and passes the URI to the presenter. The DyeingView callbacks then fill the
 * selector fragment and show the first item. Each selection, by tapping in the fragment or by
 * swiping, goes through showConvertItem, which redraws the image and label and rebinds every
 * button to that item. A new photo is saved to the cache as a temp JPEG and handed to the crop
 * activity, and this activity finishes.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AlvoloConvertItem
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.StyleListMeta
import com.kakao.beauty.hairshop.helper.DialogUtils
import com.kakao.beauty.hairshop.helper.ShareHelper
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.helper.ViewUtils
import com.kakao.beauty.hairshop.mvp.DyeingPresenter
import com.kakao.beauty.hairshop.mvp.DyeingView
import com.kakao.beauty.hairshop.prefs.AppPrefs
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.dialog.LoadingDialogFactory
import com.kakao.beauty.hairshop.ui.dialog.LoadingDialogHelper
import com.kakao.beauty.hairshop.ui.dialog.StyleSelectorFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_virtual_dyeing.*
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class VirtualDyeingActivity : BaseActivity(), DyeingView {

    companion object Launcher {

        /**
         * Stores the URI under the extra key that onCreate reads back, so the two key strings must
         * stay identical.
         */
        fun createIntent(context: Context, uri: Uri): Intent =
            Intent(context, VirtualDyeingActivity::class.java)
                .putExtra("com.kakao.beauty.intent.extra.URI", uri)
    }

    /**
     * Takes the conversion, download and share requests made by this activity.
     */
    lateinit var presenter: DyeingPresenter

    lateinit var glide: RequestManager

    /**
     * Created in onCreate. Every permission request below depends on it, so none may run before
     * onCreate.
     */
    private lateinit var rxPermissions: RxPermissions

    override fun getScreen() = AnalyticsEvent.Screen.V_DYEING_RESULT

    /**
     * Fades the label in over 700 ms and then out over 700 ms, about 1400 ms in all.
     * clearAnimation cancels a run still in progress, so quick reselection restarts the sequence.
     */
    private fun playLabelAnimation(colorName: TextView) {
        colorName.clearAnimation()
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 700
            startOffset = 0
        }
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 700
            startOffset = 0
            // fillAfter keeps the label at alpha 0 when the fade ends. Without it the label would
            // snap back to fully visible.
            fillAfter = true
        }
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Starting the fade-out only when the fade-in ends chains the two animations, so
                // they never overlap.
                colorName.startAnimation(fadeOut)
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        colorName.startAnimation(fadeIn)
    }

    /**
     * Called for the first loaded item and for each later selection. Every listener is set again
     * on each call, so the buttons always act on the item currently shown.
     */
    private fun showConvertItem(item: AlvoloConvertItem) {
        Picasso.get()
            .load(item.image.fileUri)
            .into(iv_select)

        tv_select_label.text = item.colorName
        playLabelAnimation(tv_select_label)

        ViewUtils.setOnClick(iv_download) {
            // Prefers the style tag id as text, so an id of 42 gives "42". If styleTag or tagId is
            // null, the colour name is used instead.
            val analyticsContentKey = item.styleTag?.tagId?.toString() ?: item.colorName

            AnalyticsTracker.sendContentClickEvent(
                this,
                AnalyticsEvent.Click.V_DYEING_SUCCESS_DOWNLOAD,
                analyticsContentKey,
                AnalyticsEvent.ContentType.STYLE,
                item.colorName,
                item.styleTag?.category?.name?.toLowerCase() ?: ""
            )
            // Sent after the analytics event, so the click is recorded even if the download fails.
            presenter.downloadItem(item)
        }

        ViewUtils.setOnClick(iv_share) {
            val analyticsContentKey = item.styleTag?.tagId?.toString() ?: item.colorName

            AnalyticsTracker.sendShareEvent(
                this,
                AnalyticsEvent.Click.V_DYEING_SUCCESS_SHARE,
                analyticsContentKey,
                AnalyticsEvent.ContentType.STYLE,
                item.colorName,
                item.styleTag?.category?.name?.toLowerCase() ?: ""
            )
            presenter.shareItem(item)
        }

        ViewUtils.setOnClick(iv_album_toolbar) {
            AnalyticsTracker.sendClickEvent(this, AnalyticsEvent.Click.V_DYEING_SUCCESS_GALLERY)
            // Needs only storage permission. The picked bitmap is written to the cache as
            // temp.jpg, its file URI goes to the crop activity, and this screen closes. Errors are
            // only printed.
            requestStoragePermission(this) {
                com.github.oliveiradev.lib.c
                    .a(this)
                    .a(com.github.oliveiradev.lib.b.b.GALLERY)
                    .doOnNext {
                        startActivity(VirtualDyeingImageCropActivity.createIntent(this, toTempImageUri(this, it)))
                        finish()
                    }
                    .subscribe({}, { it.printStackTrace() })
            }
        }

        ViewUtils.setOnClick(iv_camera_toolbar) {
            AnalyticsTracker.sendClickEvent(this, AnalyticsEvent.Click.V_DYEING_SUCCESS_SHOT)
            // The camera path asks for both camera and storage permission before taking a picture.
            requestCameraStoragePermission(this) {
                com.github.oliveiradev.lib.c
                    .a(this)
                    .a(com.github.oliveiradev.lib.b.b.CAMERA)
                    .doOnNext {
                        startActivity(VirtualDyeingImageCropActivity.createIntent(this, toTempImageUri(this, it)))
                        finish()
                    }
                    .subscribe({}, { it.printStackTrace() })
            }
        }

        // Without a style tag there is nothing to search for, so the button is hidden. Otherwise
        // it is bound and made visible again, since an earlier item may have hidden it.
        if (item.styleTag == null) {
            ViewUtils.hide(bt_go_style)
        } else {
            ViewUtils.setOnClick(bt_go_style) {
                AnalyticsTracker.sendContentClickEvent(
                    this,
                    AnalyticsEvent.Click.V_DYEING_SUCCESS_STYLE,
                    item.styleTag?.tagId.toString(),
                    AnalyticsEvent.ContentType.STYLE,
                    item.colorName,
                    item.styleTag?.category?.name?.toLowerCase() ?: ""
                )

                openStyleList(false, item)
            }
            ViewUtils.show(bt_go_style)
        }
    }

    private lateinit var loadingDialog: DialogFragment

    override fun isLoginRequired() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both objects are tied to this activity and must exist before any click or permission
        // request uses them.
        rxPermissions = RxPermissions(this)
        glide = Glide.with(this)

        setContentLayout(R.layout.activity_virtual_dyeing, false)
        setSupportActionBar(dyeing_toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        dyeing_toolbar.setNavigationIcon(R.drawable.ic_close)

        // The loading dialog stays up until onItemsLoaded or hideLoading dismisses it.
        loadingDialog = LoadingDialogFactory.show(this)

        val source = intent?.getParcelableExtra("com.kakao.beauty.intent.extra.URI") as Uri?

        when {
            // Conversion starts only when the URI extra is present.
            source != null -> presenter.convertImage(source)
            else -> LoadingDialogHelper.show(this)
        }

        val gestureDetector = GestureDetector(this, SwipeListener())
        // Returning true consumes every touch, so the detector receives the whole gesture from the
        // down event on. Without that, later move and up events would not arrive and no fling
        // would be seen.
        v_touch.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        // Selections made in the fragment go through the same showConvertItem path as the first
        // item and swipes.
        selectorFragment = StyleSelectorFragment().apply {
            setOnItemSelectedListener { showConvertItem(it) }
        }

        supportFragmentManager.beginTransaction()
            .replace(fl_photo_select.id, selectorFragment)
            .commitAllowingStateLoss()
    }

    private lateinit var selectorFragment: StyleSelectorFragment

    /**
     * Calls onGranted only when every requested permission is granted. If a permission is denied
     * and no rationale should be shown, a permission dialog is opened. A plain denial does
     * nothing.
     */
    private fun requestCameraStoragePermission(context: Context, onGranted: () -> Unit) {
        rxPermissions.f(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe {
                if (it.granted) {
                    onGranted.invoke()
                } else if (!it.shouldShowRequestPermissionRationale) {
                    DialogUtils.showPermissionDialog(context, 17) {}
                }
            }
    }

    private fun requestStoragePermission(context: Context, onGranted: () -> Unit) {
        rxPermissions.f(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe {
                if (it.granted) {
                    onGranted.invoke()
                } else if (!it.shouldShowRequestPermissionRationale) {
                    DialogUtils.showPermissionDialog(context, 17) {}
                }
            }
    }

    /**
     * Always uses the name "temp", so each new photo overwrites the previous cached file.
     */
    fun toTempImageUri(inContext: Context, inImage: Bitmap): Uri = Uri.fromFile(saveBitmapToCache(inContext, inImage, "temp"))

    /**
     * Writes name + ".jpg" into the app cache as a JPEG at quality 90, and use closes the stream.
     * IO errors are printed and the file is returned anyway, so it may be empty or missing.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, name: String): File {
        val file = File(context.cacheDir, name + ".jpg")
        try {
            // If the file already exists, this returns false, and FileOutputStream then overwrites
            // it.
            file.createNewFile()

            val fos = FileOutputStream(file)
            fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    override fun hideLoading() {
        LoadingDialogHelper.show(this)
        // The dismissal allows state loss, so it does not throw if the activity has already saved
        // its state.
        loadingDialog.dismissAllowingStateLoss()
    }

    override fun onImageSaved(target: File) {
        // Tells the media scanner about the new JPEG so it shows up in gallery apps.
        MediaScannerConnection.scanFile(this, arrayOf(target.path), arrayOf("image/jpeg"), null)
        Toast.makeText(this, "갤러리에 저장되었습니다.", Toast.LENGTH_SHORT).show()
    }

    override fun shareColorImage(colorName: String, imageUrl: String) {
        ShareHelper.share(this, colorName, imageUrl)
    }

    override fun onItemsLoaded(datas: ArrayList<AlvoloConvertItem>) {
        loadingDialog.dismissAllowingStateLoss()
        // The fragment gets the full list. With an empty list, nothing is shown and the buttons
        // keep their previous bindings.
        selectorFragment.setItems(datas)

        if (datas.isNotEmpty()) {
            showConvertItem(datas[0])
        }
    }

    /**
     * Opens the colour category list filtered by the item's style tag text, which is null when
     * there is no item or tag, and by the stored gender. isAroundMe travels as an extra.
     */
    fun openStyleList(isAroundMe: Boolean, item: AlvoloConvertItem?) {

        startActivity(StyleListActivity.createIntent(
            this,
            MenuCategory.COLOR,
            StyleListMeta(
                tags = item?.styleTag?.text,
                gender = AppPrefs.getGender()
            )
        ).putExtra("isAroundMe", isAroundMe))
    }

    inner class SwipeListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only flings that are mostly horizontal count. For example, dx = −200 and dy = 50
            // passes the check, and the left move of 200 > 120 calls showNext. dx = +130 calls
            // showPrevious, and |dx| ≤ 120 does nothing. The threshold is in raw pixels.
            if (Math.abs(e2.x - e1.x) > Math.abs(e2.y - e1.y)) {
                val threshold = 120
                if (e1.x - e2.x > threshold) {
                    selectorFragment.showNext()
                } else if (e2.x - e1.x > threshold) {
                    selectorFragment.showPrevious()
                }
            }

            // The result is ignored because the touch listener always returns true itself.
            return false
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        // Entering multi-window mode shows a toast and closes the screen. Leaving it does nothing.
        if (isInMultiWindowMode) {
            ToastUtils.show(R.string.message_feature_not_supported_in_multi_window)
            finish()
        }
    }
}
