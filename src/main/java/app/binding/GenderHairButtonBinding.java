/*
 * Binds one MaterialButton to a gender and hair length pair: its label is built from both values,
 * and a click sends both to the FilterEventListener in the filter field. Setters store the value,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock
 * and redraws only what they mark. The button's listener is a PositionClickListener with source id
 * 1, and its callback onItemClick reads the three fields at click time.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;

public class GenderHairButtonBinding extends GenderHairBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Bits are 0x1 gender, 0x2 hairLength, 0x4 filter and 0x8 full rebind. The constructor's
     * invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public GenderHairButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GenderHairButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback109 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks of executeBindings, so assigning it instead of OR-ing
                // still covers any pending setter bits.
                mDirtyFlags = 0x8L;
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
        // The three ids are checked in turn. Any other id returns false and leaves state
        // unchanged.
        if (SearchBindingIds.gender == variableId) {
            setGender((com.kakao.beauty.model.taldanor.Gender) variable);
        }
        else if (SearchBindingIds.hairLength == variableId) {
            setHairLength((com.kakao.beauty.model.taldanor.HairLength) variable);
        }
        else if (SearchBindingIds.filter == variableId) {
            setFilter((com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener) variable);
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
    public void setHairLength(@Nullable com.kakao.beauty.model.taldanor.HairLength HairLength) {
        this.hairLength = HairLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SearchBindingIds.hairLength);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter) {
        this.filter = Filter;
        synchronized(this) {
            // Bit 0x4 is in neither mask, so a new listener causes no redraw. onItemClick picks it
            // up on the next click.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.Gender gender = this.gender;
        com.kakao.beauty.model.taldanor.HairLength hairLength = this.hairLength;
        // Only a full rebind reattaches the click listener, since mCallback109 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback109);
        }
        // 0xb is 0x8 | 0x2 | 0x1. Example: setHairLength alone leaves 0x2, and 0x2 & 0xb = 0x2
        // redraws the label. setFilter alone leaves 0x4, and 0x4 & 0xb = 0 skips it.
        if ((dirtyFlags & 0xbL) != 0) {
            // Both values go in together, so a change to either one redraws the label from the
            // current pair. Either value may be null.
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings.bindHairLengthFilterLabel(this.mboundView0, hairLength, gender);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gender
        com.kakao.beauty.model.taldanor.Gender gender = this.gender;
        // hairLength
        com.kakao.beauty.model.taldanor.HairLength hairLength = this.hairLength;
        // filter
        com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter = this.filter;
        // filter != null
        boolean filterJavaLangObjectNull = false;


        filterJavaLangObjectNull = (filter) != (null);
        // A click without a listener is dropped. gender and hairLength are forwarded as read, null
        // included.
        if (filterJavaLangObjectNull) {



            filter.onGenderHairLengthSelected(gender, hairLength);
        }
    }
}
