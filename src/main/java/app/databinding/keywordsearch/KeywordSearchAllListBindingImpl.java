/*
 * Binds the all-results list screen by watching the view model's loading and NoResult LiveData and
 * showing or hiding the title, the recycler and the nested loading layout to match. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the LiveData the bits point at, and
 * re-registers it. The nested loading binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class KeywordSearchAllListBindingImpl extends KeywordSearchAllListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound slots: 0 the root, 1 the recycler, 2 the title, and 3 the included loading
        // layout placed inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_keyword_search_all_list_loading"},
            new int[] {3},
            new int[] {com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts.includeKeywordSearchAllListLoading});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means the loading LiveData changed (local field 0), 0x2 means the NoResult
     * LiveData changed (field 1), 0x4 means the loading include changed, 0x8 means the view model
     * was replaced, and 0x10 is a full invalidation. It starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public KeywordSearchAllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeywordSearchAllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: the two LiveData slots registered in executeBindings
        // and the included loading binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (IncludeKeywordSearchAllListLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.titleView.setTag(null);
        // Makes the loading include a child of this binding so it is rebound through this one.
        setContainedBinding(this.loadingLayout);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the field untouched and returns
        // false.
        if (com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.viewModel == variableId) {
            setViewModel((KeywordSearchAllListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeywordSearchAllListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever executeBindings registered in slot 0, which is the loading
        // LiveData, and field 1 is the NoResult LiveData. So onEmptyStateChanged sets the loading
        // bit 0x1 and onLoadingStateChanged sets the NoResult bit 0x2, whatever their names say.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLoadingBindingChanged((IncludeKeywordSearchAllListLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoResult, int fieldId) {
        // Only a whole-object change (the all id) marks the slot dirty; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingBindingChanged(IncludeKeywordSearchAllListLoadingBinding LoadingBinding, int fieldId) {
        if (fieldId == com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.all) {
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
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rest of this method sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        KeywordSearchAllListViewModel viewModel = this.viewModel;
        boolean viewModel$NoResultRecyclerView = false;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelNoResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean viewModel$NoResult = false;

        // 0x1b covers every bit except 0x4, so a change only inside the loading include skips the
        // reads and goes straight to executeBindingsOn at the end.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is a full invalidation, a new view model or a loading change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or passes null
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            }
            // 0x1a is a full invalidation, a new view model or a NoResult change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.NoResult
                    viewModelNoResult = viewModel.getNoResult();
                }
                updateLiveDataRegistration(1, viewModelNoResult);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.NoResult.getValue())
                viewModel$NoResult = androidx.databinding.ViewDataBinding.safeUnbox((viewModelNoResult != null) ? viewModelNoResult.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.NoResult.getValue()))
                viewModel$NoResultRecyclerView = androidx.databinding.ViewDataBinding.safeUnbox(!viewModel$NoResult);
            }
        }
        // This is the same mask as the read above, so the flags are only applied in a pass that
        // has just computed them.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setGoneUnless(this.titleView, viewModel$NoResult);
            BindingAdapters.setGoneUnless(this.recyclerView, viewModel$NoResultRecyclerView);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setGoneUnless(this.loadingLayout.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Runs the include's own pending bindings after its root visibility has been set.
        executeBindingsOn(loadingLayout);
    }
}
