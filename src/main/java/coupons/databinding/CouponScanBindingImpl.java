/*
 * Binds a CouponScanViewModel to the scan screen, where the only data-driven view is the status
 * image, fed by the view model's hasResult LiveData. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observer in slot 0 and passes the current value to bindStatusImage. The flag
 * map at the end names each bit: 0x1 hasResult, 0x2 viewModel, 0x4 a full refresh.
 */
package coupons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;

public class CouponScanBindingImpl extends CouponScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, so views without binding
     * expressions can still be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.dimmed_background, 6);
        sViewsWithIds.put(R.id.camera_preview, 7);
        sViewsWithIds.put(R.id.graphic_overlay, 8);
        sViewsWithIds.put(R.id.hint_text, 9);
        sViewsWithIds.put(R.id.status_image, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CouponScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.kakao.beauty.hairshop.ui.coupons.scan.camera.GraphicOverlay) bindings[7]
            , (com.kakao.beauty.hairshop.ui.coupons.scan.camera.CameraSourcePreview) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tag mapBindings used to locate this view, leaving the tag free for other use.
        this.statusImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so a later bind call on the same view finds this binding instead of
        // building a new one.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads the view model, even though
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass drop the observer on the old view model's LiveData and
            // register one on the new view model's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasResult, int fieldId) {
        // Only a change of the whole LiveData value counts; returning true lets the caller
        // schedule a rebind, and any other field id schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelHasResult = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasResultJava = null;

        // 0x7 covers all three bits, so a hasResult change, a new view model and a full refresh
        // all go through the same read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasResult
                    viewModelHasResultJava = viewModel.getHasResult();
                }
                // With a null view model this passes null, which removes any observer left in slot
                // 0.
                updateLiveDataRegistration(0, viewModelHasResultJava);


                if (viewModelHasResultJava != null) {
                    // read viewModel.hasResult.getValue()
                    viewModelHasResult = viewModelHasResultJava.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelHasResult stays null when the view model, its LiveData or its value is
            // null, and bindStatusImage receives that null.
            com.kakao.beauty.taldanor.ui.coupons.scan.CouponScanBindingAdapter.bindStatusImage(this.statusImage, viewModelHasResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasResult
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
