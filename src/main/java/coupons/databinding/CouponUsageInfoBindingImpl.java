/*
 * Binds a CouponUsageInfoViewModel to the usage info dialog. The view model's mainInfo LiveData of
 * Coupon3 drives the empty message text, and a click on the status image asks the view model to
 * close. Changes set bits in mDirtyFlags (0x1 mainInfo, 0x2 viewModel, 0x4 full refresh) and
 * request a rebind. executeBindings consumes those bits, re-registers the observer in slot 0 and
 * calls bindCouponUsageInfoTitle. The click goes through a PositionClickListener that calls back
 * into onItemClick on this object.
 */
package coupons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.tertiary.PositionClickListener;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;

import app.model2.Coupon3;

public class CouponUsageInfoBindingImpl extends CouponUsageInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the list is found by id; the other bound views are found by binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.item_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public CouponUsageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponUsageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.statusImage.setTag(null);
        this.emptyMessage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that re-attaches the click listener, so the first pass
                // after construction is the one that installs it.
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
            setViewModel((com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mainInfo LiveData registered in executeBindings; any other slot id
                // returns false.
                return onChangeViewModelMainInfo((androidx.lifecycle.LiveData<Coupon3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMainInfo(androidx.lifecycle.LiveData<Coupon3> ViewModelMainInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so changes that arrive mid-pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel viewModel = this.viewModel;
        Coupon3 viewModelMainInfo = null;
        androidx.lifecycle.LiveData<Coupon3> viewModelMainInfoJava = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mainInfo
                    viewModelMainInfoJava = viewModel.getMainInfo();
                }
                // Moves the observer to the current mainInfo LiveData, or removes it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelMainInfoJava);


                if (viewModelMainInfoJava != null) {
                    // read viewModel.mainInfo.getValue()
                    viewModelMainInfo = viewModelMainInfoJava.getValue();
                }
        }
        // Unlike the data bindings, the listener depends on no variable, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.statusImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, the LiveData or its value is null.
            com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoBindingsKt.bindCouponUsageInfoTitle(this.emptyMessage, viewModelMainInfo);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.taldanor.ui.coupons.info.CouponUsageInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, so any callback closes. The only listener created here is the
        // status image's, with id 1, and nothing happens while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
