/*
 * Binds a shimmer loading layout whose root ShimmerFrameLayout holds fifteen skeleton views found
 * by resource id. A single Boolean variable, selected, is stored by setSelected, which sets dirty
 * bit 0x1. executeBindings passes its unboxed value to bindSkeletonLayout on the root. Bit 0x2
 * marks a full invalidation, which the constructor requests so that the first pass runs even
 * before selected is set.
 */
package photopicker.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerIds;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerVariables;

public class PhotoPickerShimmerBindingImpl extends PhotoPickerShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each skeleton view's resource id to its slot in the bindings array; slot 0 is left for
     * the root, which is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(PhotoPickerIds.skeletonView1, 1);
        sViewsWithIds.put(PhotoPickerIds.skeletonView2, 2);
        sViewsWithIds.put(PhotoPickerIds.skeletonView3, 3);
        sViewsWithIds.put(PhotoPickerIds.skeletonView4, 4);
        sViewsWithIds.put(PhotoPickerIds.skeletonView5, 5);
        sViewsWithIds.put(PhotoPickerIds.skeletonView6, 6);
        sViewsWithIds.put(PhotoPickerIds.skeletonView7, 7);
        sViewsWithIds.put(PhotoPickerIds.skeletonView8, 8);
        sViewsWithIds.put(PhotoPickerIds.skeletonView9, 9);
        sViewsWithIds.put(PhotoPickerIds.skeletonView10, 10);
        sViewsWithIds.put(PhotoPickerIds.skeletonView11, 11);
        sViewsWithIds.put(PhotoPickerIds.skeletonView12, 12);
        sViewsWithIds.put(PhotoPickerIds.skeletonView13, 13);
        sViewsWithIds.put(PhotoPickerIds.skeletonView14, 14);
        sViewsWithIds.put(PhotoPickerIds.skeletonView15, 15);
    }

    public PhotoPickerShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 and the fifteen skeleton views at 1 to 15.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PhotoPickerShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed as the last argument, after the fifteen skeleton views.
        super(bindingComponent, root, 0
              , (android.view.View) bindings[1]
              , (android.view.View) bindings[2]
              , (android.view.View) bindings[3]
              , (android.view.View) bindings[4]
              , (android.view.View) bindings[5]
              , (android.view.View) bindings[6]
              , (android.view.View) bindings[7]
              , (android.view.View) bindings[8]
              , (android.view.View) bindings[9]
              , (android.view.View) bindings[10]
              , (android.view.View) bindings[11]
              , (android.view.View) bindings[12]
              , (android.view.View) bindings[13]
              , (android.view.View) bindings[14]
              , (android.view.View) bindings[15]
              , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // Only the root's tag is cleared, since the skeleton views were matched by id.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings treats the same as a change to selected.
                mDirtyFlags = 0x2L;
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
        if (PhotoPickerVariables.selected == variableId) {
            // The cast needs a Boolean or null; any other type passed for this id throws
            // ClassCastException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PhotoPickerVariables.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0: no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a concurrent setSelected leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        // Mask 0x3 matches either a selected change or a full invalidation. safeUnbox turns a null
        // selected into false, so the first pass after construction passes false to
        // bindSkeletonLayout.
        if ((dirtyFlags & 0x3L) != 0) {
            // read selected
            boolean selected_androidBoolSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x3L) != 0) {
                com.kakao.beauty.taldanor.ui.LinkBindingsKt.bindSkeletonLayout(this.shimmerLayout, selected_androidBoolSelected);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
