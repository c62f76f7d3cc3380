/*
 * Pushes a MagazineDetail into two text views of its layout. mapBindings fills a seven-slot array
 * from the view tree, the constructor hands those slots to the base class, and invalidateAll
 * schedules the first pass. setContent and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits under the object lock, and it
 * updates the views when either bit is set.
 */
package app.magazine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagazineContentBindingImpl extends MagazineContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that executeBindings never writes to fixed slots. The constructor
        // reads the same slot numbers back, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.dividerTop, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.dividerBottom, 4);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.recyclerView, 5);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.footerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagazineContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, one slot per indexed view, numbered 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MagazineContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Slot 2 becomes titleView and
        // slot 1 becomes bodyView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // Forces a full first pass, since no variable has been set yet. This also replaces the
        // all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full refresh. Any bit inside the mask 0x3 makes
                // executeBindings reread content.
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
        if (com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.contentId == variableId) {
            // A value that is not a MagazineDetail fails the cast with ClassCastException. A null
            // passes through.
            setContent((app.model2.MagazineDetail) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable app.model2.MagazineDetail Content) {
        this.content = Content;
        synchronized(this) {
            // Bit 0 (0x1) records that content changed. The lock keeps this write from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the contentId property are notified before the rebind is scheduled.
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.contentId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then reset under the lock. A setContent that arrives while the views are
            // being written sets a fresh bit and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.MagazineDetail content = this.content;
        java.lang.String contentTitle = null;
        boolean contentHasDescription = false;
        java.lang.String contentDescription = null;

        // Example: after setContent alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so content
        // is reread. With no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null content the three locals keep their defaults: both strings stay null
                // and hasDescription stays false.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                    // read content.hasDescription
                    contentHasDescription = content.hasDescription();
                    // read content.description
                    contentDescription = content.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentDescription);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.titleView, contentHasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, contentTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
