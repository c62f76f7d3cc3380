/*
 * Binds a ReservationChangeViewModel to the reservation-change screen. Three LiveData booleans set
 * the submit button's enabled state and elevation and the visibility of two fragment containers,
 * and a submit click calls submitChangeInfo. Setting the view model marks bit 0x8, which makes
 * executeBindings fetch all three LiveData, observe them in slots 0 to 2 and read their values. A
 * later LiveData change arrives through onFieldChange, which sets bit 0x1, 0x2 or 0x4 so the next
 * pass refreshes only that value; 0x10 is a full refresh.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.reservation.change.ReservationChangeViewModel;
import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.reservation.request.WidgetIds;

import listeners2.PositionClickListener;

public class ReservationChangeBindingImpl extends ReservationChangeBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven views have no binding expression and are found by view id into slots 4 to 10;
        // slots 1 to 3 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WidgetIds.divider, 4);
        sViewsWithIds.put(WidgetIds.appBar, 5);
        sViewsWithIds.put(WidgetIds.toolbar, 6);
        sViewsWithIds.put(WidgetIds.titleView, 7);
        sViewsWithIds.put(WidgetIds.scrollView, 8);
        sViewsWithIds.put(WidgetIds.thirdFragmentContainer, 9);
        sViewsWithIds.put(WidgetIds.firstFragmentContainer, 10);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Carries source id 1 and is attached to the submit button as a single-click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // goes from dirty to clean.
    private long mDirtyFlags = -1L;

    public ReservationChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root CoordinatorLayout, 1 to 3 are the tagged views, and 4 to 10
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReservationChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one LiveData observer slot each for loading, empty and canSubmit. Slot
        // order again differs from field order; for example, secondFragmentContainer is slot 1 and
        // firstFragmentContainer is slot 10.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the views mapBindings found by tag.
        this.submitButton.setTag(null);
        this.secondFragmentContainer.setTag(null);
        this.fourthFragmentContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is in every mask below, so the first pass reads all
                // three LiveData and attaches the submit listener.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id without touching the binding.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ReservationChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-observes all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is empty
        // and 2 is canSubmit. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported under BindingIds.all marks loading dirty; returning true tells
        // the base class the binding needs a rebind.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        boolean viewModelCanSubmitGetValue = false;
        ReservationChangeViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLiveDataCanSubmit = null;

        // 0x1f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a new loading value, a new view model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // This is called even with null so that an observer left on an earlier view
                    // model's LiveData is removed.
                    updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a missing or null value into false, which hides
                // secondFragmentContainer.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(2, viewModelCanSubmit);


                // The boxed value is kept because bindButtonElevation receives it as is, null
                // included, while setEnabled gets the unboxed form.
                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelLiveDataCanSubmit = viewModelCanSubmit.getValue();
                }
                viewModelCanSubmitGetValue = ViewDataBinding.safeUnbox(viewModelLiveDataCanSubmit);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null view model or a null canSubmit value disables the button.
            this.submitButton.setEnabled(viewModelCanSubmitGetValue);
            com.kakao.beauty.taldanor.ui.ButtonBindings.bindButtonElevation(this.submitButton, viewModelLiveDataCanSubmit);
        }
        // Attached only on a full refresh. The callback reads the view model at click time, so a
        // new view model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.submitButton, mCallback13);
        }
        // secondFragmentContainer shows only while loading is true, and fourthFragmentContainer
        // only while empty is true.
        if ((dirtyFlags & 0x19L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.secondFragmentContainer, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.fourthFragmentContainer, viewModelEmptyGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ReservationChangeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, a submit click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.submitChangeInfo();
        }
    }
}
