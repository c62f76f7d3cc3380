/*
 * Screen where the user frames an image in a square crop before moving on to
 * VirtualDyeingActivity. The image arrives as a URI extra written by IntentFactory.createIntent
 * and is shown in a CropperView configured in setupCropView. The crop button writes the cropped
 * bitmap to a cache JPEG and hands its file URI to VirtualDyeingActivity. The album and camera
 * buttons first pass through a permission request and, once a new bitmap arrives, save it the same
 * way and reopen this screen with it. onCreate has to store rxPermissions and decor before
 * anything that reads them runs.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.hasys.cropper.view.CropperView;
import com.github.hasys.cropper.view.GestureCropImageView;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.helper.PermissionUtils;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.mvp.ImageCropPresenter;
import com.kakao.beauty.hairshop.mvp.TrackedScreenView;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VirtualDyeingImageCropActivity extends BaseActivity implements TrackedScreenView {

  /**
   * Built through the marker constructor; the album and camera flows also use it to reopen this
   * screen with a freshly saved image.
   */
  public static final IntentFactory launcher = new IntentFactory(null);
  /**
   * Created lazily on the first lookup; maps a view id to its View.
   */
  private HashMap _$_findViewCache;
  /**
   * Captured in onCreate before setLightStatusBar runs, because every visibility change there goes
   * through this field.
   */
  public View decor;
  /**
   * Assigned only after the multi-window check in onCreate passes; both permission request methods
   * read it.
   */
  private com.e.a.b_2 rxPermissions;
  /**
   * Read through getPresenter when a picked or captured bitmap arrives.
   */
  public ImageCropPresenter presenter;

  /**
   * Every button goes through ViewUtils.setDebouncedClick with the same extra arguments; only the
   * action differs.
   */
  private final void bindClickListeners() {
    ViewUtils.setDebouncedClick(
        (TextView) _$_findCachedViewById(TaldanorIds.ViewIds.tv_crop), 0L, 0,
        new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE,
                VirtualDyeingImageCropActivity.this, AnalyticsEvent.Click.V_DYEING_IMAGE_CROP_START,
                null, 4, null);
            VirtualDyeingImageCropActivity.this.startDyeingActivity();
            TextView textView = (TextView) VirtualDyeingImageCropActivity.this
                ._$_findCachedViewById(TaldanorIds.ViewIds.tv_crop);
            // Turned off after the launch, so further taps on this finishing screen do nothing.
            textView.setClickable(false);
            return Unit.INSTANCE;
          }
        }, 3, null);
    ViewUtils.setDebouncedClick((ImageView) _$_findCachedViewById(TaldanorIds.ViewIds.iv_album),
        0L, 0, new AlbumAction(), 3,
        null);
    ViewUtils.setDebouncedClick((ImageView) _$_findCachedViewById(TaldanorIds.ViewIds.iv_camera),
        0L, 0, new CameraAction(), 3,
        null);
    ViewUtils.setDebouncedClick((ImageView) _$_findCachedViewById(TaldanorIds.ViewIds.iv_close),
        0L, 0, new Function0<Unit>() {
          @Override
          public final Unit invoke() {
            // Close ends the screen without saving anything or passing on a result.
            VirtualDyeingImageCropActivity.this.finish();
            return Unit.INSTANCE;
          }
        }, 3, null);
  }

  /**
   * Passes the storage-write and camera permission names to f and subscribes a
   * CameraPermissionCallback, so callback runs only from that subscriber's accept.
   */
  private final void requestCameraPermission(Context context, Function0<Unit> callback) {
    com.e.a.b_2 rxPermissions = this.rxPermissions;
    rxPermissions.f("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        .subscribe(new CameraPermissionCallback(callback, context));
  }

  /**
   * Same as requestCameraPermission, but asks only for storage-write and uses
   * StoragePermissionCallback.
   */
  private final void requestStoragePermission(Context context, Function0<Unit> callback) {
    com.e.a.b_2 rxPermissions = this.rxPermissions;
    rxPermissions.f("android.permission.WRITE_EXTERNAL_STORAGE")
        .subscribe(new StoragePermissionCallback(callback, context));
  }

  // Switches status bar translucency and icon style depending on the API level.
  private final void setLightStatusBar(boolean z) {
    View decor;
    int systemUiVisibility;
    // API 24 and up: with z the 67108864 window flag is set and visibility reset to 0; without z
    // the bar turns white, visibility becomes 8192, the flag is cleared and the method returns
    // early.
    if (Build.VERSION.SDK_INT >= 24) {
      if (z) {
        getWindow().setFlags(67108864, 67108864);
        decor = this.decor;
        systemUiVisibility = 0;
      } else {
        setStatusBarColor(R.color.white);
        this.decor.setSystemUiVisibility(8192);
        getWindow().clearFlags(67108864);
        return;
      }
    } else if (Build.VERSION.SDK_INT == 23) {
      if (z) {
        decor = this.decor;
        systemUiVisibility = 1280;
      } else {
        decor = this.decor;
        systemUiVisibility = 8192 | this.decor.getSystemUiVisibility();
      }
    } else if (Build.VERSION.SDK_INT < 21 || 22 < Build.VERSION.SDK_INT) {
      if (!z) {
        return;
      }
      setStatusBarColor(R.color.white);
      decor = this.decor;
      systemUiVisibility = 256;
    } else if (z) {
      getWindow().addFlags(Integer.MIN_VALUE);
      getWindow().clearFlags(67108864);
      setStatusBarColor(R.color.transparent);
      return;
    } else {
      getWindow().clearFlags(Integer.MIN_VALUE);
      getWindow().clearFlags(67108864);
      setStatusBarColor(R.color.bg_grey3);
      return;
    }
    // Reached only from the API 24+ z branch, both API 23 branches and the below-21 z branch.
    decor.setSystemUiVisibility(systemUiVisibility);
  }

  private final void setupCropView() {
    // Every lookup below goes through the view cache, so all of them configure the same
    // CropperView.
    CropperView cropperView = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    GestureCropImageView cropImageView = cropperView.getCropImageView();
    cropImageView.setScaleEnabled(true);
    CropperView cropperView2 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    GestureCropImageView cropImageView2 = cropperView2.getCropImageView();
    cropImageView2.setRotateEnabled(false);
    CropperView cropperView3 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    // The image layer here and the overlay below get the same toolbar-height top padding.
    cropperView3.getCropImageView()
        .setTopPadding(getResources().getDimension(R.dimen.toolbar_height));
    CropperView cropperView4 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    cropperView4.getOverlayView().setDimmedColor(Color.parseColor("#AA000000"));
    CropperView cropperView5 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    cropperView5.getOverlayView().setShowCropFrame(true);
    CropperView cropperView6 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    cropperView6.getOverlayView().setShowCropGrid(true);
    CropperView cropperView7 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    cropperView7.getOverlayView()
        .setTopPadding(getResources().getDimension(R.dimen.toolbar_height));
    Intent intent = getIntent();
    // With no intent or no URI extra, the crop view is left without an image.
    if (intent != null) {
      Uri uri = (Uri) intent.getParcelableExtra("com.kakao.beauty.intent.extra.URI");
      if (uri != null) {
        CropperView cropperView8 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
        cropperView8.getCropImageView().setImageUri(uri);
      }
    }
    CropperView cropperView9 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    // Output is capped at 768 on each axis, and the 1.0 target ratio below makes the crop square.
    cropperView9.getCropImageView().setMaxResultImageSizeX(768);
    CropperView cropperView10 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    cropperView10.getCropImageView().setMaxResultImageSizeY(768);
    CropperView cropperView11 = (CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view);
    GestureCropImageView cropImageView3 = cropperView11.getCropImageView();
    cropImageView3.setTargetAspectRatio(1.0f);
  }

  /**
   * Saves whatever the crop image view's a() returns as temp.jpg in the cache, starts
   * VirtualDyeingActivity with that file URI, and then finishes this screen.
   */
  private final void startDyeingActivity() {
    VirtualDyeingActivity.Launcher launcher = VirtualDyeingActivity.launcher;
    VirtualDyeingImageCropActivity virtualDyeingImageCropActivity = this;
    Uri saveBitmapToUri = saveBitmapToUri(virtualDyeingImageCropActivity,
        ((CropperView) _$_findCachedViewById(TaldanorIds.ViewIds.crop_view)).getCropImageView()
            .a());
    startActivity(launcher.createIntent(virtualDyeingImageCropActivity, saveBitmapToUri));
    finish();
  }

  public final Uri saveBitmapToUri(Context context, Bitmap bitmap) {
    // Every call uses the name temp, so each save overwrites the previous temp.jpg and any earlier
    // URI now points at the new image.
    Uri fromFile = Uri.fromFile(saveBitmapToCache(context, bitmap, "temp"));
    return fromFile;
  }

  @Override
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public final ImageCropPresenter getPresenter() {
    ImageCropPresenter imageCropPresenter = this.presenter;
    return imageCropPresenter;
  }

  // Writes the bitmap as JPEG into the cache directory; errors are only logged.
  public final File saveBitmapToCache(Context context, Bitmap bitmap, String name) {
    File file = new File(context.getCacheDir(), name + ".jpg");
    try {
      file.createNewFile();
      FileOutputStream stream = new FileOutputStream(file);
      if (bitmap != null) {
        // Quality 90 on the 0 to 100 JPEG scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
      }
      stream.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return file;
  }

  @Override
  public AnalyticsEvent.Screen getScreen() {
    return AnalyticsEvent.Screen.V_DYEING_IMAGE_CROP;
  }

  @Override
  public boolean isToolbarHidden() {
    return false;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // In multi-window mode the screen closes before rxPermissions, decor or any view is set up, so
    // nothing below runs.
    if (PermissionUtils.isMultiWindow(this)) {
      ToastUtils.showToast(R.string.message_feature_not_supported_in_multi_window);
      finish();
      return;
    }
    this.rxPermissions = new com.e.a.b_2(this);
    Window window = getWindow();
    View decorView = window.getDecorView();
    this.decor = decorView;
    // Flag 512 is set from API 19 upward except on 23, the level that also has its own branch in
    // setLightStatusBar.
    if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT != 23) {
      getWindow().setFlags(512, 512);
    }
    // Must come before the toolbar and crop view are looked up through the cache.
    setContentLayout(R.layout.activity_image_crop, false, false, true);
    setSupportActionBar((Toolbar) _$_findCachedViewById(TaldanorIds.ViewIds.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(false);
      supportActionBar.setDisplayShowTitleEnabled(false);
    }
    // Always passed true here, so only the z branches of setLightStatusBar run on this path.
    setLightStatusBar(true);
    applyImmersiveMode(true);
    setupCropView();
    bindClickListeners();
  }

  @Override
  public void onMultiWindowModeChanged(boolean z, Configuration configuration) {
    super.onMultiWindowModeChanged(z, configuration);
    // Entering multi-window while open shows the same toast as onCreate and closes the screen.
    if (z) {
      ToastUtils.showToast(R.string.message_feature_not_supported_in_multi_window);
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Screen tracking is put off by 300 through ViewUtils.runDelayed and then done by
    // ResumeTrackingAction.
    ViewUtils.runDelayed(this, 300,
        ResumeTrackingAction.INSTANCE);
  }

  public final void setDecor(View view) {
    this.decor = view;
  }

  /**
   * Logs the gallery click, asks for storage permission, and only once granted starts the chain
   * from com.github.oliveiradev.lib.c_2.a with the GALLERY source.
   */
  private final class AlbumAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
      AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, VirtualDyeingImageCropActivity.this,
          AnalyticsEvent.Click.V_DYEING_IMAGE_CROP_GALLERY, null, 4, null);
      VirtualDyeingImageCropActivity.this.requestStoragePermission(VirtualDyeingImageCropActivity.this,
          new Function0<Unit>() {
            @Override
            public final Unit invoke() {
              com.github.oliveiradev.lib.c_2.a.a(VirtualDyeingImageCropActivity.this)
                  .a(com.github.oliveiradev.lib.b.b_2.GALLERY)
                  .doOnNext(new Consumer<Bitmap>() {
                    @Override
                    public final void accept(Bitmap bitmap) {
                      // Each emitted bitmap first goes to the presenter together with the current
                      // intent, then is saved as temp.jpg and opens a new instance of this crop
                      // screen before this one finishes.
                      VirtualDyeingImageCropActivity.this.getPresenter().handleIntent(
                          VirtualDyeingImageCropActivity.this.getIntent());
                      VirtualDyeingImageCropActivity.this.startActivity(
                          VirtualDyeingImageCropActivity.launcher.createIntent(
                              VirtualDyeingImageCropActivity.this,
                              VirtualDyeingImageCropActivity.this.saveBitmapToUri(
                                  VirtualDyeingImageCropActivity.this,
                                  bitmap)));
                      VirtualDyeingImageCropActivity.this.finish();
                    }
                  }).subscribe(new Consumer<Bitmap>() {
                    @Override
                    public final void accept(Bitmap bitmap) {
                    }
                  }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                      throwable.printStackTrace();
                    }
                  });
              return Unit.INSTANCE;
            }
          });
      return Unit.INSTANCE;
    }

    AlbumAction() {
    }
  }

  /**
   * Same flow as AlbumAction, but it logs the shot click, asks for camera plus storage permission
   * and uses the CAMERA source.
   */
  private final class CameraAction implements Function0<Unit> {
    @Override
    public final Unit invoke() {
      AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, VirtualDyeingImageCropActivity.this,
          AnalyticsEvent.Click.V_DYEING_IMAGE_CROP_SHOT, null, 4, null);
      VirtualDyeingImageCropActivity.this.requestCameraPermission(VirtualDyeingImageCropActivity.this,
          new Function0<Unit>() {
            @Override
            public final Unit invoke() {
              com.github.oliveiradev.lib.c_2.a.a(VirtualDyeingImageCropActivity.this)
                  .a(com.github.oliveiradev.lib.b.b_2.CAMERA)
                  .doOnNext(new Consumer<Bitmap>() {
                    @Override
                    public final void accept(Bitmap bitmap) {
                      VirtualDyeingImageCropActivity.this.getPresenter().handleIntent(
                          VirtualDyeingImageCropActivity.this.getIntent());
                      VirtualDyeingImageCropActivity.this.startActivity(
                          VirtualDyeingImageCropActivity.launcher.createIntent(
                              VirtualDyeingImageCropActivity.this,
                              VirtualDyeingImageCropActivity.this.saveBitmapToUri(
                                  VirtualDyeingImageCropActivity.this,
                                  bitmap)));
                      VirtualDyeingImageCropActivity.this.finish();
                    }
                  }).subscribe(new Consumer<Bitmap>() {
                    @Override
                    public final void accept(Bitmap bitmap) {
                    }
                  }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                      throwable.printStackTrace();
                    }
                  });
              return Unit.INSTANCE;
            }
          });
      return Unit.INSTANCE;
    }

    CameraAction() {
    }
  }

  /**
   * createIntent writes the URI under the same extra key that setupCropView reads; the public
   * marker constructor only delegates to the private one.
   */
  public static final class IntentFactory {
    private IntentFactory() {
    }

    public IntentFactory(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context, Uri uri) {
      return new Intent(context,
          VirtualDyeingImageCropActivity.class).putExtra("com.kakao.beauty.intent.extra.URI", uri);
    }
  }
}
