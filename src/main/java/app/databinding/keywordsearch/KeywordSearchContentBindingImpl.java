/*
 * Binds the keyword search content screen: an app bar, toolbar, scrim and pager found by id, and
 * an included search bar whose binding receives this binding's bar view model. Setting the bar
 * view model or invalidating marks mDirtyFlags and requests a rebind. executeBindings then
 * forwards the model to the search bar binding and runs that binding's own pending work. Lifecycle
 * owner, invalidation and pending checks all cascade to the included bar.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions;

public class KeywordSearchContentBindingImpl extends KeywordSearchContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 the coordinator root, 1 the constraint layout that holds the search bar
        // include in slot 2, and 3 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_keyword_search_bar"},
            new int[] {2},
            new int[] {com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts.includeKeywordSearchBar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.scrim, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.appBar, 4);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.toolbar, 5);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.viewPager, 6);
    }

    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Bits: 0x1 means the search bar binding changed, 0x2 means the bar view model was replaced,
     * and 0x4 is a full invalidation. The constructor's invalidateAll narrows the initial -1 to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public KeywordSearchContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KeywordSearchContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included search bar, which is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (app.databinding.keywordsearch.KeywordSearchBarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Makes the search bar a child so that invalidation and execution flow to it through this
        // binding.
        setContainedBinding(this.keywordSearchBar);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidation also reaches the search bar, so a full refresh redraws it too.
        keywordSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keywordSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only barViewModel is recognised; other ids return false.
        if (com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.barViewModel == variableId) {
            setBarViewModel((SearchBarActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarViewModel(@Nullable SearchBarActions BarViewModel) {
        this.barViewModel = BarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.barViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keywordSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeywordSearchBarChanged((app.databinding.keywordsearch.KeywordSearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordSearchBarChanged(app.databinding.keywordsearch.KeywordSearchBarBinding KeywordSearchBar, int fieldId) {
        // Only a whole-object change sets 0x1. That bit alone does not resend the model, but it
        // still leads to executeBindingsOn for the bar.
        if (fieldId == com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.all) {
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
            mDirtyFlags = 0;
        }
        SearchBarActions barViewModel = this.barViewModel;

        // 0x6 means the model was replaced or everything was invalidated, so the model, even a
        // null one, is pushed to the bar before the bar runs its own bindings.
        if ((dirtyFlags & 0x6L) != 0) {
            keywordSearchBar.setSearchBarViewModel(barViewModel);
        }
        executeBindingsOn(keywordSearchBar);
    }
}
