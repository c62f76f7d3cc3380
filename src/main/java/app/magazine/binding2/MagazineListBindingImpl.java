/*
 * Binds the magazine carousel. Both setters raise a dirty bit and request a rebind;
 * executeBindings takes and clears the bits, then hands the current list and listener together to
 * MagazineBindingAdaptersKt.bindMagazines for the recycler view. Unlike the card binding, a
 * listener change alone causes a rebind, because the adapter receives the listener at bind time.
 * Nothing is observed, so only the setters and invalidateAll trigger work.
 */
package app.magazine.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.Magazine;

import java.util.List;

import magazine.MagazineBindingAdaptersKt;
import magazine.MagazineEventListener;
import magazine.ProfileInputIds;
import magazine.ProfileLayoutFlags;

public class MagazineListBindingImpl extends MagazineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 2 and 3 are located by view id. Slots 0 and 1, the root layout and the recycler view,
     * come from binding tags.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileInputIds.profileSaveId, 2);
        sViewsWithIds.put(ProfileInputIds.profileCancelId, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: viewModel, bit 1: magazines, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public MagazineListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: 0 root layout, 1 recycler view, 2 pager host, 3 line indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MagazineListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.kakao.beauty.ui.widget.NestedScrollableHost) bindings[2]
                , (com.kakao.beauty.taldanor.ui.widget.LineIndicatorView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clears the locating tags on the views found by tag, then records this binding on the
        // root view.
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the list adapter runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the full-rebind bit, and the 0x7 mask in executeBindings covers it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether by a setter or by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller learns the variable is
        // not part of it.
        boolean variableSet = true;
        if (ProfileLayoutFlags.sdkLollipop == variableId) {
            setViewModel((MagazineEventListener) variable);
        }
        else if (ProfileLayoutFlags.requestCodeB == variableId) {
            setMagazines((java.util.List<com.kakao.beauty.model.taldanor.Magazine>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MagazineEventListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1. Unlike in the card binding, this alone causes a rebind, because the mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProfileLayoutFlags.sdkLollipop);
        super.requestRebind();
    }

    @Override
    public void setMagazines(@Nullable List<Magazine> magazines) {
        this.magazines = magazines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to observers, then schedules the rebind pass.
        notifyPropertyChanged(ProfileLayoutFlags.requestCodeB);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
        // re-raises its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MagazineEventListener viewModel = this.viewModel;
        java.util.List<com.kakao.beauty.model.taldanor.Magazine> magazines = this.magazines;

        // 0x7 covers every bit. Setting only the listener gives 0x1 & 0x7 = 1, so the adapter
        // reruns with the existing list. Both values are passed even when null.
        if ((dirtyFlags & 0x7L) != 0) {
            MagazineBindingAdaptersKt.bindMagazines(this.recyclerView, magazines, viewModel);
        }
    }
}
