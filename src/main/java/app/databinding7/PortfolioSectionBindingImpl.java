/*
 * Binds an around summary and a listener to a header with a title, a designer list and an included
 * item binding. Setters mark dirty bits; executeBindings reads the summary's pair once, puts its
 * first value in the title and its second in the list, and pushes both variables into the included
 * binding before running that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the included binding too, so the two stay in step.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PortfolioSectionBindingImpl extends PortfolioSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include sits inside slot 0, is matched by the name given here and
        // fills slot 3 with a binding for the DesignerViewTypes.a layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_component_designer_around"},
            new int[] {3},
            new int[] {app.designer.ui.DesignerViewTypes.a});
        // No id map is needed, so mapBindings gets null for it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView listView;

    public PortfolioSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PortfolioSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (BenefitItemBinding) bindings[3]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through here.
        setContainedBinding(this.sectionView);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.headerLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x8 alone, which passes every mask in executeBindings, and also
     * invalidates the included binding so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        sectionView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either binding has work, since the included binding's pass runs inside
     * executeBindings here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts the viewModel and section ids; others return false with no state change, and a value
     * of the wrong class throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.resourceids.BindingIds.viewModel == variableId) {
            setViewModel((app.portfolio.DesignerEventListener) variable);
        }
        else if (app.resourceids.BindingIds.section == variableId) {
            setSection((app.model2.DesignerSummary.AroundSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches the 0xe and 0xa masks, so the listener goes to the included binding and to
     * the list, while the title is left alone.
     */
    @Override
    public void setViewModel(@Nullable app.portfolio.DesignerEventListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches the 0xe and 0xc masks, so the title, the included item and the list are
     * rebound, but the included binding's listener is not set again.
     */
    @Override
    public void setSection(@Nullable app.model2.DesignerSummary.AroundSummary Section) {
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.section);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same owner, so both observe on one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the included binding; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateRegistration(0, (BenefitItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties, signalled by BindingIds.all, counts: it sets bit 0x1 and
     * returns true so the base class schedules a rebind, while any other property id returns
     * false.
     */
    private boolean updateRegistration(int localFieldId, BenefitItemBinding SectionView, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == app.resourceids.BindingIds.all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set by a setter during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.portfolio.DesignerEventListener viewModel = this.viewModel;
        app.model2.DesignerSummary.AroundSummary section = this.section;
        kotlin.Pair<java.lang.String,java.util.List<app.model2.DesignerSummary.SimpleSummary>> sectionOperationBoardDesignerInfo = null;
        java.util.List<app.model2.DesignerSummary.SimpleSummary> sectionOperationBoardDesignerInfoSecond = null;
        java.lang.String sectionOperationBoardDesignerInfoFirst = null;

        // Example: if only setViewModel ran, the flags are 0x2, so this block reads the pair, the
        // 0xc check skips the title text, and the list below still gets the pair's second value
        // with the new listener.
        if ((dirtyFlags & 0xeL) != 0) {



                if (section != null) {
                    // read section.operationBoardDesignerInfo
                    sectionOperationBoardDesignerInfo = section.getOperationBoardDesignerInfo();
                }


                // The first value feeds only the title, which is updated under 0xc, so it is read
                // only then.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (sectionOperationBoardDesignerInfo != null) {
                        // read section.operationBoardDesignerInfo.first
                        sectionOperationBoardDesignerInfoFirst = sectionOperationBoardDesignerInfo.getFirst();
                    }
                }
                // The second value is read for any bit in 0xe, because the list is rebound
                // whenever the listener or the summary changes.
                if (sectionOperationBoardDesignerInfo != null) {
                    // read section.operationBoardDesignerInfo.second
                    sectionOperationBoardDesignerInfoSecond = sectionOperationBoardDesignerInfo.getSecond();
                }
        }
        // The summary itself becomes the included binding's item; a null summary is passed as null
        // and leaves the title text null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.sectionView.setItem(section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionOperationBoardDesignerInfoFirst);
        }
        // 0xa is the listener bit 0x2 plus the all-bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.sectionView.setViewModel(viewModel);
        }
        // The list takes both the designer list and the listener, which is why either bit, or the
        // all-bit, triggers it.
        if ((dirtyFlags & 0xeL) != 0) {

            app.portfolio.DesignerBindingAdaptersKt.setDesignerOperationBoard(this.listView, sectionOperationBoardDesignerInfoSecond, viewModel);
        }
        // Comes last so the included binding's pass sees the item and listener just pushed into
        // it.
        executeBindingsOn(sectionView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): section
        flag 3 (0x8L): null
    flag mapping end*/
}
