/*
 * Binds a CouponsViewModel to the coupon list screen in both directions. Five LiveData values from
 * the view model (number input, button enabled, coupon count, clear button visible and error
 * message) sit in observer slots 0 to 4 and feed the search row, count text, message text and
 * action button. Text typed into the search input is written back into the number input LiveData.
 * setViewModel, LiveData changes and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits, updates only the views each bit affects, then runs the
 * included summary layout's binding. Clicks on the three buttons come back to onItemClick, which
 * calls the matching view model method.
 */
package coupons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coupon.ui.CouponBindingAdapters;
import app.listener.tertiary.PositionClickListener;

import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.util.BindingAdapters;

public class CouponsBindingImpl extends CouponsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per bindings slot, so its size matches the 14 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 5 holds one included layout whose binding goes into slot
        // 8, inflated from the summary layout id in CouponLayouts.
        sIncludes.setIncludes(5
            , new String[] {"include_coupons_number_info_message"}
            , new int[] {8}
            , new int[] {com.kakao.beauty.taldanor.ui.coupons.CouponLayouts.couponSummaryLayoutId});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id; the rest are found by the binding tags that the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.search_divider, 12);
        sViewsWithIds.put(R.id.divider_view, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Child binding for the included layout; this class forwards invalidation, pending checks, the
     * lifecycle owner and execution to it.
     */
    @Nullable
    private final CouponNumberInfoMessageBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener resetListener;
    @Nullable
    private final android.view.View.OnClickListener submitListener;
    @Nullable
    private final android.view.View.OnClickListener searchListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Second half of the two-way binding on the search input: it runs after the text changes
        // and copies the text into the view model's number input.
        @Override
        public void onChange() {
            // Inverse of viewModel.couponNumber.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponNumber != null
            boolean viewModelCouponNumberJavaLangObjectNull = false;
            // viewModel.couponNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponNumber = null;
            // viewModel
            com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel viewModel = CouponsBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same MutableLiveData watched in slot 0, so while it is observed,
                // setting it marks flag 0x1 and rebinds the text. TextViewBindingAdapter.setText
                // skips an unchanged text, which ends the loop there.
                viewModelCouponNumber = viewModel.getNumberInput();

                viewModelCouponNumberJavaLangObjectNull = (viewModelCouponNumber) != (null);
                if (viewModelCouponNumberJavaLangObjectNull) {
                    // If the view model or its LiveData is null, the typed text stays only in the
                    // view.
                    viewModelCouponNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    public CouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, one for each watched value, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.searchButton.setTag(null);
        this.countText.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        // Registering the child routes its rebind requests through this binding.
        this.mboundView5 = (CouponNumberInfoMessageBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        resetListener = new PositionClickListener(this, 2);
        submitListener = new PositionClickListener(this, 3);
        searchListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone triggers every block of executeBindings, including the one-time
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, so a full refresh also rereads the included layout's data.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so callers waiting on
        // bindings also wait for it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model rereads all five LiveData values and moves all five observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes its LiveData with the same
        // lifecycle as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the index passed to updateLiveDataRegistration in
        // executeBindings, and each handler sets the bit of the same number; for example, slot 2,
        // the coupon count, sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelClearButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponNumber, int fieldId) {
        // Only a change of the whole value counts; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCouponCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClearButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that lands during this pass
            // sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledBoolean = false;
        java.lang.String viewModelCouponNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCouponCount = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        java.lang.Integer viewModelCouponCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelClearButtonVisibleBoolean = false;

        // 0x7f is the union of all seven bits; each nested block then tests its own value bit plus
        // 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a typed character updates the number input and sets only 0x1. Since 0x1 &
            // 0x61 is nonzero and 0x1 ANDed with 0x62, 0x64, 0x68 and 0x70 is zero, only this read
            // and the search text update run among this layout's blocks.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponNumber
                        viewModelCouponNumber = viewModel.getNumberInput();
                    }
                    // Replaces the observer in slot 0, or removes it when the view model is null,
                    // so updates from an old view model stop marking bits.
                    updateLiveDataRegistration(0, viewModelCouponNumber);


                    if (viewModelCouponNumber != null) {
                        // read viewModel.couponNumber.getValue()
                        viewModelCouponNumberGetValue = viewModelCouponNumber.getValue();
                    }
            }
            // The value is negated after reading. Worked through, buttonEnabled true gives false,
            // and a missing or null value gives true; that one result drives the search button's
            // visibility, the action button's enabled state and its elevation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);


                    // safeUnbox turns a null value into false.
                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledBoolean = ViewDataBinding.safeUnbox(viewModelButtonEnabled.getValue());
                    }


                    // read !viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledBoolean = !viewModelButtonEnabledBoolean;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCount
                        viewModelCouponCount = viewModel.getCouponCount();
                    }
                    updateLiveDataRegistration(2, viewModelCouponCount);


                    if (viewModelCouponCount != null) {
                        // read viewModel.couponCount.getValue()
                        viewModelCouponCountGetValue = viewModelCouponCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearButtonVisible
                        viewModelClearButtonVisible = viewModel.getClearButtonVisible();
                    }
                    updateLiveDataRegistration(3, viewModelClearButtonVisible);


                    // A missing view model, LiveData or value leaves this false.
                    if (viewModelClearButtonVisible != null) {
                        // read viewModel.clearButtonVisible.getValue()
                        viewModelClearButtonVisibleBoolean = ViewDataBinding.safeUnbox(viewModelClearButtonVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on 0x1, 0x20 or 0x40. The adapter leaves the view untouched when the text is
            // equal, so the write-back from searchTextWatcher does not reset the text it came
            // from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelCouponNumberGetValue);
        }
        // Listeners depend on no variable, so they are attached only on a full refresh, such as
        // the one from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change hook is given; the before-change and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
            BindingAdapters.setOnSingleClick(this.clearButton, resetListener);
            BindingAdapters.setOnSingleClick(this.searchButton, searchListener);
            BindingAdapters.setOnSingleClick(this.actionButton, submitListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.setGoneUnless(this.searchButton, viewModelButtonEnabledBoolean);
            this.actionButton.setEnabled(viewModelButtonEnabledBoolean);
            CouponBindingAdapters.bindRegisterButtonElevation(this.actionButton, viewModelButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives null when the view model, the LiveData or its value is null.
            CouponBindingAdapters.bindCouponCount(this.countText, viewModelCouponCountGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null error message clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.setGoneUnless(this.clearButton, viewModelClearButtonVisibleBoolean);
        }
        // Runs the included layout's pending bindings after this layout's own, in the same pass.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id given to PositionClickListener: 1 scan, 2 clear, 3 submit.
        switch(sourceId) {
            // Reads the field again into its own local; each case checks the view model for null
            // and does nothing when it is missing.
            case 1: {
                // viewModel
                com.kakao.beauty.taldanor.ui.coupons.CouponsViewModel viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.requestScan();
                }
                break;
            }
            case 2: {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.clearInput()
                    viewModel.clearInput();
                }
                break;
            }
            case 3: {



                // Submit sends the search input's current text, read at click time, not the value
                // stored in the view model's number input.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelJavaLangObjectNull = (searchInput) != (null);
                    if (viewModelJavaLangObjectNull) {



                        searchInput.getText();
                        // A null Editable skips the call, so this path never passes null text to
                        // requestRegisterCoupon.
                        if ((searchInput.getText()) != (null)) {



                            // searchInput.getText().toString()
                            searchInput.getText().toString();
                            // viewModel.requestRegisterCoupon(searchInput.getText().toString())
                            viewModel.requestRegisterCoupon(searchInput.getText().toString());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponNumber
        flag 1 (0x2L): viewModel.buttonEnabled
        flag 2 (0x4L): viewModel.couponCount
        flag 3 (0x8L): viewModel.clearButtonVisible
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
