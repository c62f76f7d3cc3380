/*
 * Screen that scans coupons with the camera and registers a recognized or typed code. Once camera
 * permission is granted, the injected presenter starts scanning with two callbacks: one toggles a
 * yellow or gray highlight frame, the other opens RegisterCouponDialog prefilled with the code.
 * Submitting the dialog passes the code to the presenter. onRegisterResult then either closes the
 * screen with an OK result or shows the dialog's error. Dismissing the dialog recreates the
 * activity, so onCreate runs again and scanning restarts, while the preview is stopped in onPause
 * and released in onDestroy.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.presenter.CouponScanPresenter;
import com.kakao.beauty.hairshop.presenter.CouponScanView;
import com.kakao.beauty.hairshop.ViewIds;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.ui.camera.CameraSourcePreview;
import com.kakao.beauty.hairshop.ui.camera.GraphicOverlay;
import com.kakao.beauty.hairshop.ui.custom.dialog.RegisterCouponDialog;
import com.kakao.beauty.hairshop.util.DialogUtils;
import com.kakao.beauty.hairshop.util.ThrottledClicks;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.HashMap;

/**
 * 쿠폰 스캔
 */
public final class CouponScanActivity extends BaseActivity implements CouponScanView {

    /**
     * Builds the explicit Intent that opens this screen; callers reach it through the static
     * intentFactory field.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent newIntent(Context context) {
            // Throws if context is null, before any Intent is built.
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, CouponScanActivity.class);
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final String TAG = "CouponScanActivity";
    private RequestManager mRequestManager;
    /**
     * Set by injection; each read checks it and throws an uninitialized-property exception if
     * injection has not happened.
     */
    @Inject
    public CouponScanPresenter presenter;
    /**
     * Becomes true once a recognized code opens the dialog, and from then on onPause stops marking
     * the result as cancelled.
     */
    private boolean dialogShown;
    /**
     * Created in onCreate and reused for both recognized and typed codes; the static accessor
     * throws if it is read before then.
     */
    private RegisterCouponDialog registerCouponDialog;
    public static final IntentFactory intentFactory = new IntentFactory(null);
    /**
     * Lazily created id-to-view cache that backs findView.
     */
    private HashMap viewCache;

    @Override
    public View findView(int id) {
        if (viewCache == null)
            viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private RxPermissions rxPermissions;

    /**
     * Returns the injected presenter, or throws an uninitialized-property exception when injection
     * has not run.
     */
    public final CouponScanPresenter getPresenter() {
        CouponScanPresenter localCouponScanPresenter = presenter;
        if (localCouponScanPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return localCouponScanPresenter;
    }

    @Override
    public void onRegisterResult(boolean success) {
        if (success) {
            RegisterCouponDialog dialog = registerCouponDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registerCouponDialog");
            }
            dialog.dismiss();
            Intent intent = new Intent();
            // The extra under the COUPON_CODE key holds the boolean success, which is true on this
            // branch.
            intent.putExtra("com.kakao.beauty.intent.extra.COUPON_CODE", success);
            setResult(-1, intent);
            finish();
        } else {
            RegisterCouponDialog dialog = registerCouponDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registerCouponDialog");
            }
            dialog.showError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide, RxPermissions and the dialog are set up here, before any permission request or
        // scan callback can read them.
        mRequestManager = Glide.with((FragmentActivity) this);
        rxPermissions = new RxPermissions((Activity) this);
        setContentView(R.layout.activity_coupon_scan);
        registerCouponDialog = new RegisterCouponDialog(CouponScanActivity.this);
        setSupportActionBar((Toolbar) findView(ViewIds.toolbar));
        // Hides the toolbar title and shows the up arrow; each step rechecks for a null action
        // bar.
        ActionBar localActionBar = getSupportActionBar();
        if (localActionBar != null) {
            localActionBar.setDisplayShowTitleEnabled(false);
        }
        localActionBar = getSupportActionBar();
        if (localActionBar != null) {
            localActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // With CAMERA already granted, scanning starts at once; otherwise StartScanAction starts
        // it from the permission callback, which also covers WRITE_EXTERNAL_STORAGE.
        if (ActivityCompat.checkSelfPermission((Context) this, "android.permission.CAMERA") ==
                PackageManager.PERMISSION_GRANTED) {
            CouponScanPresenter localCouponScanPresenter = presenter;
            if (localCouponScanPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            localCouponScanPresenter.startScan(this, (GraphicOverlay) findView(ViewIds.graphicOverlay),
                    new DetectedCouponCallback(this), new RecognizedCouponCallback(this));
        } else {
            requestCameraPermission((Context) CouponScanActivity.this, new StartScanAction());
        }
        // The popup button opens the manual-entry dialog through a throttled click handler.
        ThrottledClicks.onThrottledClick((TextView) findView(ViewIds.btn_coupon_popup), 0L, 0,
                new ShowInputDialogAction(), 3, null);
    }

    @Override
    protected void onResume() {
        // Requests permissions again on every resume and, once they are granted, resumes the
        // camera preview that onPause stopped.
        super.onResume();
        requestCameraPermission((Context) CouponScanActivity.this, new StartPreviewAction());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((CameraSourcePreview) findView(ViewIds.preview)).stop();
        // Reports RESULT_CANCELED on pause unless a recognized code has opened the dialog.
        if (!dialogShown) {
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Releases the preview when the activity is destroyed, including each recreate after the
     * dialog closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((CameraSourcePreview) findView(ViewIds.preview)).release();
    }

    /**
     * Swaps the iv_blink image between the yellow stroke shape when shouldBlink is true and the
     * gray one otherwise. The load is posted with runOnUiThread, so callers on any thread can use
     * this method.
     */
    public final void setBlinkHighlight(final boolean shouldBlink) {
        runOnUiThread((Runnable) new Runnable() {
            public final void run() {
                RequestManager manager;
                int drawableRes;
                if (shouldBlink) {
                    manager = CouponScanActivity.getRequestManager(CouponScanActivity.this);
                    drawableRes = R.drawable.shape_solid_transparent_stroke_yellow;
                } else {
                    manager = CouponScanActivity.getRequestManager(CouponScanActivity.this);
                    drawableRes = R.drawable.shape_solid_transparent_stroke_gray;
                }
                manager.load(Integer.valueOf(drawableRes))
                        .into((ImageView) findView(ViewIds.iv_blink));
            }
        });
    }

    /**
     * Static bridge that RecognizedCouponCallback uses to reach the private showRegisterDialog.
     */
    public static final void onCouponRecognized(CouponScanActivity activity, String couponCode) {
        activity.showRegisterDialog(couponCode);
    }

    /**
     * Static accessor to the dialog; throws if onCreate has not yet created it.
     */
    public static final RegisterCouponDialog getRegisterCouponDialog(CouponScanActivity recog) {
        RegisterCouponDialog localRegisterCouponDialog = recog.registerCouponDialog;
        if (localRegisterCouponDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registerCouponDialog");
        }
        return localRegisterCouponDialog;
    }

    /**
     * Static setter for dialogShown.
     */
    public static final void setDialogShown(CouponScanActivity activity, boolean dialogShown) {
        activity.dialogShown = dialogShown;
    }

    /**
     * Static accessor for the Glide manager; throws if onCreate has not yet set it.
     */
    public static final RequestManager getRequestManager(CouponScanActivity recog) {
        RequestManager localRequestManager = recog.mRequestManager;
        if (localRequestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRequestManager");
        }
        return localRequestManager;
    }

    /**
     * Runs on the UI thread: stops the preview, marks dialogShown, prefills the code and shows the
     * dialog. Dismissing that dialog recreates the activity so a fresh scan can start.
     */
    private void showRegisterDialog(final String couponCode) {
        runOnUiThread((Runnable) new Runnable() {
            public final void run() {
                CameraSourcePreview localCamera = (CameraSourcePreview) findView(ViewIds.preview);
                if (localCamera == null) Intrinsics.throwNpe();
                localCamera.stop();
                // Marks that a recognized code reached the dialog; onPause checks this flag.
                dialogShown = true;
                RegisterCouponDialog localRegisterCouponDialog = CouponScanActivity.getRegisterCouponDialog(CouponScanActivity
                        .this);
                // Every dismissal recreates the activity, which runs onCreate again and so repeats
                // the permission check and the scan start.
                localRegisterCouponDialog.setOnDismissListener((DialogInterface.OnDismissListener) new DialogInterface.OnDismissListener() {
                    public final void onDismiss(DialogInterface it) {
                        CouponScanActivity.this.recreate();
                    }
                });
                CouponScanActivity.getRegisterCouponDialog(CouponScanActivity.this).setCouponCode(couponCode);
                localRegisterCouponDialog.setOnSubmitListener((Function1) new SubmitCouponAction());
                localRegisterCouponDialog.show();
            }
        });
    }

    /**
     * Passes WRITE_EXTERNAL_STORAGE and CAMERA to f and handles each Permission the returned
     * stream emits. A granted permission runs onGranted, and a denial that still allows a
     * rationale finishes the screen at once. Any other denial shows a dialog whose action finishes
     * the screen.
     */
    private void requestCameraPermission(final Context context, final Function0<Unit> onGranted) {
        rxPermissions.f(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}).subscribe((Consumer) new Consumer() {
            public final void handlePermission(Permission permission) {
                if (permission.granted) {
                    onGranted.invoke();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    finish();
                } else {
                    DialogUtils.INSTANCE.showDialog(context, Integer.valueOf(17),
                            (Function0) new FinishActivityAction());
                }
            }

            @Override
            public void accept(Object p1) {
                handlePermission((Permission) p1);
            }
        });
    }

    /**
     * Function reference handed to the presenter that forwards each detection flag to
     * setBlinkHighlight on the receiver activity; invoke unboxes the Boolean and returns Unit.
     */
    private final class DetectedCouponCallback extends FunctionReference implements Function1 {
        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CouponScanActivity.class);
        }

        public final void onDetected(boolean p1) {
            ((CouponScanActivity) receiver).setBlinkHighlight(p1);
        }

        @Override
        public Object invoke(Object p1) {
            this.onDetected(((Boolean) p1).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * Name and signature report the reference as detectedCoupon, which takes a boolean and
         * returns void.
         */
        @Override
        public final String getName() {
            return "detectedCoupon";
        }

        @Override
        public final String getSignature() {
            return "detectedCoupon(Z)V";
        }

        /**
         * The activity passed here becomes the receiver that onDetected casts and calls.
         */
        DetectedCouponCallback(CouponScanActivity couponActivity) {
            super(1, couponActivity);
        }

    }

    /**
     * Function reference handed to the presenter that forwards each recognized code to
     * showRegisterDialog through onCouponRecognized.
     */
    private final class RecognizedCouponCallback extends FunctionReference implements Function1 {
        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(CouponScanActivity.class);
        }

        public final void onRecognized(String p1) {
            // A null code throws here, before any dialog opens.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            CouponScanActivity.onCouponRecognized((CouponScanActivity) receiver, p1);
        }

        @Override
        public Object invoke(Object p1) {
            this.onRecognized((String) p1);
            return Unit.INSTANCE;
        }

        /**
         * Name and signature report the reference as recognizedCoupon, which takes a String and
         * returns void.
         */
        @Override
        public final String getName() {
            return "recognizedCoupon";
        }

        @Override
        public final String getSignature() {
            return "recognizedCoupon(Ljava/lang/String;)V";
        }

        RecognizedCouponCallback(CouponScanActivity couponActivity) {
            super(1, couponActivity);
        }

    }

    /**
     * Click action for the popup button: stops the preview and shows the same dialog without
     * calling setCouponCode or changing dialogShown, then logs the MY_COUPON_SCAN_INPUT click.
     */
    private final class ShowInputDialogAction extends Lambda implements Function0 {
        ShowInputDialogAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            showInputDialog();
            return Unit.INSTANCE;
        }

        public final void showInputDialog() {
            CameraSourcePreview localCamera = (CameraSourcePreview) findView(ViewIds.preview);
            if (localCamera == null) Intrinsics.throwNpe();
            localCamera.stop();
            final RegisterCouponDialog localRegisterCouponDialog =
                    CouponScanActivity.getRegisterCouponDialog(CouponScanActivity.this);
            // As with a recognized code, closing the dialog recreates the activity.
            localRegisterCouponDialog.setOnDismissListener((DialogInterface.OnDismissListener) new DialogInterface.OnDismissListener() {
                public final void onDismiss(DialogInterface it) {
                    CouponScanActivity.this.recreate();
                }
            });
            localRegisterCouponDialog.setOnSubmitListener((Function1) new SubmitCouponAction());
            localRegisterCouponDialog.show();
            AnalyticsTracker.sendClick(AnalyticsTracker.INSTANCE, (Context) CouponScanActivity.this,
                    AnalyticsEvent.Click.MY_COUPON_SCAN_INPUT, null, 4, null);
        }
    }

    /**
     * Permission callback from onResume: has the presenter resume scanning into the preview and
     * overlay views.
     */
    private final class StartPreviewAction extends Lambda implements Function0 {
        StartPreviewAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            startPreview();
            return Unit.INSTANCE;
        }

        public final void startPreview() {
            CouponScanPresenter localCouponScanPresenter = presenter;
            if (localCouponScanPresenter == null) Intrinsics.throwUninitializedPropertyAccessException("presenter");
            CouponScanActivity localCouponScanActivity = CouponScanActivity.this;
            Context localContext = (Context) localCouponScanActivity;
            CameraSourcePreview localCamera = (CameraSourcePreview) findView(ViewIds.preview);
            // Throws if the preview view is missing, before the presenter receives it.
            Intrinsics.checkExpressionValueIsNotNull(localCamera, "preview");
            localCouponScanPresenter.resumeScan(localContext, localCamera, (GraphicOverlay) findView(ViewIds.graphicOverlay));
        }
    }

    /**
     * Action for the permission dialog; it closes the screen.
     */
    private final class FinishActivityAction extends Lambda implements Function0 {
        FinishActivityAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }

        public final void finishActivity() {
            CouponScanActivity.this.finish();
        }
    }

    /**
     * Permission callback from onCreate when CAMERA was not yet granted; starts the scan with the
     * same two callbacks as the direct path.
     */
    private final class StartScanAction extends Lambda implements Function0 {
        StartScanAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            startScan();
            return Unit.INSTANCE;
        }

        public final void startScan() {
            CouponScanPresenter localCouponScanPresenter = presenter;
            if (localCouponScanPresenter == null) Intrinsics.throwUninitializedPropertyAccessException("presenter");
            CouponScanActivity localCouponScanActivity = CouponScanActivity.this;
            Context localContext = (Context) localCouponScanActivity;
            GraphicOverlay localGraphicOverlay = (GraphicOverlay) findView(ViewIds.graphicOverlay);
            localCouponScanPresenter.startScan(localContext, localGraphicOverlay,
                    new DetectedCouponCallback(CouponScanActivity.this), new RecognizedCouponCallback(CouponScanActivity.this));
        }
    }

    /**
     * Submit listener for the dialog: checks that the entered code is non-null and passes it to
     * presenter.submitCoupon.
     */
    private final class SubmitCouponAction extends Lambda implements Function1 {
        SubmitCouponAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            submit((String) p1);
            return Unit.INSTANCE;
        }

        public final void submit(String s) {
            Intrinsics.checkParameterIsNotNull(s, "it");
            getPresenter().submitCoupon(s);
        }

    }

    /**
     * Names this screen for analytics as MY_COUPON_SCAN.
     */
    @Override
    public AnalyticsEvent.Screen getScreen() {
        return AnalyticsEvent.Screen.MY_COUPON_SCAN;
    }

}
