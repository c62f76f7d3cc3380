/*
 * Binds a LocationSearchViewModel to a search form of two edit texts and three buttons. It keeps
 * the views in step with two observed values: the search term flow and the reservation date
 * LiveData. Each setter or observer event ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings later takes the flags, resets them under the lock and updates only the views
 * whose bits are set. Text typed into searchEdit flows back into the search term flow through the
 * inverse listener. Clicks on four views reach onPositionClick, which calls the matching
 * view-model action; the click handlers and the text watcher are attached only on the full-rebind
 * pass.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.location.search.BR;

public class LocationSearchBindingImpl2 extends LocationSearchBinding2 implements app.ui.positionclick.PositionClickListener.PositionClickCallback {

    /**
     * Both lookup tables are null: there are no included layouts and no views located by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listeners are created once in the constructor. The number in each field name matches
     * the source id given at creation and the case in onPositionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Writes the edited text back into viewModel.query
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed in executeBindings sees searchEdit change. It reads the
        // current text and stores it only when both the view model and its search term flow are
        // non-null; otherwise the edit is not stored anywhere.
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query != null
            boolean viewModelSetQueryInViewModelJavaLangObjectNullJavaLangObjectNull = false;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQueryInViewModelJavaLangObjectNull = null;
            // viewModel
            com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads mViewModel at call time rather than a reference saved during the last
                // pass, so a newly set model receives the text.
                viewModelQueryInViewModelJavaLangObjectNull = viewModel.getSearchTermFlow();

                viewModelSetQueryInViewModelJavaLangObjectNullJavaLangObjectNull = (viewModelQueryInViewModelJavaLangObjectNull) != (null);
                if (viewModelSetQueryInViewModelJavaLangObjectNullJavaLangObjectNull) {
                    // A new value makes the flow notify the registration in slot 1.
                    // onChangeQueryFlow then sets bit 0x2, and the next pass writes the same text
                    // back into searchEdit.
                    viewModelQueryInViewModelJavaLangObjectNull.setValue((textString));
                }
            }
        }
    };
    // 0x1 count, 0x2 query, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    public LocationSearchBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: index 0 is the root layout and indexes 1 to 5 are
        // the widgets the private constructor hands to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocationSearchBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the reservation date LiveData and slot 1
        // for the search term flow, the same slots onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            );
        // Clearing the binding tags once the views are captured leaves each view's tag free for
        // other use.
        this.searchEdit.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        this.secondEdit.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the base class can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.positionclick.PositionClickListener(this, 3);
        mCallback4 = new app.ui.positionclick.PositionClickListener(this, 4);
        mCallback1 = new app.ui.positionclick.PositionClickListener(this, 1);
        mCallback2 = new app.ui.positionclick.PositionClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings, which attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a pass is still owed; executeBindings
            // resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read both observed values from the new model and re-pass
        // it to the editor callback adapter. A null model leaves the term null and the date 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs outside listeners of the bindable property; requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the reservation date LiveData and 1
        // for the search term flow. A true return asks the base class for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountLiveData((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeQueryFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.LiveData<java.lang.Long> CountLiveData, int fieldId) {
        // Only an all-fields change marks bit 0x1. Any other fieldId returns false and causes no
        // rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> QueryFlow, int fieldId) {
        // Same rule for the search term flow, marking bit 0x2.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelQueryValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;
        java.lang.Long viewModelCountLiveDataValue = null;
        boolean viewModelQueryValueIsEmpty = false;
        boolean viewModelQueryValueIsEmptyNot = false;
        com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel viewModel = mViewModel;
        long viewModelCountLiveDataValueUnbox = 0L;
        boolean viewModelCountLiveDataValueUnbox0Greater = false;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelCountLiveData = null;

        // 0xf covers all four bits. Each inner mask adds the model bit 0x4 and the full bit 0x8 to
        // the bit of the value it reads: 0xd for the reservation date (0x1) and 0xe for the search
        // term (0x2). For example, a term-only event gives flags 0x2: 0x2 & 0xd is 0, so the date
        // work is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCountLiveData = viewModel.getReservationDateMs();
                    }
                    // Registration runs even when the LiveData is null, which removes any observer
                    // left on the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelCountLiveData);


                    if (viewModelCountLiveData != null) {
                        // read viewModel.count.value
                        viewModelCountLiveDataValue = viewModelCountLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.count.value)
                    viewModelCountLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountLiveDataValue);
                    // read safeUnbox(viewModel.count.value) > 0
                    viewModelCountLiveDataValueUnbox0Greater = (viewModelCountLiveDataValueUnbox) > (0);
                // safeUnbox turns a null date into 0. A null or zero value therefore yields false
                // for submitButton, while any positive value such as 5 yields true.
                viewModelCountLiveDataValueUnbox0Greater = (viewModelCountLiveDataValueUnbox0Greater) ? (true) : (false);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getSearchTermFlow();
                    }
                    // Slot 1 now observes the current model's flow; passing null removes the
                    // previous observer.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuery);


                    if (viewModelQuery != null) {
                        // read viewModel.query.value
                        viewModelQueryValue = viewModelQuery.getValue();
                    }


                    // A null term leaves isEmpty at its default false, so clearButton's flag
                    // becomes true. An empty string gives false and "abc" gives true.
                    if (viewModelQueryValue != null) {
                        // read viewModel.query.value.isEmpty()
                        viewModelQueryValueIsEmpty = viewModelQueryValue.isEmpty();
                    }
                    viewModelQueryValueIsEmptyNot = !viewModelQueryValueIsEmpty;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back what was just typed doesn't reset the cursor or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelQueryValue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.clearButton, viewModelQueryValueIsEmptyNot);
        }
        // Only a new model or a full rebind passes the model to bindLocationSearchRequestCallback;
        // a search term change alone does not.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kakao.beauty.taldanor.ui.location.search.LocationSearchBindingAdapters.bindLocationSearchRequestCallback(this.searchEdit, viewModel);
        }
        // The listeners and the text watcher depend on no variable, so they are attached once, on
        // the full rebind. The watcher's only active hook is the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
            // Source ids: clearButton 2, backButton 1, secondEdit 3 and submitButton 4, the same
            // numbers onPositionClick switches on.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.clearButton, mCallback2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.backButton, mCallback1);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.secondEdit, mCallback3);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.submitButton, mCallback4);
        }
        // Under mask 0xd, the raw date value goes to secondEdit and the greater-than-zero flag
        // goes to submitButton.
        if ((dirtyFlags & 0xdL) != 0) {

            com.kakao.beauty.taldanor.ui.location.search.LocationSearchBindingAdapters.bindReservationDateTime(this.secondEdit, viewModelCountLiveDataValue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.submitButton, viewModelCountLiveDataValueUnbox0Greater);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so clicks reach the current model and do nothing while
        // it is null.
        com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids map to actions as follows: 1 (backButton) calls refreshCurrentLocation, 2
        // (clearButton) resetSearch, 3 (secondEdit) openDatePicker and 4 (submitButton)
        // clearReservationDate. Any other id has no effect.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDatePicker();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearReservationDate();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshCurrentLocation();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSearch();
                }
                break;
            }
        }
    }
}
