/*
 * Binds a LocationSearchResultViewModel to a result layout by observing its searchTerm LiveData
 * and driving countText from it. A new model or a LiveData event ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings resets the flags under the lock and, because every bit passes
 * the single 0x7 mask, re-reads the term on each pass. countText receives a flag that is true only
 * for a non-empty term, plus the raw term for bindResultEmptyMessage.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.location.search.BR;

public class LocationSearchResultBindingImpl extends LocationSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // count_text is looked up by id and placed at index 2 of the three-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.br.ViewIds.count_text, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * countText is bindings[1], found by binding tag; it stays private here, while the superclass
     * exposes only recyclerView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView countText;
    // 0x1 searchTerm, 0x2 viewModel, 0x4 full rebind
    private long dirtyFlags = -1L;

    public LocationSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is the tagged text view and 2 is the view
        // found by id through sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the searchTerm LiveData, the only case in
        // onFieldChange. The view at index 2, found by id, becomes recyclerView and gets no setTag
        // call.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads searchTerm from the new model. A null model leaves the term null
            // and the flag false.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextLiveData(androidx.lifecycle.LiveData<java.lang.String> TextLiveData, int fieldId) {
        // Only an all-fields change marks bit 0x1; other field ids return false and cause no
        // rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock lets events during the pass mark the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTextLiveDataValueLengthGreater = false;
        boolean viewModelTextLiveDataValueGreater0 = false;
        int viewModelTextLiveDataValueLength0 = 0;
        com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextLiveData = null;
        java.lang.String viewModelTextLiveDataValue = null;

        // 0x7 covers every bit, so any pending change re-reads the term and moves the slot 0
        // registration to the current LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchTerm
                    viewModelTextLiveData = viewModel.getSearchTerm();
                }
                // Passing null removes the slot 0 observer left on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelTextLiveData);


                if (viewModelTextLiveData != null) {
                    // read viewModel.searchTerm.value
                    viewModelTextLiveDataValue = viewModelTextLiveData.getValue();
                }


                // A null term keeps the length at 0. Examples: null or "" gives 0 and false, while
                // "abc" gives 3 and true.
                if (viewModelTextLiveDataValue != null) {
                    // read viewModel.searchTerm.value.length()
                    viewModelTextLiveDataValueLength0 = viewModelTextLiveDataValue.length();
                }


                // read viewModel.searchTerm.value.length() > 0
                viewModelTextLiveDataValueLengthGreater = (viewModelTextLiveDataValueLength0) > (0);


                viewModelTextLiveDataValueGreater0 = (viewModelTextLiveDataValueLengthGreater) ? (true) : (false);
        }
        // This uses the same mask as above, so every pass updates countText with the flag and the
        // raw term, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.countText, viewModelTextLiveDataValueGreater0);
            com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters.bindResultEmptyMessage(this.countText, viewModelTextLiveDataValue);
        }
    }
}
