/*
 * Binds a search screen whose root holds three containers, four included sub-layouts and ten views
 * found by id, and feeds one view model to the included header. The public constructor maps the
 * inflated tree into a 17-slot array, and the private one casts those slots into the base fields
 * and ends in invalidateAll. Changes are kept as bits in mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears them, hands the view model to the header when needed, and
 * then runs each included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.myaround.search.BR;
import app.resourceids.LayoutIds;
import app.br.ViewIds;

public class MyAroundSearchBinding extends MyAroundSearchBindingBase {

    /**
     * Slots in the 17-entry bindings array: 0–2 are the containers, 3–6 the included layouts, and
     * 7–16 the views listed in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 loadingBinding, 0x2 tagLoadingBinding, 0x4 headerBinding, 0x8
     * filterLoadingBinding, 0x10 the view model, 0x20 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout thirdContainer;

    static {
        sIncludes.setIncludes(0
            , new String[] {"include_my_around_header"}
            , new int[] {3},
        new int[] {LayoutIds.include_my_around_header});
        // Container slot 1 holds two includes, tag loading in slot 4 and filter loading in slot 5;
        // the three arrays pair up by index.
        sIncludes.setIncludes(1
            , new String[] {"include_my_around_search_tag_loading", "include_my_around_search_filter_loading"}
            , new int[] {4, 5},
        new int[] {LayoutIds.include_my_around_search_tag_loading,
            LayoutIds.include_my_around_search_filter_loading});
        sIncludes.setIncludes(2
            , new String[] {"include_my_around_loading"}
            , new int[] {6},
        new int[] {LayoutIds.include_my_around_loading});
        // Each id maps to the slot that the private constructor casts, so moving an index here
        // means moving it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.fragmentContainer, 7);
        sViewsWithIds.put(ViewIds.appBar, 8);
        sViewsWithIds.put(ViewIds.collapsingToolbar, 9);
        sViewsWithIds.put(ViewIds.tabLayout, 10);
        sViewsWithIds.put(ViewIds.recyclerView, 11);
        sViewsWithIds.put(ViewIds.bottomView, 12);
        sViewsWithIds.put(ViewIds.viewPager, 13);
        sViewsWithIds.put(ViewIds.contentLayout, 14);
        sViewsWithIds.put(ViewIds.extendedFab, 15);
        sViewsWithIds.put(ViewIds.backgroundView, 16);
    }

    public MyAroundSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MyAroundSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
              (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (MyAroundItemBinding) bindings[3]
            , (View) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (FilterLoadingBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (ViewBindingBase) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (ScrollLayoutBinding) bindings[6]
            , (View) bindings[12]
            );
        // Attaches each included binding so its rebind requests go through this one; the super
        // call has already filled these fields.
        setContainedBinding(this.headerBinding);
        this.firstContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.thirdContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.thirdContainer.setTag(null);
        setContainedBinding(this.filterLoadingBinding);
        setContainedBinding(this.tagLoadingBinding);
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        // With mDirtyFlags set to 0x20, the first pass sees 0x20 & 0x30 != 0 and gives the header
        // the current view model, which is null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x20 alone is enough because executeBindings tests it
            // together with 0x10.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        tagLoadingBinding.invalidateAll();
        filterLoadingBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then asks each included binding in turn; the first
            // pending one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (tagLoadingBinding.hasPendingBindings()) {
            return true;
        }
        if (filterLoadingBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is stored; any other id leaves state alone and returns false. A
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ScrollLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTagLoading((ViewBindingBase) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((MyAroundItemBinding) object, fieldId);
            case 3 :
                return onChangeFilterLoading((FilterLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(MyAroundItemBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; single-property changes
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterLoading(FilterLoadingBinding FilterLoadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagLoading(ViewBindingBase TagLoadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ScrollLayoutBinding LoadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so observers inside them follow this
        // binding's lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.tagLoadingBinding.setLifecycleOwner(lifecycleOwner);
        this.filterLoadingBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change that lands while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel viewModel = mViewModel;
        // 0x30 means a new view model or a full invalidation. After setViewModel alone, dirtyFlags
        // is 0x10 and the header is updated; a lone 0x2 gives 0x2 & 0x30 = 0 and skips it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        // Included bindings run on every pass, whatever bits were set here.
        executeBindingsOn(headerBinding);
        executeBindingsOn(tagLoadingBinding);
        executeBindingsOn(filterLoadingBinding);
        executeBindingsOn(loadingBinding);
    }
}
