/*
 * executeBindings reads the search-term flow from the view model, observes it as local field 0,
 * writes its value into searchInput and shows the button only for non-empty text. Edits come back
 * through an inverse-binding listener that sets the flow's value, and the button calls
 * clearSearchTerm. Listener setup is tied to the full-invalidation bit, while flow emissions and
 * view model changes each have their own bit.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.keyword.search.BR;

/**
 * Binds the search bar: two-way text between searchInput and the view model's search-term
 * StateFlow, plus a clear button and a search callback.
 */
public class KeywordSearchBarBinding2 extends KeywordSearchBarBinding implements PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a new flow value, 0x2 a new view model, and 0x4 a full invalidation that also
     * installs the listeners.
     */
    private long mDirtyFlags = -1L;

    public KeywordSearchBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeywordSearchBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the search-term flow; slot 2 is the search button, slot 1 the
        // input and slot 0 the root.
        super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Comes after clickListener is built, and field initializers such as the inverse listener
        // have already run after the super call, so the first pass installs both listeners
        // non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because every block in executeBindings tests a mask that contains
            // 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setSearchBarViewModel((com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQueryFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> queryFlow, int fieldId) {
        // Flow updates arrive as BR._all and set 0x1, so the next pass re-reads the value.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchBarViewModel(@Nullable com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions ViewModel) {
        this.searchBarViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x2, which reaches the flow lookup, the text and the search callback, but not
            // the listener setup guarded by 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> queryFlow = null;
        java.lang.String queryString = null;
        boolean queryIsEmpty = false;
        com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions viewModel = searchBarViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchTermState
                queryFlow = viewModel.getSearchTermState();
            }
            // Swaps the observed flow in slot 0 for the current one; a null view model leaves
            // queryFlow null, which stops observing.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, queryFlow);
        }

        // Worked values: "abc" makes queryIsEmpty true and "" makes it false. A null value or a
        // missing flow also makes it true, since the null case yields false before negation.
        // Despite its name, the flag means the text is not empty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (queryFlow != null) {
                    // read viewModel.searchTermState.value
                    queryString = queryFlow.getValue();
                }


                // read viewModel.searchTermState.value.isEmpty()
                queryIsEmpty = (queryString)!=null?queryString.isEmpty():false;
                // read !viewModel.searchTermState.value.isEmpty()
                queryIsEmpty = !queryIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button's visibility follows the flag. setText leaves the field alone when the
            // content is unchanged, so typed text that returns through the flow does not reset the
            // cursor.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.searchButton, queryIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, queryString);
            com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarBindingAdapters.bindTextAppearance(this.searchInput, queryIsEmpty);
        }
        // Runs only on full invalidation, so the click listener and text watcher are installed
        // once, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.searchButton, this.clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queryEditTextandroidTextAttrChanged);
        }
        // Rebinds the search callback when the view model changes (0x2) or on full invalidation
        // (0x4), not on text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarBindingAdapters.bindSearchRequestCallback(this.searchInput, viewModel);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions viewModel = searchBarViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not checked, since only one PositionClickListener, with id 1, exists; the
        // click does nothing until a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearSearchTerm();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener queryEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it into the flow; with no view model or no
        // flow, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTermState.value
            //         is viewModel.searchTermState.setValue((value))
            java.lang.String queryText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions viewModel = searchBarViewModel;
            if (viewModel != null) {
                //         viewModel.searchTermState
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchTermState = viewModel.getSearchTermState();
                if (viewModelSearchTermState != null) {
                    viewModelSearchTermState.setValue(queryText);
                }
            }
        }
    };
}
