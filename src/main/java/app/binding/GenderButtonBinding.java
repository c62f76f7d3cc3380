/*
 * Binds one MaterialButton to a Gender value: the button's label follows the gender, and a click
 * hands that gender to the attached FilterEventListener. Setters store a value, set its bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the lock
 * and refreshes only the parts whose bits are set. The click listener is a PositionClickListener
 * that calls back into onItemClick with source id 1, and onItemClick reads the current fields at
 * click time.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;

public class GenderButtonBinding extends StyleFilterBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    /**
     * Bit 0x1 marks gender changed, 0x2 the filter listener, and 0x4 a full rebind. The
     * constructor's invalidateAll call replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public GenderButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects the single view of this layout (count 1) into bindings[0]. With no
        // includes and no id map, that slot holds the root button.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GenderButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback117 = new app.listener.PositionClickListener(this, 1);
        // Leaves only the 0x4 bit pending, so the first executeBindings sets both the label and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 is inside every mask executeBindings tests,
                // bits still pending from setters remain covered.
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
        // Returns false for ids this layout does not use, so a caller can tell the variable was
        // ignored. A value of the wrong type fails the cast with ClassCastException.
        if (SearchBindingIds.gender == variableId) {
            setGender((com.kakao.beauty.model.taldanor.Gender) variable);
        }
        else if (SearchBindingIds.filter == variableId) {
            setFilterViewModel((com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGender(@Nullable com.kakao.beauty.model.taldanor.Gender Gender) {
        this.gender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SearchBindingIds.gender);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener FilterViewModel) {
        this.filterViewModel = FilterViewModel;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The listener is read at click time in
            // onItemClick, so changing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SearchBindingIds.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits. Those bits lead to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.Gender gender = this.gender;
        // 0x5 means a gender change or a full rebind. Example: after setGender alone, flags are
        // 0x1. Then 0x1 & 0x5 = 0x1 redraws the label, while 0x1 & 0x4 = 0 leaves the click
        // listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings.bindGenderFilterLabel(this.mboundView0, gender);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes after construction, so it is attached only on a full
            // rebind.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback117);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gender
        com.kakao.beauty.model.taldanor.Gender gender = this.gender;
        com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filterViewModel = this.filterViewModel;
        // filterViewModel != null
        boolean filterViewModelJavaLangObjectNull = false;


        filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
        // With no listener attached, a click does nothing. A null gender is passed on as is.
        if (filterViewModelJavaLangObjectNull) {



            filterViewModel.onGenderSelected(gender);
        }
    }
}
