/*
 * Binds the search home section: it hides the whole root unless the view model's RecentEmpty
 * LiveData holds false, and it routes clicks on the inner text view to the view model's
 * onMoreClicked. Setters and LiveData callbacks mark bits and request a rebind. executeBindings
 * consumes the bits, re-reads and re-registers RecentEmpty, and attaches the click listener only
 * on a full invalidation.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listener.PositionClickListener;

import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Bits of mDirtyFlags: 0x1 means the RecentEmpty LiveData changed, 0x2 means the view model was
 * replaced, and 0x4 is a full invalidation. It implements PositionClickListener.Callback so that clicks on
 * textView reach _internalCallbackOnClick.
 */
public class KeywordSearchHomeBindingImpl extends KeywordSearchHomeBaseBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes; titleView and recyclerView are found by id in slots 2 and 3,
        // while the root and the text view fill slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.titleView, 2);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchViewIds.recyclerView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView textView;
    /**
     * Built once in the constructor with this binding as callback, and attached to textView in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public KeywordSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeywordSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll queues the first pass, which is the pass
        // that attaches it.
        clickListener = new PositionClickListener(this, 1);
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
            // With no includes, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.viewModel == variableId) {
            setViewModel((KeywordSearchHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeywordSearchHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the RecentEmpty LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onHomeDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHomeDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecentEmpty, int fieldId) {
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
        KeywordSearchHomeViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecentEmpty1GetValue = false;
        boolean viewModel$HasRecent = false;
        LiveData<Boolean> viewModelRecentEmpty = null;

        // Every bit leads here, so any change re-reads RecentEmpty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.RecentEmpty
                    viewModelRecentEmpty = viewModel.getRecentEmpty();
                }
                // Slot 0 follows the current view model's LiveData; with a null view model it is
                // passed null.
                updateLiveDataRegistration(0, viewModelRecentEmpty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.RecentEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecentEmpty1GetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelRecentEmpty != null) ? viewModelRecentEmpty.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.RecentEmpty.getValue()))
                viewModel$HasRecent = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelRecentEmpty1GetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setGoneUnless(this.rootLayout, viewModel$HasRecent);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener. Replacing the view model does
        // not need to, because the click reads this.viewModel when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.textView, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        KeywordSearchHomeViewModel viewModel = this.viewModel;
        viewModelNotNull = (viewModel) != (null);


        // sourceId and the clicked view are ignored; with no view model set, the click does
        // nothing.
        if (viewModelNotNull) {

            viewModel.onMoreClicked();
        }
    }
}
